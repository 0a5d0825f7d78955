package app.call.net;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrafen.commonwallet.iDialogType;
import com.linlitong.imapp.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * A red packet opened from its bubble: the sender and the note with the button to grab it, or,
 * for a packet that cannot be grabbed, why (all taken, expired).
 */
public class RedPaperDialog extends CenterPopupView {

    /** A tap on the grab button. */
    public interface OnGrabListener {
        void onGrab();
    }

    private final RedPaperInfo info;
    private final iDialogType type;
    private OnGrabListener onGrabListener;

    /** type null: the grab dialog. */
    public RedPaperDialog(Context context, RedPaperInfo info, iDialogType type) {
        super(context);
        this.info = info;
        this.type = type;
    }

    public void setOnGrabListener(OnGrabListener listener) {
        onGrabListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.wallet_open_redpaper_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View root = getPopupImplView();
        ImageLoader.load(root.findViewById(R.id.iv_avatar), info.avatarUrl);
        ((TextView) root.findViewById(R.id.tv_name)).setText(info.nick + "的红包");
        TextView text = root.findViewById(R.id.tv_text);
        View open = root.findViewById(R.id.tv_open);
        if (type == null) {
            text.setText(RedPaperTextUtils.decode(info.text));
            open.setOnClickListener(v -> {
                if (onGrabListener != null) {
                    onGrabListener.onGrab();
                }
            });
        } else {
            text.setText(type == iDialogType.NONE ? "手慢了，红包派完了" : "该红包已超过24小时，已过期");
            open.setVisibility(View.GONE);
        }
    }
}
