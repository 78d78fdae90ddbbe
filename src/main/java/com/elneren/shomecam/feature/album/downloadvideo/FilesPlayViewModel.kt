/*
 * Empty view model that FilesPlayActivity's base class is typed with.
 */
package com.elneren.shomecam.feature.album.downloadvideo

import com.elneren.shomecam.BaseViewModel

class FilesPlayViewModel : BaseViewModel() {
}
