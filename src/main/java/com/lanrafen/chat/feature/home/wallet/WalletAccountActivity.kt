/*
 * Lists the user's payout wallet accounts and lets them delete one, add one through a popup, or,
 * when opened in pick mode, return one to the caller. The list is fetched from the server again on
 * every resume and handed to the adapter. A long press asks for confirmation, then deletes on the
 * server and removes that row. In pick mode a tap turns the account into JSON, returns it with
 * RESULT_OK and closes the screen. initViews must run before bindListeners, because listeners are
 * attached through the adapter it creates.
 */
package com.lanrafen.chat.feature.home.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.call.net.BaseActivity
import app.call.net.HttpCallback
import app.call.net.XPopup
import app.call.base.core.kit.support.common.net.WalletAccountBinding
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lanrafen.chat.feature.home.wallet.adapter.WalletAccountRvAdapter
import com.lanrafen.chat.widget.popup.AddWalletAccountPopup
import com.nortanex.httpclient.model.request.wallet.DeleteWalletAccountReq
import com.nortanex.httpclient.model.request.wallet.GetWalletAccountReq
import com.nortanex.httpclient.model.response.GetWalletAccountData

class WalletAccountActivity : BaseActivity() {
    private lateinit var binding: WalletAccountBinding
    /**
     * Assigned in initViews; until then every adapter?. call here silently does nothing.
     */
    private var adapter: WalletAccountRvAdapter? = null
    private val accounts = mutableListOf<GetWalletAccountData>()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletAccountActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightStatusBar(false)
        // This order matters: with bindListeners first the adapter would still be null and no item
        // listeners would be attached.
        initViews()
        bindListeners()
    }

    fun initViews() {
        binding.titleBar.titleText.text = "收款钱包管理"

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = WalletAccountRvAdapter(accounts)
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start right after onCreate and again each time the screen comes back
        // to the front.
        loadAccounts()
    }

    fun loadAccounts() {
        GetWalletAccountReq().setCancelTag(this).get(object : HttpCallback<List<GetWalletAccountData>>() {
            override fun onTioSuccess(result: List<GetWalletAccountData>?) {
                // A null result leaves the current rows as they are; any non-null list, even an
                // empty one, goes to setNewData.
                result?.let {
                    adapter?.setNewData(it)
                }
            }

            override fun onTioError(msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    // 为 true 时点击条目会把所选账户返回给调用方
    fun isPickMode(): Boolean =
        intent.getBooleanExtra("intent_wallet_account_is_click", false)

    private fun deleteAccount(id: String, position: Int) {
        DeleteWalletAccountReq(id).setCancelTag(this).post(object : HttpCallback<String>() {
            override fun onTioSuccess(result: String?) {
                // Removes the row at the index captured when the long press happened, only after
                // the server confirms.
                adapter?.remove(position)
            }

            override fun onTioError(msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    fun confirmDelete(id: String, position: Int) {
        XPopup.PopupBuilder(this)
            .asConfirm("删除", "删除后需要重新绑定，确定吗？") {
                // Deletion starts only from the dialog's confirm action; dismissing the dialog
                // leaves the account in place.
                deleteAccount(id, position)
            }
            .show()
    }

    fun bindListeners() {
        binding.titleBar.backButton.setOnClickListener { onBackClick() }
        binding.addButton.setOnClickListener { onAddClick() }
        adapter?.setOnItemLongClickListener { baseAdapter, _, position ->
            val account = baseAdapter.getItem(position)

            // Items that are not GetWalletAccountData are ignored, but the long press is still
            // reported as handled.
            if (account is GetWalletAccountData) {
                confirmDelete(account.id.toString(), position)
            }

            // Returning true marks the long press as consumed.
            true
        }
        // Outside pick mode a tap has no effect.
        adapter?.setOnItemClickListener { baseAdapter, _, position ->
            if (isPickMode()) {
                val account = baseAdapter.getItem(position)

                if (account is GetWalletAccountData) {
                    // WithdrawDepositActivity reads this string back under the same key and parses
                    // it with Gson into a GetWalletAccountData.
                    val json = Gson().toJson(account)
                    val data = Intent().apply {
                        putExtra("intent_result_wallet_account", json)
                    }
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onAddClick() {
        XPopup.PopupBuilder(this)
            .asCustom(AddWalletAccountPopup(this))
            .show()
    }
}
