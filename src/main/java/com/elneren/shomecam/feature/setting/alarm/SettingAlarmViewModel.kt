/*
 * Loads and edits one camera's alarm settings and human-tracking state, keyed by a device id.
 * initDate must run first with a non-null id: it stores the id, reads two per-device share flags
 * from preferences, fetches the alarm model, then asks whether tracking is supported and, only if
 * so, fetches the track model. The switch and set methods all read the stored lateinit id. Results
 * reach the view through LiveData and ObservableFields, while the inherited showLoading and
 * showToast report progress and failures.
 */
package com.elneren.shomecam.feature.setting.alarm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.ReplyGetAlarmModel
import com.elneren.remotedevice.cmd.ReplyGetTrackModel
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.CoreException
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.http.GetShareMomentsModel
import com.elneren.shomecam.http.HttpRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

class SettingAlarmViewModel @Inject constructor(
    val deviceRepository: DeviceRepository
    , private val httpRepository: HttpRepository
    , val preferencesUtils: PreferencesUtils
    , private val logManager: LogManager
) : BaseViewModel() {

    /**
     * Assigned only by initDate; a null argument returns early and leaves it unset.
     */
    lateinit var did: String

    /**
     * Holds the plain model rather than an Event, so an observer that attaches later still
     * receives the last value.
     */
    val getAlarmModel = MutableLiveData<ReplyGetAlarmModel>()

    val showTrack = ObservableField<Boolean>()
    /**
     * Wrapped in Event and shared by initDate and both switch methods, so each posted track model
     * replaces the previous one.
     */
    val getTrackModelLD = MutableLiveData<Event<ReplyGetTrackModel>>()

    val allowSettingHumanFrame = ObservableField<Boolean>()
    val allowSettingHumanTrack = ObservableField<Boolean>()

    val getHumanFrameShareModelLD = MutableLiveData<Event<GetShareMomentsModel>>()
    val getHumanTrackShareModelLD = MutableLiveData<Event<GetShareMomentsModel>>()

    fun checkAllowSettingTrack() {
        // Keys are the device id followed by a fixed suffix, so each device keeps its own flags;
        // both read false when nothing is stored.
        allowSettingHumanFrame.set(preferencesUtils.getBoolean("${did}HumanFrameShare", false))
        allowSettingHumanTrack.set(preferencesUtils.getBoolean("${did}HumanTrackShare", false))
    }

    fun initDate(did: String?) {
        if (did == null) {
            return
        }

        this.did = did
        checkAllowSettingTrack()

        viewModelScope.launch {
            showLoading.postValue(true)
            // A failed alarm fetch is logged and shown as a toast, but the catch ends there, so
            // the tracking check below still runs.
            try {
                val model = deviceRepository.getAlarm(did).getOrThrow()
                getAlarmModel.postValue(model)
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Unknown error")
                showToast.postValue(Event(R.string.get_settings_failed))
            } finally {
                showLoading.postValue(false)
            }

            // Runs only after the alarm request has finished, whether it succeeded or failed.
            val supportTrack = deviceRepository.supportHumTrack(did)
            logManager.logD("supportTrack: $supportTrack")
            showTrack.set(supportTrack)
            if (supportTrack) {
                // Unlike the block above, this catches only CoreException.
                viewModelScope.launch {
                    showLoading.postValue(true)
                    try {
                        val model2 = deviceRepository.getTrack(did).getOrThrow()
                        getTrackModelLD.postValue(Event(model2))
                    } catch (e: CoreException) {
                        logManager.logE(e.message ?: "Unknown error")
                    } finally {
                        showLoading.postValue(false)
                    }
                }
            }
        }
    }

    fun getHumanFrameShareModel() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                val getShareMomentsModels = httpRepository.getShareMomentsModels().first()
                // Picks the first entry whose id is 1; an empty list or no match gives -1 and the
                // same network-error toast as a thrown exception.
                val index = getShareMomentsModels.indexOfFirst { it.id == 1 }
                if (index != -1) {
                    getHumanFrameShareModelLD.postValue(Event(getShareMomentsModels[index]))
                } else {
                    showToast.postValue(Event(R.string.error_network))
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Unknown error")
                showToast.postValue(Event(R.string.error_network))
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    /**
     * Same request and selection as getHumanFrameShareModel; only the LiveData it posts to
     * differs.
     */
    fun getHumanTrackShareModel() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                val getShareMomentsModels = httpRepository.getShareMomentsModels().first()
                val index = getShareMomentsModels.indexOfFirst { it.id == 1 }
                if (index != -1) {
                    getHumanTrackShareModelLD.postValue(Event(getShareMomentsModels[index]))
                } else {
                    showToast.postValue(Event(R.string.error_network))
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Unknown error")
                showToast.postValue(Event(R.string.error_network))
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    fun switchHumTrack() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                // After toggling, the track model is fetched again so the view shows the state the
                // device reports; getOrThrow turns a failed result into an exception.
                deviceRepository.switchHumTrack(did)
                val model = deviceRepository.getTrack(did).getOrThrow()
                getTrackModelLD.postValue(Event(model))
            } catch (e: CoreException) {
                logManager.logE(e.message ?: "Unknown error")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    /**
     * Toggles frame instead of track, then refreshes through the same getTrackModelLD as
     * switchHumTrack.
     */
    fun switchHumFrame() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                deviceRepository.switchHumFrame(did)
                val model = deviceRepository.getTrack(did).getOrThrow()
                getTrackModelLD.postValue(Event(model))
            } catch (e: CoreException) {
                logManager.logE(e.message ?: "Unknown error")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    /**
     * The five values go straight to the repository with no range checks here; success posts
     * nothing, and any failure shows the get_settings_failed toast.
     */
    fun setAlarm(pirenable: Int, pirsensitive: Int, pirdelaytime: Int, pirPush: Int, pirvideotime: Int) {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                deviceRepository.setAlarm(did, pirenable, pirsensitive, pirdelaytime, pirPush, pirvideotime)
            } catch (e: Throwable) {
                showToast.postValue(Event(R.string.get_settings_failed))
            } finally {
                showLoading.postValue(false)
            }
        }
    }
}
