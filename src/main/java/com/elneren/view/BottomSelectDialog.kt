/*
 * Shows a bottom dialog holding a vertical list of SelectModel items and a cancel text. The items
 * go to SimpleAdapter together with the preselected index and the click listener. Everything comes
 * in through the constructor, and newInstance only forwards it. The window is stretched over the
 * full screen, and a tap on the root view or on the cancel text closes it.
 */
package com.elneren.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.elneren.shomecam.R

/**
 * The default values give the class the no-argument constructor the system uses when restoring a
 * fragment. Such a copy has an empty list and no listener.
 */
class BottomSelectDialog(
    private val items: List<SelectModel> = emptyList(),
    private val selectIndex: Int? = null,
    private val listener: ItemClickListener? = null
) : DialogFragment() {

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
        return inflater.inflate(R.layout.dlg_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(false).addTag("BottomSheetDialog").init()
        // 设置点击Dialog背景的时候关闭Dialog
        view.setOnClickListener { dismiss() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the constructor values as they are, so a null selectIndex or listener
        // reaches it unchanged.
        recyclerView.adapter = SimpleAdapter(items, selectIndex, listener)

        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Not limiting the layout to the area inside the system bars lets the transparent root
            // cover the full screen.
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }

    companion object {
        fun newInstance(
            items: List<SelectModel>,
            selectIndex: Int? = null,
            listener: ItemClickListener? = null
        ) = BottomSelectDialog(items, selectIndex, listener)
    }
}
