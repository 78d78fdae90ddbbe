/*
 * Holds the observable display state for one feature item and supplies the data-binding adapters
 * that push resource IDs into views. The constructor picks an icon and a background drawable from
 * the feature type; titles, colours and badge fields start empty or unset and are filled by
 * callers. Each adapter reads the field's current value and applies it only when it is a non-zero
 * resource ID, so an unset field leaves the view's image, background or colour as it was.
 */
package com.elneren.shomecam.feature.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

import com.elneren.shomecam.R

import kotlin.jvm.JvmStatic

class ItemFeatureViewModel (val type: FeatureType){

    val iconRes = ObservableField<Int>()
    val titleColorRes = ObservableField<Int>()
    val contentColorRes = ObservableField<Int>()
    /**
     * The badge starts off with empty text, and its colour and background fields have no value, so
     * the adapters skip them until a caller sets them.
     */
    val showBadge = ObservableField<Boolean>(false)
    val badgeContent = ObservableField<String>("")
    val badgeBgRes = ObservableField<Int>()
    val badgeTextColorRes = ObservableField<Int>()
    val bgRes = ObservableField<Int>()

    val title = ObservableField<String>("")
    val content = ObservableField<String>("")

    init {
        when (type){
            FeatureType.FEATURE_TYPE_CARD_PLAYBACK -> {
                iconRes.set(R.drawable.icon_feature_card_playback)
                bgRes.set(R.drawable.bg_feature_card_playback)

            }
            FeatureType.FEATURE_TYPE_CLOUD_PLAYBACK -> {
                iconRes.set(R.drawable.icon_feature_cloud_playback)
                bgRes.set(R.drawable.bg_feature_cloud_playback)
            }
        }
    }

    companion object{
        @JvmStatic
        @BindingAdapter("srcRes")
        fun loadImageFromResource(view: ImageView, resCode: ObservableField<Int>?) {
            val res = resCode?.get()

            if (res != null && res != 0) {
                view.setImageResource(res)
            }
        }

        @JvmStatic
        @BindingAdapter("bgRes")
        fun loadBackgroundFromResource(view: View, resCode: ObservableField<Int>?) {
            val res = resCode?.get()

            if (res != null && res != 0) {
                view.setBackgroundResource(res)
            }
        }

        @JvmStatic
        @BindingAdapter("textColorRes")
        fun setTextColorFromResource(view: TextView, resCode: ObservableField<Int>?) {
            val res = resCode?.get()

            if (res != null && res != 0) {
                // getColor turns the colour resource ID into an ARGB value; setTextColor would
                // read a raw resource ID as a colour.
                view.setTextColor(view.context.getColor(res))
            }
        }
    }
}
