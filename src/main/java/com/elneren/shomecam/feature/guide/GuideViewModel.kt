/*
 * Empty view model, existing only as the type argument GuideActivity's base class requires.
 */
package com.elneren.shomecam.feature.guide

import com.elneren.shomecam.BaseViewModel

class GuideViewModel : BaseViewModel() {
}
