package app.call.net;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrafen.chat.feature.session.common.adapter.viewholder.MsgRedPaperViewHolder2;
import com.nortanex.httpclient.model.request.PayGrabRedPacketReq;
import com.nortanex.httpclient.model.request.PayRedStatusReq;
import com.nortanex.httpclient.model.response.PayGrabRedPacketResp;
import com.nortanex.httpclient.model.response.PayRedStatusResp;

/**
 * A red-packet bubble's requests: the packet's state for the signed-in user, and grabbing it. The
 * answers go back to the bubble; a refusal is shown as a toast.
 */
public class RedPaperViewModel {

    /**
     * Tells the holder the state: 1 grabbed by the user, 2 all taken, 3 expired, 4 can be grabbed.
     */
    public void queryRedPacket(String rid, MsgRedPaperViewHolder2 holder, boolean showDialog) {
        new PayRedStatusReq(rid).setCancelTag(this).get(new HttpCallback<PayRedStatusResp>() {
            @Override
            public void onTioSuccess(PayRedStatusResp resp) {
                int status = resp.grabstatus == 1 ? 1 : "SUCCESS".equals(resp.status) ? 2 : "TIMEOUT".equals(resp.status) ? 3 : 4;
                holder.onRedStatusResp(status, showDialog);
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void grabRedPacket(MsgRedPaperViewHolder2 holder, String rid) {
        new PayGrabRedPacketReq(rid).setCancelTag(this).post(new HttpCallback<PayGrabRedPacketResp>() {
            @Override
            public void onTioSuccess(PayGrabRedPacketResp resp) {
                holder.onGrabRedPacketResp(resp);
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
