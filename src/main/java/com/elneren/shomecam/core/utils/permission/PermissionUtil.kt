/*
 * Decides whether a group of Android runtime permissions can be used and, when it cannot, reports
 * why through a shared LiveData instead of prompting by itself. The array getters build each
 * permission group for the running API level. checkAndRequestPermissions matches the passed array
 * against those groups, checks the location providers for the BLE and Wi-Fi groups, and checks
 * grants through hasPermissions. It then either runs onAllGranted, or posts an event keyed by
 * getPermissionKey and runs onDenied. The actual prompt is left to whatever observes
 * permissionEventLD.
 */
package com.elneren.shomecam.core.utils.permission

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt keeps one instance per application, so every caller posts into the same permissionEventLD
 * and reads the same preferences.
 */
@Singleton
class PermissionUtil @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesUtils: PreferencesUtils
) {

    /**
     * Each value marks one denial branch of checkAndRequestPermissions: location providers off, a
     * stored false flag for the group, or a group that may still be requested.
     */
    enum class PermissionEvent {
        PERMISSION_EVENT_NOT_ALLOW_LOCATION_SERVICE,
        PERMISSION_EVENT_REFUSED_BY_SELF,
        PERMISSION_EVENT_REQUEST_PERMISSION
    }

    /**
     * postValue may be called from any thread and delivers on the main thread, but several posts
     * made before that delivery collapse into the last one, so a quick second check can hide the
     * first event.
     */
    val permissionEventLD = MutableLiveData<Event<Pair<PermissionEvent, String>>>()

    /**
     * The getter builds a new array on every read, so groups are compared with contentEquals,
     * never by identity. A caller must pass the same elements in the same order for the key lookup
     * to recognise the group.
     */
    val storagePermissions: Array<String> get() {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
                Manifest.permission.READ_MEDIA_VIDEO
            )

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            else -> arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Compared element by element in checkAndRequestPermissions, so a reordered copy of this array
     * skips the location-service check.
     */
    val wifiPermissions: Array<String> get() {
        return arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
        )
    }

    /**
     * Below Android 12 only fine location is needed for scanning. From Android 12 on, the two
     * Bluetooth runtime permissions are added.
     */
    val blePermissions: Array<String> get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Below Android 12 the group is empty, and hasPermissions on an empty array returns true, so
     * the check reports it as granted.
     */
    val alarmPermissions: Array<String> get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.SCHEDULE_EXACT_ALARM)
        } else {
            arrayOf()
        }
    }

    /**
     * Empty below Android 13, which makes the notification check pass at once on older devices.
     */
    val pushPermissions: Array<String> get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            arrayOf()
        }
    }

    // 获取相机权限
    val cameraPermissions: Array<String> get() {
        return arrayOf(Manifest.permission.CAMERA)
    }

    // 获取录音权限
    val recordPermissions: Array<String> get() {
        return arrayOf(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Only on Android 12 and later, and only when exact alarms are not yet allowed, this opens the
     * system settings screen. It returns right away without any result, and it does nothing on
     * older versions.
     */
    fun requestAlarm(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager =
                activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (!alarmManager.canScheduleExactAlarms()) {
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Checks whether the permissions are all granted and invokes onAllGranted() if so;
     * otherwise posts a permission event. For BLE and Wi-Fi permissions the location
     * service must be enabled first.
     */
    fun checkAndRequestPermissions(
        permissions: Array<String>,
        onAllGranted: () -> Unit = {},
        onDenied: () -> Unit = {},
    ): Boolean {
        // contentEquals needs the same length and order, so a subset such as only
        // ACCESS_FINE_LOCATION does not trigger the provider check.
        if (permissions.contentEquals(blePermissions) || permissions.contentEquals(
                wifiPermissions
            )
        ) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE)
                    as LocationManager
            val gpsEnabled =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // If both GPS and network providers are off, this returns false before any permission
            // is looked at, and only onDenied runs. The event carries an empty string instead
            // of a key.
            if (!gpsEnabled && !networkEnabled) {
                permissionEventLD.postValue(
                    Event(
                        Pair(
                            PermissionEvent.PERMISSION_EVENT_NOT_ALLOW_LOCATION_SERVICE,
                            String()
                        )
                    )
                )
                onDenied()
                return false
            }
        }
        // Grants are checked before the stored flag, so a granted group never posts an event,
        // whatever the preferences hold.
        if (hasPermissions(permissions)) {
            onAllGranted()
            return true
        }
        // The key names both the preference to read and the payload of the posted event.
        val key = getPermissionKey(permissions)
        // A key that was never stored reads as true, so a first denial always posts
        // PERMISSION_EVENT_REQUEST_PERMISSION. Only a stored false switches to
        // PERMISSION_EVENT_REFUSED_BY_SELF.
        val isAllowAccess = preferencesUtils.getBoolean(key, true)
        if (!isAllowAccess) {
            permissionEventLD.postValue(
                Event(
                    Pair(
                        PermissionEvent.PERMISSION_EVENT_REFUSED_BY_SELF,
                        key
                    )
                )
            )
        } else {
            permissionEventLD.postValue(
                Event(
                    Pair(
                        PermissionEvent.PERMISSION_EVENT_REQUEST_PERMISSION,
                        key
                    )
                )
            )
        }
        // Both denial branches reach this point, so onDenied runs after the event is posted and
        // the result is false.
        onDenied()
        return false
    }

    /**
     * The first matching group wins. Below Android 12 the alarm and push groups are both empty,
     * and an empty array maps to the push key because that branch is tested first.
     */
    private fun getPermissionKey(permissions: Array<String>): String {
        return when {
            permissions.contentEquals(blePermissions) -> {
                "getBLEPermissions"
            }

            permissions.contentEquals(storagePermissions) -> {
                "getStoragePermissions"
            }

            permissions.contentEquals(pushPermissions) -> {
                "getPushPermissions"
            }

            permissions.contentEquals(wifiPermissions) -> {
                "getWifiPermissions"
            }

            permissions.contentEquals(alarmPermissions) -> {
                "getAlarmPermissions"
            }

            permissions.contentEquals(cameraPermissions) -> {
                "getCameraPermissions"
            }

            permissions.contentEquals(recordPermissions) -> {
                "getRecordPermissions"
            }

            else -> {
                String()
            }
        }
    }

    private fun addIfNotAdded(
        grantSet: MutableSet<Int>,
        grant: Int,
        builder: StringBuilder,
        targetStr: String,
    ) {
        if (grantSet.add(grant)) {
            builder.append(targetStr)
        }
    }

    /**
     * Every permission must be granted against the application context, and all() returns true for
     * an empty array, so an empty group counts as granted.
     */
    fun hasPermissions(permissions: Array<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(
                context, it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
