/*
 * start opens the page with a user id in the "uid" extra. onCreate sets the layout, then requests
 * that user's info, tagged with this activity for cancelling. On success it fills the avatar,
 * nickname and account line; on error it only shows a toast, and the views keep what the layout
 * gives them.
 */
package app.call.net;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.linlitong.imapp.R;
import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.httpclient.model.request.UserInfoReq;
import com.nortanex.httpclient.model.response.UserInfoResp;

/**
 * A user's page (layout tio_user_info_activity): avatar, nickname and account number, from the
 * server.
 */
public class UserInfoActivity extends BaseActivity {

    /**
     * The id travels as a long extra. onCreate reads it back with 0 as the fallback, so a launch
     * without this extra requests uid 0.
     */
    public static void start(Context context, long uid) {
        context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("uid", uid));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_user_info_activity);
        new UserInfoReq(getIntent().getLongExtra("uid", 0)).setCancelTag(this).get(new HttpCallback<UserInfoResp>() {
            @Override
            public void onTioSuccess(UserInfoResp data) {
                // The views are looked up inside the callback, after setContentView has already
                // run in onCreate.
                TioImageView avatar = findViewById(R.id.iv_avatar);
                TextView nick = findViewById(R.id.tv_nick);
                TextView account = findViewById(R.id.tv_account);
                avatar.loadUrl(data.getAvatar());
                nick.setText(data.getNick());
                account.setText("账号：" + data.getTiono());
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
