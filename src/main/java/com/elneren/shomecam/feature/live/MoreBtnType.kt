package com.elneren.shomecam.feature.live

/**
 * Each value picks an open and close icon pair in MoreBtnViewModel, so a new value needs a branch
 * there.
 */
enum class MoreBtnType {
    MORE_BTN_TYPE_RECORD,  //录像
    MORE_BTN_TYPE_VERTICAL, //上下翻转
    MORE_BTN_TYPE_HORIZONTAL, //左右翻转
    MORE_BTN_TYPE_MOVE_DETECT, //移动检测
    MORE_BTN_TYPE_HUM_TRACK, //人形追踪
    MORE_BTN_TYPE_HUM_FRAME,//人形框架
    MORE_BTN_TYPE_NIGHT_VIEW, //夜视
    MORE_BTN_TYPE_WHITE_LIGHT, //白光灯
}
