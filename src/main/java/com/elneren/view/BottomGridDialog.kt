/*
 * Shows a bottom dialog that fills the window and lays out MoreBtnViewModel buttons in a grid
 * through MoreBtnAdapter. newInstance stores the list and click listener in fields. onViewCreated
 * then builds the adapter, attaches the listener and submits the list. After that, submitList,
 * notifyItemChanged and setOnItemClickListener all reach that same adapter. ImmersionBar is set up
 * in onViewCreated and released in onDestroy.
 */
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
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.elneren.shomecam.R
import com.elneren.shomecam.feature.live.MoreBtnAdapter
import com.elneren.shomecam.feature.live.MoreBtnViewModel

/**
 * Callers create this dialog with newInstance. The list and listener are kept in fields rather
 * than in arguments, so both must be set before the view is created; a copy that the system
 * restores through the no-argument constructor has neither and closes.
 */
class BottomGridDialog : DialogFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: MoreBtnAdapter
    private lateinit var btnViewModels: List<MoreBtnViewModel>
    private lateinit var listener: OnItemClickListener<MoreBtnViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTransparentTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            // MATCH_PARENT on both axes together with FLAG_LAYOUT_NO_LIMITS spreads the window
            // over the whole screen, so the root view's click-to-dismiss catches taps anywhere
            // outside the grid.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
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
        return inflater.inflate(R.layout.dlg_bottom_grid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(false).addTag("BottomGridDialog").init()
        // 设置点击Dialog背景的时候关闭Dialog
        view.setOnClickListener { dismiss() }
        initRecyclerView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }

    private fun initRecyclerView(view: View) {
        // 初始化 RecyclerView
        recyclerView = view.findViewById(R.id.rv_btn)
        adapter = MoreBtnAdapter()
        adapter.setOnItemClickListener(listener)
        recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), GRID_SPAN_COUNT)
            // Inside run, a bare adapter means RecyclerView.adapter, so the qualified reference is
            // needed to read this dialog's field.
            adapter = this@BottomGridDialog.adapter
        }
        adapter.submitList(btnViewModels)
    }

    fun submitList(list: List<MoreBtnViewModel>) {
        // Calling this or notifyItemChanged before onViewCreated throws, because adapter is
        // lateinit and still unset.
        adapter.submitList(list)
    }

    fun notifyItemChanged(index: Int) {
        adapter.notifyItemChanged(index)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<MoreBtnViewModel>) {
        // Storing the listener and forwarding it only when the adapter exists lets callers set it
        // before or after the view is built.
        this.listener = listener
        if (::adapter.isInitialized) {
            adapter.setOnItemClickListener(listener)
        }
    }

    companion object {
        /**
         * Example: seven buttons fill rows of 3, 3 and 1.
         */
        private const val GRID_SPAN_COUNT = 3 // 网格布局的列数
        fun newInstance(
            list: List<MoreBtnViewModel>,
            listener: OnItemClickListener<MoreBtnViewModel>
        ) = BottomGridDialog().apply {
            this.btnViewModels = list
            this.listener = listener
        }
    }

}
