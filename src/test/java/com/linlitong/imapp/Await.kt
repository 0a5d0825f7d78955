package com.linlitong.imapp

import android.os.Looper
import app.call.net.HttpCallback
import com.lzy.okgo.request.base.Request
import com.nortanex.httpclient.model.BaseResp
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds: replies come back from OkHttp's threads. */
fun await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** A callback that records what it was told, in order. */
class Reply<T> : HttpCallback<T>() {
    val events = mutableListOf<String>()
    var data: T? = null
    var error: String? = null
    val done get() = "finish" in events

    override fun onStart(request: Request<BaseResp<T>, out Request<*, *>>?) {
        events += "start"
    }

    override fun onTioSuccess(data: T?) {
        events += "success"
        this.data = data
    }

    override fun onTioError(msg: String?) {
        events += "error"
        error = msg
    }

    override fun onFinish() {
        events += "finish"
    }

    /** Waits for the reply and returns its data; fails on an error. */
    fun await(): T? {
        await { done }
        if (error != null) fail("error: $error")
        return data
    }

    /** Waits for the reply and returns its error text. */
    fun awaitError(): String? {
        await { done }
        return error
    }
}
