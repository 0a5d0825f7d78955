package app.call.net

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The app's event bus: one channel per key. A value posted on a channel goes to every observer of
 * that key whose owner is active (an inactive one gets the latest value when it becomes active); an
 * observer gets only values posted after it started observing.
 */
object LiveDataBus {
    private val channels = HashMap<String, Channel<*>>()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Synchronized
    fun <T> get(key: String): Channel<T> = channels.getOrPut(key) { Channel<T>() } as Channel<T>

    class Channel<T> : MutableLiveData<T>() {
        private var posted = 0

        /** Posts from any thread; on the main thread observers get the value at once. */
        fun post(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
        }

        override fun setValue(value: T) {
            posted++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) = super.observe(owner, fresh(observer))

        override fun observeForever(observer: Observer<in T>) = super.observeForever(fresh(observer))

        private fun fresh(observer: Observer<in T>): Observer<T> {
            val since = posted
            return Observer { if (posted > since) observer.onChanged(it) }
        }
    }
}
