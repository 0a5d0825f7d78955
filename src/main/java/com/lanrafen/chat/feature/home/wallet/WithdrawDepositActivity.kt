/*
 * Withdraws wallet balance to a payout account the user picks. On create it starts three
 * independent requests: user info (pay-password flag and phone), the balance (server value divided
 * by 100), and the withdrawal-time text. The loaded balance caps what the amount field accepts.
 * The account comes from WalletAccountActivity opened in pick mode, as JSON parsed in
 * onAccountPicked. Submitting needs a non-blank amount and a chosen account, then gets a pay
 * password in one of three ways (a held password, a setup screen, or a popup) before posting the
 * withdrawal; success closes the screen.
 */
package com.lanrafen.chat.feature.home.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.call.net.AccountFormatter
import app.call.net.BaseActivity
import app.call.net.HttpCallback
import app.call.net.LiveDataBus
import app.call.net.XPopup
import app.call.base.core.kit.support.common.net.WithdrawDepositBinding
import com.blankj.utilcode.util.ToastUtils
import com.lanrafen.chat.widget.popup.PayPasswordPopup
import com.google.gson.Gson
import com.nortanex.httpclient.model.request.StartWithdrawReq
import com.nortanex.httpclient.model.request.UserCurrReq
import com.nortanex.httpclient.model.request.wallet.GetWalletAccountInfoReq
import com.nortanex.httpclient.model.request.wallet.WithdrawDepositTimeReq
import com.nortanex.httpclient.model.response.GetMineWalletData
import com.nortanex.httpclient.model.response.GetWalletAccountData
import com.nortanex.httpclient.model.response.UserCurrResp
import java.math.BigDecimal

