/*
 * Keeps a single process-wide wrapper around the system LocationManager, built by obtain from the
 * application context, with the system service fetched lazily on first use. stop tears down in a
 * fixed order. resetState clears the flags, unregisters any listener and cancels any pending
 * timeout on the main-thread handler. clearCallbacks then drops the location and error lambdas.
 */
package com.lanrafen.chat.util

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

/**
 * 封装系统定位服务
 */
class MyLocationManager private constructor(private val context: Context) {

    private var locating = false
    private var lastLocation: Location? = null

    private val systemLocationManager: LocationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    fun getLocationManager(): LocationManager {
        return systemLocationManager
    }

    private var locationCallback: ((Location) -> Unit)? = null
    private var errorCallback: ((String) -> Unit)? = null

    fun stop() {
        resetState()
        clearCallbacks()
    }

    fun clearCallbacks() {
        locationCallback = null
        errorCallback = null
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var locationListener: LocationListener? = null
    private var timeoutRunnable: Runnable? = null

    private fun removeLocationListener() {
        locationListener?.let {
            try {
                // Failures from removeUpdates are swallowed, so teardown still goes on to clear
                // the field and cancel the timeout.
                getLocationManager().removeUpdates(it)
            } catch (_: Exception) {
            }
        }
        locationListener = null
    }

    private fun resetState() {
        locating = false
        lastLocation = null
        removeLocationListener()
        // Cancels a timeout already posted to the main looper so it cannot fire after stop.
        timeoutRunnable?.let(mainHandler::removeCallbacks)
        timeoutRunnable = null
    }

    companion object {

        private var instance: MyLocationManager? = null

        @JvmStatic
        fun obtain(context: Context): MyLocationManager {
            // The outer read skips locking once the instance exists; the inner read under
            // synchronized stops two threads that both saw null from each building an instance.
            return instance ?: synchronized(this) {
                instance ?: MyLocationManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }
}
