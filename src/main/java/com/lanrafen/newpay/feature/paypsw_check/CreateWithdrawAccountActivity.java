/*
 * Collects a withdrawal address and an account name, checks that both are non-empty, and sends
 * them as a BindWithdrawAddressReq. On success it shows a toast and finishes; on error it shows
 * the returned message and keeps the form open for another try. It is opened by launch, which
 * CheckPayPswActivity calls after a successful pay-password check.
 */
package com.lanrafen.newpay.feature.paypsw_check;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanrafen.newpay.R;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.BindWithdrawAddressReq;

import app.call.net.HttpCallback;
import app.call.net.SafeClickListener;
import com.blankj.utilcode.util.ToastUtils;

public class CreateWithdrawAccountActivity extends AppCompatActivity {

    public EditText addressInput;
    public EditText nameInput;
    public TextView confirmButton;

    /**
     * Read from the launch extra; the request is built from the typed name, because bindAccount's
     * parameter of the same name shadows this field.
     */
    public String accountName;

    /**
     * Needs an Activity rather than any Context, since it calls activity.startActivity directly.
     */
    public static void launch(Activity activity, String accountName){
        Intent intent = new Intent(activity, CreateWithdrawAccountActivity.class);
        intent.putExtra("accountName", accountName);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_withdraw);

        Intent intent = getIntent();
        accountName = intent.getStringExtra("accountName");

        addressInput = findViewById(R.id.et_address);
        nameInput = findViewById(R.id.et_name);
        confirmButton = findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Editable addressText = addressInput.getText();
                Editable nameText = nameInput.getText();
                // The name is checked first, so with both fields empty only the name prompt
                // appears.
                if(nameText == null || nameText.toString().isEmpty()){
                    ToastUtils.showShort("请输入提现账号名称");
                    return;
                }

                // Only an empty string is rejected: an address of a single space passes isEmpty()
                // and is sent.
                if(addressText == null || addressText.toString().isEmpty()){
                    ToastUtils.showShort("请输入提现账号");
                    return;
                }

                bindAccount(addressText.toString(), nameText.toString());
            }
        });
    }

    /**
     * Address and name are passed in this order to the request constructor; the name here is the
     * user's input.
     */
    public void bindAccount(String address, String accountName){
        BaseReq<String> baseReq = new BindWithdrawAddressReq(address, accountName);
        // Tags the request with this activity as its cancel tag.
        baseReq.setCancelTag(this);
        baseReq.post(new HttpCallback<String>() {
            @Override
            public void onTioSuccess(String data) {
                ToastUtils.showShort("账号创建成功");
                CreateWithdrawAccountActivity.this.finish();
            }

            @Override
            public void onTioError(String error) {
                // The server or client error text is shown unchanged, and the page stays open.
                ToastUtils.showShort(error);
            }
        });
    }
}