class WithdrawDepositActivity : BaseActivity() {
    private lateinit var binding: WithdrawDepositBinding
    /**
     * In whole currency units after the /100 conversion. It is 0.0 until the balance loads, so
     * before then typing "5" makes the amount watcher reset the field to "0.0".
     */
    private var balance: Double = 0.0
    /**
     * Starts at 1, so before user info arrives a submit goes to the password popup; 0 from the
     * server sends the user to PayPasswordActivity instead.
     */
    private var payPasswordFlag: Int = 1
    private var phone: String = ""
    /**
     * Empty until a password arrives on the "pay_password" channel; once set, submits use it
     * without prompting.
     */
    private var payPassword: String = ""
    private val withdrawNote: String = "开始提现了"
    private var selectedAccount: GetWalletAccountData? = null
    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    private val accountPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onAccountPicked)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WithdrawDepositActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WithdrawDepositBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightStatusBar(false)
        initViews()
        initData()
        bindListeners()
    }

    fun initViews() {
        //限制输入的钱数
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Editing p0 here runs this watcher again. A pass that trims one character stops there,
            // and the pass the trim starts checks the new text, until the text is valid. "12.345":
            // 6 - 2 = 4 > 3, so the last digit is dropped, giving "12.34". "1.2." loses its last
            // dot, giving "1.2".
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    val text = p0.toString()
                    if (text.isNotEmpty()) {
                        //保证小数点后两位
                        if (text.contains(".")) {
                            if (text.length - text
                                    .indexOf(".") > 3
                            ) {
                                //删除最后一位
                                p0.delete(text.length - 1, text.length)
                                return
                            }
                        }
                        //限制小数点只能出现一次
                        var dotCount = 0
                        for (i in 0 until text.length) {
                            if (text[i] == '.') {
                                dotCount++
                            }
                        }
                        if (dotCount > 1) {
                            p0.delete(text.lastIndexOf("."), text.lastIndexOf(".") + 1)
                        }
                        //输入的钱数不能大于账户中余额
                        val amount = p0.toString().toDoubleOrNull()
                        if (amount != null && amount > balance) {
                            // With a balance of 50.0, typing "60" turns the field into "50.0";
                            // setText fires this watcher again with the new text.
                            binding.amountInput.setText(balance.toString())
                        }
                    }
                }
            }
        })
    }

    fun initData() {
        loadUserInfo()
        loadWalletBalance()
        loadWithdrawTime()
        LiveDataBus.get<String>("pay_password").observe(this) {
            // A password received here is kept for every later submit, and the flag is set to 1 to
            // match.
            payPassword = it
            payPasswordFlag = 1
        }
    }

    fun loadUserInfo() {
        UserCurrReq().setCancelTag(this).get(object : HttpCallback<UserCurrResp>() {
            override fun onTioSuccess(result: UserCurrResp?) {
                result?.let {
                    // A result arriving later than a password from the channel can set this back
                    // to 0, but withPayPassword checks the held password first.
                    payPasswordFlag = it.paypwdflag
                    phone = it.phone
                }
            }

            // Errors are ignored here; the flag stays 1 and phone stays empty, so
            // PayPasswordActivity would get an empty "phone" extra.
            override fun onTioError(msg: String?) {
            }
        })
    }

    fun loadWalletBalance() {
        GetWalletAccountInfoReq().setCancelTag(this).get(object : HttpCallback<GetMineWalletData>() {
            @SuppressLint("SetTextI18n", "DefaultLocale")
            override fun onTioSuccess(result: GetMineWalletData?) {
                result?.let {
                    // The server value is in hundredths, so 12345 becomes 123.45; dividing by 100
                    // always gives an exact result, so divide needs no rounding mode.
                    val money = BigDecimal(it.money).divide(BigDecimal(100))
                    balance = money.toDouble()
                    // Always shows two decimals in the device's default locale, while balance
                    // keeps the unrounded double used by the amount cap.
                    binding.balanceText.text = "当前余额:" + String.format("%.2f", money)
                }
            }

            override fun onTioError(msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    fun loadWithdrawTime() {
        WithdrawDepositTimeReq().setCancelTag(this).get(object : HttpCallback<String>() {
            override fun onTioSuccess(result: String?) {
                // "9:00-18:00; weekdays;" becomes "• 9:00-18:00\n• weekdays": parts are trimmed
                // and empty ones dropped. A null result clears the text.
                val formatted = when {
                    result == null -> ""
                    result.contains(";") ->
                        result
                            .split(";")
                            .map { it.trim() }
                            .filter { it.isNotEmpty() }
                            .joinToString("\n") { "• $it" }

                    else -> "• $result" // 没分号也加符号
                }

                binding.withdrawTimeText.text = formatted
            }

            override fun onTioError(msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    fun bindListeners() {
        binding.backButton.setOnClickListener { onBackClick() }
        binding.recordButton.setOnClickListener { onRecordClick() }
        binding.selectAccountButton.setOnClickListener { onPickAccountClick() }
        binding.withdrawAllButton.setOnClickListener { fillMaxAmount() }
        binding.submitButton.setOnClickListener { submitWithdraw() }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onRecordClick() {
        WithdrawalRecordActivity.start(this)
    }

    private fun onPickAccountClick() {
        val intent = Intent(this, WalletAccountActivity::class.java).apply {
            putExtra("intent_wallet_account_is_click", true)
        }
        // The result is delivered to onAccountPicked; backing out without picking gives a non-OK
        // code, which keeps the earlier selection.
        accountPickerLauncher.launch(intent)
    }

    private fun onAccountPicked(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val json = result.data?.getStringExtra("intent_result_wallet_account")
            // A missing extra gives a null json, which Gson parses to null; selectedAccount is
            // then cleared and the placeholder is shown.
            selectedAccount = Gson().fromJson(json, GetWalletAccountData::class.java)
            binding.accountNameText.text = selectedAccount?.accountName

            selectedAccount?.apply {
                // paymentType 1, 2 and 3 pick the bank, Alipay and WeChat formatters; any other
                // type shows the raw number, and a null value shows the placeholder.
                binding.accountNumberText.text =
                    when (paymentType) {
                        1 -> AccountFormatter.formatBank(accountNumber)
                        2 -> AccountFormatter.formatAlipay(accountNumber)
                        3 -> AccountFormatter.formatWeChat(accountNumber)
                        else -> accountNumber
                    } ?: "暂无账户信息"
            } ?: run {
                binding.accountNumberText.text = "暂无账户信息"
            }
        }
    }

    private fun fillMaxAmount() {
        // Puts the unrounded balance text in the field, for example "123.45"; the watcher then
        // checks it like typed input.
        binding.amountInput.setText(balance.toString())
    }

    private fun submitWithdraw() {
        // The amount is sent as the typed string; only blankness is checked here, and range and
        // format are left to the watcher.
        val amount = binding.amountInput.text.toString()
        when {
            amount.isBlank() -> ToastUtils.showShort("提现金额不能为空")
            // The amount is checked before the account, so with both missing only the empty-amount
            // message appears.
            selectedAccount != null -> withPayPassword {
                startWithdraw(selectedAccount!!.accountName, selectedAccount!!.accountNumber, amount, it)
            }

            else -> ToastUtils.showShort("请选择提现账号")
        }
    }

    /**
     * Runs the withdrawal with the held pay password; with none set, PayPasswordActivity sets one
     * (it comes back on the "pay_password" channel, for the next submit); else PayPasswordPopup asks
     * for it.
     */
    private fun withPayPassword(withdraw: (String) -> Unit) {
        when {
            payPassword.isNotEmpty() -> withdraw(payPassword)
            payPasswordFlag == 0 -> startActivity(Intent(this, PayPasswordActivity::class.java).putExtra("phone", phone))
            else -> XPopup.PopupBuilder(this)
                .asCustom(PayPasswordPopup(this).apply { payPasswordCallBack = withdraw })
                .show()
        }
    }

    fun startWithdraw(
        name: String,
        number: String,
        amount: String,
        payPassword: String,
    ) {
        // Every request carries the same fixed withdrawNote together with the picked account's
        // name and number.
        StartWithdrawReq(name, number, amount, withdrawNote, payPassword)
            .setCancelTag(this)
            .post(object : HttpCallback<String>() {
                override fun onTioSuccess(result: String?) {
                    ToastUtils.showShort("提现成功")
                    // The screen closes only on success; on error a toast shows and the inputs
                    // stay for another try.
                    finish()
                }

                override fun onTioError(msg: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }
}
