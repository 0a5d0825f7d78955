package app.call.net

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * The app's event bus: one channel per key. A value posted on a channel goes to every observer of
 * that key whose owner is active (and to an observer that comes later, as its latest value).
 */
object LiveDataBus {
    private val channels = HashMap<String, Channel<*>>()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Synchronized
    fun <T> get(key: String): Channel<T> = channels.getOrPut(key) { Channel<T>() } as Channel<T>

    class Channel<T> : MutableLiveData<T>() {
        /** Posts from any thread; on the main thread observers get the value at once. */
        fun post(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
        }
    }
}
