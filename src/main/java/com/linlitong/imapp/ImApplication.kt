package com.linlitong.imapp

import android.app.Application
import app.call.net.HttpCallback
import app.call.net.UserSession
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.request.GetResUrlReq
import com.nortanex.httpclient.model.response.GetResUrlResp
import com.nortanex.httpclient.preferences.MMKVUtils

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
     * Signs in the account the settings name, points the HTTP client at the server and stores the
     * resource server of the server's config under "res_url".
     */
    fun start() {
        MMKVUtils.init(this)
        UserSession.signIn(setting("login_uid", R.string.login_uid).toLong())
        BaseReq.setBaseUrl(setting("server_url", R.string.server_url))
        GetResUrlReq().setCancelTag(this).get(object : HttpCallback<GetResUrlResp>() {
            override fun onTioSuccess(data: GetResUrlResp?) {
                data?.let { MMKVUtils.putString("res_url", it.res_server) }
            }
        })
    }

    fun setting(key: String, default: Int): String = MMKVUtils.getString(key, getString(default))
}
