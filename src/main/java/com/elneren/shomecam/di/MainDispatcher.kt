package com.elneren.shomecam.di

import javax.inject.Qualifier

/**
 * @ClassName MainDispatcher
 * @Description 主线程调度器
 * 
 * 使用Qualifier注解区分不同的调度器，避免依赖冲突
 * 
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
