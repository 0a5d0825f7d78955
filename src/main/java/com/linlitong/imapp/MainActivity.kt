package com.linlitong.imapp

import android.os.Bundle
import app.call.net.BaseActivity
import com.lanrafen.chat.feature.home.dynamic.DiscoverFragment

/**
 * The launcher: the app's home, which holds its one home tab, Discover.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addFragment(DiscoverFragment())
        }
    }
}
