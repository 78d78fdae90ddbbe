/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package com.elneren.shomecam;

public class DataBindingTriggerClass {

}
