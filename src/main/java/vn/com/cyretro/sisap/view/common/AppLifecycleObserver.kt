/*
 * Observer that calls setEnabled(false) on the application at ON_STOP and setEnabled(true) at
 * ON_START; application must be assigned before the first event, or the lateinit read throws.
 */
package vn.com.cyretro.sisap.view.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import vn.com.cyretro.sisap.base.MyApplication

/**
 * Báo cho ứng dụng khi chuyển vào nền hoặc trở lại
 */
class AppLifecycleObserver : LifecycleObserver {
    lateinit var application: MyApplication

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        application.setEnabled(false)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        application.setEnabled(true)
    }

}
