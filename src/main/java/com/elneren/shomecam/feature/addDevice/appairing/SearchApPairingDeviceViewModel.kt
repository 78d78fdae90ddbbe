package com.elneren.shomecam.feature.addDevice.appairing

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.pairingnetwork.ApPairingModel
import com.zw.pairingnetwork.ApPairingStrategy
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchApPairingDeviceViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val apPairingStrategy: ApPairingStrategy,
    internal val logManager: LogManager,
) :
    BaseViewModel() {

    val showEmpty = ObservableField(false)

    /**
     * 1 means a device was added to apPairingModels; -1 means collecting pairing devices threw.
     */
    val searchResult = MutableLiveData<Int>()

    val apPairingModels = ArrayList<ApPairingModel>()

    init {

        viewModelScope.launch {

            val result = runCatching {
                apPairingStrategy.getPairingDevices().collect {


                    // Skip devices whose MAC address is already listed
                    apPairingModels.forEach { dm ->
                        if (dm.macAddress.contains(it.macAddress)) {
                            // Leaves only the collect lambda for this one emission, so collection
                            // goes on with the next device. A substring match also counts as a
                            // duplicate.
                            return@collect
                        }
                    }

                    apPairingModels.add(it)

                    // Several quick posts may reach observers as a single update.
                    searchResult.postValue(1)

                    logManager.logD("add new device: ${it.ssid}")


                }
            }
            if (result.exceptionOrNull() != null) {
                searchResult.postValue(-1)
            }
        }
    }

    fun startScanApPairingDevice() {

        // The collector started in init keeps running, so clearing here makes the duplicate check
        // start fresh for each scan.
        apPairingModels.clear()

        viewModelScope.launch {
            apPairingStrategy.startScan()
        }
    }

    fun stopScan() {

        viewModelScope.launch {
            apPairingStrategy.stopScan()
        }
    }
}
