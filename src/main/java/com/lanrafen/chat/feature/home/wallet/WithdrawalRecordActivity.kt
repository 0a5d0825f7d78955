/*
 * Shows the user's withdrawal history as a vertical list. onCreate inflates the layout, then
 * initViews attaches the adapter to the RecyclerView, and initData posts a WithdrawLogReq whose
 * success callback hands the response to that same adapter. The request is tagged with this
 * activity through setCancelTag, and the back button finishes the activity.
 */
package com.lanrafen.chat.feature.home.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.call.net.ActivityWithdrawalRecordBinding
import app.call.net.BaseActivity
import app.call.net.HttpCallback
import com.blankj.utilcode.util.ToastUtils
import com.lanrafen.chat.feature.home.wallet.adapter.WithdrawalRecordRvAdapter
import com.nortanex.httpclient.model.request.WithdrawLogReq
import com.nortanex.httpclient.model.response.WithdrawRecordResp

/**

 * 描述： 提现记录
 */

class WithdrawalRecordActivity : BaseActivity() {


    /**
     * Created along with the activity and empty at first; rows appear only after the request
     * succeeds.
     */
    private val adapter = WithdrawalRecordRvAdapter()
    private lateinit var binding: ActivityWithdrawalRecordBinding

    companion object {
        /**
         * Sends no extras, because the screen loads its data from the request and reads no input.
         */
        fun start(context: Context) {
            val starter = Intent(context, WithdrawalRecordActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawalRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightStatusBar(false)
        // initViews attaches the adapter before initData starts the request, so the callback
        // always has a bound list to fill.
        initViews()
        initData()
        bindListeners()
    }


    private fun initData() {

        // No fields are set on the request before it is posted.
        WithdrawLogReq()
            .setCancelTag(this)
            .post(object : HttpCallback<WithdrawRecordResp>() {
                override fun onTioSuccess(data: WithdrawRecordResp?) {
                      adapter.setNewData(data)
                }

                override fun onTioError(msg: String?) {
                    // On failure only a short toast is shown; any rows already in the list are
                    // left as they were.
                    ToastUtils.showShort(msg)
                }
            })


    }

    private fun initViews() {

        binding.tvTitle.setText("提现记录")
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        binding.recyclerView.adapter = adapter
    }

    private fun bindListeners() {
        binding.back.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(view: View?) {
        finish()
    }


}
