/*
 * Hosts the group chat screen. onCreate sets the title bar text, creates a GroupFragment with
 * group_fragment_container as its container id and adds it through addFragment. The title bar's
 * back action finishes the activity.
 */
package com.lanrafen.chat.feature.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.call.net.ActivityGroupBinding
import app.call.net.BaseActivity
import app.call.net.GroupFragment
import com.linlitong.imapp.R

/**
 * 描述：群聊首页
 */
class GroupActivity : BaseActivity() {

    private var fragment: GroupFragment? = null
    private lateinit var binding: ActivityGroupBinding

    companion object {
        /**
         * Sends no extras; the screen takes no input from the caller.
         */
        fun start(context: Context) {
            val starter = Intent(context, GroupActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightStatusBar(false)
        binding.titleBar.setTitle(getString(R.string.group_talk))
        // A new fragment is built on each onCreate, whether or not savedInstanceState is null.
        fragment = GroupFragment().apply { setContainerId(R.id.group_fragment_container) }
        addFragment(fragment)
        binding.titleBar.setBack{
            onBackClicked(it)
        }
    }

    private fun onBackClicked(view: View?) {
        finish()
    }


}
