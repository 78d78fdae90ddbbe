/*
 * Drives the user-info screen through data binding: the layout receives this fragment as frg and
 * calls its public methods to open the album, the policy pages, the business page and the system
 * notification settings, or to show the app version. It shares NUIMainViewModel with its host
 * activity, and on each resume it refreshes titleName from that model's device count, so the title
 * follows devices added on other screens.
 */
package com.elneren.shomecam.feature.main.userinfo

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.FrgUserinfoBinding
import com.elneren.shomecam.feature.album.AlbumActivity
import com.elneren.shomecam.feature.main.NUIMainViewModel
import com.elneren.shomecam.feature.privacyFiles.PrivacyPolicyActivity
import com.elneren.shomecam.feature.privacyFiles.ServiceTermsActivity
import com.elneren.shomecam.widget.showToast

class FragmentUserInfo : Fragment() {
    private lateinit var mBinding: FrgUserinfoBinding
    val titleName = ObservableField<String>("")
    private lateinit var actViewModel: NUIMainViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.frg_userinfo,
            container,
            false
        )
        mBinding.frg = this@FragmentUserInfo
        // Scoped to requireActivity(), so this returns the same instance the activity and its
        // other fragments use, not one private to this fragment.
        actViewModel = ViewModelProvider(requireActivity()).get(NUIMainViewModel::class.java)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Read on each resume rather than once, so coming back from another screen shows the
        // current count; with 3 devices, device_count is formatted with 3.
        titleName.set(getString(R.string.device_count, actViewModel.deviceRepository.devicesSize.get()))
    }

    fun gotoAlbum(){
        activity?.startActivity(Intent(getActivity(), AlbumActivity::class.java))
    }

    fun openPrivacy(){
        activity?.startActivity(Intent(getActivity(), PrivacyPolicyActivity::class.java))
    }
    fun openUserPolicy(){
        activity?.startActivity(Intent(getActivity(), ServiceTermsActivity::class.java))
    }
    /**
     * Opens the platform's per-app notification page; the package extra tells Settings which app
     * to show.
     */
    fun openSysPushSetting(){
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
        }
        startActivity(intent)
    }
    fun checkVersion(){
        getString(R.string.curretn_app_version, "5.0.0.20260303.1002").showToast(context)
    }

    fun openBusiness(){
        startActivity(Intent(requireActivity(), BusinessActivity::class.java))
    }
}
