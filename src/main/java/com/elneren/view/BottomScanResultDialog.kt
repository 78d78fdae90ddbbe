package com.elneren.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.elneren.shomecam.R
import com.elneren.shomecam.adapter.ConnectBleAdapter
import com.elneren.shomecam.core.utils.bluetooth.BleDevice

/**
 * 扫描到的蓝牙设备列表
 *
 */

class BottomScanResultDialog(val listener: ItemClickListener? = null) : DialogFragment() {

    private var rvBle: RecyclerView? = null

    lateinit var bleAdapter: ConnectBleAdapter

    /**
     * Devices found before onViewCreated built bleAdapter; they are added when it exists.
     */
    private val pendingDevices = mutableListOf<BleDevice>()

    /**
     * Adds one scan result to the list (the adapter skips duplicates). Results arriving before the
     * view exists are kept until it does.
     */
    fun addDevice(device: BleDevice) {
        if (::bleAdapter.isInitialized) {
            bleAdapter.add(device)
        } else {
            pendingDevices.add(device)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTransparentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A copy that the system restores has lost what its caller handed in, so it closes at once.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        return inflater.inflate(R.layout.dlg_scan_device, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(false).addTag("BottomSheetDialog").init()
        // 设置点击Dialog背景的时候关闭Dialog
        view.setOnClickListener { dismiss() }
        // 初始化 RecyclerView
        rvBle = view.findViewById(R.id.rv_ble)
        rvBle?.apply {
            layoutManager = GridLayoutManager(context, 3)
            // bleAdapter is assigned only when rv_ble is found. Reading it before then, or when
            // that view is missing, throws.
            bleAdapter =
                ConnectBleAdapter(requireContext(), object : ConnectBleAdapter.OnItemClickListener {
                    override fun onClick(pos: Int, view: View) {
                        // getOrNull drops a click whose position is no longer in datas instead of
                        // throwing.
                        bleAdapter.datas.getOrNull(pos)?.run { listener?.onItemClick(this) }
                    }
                })
            adapter = bleAdapter
            pendingDevices.forEach { bleAdapter.add(it) }
            pendingDevices.clear()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Assigning the edited params back to attributes makes the window apply the new
            // gravity and size. The flag is added through the window directly.
            attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                attributes = this
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }

    companion object {
        /**
         * The listener is held only as a constructor argument, so it is not kept in the fragment's
         * arguments.
         */
        fun newInstance(listener: ItemClickListener) = BottomScanResultDialog(listener)
    }

    /**
     * This is separate from com.elneren.view.ItemClickListener and passes only the BleDevice.
     */
    interface ItemClickListener {
        fun onItemClick(device: BleDevice)
    }
}
