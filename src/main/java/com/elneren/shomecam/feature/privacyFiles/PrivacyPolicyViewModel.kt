package com.elneren.shomecam.feature.privacyFiles

import com.elneren.shomecam.BaseViewModel

/**
 * Holds no state; it supplies the view-model type BaseActivity requires.
 */
class PrivacyPolicyViewModel : BaseViewModel() {
}
