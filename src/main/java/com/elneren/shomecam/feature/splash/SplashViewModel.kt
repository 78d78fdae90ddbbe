/*
 * Holds the injected PreferencesUtils that the splash screen uses to read and write its consent
 * flag.
 */
package com.elneren.shomecam.feature.splash

import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import javax.inject.Inject

class SplashViewModel @Inject constructor(val preferencesUtils: PreferencesUtils):BaseViewModel()
