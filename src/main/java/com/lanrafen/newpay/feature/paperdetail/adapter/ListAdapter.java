/*
 * Binds the rows of a red packet detail list, where each PaperDetailItem carries one of five type
 * codes. The constructor maps each code to a layout, and convert switches on the code to call the
 * binder that fills that layout from the matching payload. An item with any other code is left
 * unbound. The type-5 binder builds a claimed-versus-total summary from the grab list and the
 * packet info.
 */
package com.lanrafen.newpay.feature.paperdetail.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrafen.newpay.R;
import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.httpclient.model.response.PayRedInfoResp;

import java.util.List;

import app.call.net.FooterInfo;
import app.call.net.ListItemInfo;
import app.call.net.PaperDetailItem;
import app.call.net.ReceiveInfo;
import app.call.net.SendInfo;

/**
 * 列表适配器
 */
public class ListAdapter extends BaseMultiItemQuickAdapter<PaperDetailItem, BaseViewHolder> {
    public ListAdapter(List<PaperDetailItem> data) {
        super(data);
        // These codes must match what each item returns from getItemType, or its row gets the
        // wrong layout.
        addItemType(1, R.layout.wallet_paperdetail_list_item);
        addItemType(2, R.layout.wallet_paperdetail_sendinfo_item);
        addItemType(3, R.layout.wallet_paperdetail_footer_item);
        addItemType(4, R.layout.wallet_paperdetail_receiveinfo_item);
        addItemType(5, R.layout.layout_red_package_info);

    }


    @Override
    public void convert(BaseViewHolder helper, PaperDetailItem item) {
        int type = item.getItemType();

        if (type == 1) {
            convertListItem(helper, item.getListItem());
        } else if (type == 2) {
            convertSendInfo(helper, item.getSendInfo());
        } else if (type == 3) {
            convertFooter(helper, item.getFooter());
        } else if (type == 4) {
            convertReceiveInfo(helper, item.getReceiveInfo());
        } else if (type == 5) {
            convertRedPackageInfo(helper, item.getRedPackageInfo());
        }
    }

    public final void convertListItem(BaseViewHolder helper, ListItemInfo info) {
        TioImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // Loads the avatar with a 4.0 corner radius.
        ivAvatar.loadUrlWithRadius(info.getAvatarUrl(), 4.0F);
        helper.setText(R.id.tv_name, info.getName());
        helper.setText(R.id.tv_moneyInfo, info.getMoneyInfo());
        helper.setText(R.id.tv_time, info.getTime());
        ((TextView) helper.getView(R.id.tv_bestLucky)).setVisibility(info.isBestLucky() ? View.VISIBLE : View.GONE);
    }

    public final void convertSendInfo(BaseViewHolder helper, SendInfo info) {
        helper.setText(R.id.tv_info, info.getInfo());
    }

    public final void convertReceiveInfo(BaseViewHolder helper, ReceiveInfo info) {
        helper.setText(R.id.tv_money, info.getMoney());
    }

    public final void convertFooter(BaseViewHolder helper, FooterInfo info) {
        // Uses the same tv_info id as the send-info row, but inside the footer layout.
        helper.setText(R.id.tv_info, info.getInfo());
    }

    public final void convertRedPackageInfo(BaseViewHolder helper, PayRedInfoResp info) {
        TextView textView = helper.getView(R.id.redPackageInfo);

        PayRedInfoResp.InfoBean infoBean = info.getInfo();
        List<PayRedInfoResp.GrablistBean> grablist=info.getGrablist();
        float receivedMoney=0;
        // Amounts are in hundredths, summed before the one division. For example, grabs of 150 and
        // 250 sum to 4.0. A null or empty list gives 0.
        if (grablist!=null&&!grablist.isEmpty()){
            for (PayRedInfoResp.GrablistBean grablistBean:grablist){
                receivedMoney=receivedMoney+grablistBean.cny;
            }
        }
        receivedMoney=receivedMoney/100;
        // Casting before dividing keeps the fraction, so an amount of 1234 gives 12.34 instead of
        // 12.
        float totalMoney=(float)infoBean.getAmount()/100;

        // A null grab list counts as zero claims.
        int receivedCount = grablist == null ? 0 : grablist.size();
        // For two grabs of 150 and 250 out of 5 packets worth 1000 in total, the text reads
        // "已领取2/5个，共4.0/10.0".
        textView.setText("已领取"+receivedCount+"/"+infoBean.getNum()+"个，共"+receivedMoney+"/"+totalMoney);





    }
}
