/*
 * Open, empty configuration type passed to BasePushService; subclasses may add fields.
 */
package com.zw.pushcore

open class PushConfig
