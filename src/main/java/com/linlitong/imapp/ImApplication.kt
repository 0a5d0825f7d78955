package com.linlitong.imapp

import android.app.Application
import app.call.net.CurrentUserProfile
import app.call.net.HttpCallback
import app.call.net.RetrofitClient
import app.call.net.TioClient
import app.call.net.UserSession
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.request.GetResUrlReq
import com.nortanex.httpclient.model.response.GetResUrlResp
import com.nortanex.httpclient.preferences.MMKVUtils
import com.tencent.cloud.tuikit.engine.call.TUICallEngine
import com.tencent.qcloud.tuikit.tuicallkit.TioTUICallObserver

/**
 * The start of the program: reads the settings (a value stored in MMKVUtils wins over the default
 * in res/values/settings.xml) and sets the program going.
 */
class ImApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        start()
    }

    /**
     * Signs in the account the settings name, points the HTTP clients at the server, stores the
     * resource server of the server's config under "res_url", connects the IM client and lets the
     * call observer post the call notices.
     */
    fun start() {
        MMKVUtils.init(this)
        UserSession.signIn(setting("login_uid", R.string.login_uid).toLong())
        CurrentUserProfile.set(setting("login_nick", R.string.login_nick), setting("login_avatar", R.string.login_avatar))
        BaseReq.setBaseUrl(setting("server_url", R.string.server_url))
        RetrofitClient.setBaseUrl(setting("server_url", R.string.server_url))
        TioClient.getInstance().connect(setting("im_host", R.string.im_host), setting("im_port", R.string.im_port).toInt(), UserSession.getUserId())
        TUICallEngine.createInstance(this).addObserver(callObserver)
        GetResUrlReq().setCancelTag(this).get(object : HttpCallback<GetResUrlResp>() {
            override fun onTioSuccess(data: GetResUrlResp?) {
                data?.let { MMKVUtils.putString("res_url", it.res_server) }
            }
        })
    }

    companion object {
        /** One observer for the process: start() runs again when the settings change. */
        private val callObserver = TioTUICallObserver()
    }

    fun setting(key: String, default: Int): String = MMKVUtils.getString(key, getString(default))
}
