/*
 * Shows the wallet screen: it sets the two titles, starts two independent GET requests for the
 * balance and the bank-card count, and wires the buttons to other wallet screens. The two requests
 * are started back to back, and each writes only its own text view when it returns, so the order
 * in which they complete does not matter. The start helper puts the caller's nickname into the
 * intent under "user_nick".
 */
package com.lanrafen.chat.feature.home.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.call.net.ActivityNewWalletBinding
import app.call.net.BaseActivity
import app.call.net.HttpCallback
import com.nortanex.httpclient.model.request.wallet.GetMyBankNumberReq
import com.nortanex.httpclient.model.request.wallet.GetWalletAccountInfoReq
import com.nortanex.httpclient.model.response.GetBankNumberData
import com.nortanex.httpclient.model.response.GetMineWalletData
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

class NewWalletActivity : BaseActivity()  {
    private lateinit var binding: ActivityNewWalletBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be inflated here before initViews, initData or the
        // listeners touch it, because any earlier access throws.
        binding = ActivityNewWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightStatusBar(false)
        initViews()
        initData()
        bindClickListeners()
    }

    fun initViews() {
        binding.titleText.text = "我的钱包"
        binding.manageText.text = "钱包管理"
    }

    fun initData() {
        loadWalletBalance()
        loadBankNumber()
    }

    fun loadWalletBalance() {
        GetWalletAccountInfoReq()
           .setCancelTag(this)
             .get(object : HttpCallback<GetMineWalletData>() {
                 override fun onTioSuccess(data: GetMineWalletData?) {
                     data?.let {
                         // money is treated as hundredths: 12345 becomes 123.45 and "%.2f" prints
                         // "123.45", while 5 becomes 0.05 and prints "0.05". Dividing by 100
                         // always terminates, so divide without a scale cannot throw here. The
                         // format uses the default locale, so the separator can be a comma.
                         val balance = BigDecimal(it.money).divide(BigDecimal(100))
                         binding.balanceText.text = String.format("%.2f", balance)
                     }
                 }

                 override fun onTioError(msg: String?) {
                 }
             })
    }

    fun loadBankNumber() {
        GetMyBankNumberReq()
            .setCancelTag(this)
            .get(object : HttpCallback<GetBankNumberData>() {
                override fun onTioSuccess(data: GetBankNumberData?) {
                    data?.let {
                        // totalCount is shown as a plain number, and a null data leaves the text
                        // as the layout set it.
                        binding.bankCountText.text = it.totalCount.toString()
                    }
                }

                override fun onTioError(msg: String?) {
                }
            })
    }

    fun bindClickListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.withdrawButton.setOnClickListener {
            WithdrawDepositActivity.start(getActivity())

        }

        binding.manageText.setOnClickListener {
            WalletAccountActivity.start(this)
        }


        binding.realNameRow.setOnClickListener {
            RealNameActivity.start(this)
        }
    }
    companion object {
        @JvmStatic
        fun start(context: Context, userNick: String) {
            val intent = Intent(context, NewWalletActivity::class.java)
            intent.putExtra("user_nick", userNick)
            context.startActivity(intent)
        }
    }
}
