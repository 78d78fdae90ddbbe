/*
 * Describes one button in the more-options list by its label, its on/off state and its kind, and
 * supplies the binding adapter that picks its icon. The adapter takes the state field and the type
 * from the layout and chooses an open or a close drawable for that type. The state is held in an
 * ObservableField, so callers change it with set rather than by replacing the model.
 */
package com.elneren.shomecam.feature.live

import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

import com.elneren.shomecam.R

import kotlin.jvm.JvmStatic

class MoreBtnViewModel(
    public val content:String,
    public val btnValue:ObservableField<Boolean>,
    public val  btnType: MoreBtnType
) {

    companion object{
        /**
         * With requireAll set, data binding uses this adapter only when a view sets both btnValue
         * and btnType; with one attribute missing, it is not called.
         */
        @BindingAdapter(
            requireAll = true,
            value = ["btnValue","btnType"])
        @JvmStatic
        fun setBtnIconAccordingValue(
            view: ImageView,
            value: ObservableField<Boolean>,
            type: MoreBtnType
        ) {

            // A null state skips the update and leaves the current image; true selects the open
            // drawable and false the close one, so MORE_BTN_TYPE_NIGHT_VIEW with true yields
            // icon_nigth_view_open.
            value.get()?.let {
                // The when covers every MoreBtnType constant, which makes it exhaustive as an
                // expression; adding a constant stops this from compiling until a branch is added.
                val iconRes = when(type){
                    MoreBtnType.MORE_BTN_TYPE_RECORD -> {
                         if (it){
                             R.drawable.icon_record_open
                         }else{
                             R.drawable.icon_record_close
                         }
                    }
                    MoreBtnType.MORE_BTN_TYPE_VERTICAL -> {
                        if (it){
                            R.drawable.icon_vertical_filp_open
                        }else{
                            R.drawable.icon_vertical_filp_close
                        }
                    }
                    MoreBtnType.MORE_BTN_TYPE_HORIZONTAL -> {
                        if (it){
                            R.drawable.icon_horizontal_filp_open
                        }else{
                            R.drawable.icon_horizontal_filp_close
                        }
                    }
                    MoreBtnType.MORE_BTN_TYPE_MOVE_DETECT -> {
                        if (it){
                            R.drawable.icon_move_detect_open
                        }else{
                            R.drawable.icon_move_detect_close
                        }
                    }
                    MoreBtnType.MORE_BTN_TYPE_HUM_TRACK -> {
                        if (it){
                            R.drawable.icon_human_track_open
                        }else{
                            R.drawable.icon_human_track_close
                        }
                    }
                    MoreBtnType.MORE_BTN_TYPE_HUM_FRAME -> {
                        if (it){
                            R.drawable.icon_human_frame_open
                        }else{
                            R.drawable.icon_human_frame_close
                        }
                    }
                    MoreBtnType.MORE_BTN_TYPE_NIGHT_VIEW -> {
                        if (it){
                            R.drawable.icon_nigth_view_open
                        }else{
                            R.drawable.icon_nigth_view_close
                        }
                    }
                    MoreBtnType.MORE_BTN_TYPE_WHITE_LIGHT -> {
                        if (it){
                            R.drawable.icon_white_light_open
                        }else{
                            R.drawable.icon_white_light_close
                        }
                    }
                }

                // Runs only inside the let block, so it fires once per bind and only for a
                // non-null state.
                view.setImageResource(iconRes)
            }

        }
    }
}
