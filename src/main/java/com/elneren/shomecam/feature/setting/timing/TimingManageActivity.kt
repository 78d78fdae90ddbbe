/*
 * Screen for choosing a device's scheduled restart time and restart cycle. onCreate reads the
 * device id from the "cameraid" extra, binds the activity and view model to the layout,
 * initializes the view model, then builds two option lists whose labels come from the view model's
 * mapping functions. Clicking either setting opens a bottom dialog preselected on the value
 * currently held in restartTimeModel; picking an item closes the dialog and passes the item's
 * value to the matching view model setter. The view model's loading flag shows or hides a loading
 * dialog.
 */
package com.elneren.shomecam.feature.setting.timing

import android.os.Bundle
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ActTimingManageBinding
import com.elneren.view.BottomSelectDialog
import com.elneren.view.ItemClickListener
import com.elneren.view.SelectModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.stream.IntStream

@AndroidEntryPoint
class TimingManageActivity:
    Hilt_TimingManageActivity<TimingManageViewModel, ActTimingManageBinding>() {

    /**
     * Assigned from the intent before super.onCreate, so it is already initialized while the base
     * class's creation code runs.
     */
    lateinit var did: String
    /**
     * Kept in a field so the item listener can dismiss the dialog it belongs to; replaced on every
     * click.
     */
    private var selectTimeDialog: BottomSelectDialog? = null
    private var selectCycleDialog: BottomSelectDialog? = null
    private lateinit var timeOptions: List<SelectModel>
    private lateinit var cycleOptions: List<SelectModel>

    override fun initObserve() {
        mViewModel.restartTimeOB.observe(this) {
        }

        mViewModel.restartCycleOb.observe(this) {
        }

        // true shows the loading dialog and false dismisses it.
        mViewModel.showLoading.observe(this) {
            if (it) {
                showLoadingDialog()
            }else{
                dismissLoadingDialog()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_timing_manage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra yields an empty id rather than null.
        did = intent.getStringExtra("cameraid") ?: ""

        super.onCreate(savedInstanceState)

        // mBinding and mViewModel are only used after super.onCreate has run.
        mBinding.act = this
        mBinding.vm = mViewModel
        mBinding.lifecycleOwner = this

        mViewModel.initData(did)

        // Values 1 to 8 in ascending order, so each option's index is its value minus one.
        timeOptions = listOf(
            SelectModel(1, mViewModel.mapRestartTime(1), ""),
            SelectModel(2, mViewModel.mapRestartTime(2), ""),
            SelectModel(3, mViewModel.mapRestartTime(3), ""),
            SelectModel(4, mViewModel.mapRestartTime(4), ""),
            SelectModel(5, mViewModel.mapRestartTime(5), ""),
            SelectModel(6, mViewModel.mapRestartTime(6), ""),
            SelectModel(7, mViewModel.mapRestartTime(7), ""),
            SelectModel(8, mViewModel.mapRestartTime(8), ""),
        )

        // The cycle list is ordered differently: 8 first with the recommended suffix, then 1 to 7,
        // then 0 last, so index and value don't match and the current selection must be found by
        // value (restartCycle 0 gives index 8).
        cycleOptions = listOf(
            SelectModel(8, mViewModel.mapRestartCycle(8) + "（推荐）", ""),
            SelectModel(1, mViewModel.mapRestartCycle(1), ""),
            SelectModel(2, mViewModel.mapRestartCycle(2), ""),
            SelectModel(3, mViewModel.mapRestartCycle(3), ""),
            SelectModel(4, mViewModel.mapRestartCycle(4), ""),
            SelectModel(5, mViewModel.mapRestartCycle(5), ""),
            SelectModel(6, mViewModel.mapRestartCycle(6), ""),
            SelectModel(7, mViewModel.mapRestartCycle(7), ""),
            SelectModel(0, mViewModel.mapRestartCycle(0), "")
        )
    }

    fun clickSelectRestartTime(){
        // Linear search for the option matching the current restart time; -1 when none matches,
        // and that index is passed to the dialog unchanged.
        val selectedIndex = IntStream.range(0, timeOptions.size)
            .filter {
                timeOptions[it].value == mViewModel.restartTimeModel.restartTime
            }
            .findFirst()
            .orElse(-1)

        selectTimeDialog = BottomSelectDialog(timeOptions, selectedIndex, ItemClickListener { adapterPosition: Int, item: SelectModel ->
            selectTimeDialog?.dismiss()

            // The item's value, not its list position, is sent, so the list order never affects
            // what is stored.
            mViewModel.setRestartTime(item.value)

        }).also {
            it.show(supportFragmentManager, "selectTimeDialog")
        }
    }

    fun clickSelectRestartCycle(){
        // Same lookup as for the time; for example a restartCycle of 8 gives index 0 and 7 gives
        // index 7.
        val selectedIndex = IntStream.range(0, cycleOptions.size)
            .filter {
                cycleOptions[it].value == mViewModel.restartTimeModel.restartCycle
            }
            .findFirst()
            .orElse(-1)

        selectCycleDialog = BottomSelectDialog(cycleOptions, selectedIndex, ItemClickListener { adapterPosition: Int, item: SelectModel ->
            selectCycleDialog?.dismiss()

            mViewModel.setRestartCycle(item.value)

        }).also {
            it.show(supportFragmentManager, "selectCycleDialog")
        }
    }

    fun backAction(){
        finish()
    }
}
