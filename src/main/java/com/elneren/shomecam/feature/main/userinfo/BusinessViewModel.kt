/*
 * Empty view model that fills BusinessActivity's generic base type.
 */
package com.elneren.shomecam.feature.main.userinfo

import com.elneren.shomecam.BaseViewModel

class BusinessViewModel:BaseViewModel(){



}
