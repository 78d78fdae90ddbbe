package com.elneren.shomecam.feature.live

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.cloudstorage.CloudRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class CameraLiveViewModel(
    val deviceRepository: DeviceRepository,
    val logManager: LogManager,
    val cloudRepository: CloudRepository
) : BaseViewModel() {

    /**
     * Must be assigned through initDeviceStatus before refreshDeviceModels runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var did: String
        private set

    private val features = mutableListOf<ItemFeatureViewModel>()

    val titleText = ObservableField<String>()

    private val _featuresLD = MutableLiveData<Event<MutableList<ItemFeatureViewModel>>>()



    var isThumbnailPic = false
        set(value) {
            field = value
        }


    var isLoadingImg = false
        set(value) {
            field = value
        }



    var thumbnailPicPos = 0
        set(value) {
            field = value
        }



    /** 是否播放 */
    var isPlaying = false
        set(value) {
            field = value
        }




    /**
     * 夜视开关状态
     */
    val openNightView = ObservableField<Boolean>()

    /**
     * 强制白光灯状态
     */
    val openWhiteLight = ObservableField<Boolean>()

    /**
     * 侦测状态
     */
    val openMoveDetect = ObservableField<Boolean>()

    /**
     * 人形追踪状态
     */
    val openHumTrack = ObservableField<Boolean>()

    /**
     * 人形框状态
     */
    val openHumFrame = ObservableField<Boolean>()





    fun initDeviceStatus(did: String) {
        this.did = did
    }






    /**
     * Rebuilds the feature list. Items are added synchronously, and later coroutines fill them in
     * and re-post the list, so each launch must find its item already present.
     */
    fun refreshDeviceModels() {

        titleText.set(deviceRepository.getDeviceName(did))
        // Clears before re-adding so repeated refreshes do not duplicate items of the same type.
        features.clear()

        // Each task is wrapped in runCatching so one failure cannot make awaitAll throw and cancel
        // the others.
        viewModelScope.launch {

            // 并发执行五个加载任务，任一失败不影响其他，结果封装为 Result 类型
            val result1 = awaitAll(
                async(Dispatchers.IO) { runCatching { loadDisplaySettingsResult(deviceRepository.attrVersion(did)) } },
                async(Dispatchers.IO) { runCatching { loadDoorbellSettingsResult(deviceRepository.attrVersion(did)) } },
                async(Dispatchers.IO) { runCatching { loadMsgPushSettingsResult(deviceRepository.tMsgPushSw(did)) } },
                async(Dispatchers.IO) { runCatching { deviceRepository.getOemId(did) } },
                async(Dispatchers.IO) { runCatching { loadFWUpgradeResult(did) } }
            )

            withContext(Dispatchers.Main) {
                // Indexes follow the async order above, so adding or reordering a task means
                // updating this call.
                applyResults(
                    result1[0],
                    result1[1],
                    result1[2],
                    result1[3],
                    result1[4]
                )
            }
        }


        if (deviceRepository.canViewSdPlayback(did)) {



            // sd运行状况
            features.add(ItemFeatureViewModel(FeatureType.FEATURE_TYPE_CARD_PLAYBACK))
            // The item is added before launch so firstOrNull finds it. If no item is found,
            // nothing is posted.
            viewModelScope.launch {
                try {
                    val model = features.firstOrNull {
                        it.type == FeatureType.FEATURE_TYPE_CARD_PLAYBACK
                    } ?: return@launch
                    // getOrThrow sends a failed SD query into the catch below, so the list is
                    // still posted.
                    val sdModel = deviceRepository.getSd(did).getOrThrow()
                    //设置Title
                    model.title.set(appContext.getString(R.string.tf_play_back))
                    model.titleColorRes.set(R.color.color_main)

                    // 设置Content TextView
                    model.content.set(
                        when (sdModel.sdstatu) {
                            // Status codes 0 to 3 map to unplugged, fine, formatting and broken.
                            // Any other code shows an empty content.
                            0 -> appContext.getString(R.string.unplug_sd)
                            1 -> appContext.getString(R.string.sd_status_fine)
                            2 -> appContext.getString(R.string.sd_status_formating)
                            3 -> appContext.getString(R.string.sd_status_broken)
                            else -> ""
                        }
                    )
                    _featuresLD.setValue(Event(features))
                } catch (e: Throwable) {
                    logManager.logE(e.message ?: "Unknown error")
                    _featuresLD.setValue(Event(features))
                }
            }
        }


        //云存不可用时隐藏入口
        if (deviceRepository.canViewCloudPlayback(did)) {

            features.add(ItemFeatureViewModel(FeatureType.FEATURE_TYPE_CLOUD_PLAYBACK))
            viewModelScope.launch {

                cloudRepository.queryCurrentCloudPackage(did)
                    .onSuccess {

                        val model = features.firstOrNull { item ->
                            item.type == FeatureType.FEATURE_TYPE_CLOUD_PLAYBACK
                        }?: return@onSuccess

                              model.title.set(appContext.getString(R.string.cloud_storage))
                              model.titleColorRes.set(R.color.color_main)


                        val hours = it.hours
                        // Integer division: 30 hours gives 1 day, and 24024 hours gives 1001 days.
                        val days = hours  / 24

                        // More than 1000 days is shown as never expiring. 24000 hours is exactly
                        // 1000 days, so it still shows a day count.
                        if (days > 1000) {
                            model.content.set(appContext.getString(R.string.cloud_vvip_never))

                        } else {

                            // Between 1 and 23 hours remaining, the text shows 0 days.
                            when{

                                hours == 0 ->{
                                    model.showBadge.set(true)
                                    model.badgeBgRes.set( R.drawable.bg_red_r9)
                                    model.badgeContent.set(  appContext.getString(R.string.has_been_expired))
                                    model.content.set(  appContext.getString(R.string.has_been_expired))
                                    model.badgeTextColorRes.set(   R.color.color_white)

                                }

                                hours < 0 -> {

                                    // Division truncates toward zero, so -30 hours shows 1 day and
                                    // -10 hours shows 0 days.
                                    model.content.set(  appContext.getString(R.string.expired_days, abs( hours / 24)))
                                    model.showBadge.set(true)
                                    model.badgeBgRes.set( R.drawable.bg_red_r9)
                                    model.badgeContent.set(  appContext.getString(R.string.has_been_expired))
                                    model.badgeTextColorRes.set(   R.color.color_white)

                                }

                                else ->  model.content.set(     appContext.getString(R.string.expired_by_some_days, abs( hours / 24 ))  )


                            }
                        }

                        _featuresLD.setValue(Event(features))

                    }
                    .onFailure {
                        // The list is still posted on failure, so the entry appears without
                        // package details.
                        _featuresLD.setValue(Event(features))
                        logManager.logE(it.message?: "Unknown error")
                    }


            }
        }

        loadDeviceSettings()

    }

}
