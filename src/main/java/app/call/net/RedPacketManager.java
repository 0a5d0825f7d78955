package app.call.net;

import android.content.Context;

import com.lanrafen.commonwallet.iDialogType;
import com.lanrafen.newpay.feature.paperdetail.PaperDetailActivity;
import com.linlitong.imapp.R;

/**
 * The red packets' screens: the bubble's layout, the dialogs and the detail screen.
 */
public final class RedPacketManager {
    private static final RedPacketManager INSTANCE = new RedPacketManager();

    private RedPacketManager() {
    }

    public static RedPacketManager getInstance() {
        return INSTANCE;
    }

    /** The bubble of a red-packet message: cl_container holding tv_title (the note) and tv_subtitle (the state). */
    public int getLayoutId() {
        return R.layout.wallet_redpaper_msg;
    }

    /** Opens the packet's detail screen. */
    public void open(Context context, String rid) {
        PaperDetailActivity.start(context, rid);
    }

    /** The dialog to grab the packet (shown by the caller). */
    public RedPaperDialog createDialog(Context context, RedPaperInfo info) {
        return new RedPaperDialog(context, info, null);
    }

    /** Shows the dialog saying the packet is all taken (NONE) or expired (OVERDUE). */
    public void showDialog(Context context, iDialogType type, RedPaperInfo info) {
        new RedPaperDialog(context, info, type).show();
    }
}
