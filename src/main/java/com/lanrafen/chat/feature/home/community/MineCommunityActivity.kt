/*
 * Shows the user's community screen under a title bar whose back button closes it, with a dark
 * status bar style requested through setLightStatusBar(false).
 */
package com.lanrafen.chat.feature.home.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.call.net.BaseActivity
import app.call.net.MineCommunityBinding

class MineCommunityActivity : BaseActivity() {
    private lateinit var binding: MineCommunityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MineCommunityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightStatusBar(false)
        binding.titleBar.titleText.text = "我的社区"
        binding.titleBar.backButton.setOnClickListener { onBackClick() }
    }

    private fun onBackClick() {
        finish()
    }

    companion object {
        /**
         * Needs no extras, so any context can open it.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MineCommunityActivity::class.java))
        }
    }
}
