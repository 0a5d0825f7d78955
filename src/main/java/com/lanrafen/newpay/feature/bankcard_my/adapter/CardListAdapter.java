/*
 * Binds the two row kinds of the bank-card list, each tied to its own layout by item type. convert
 * reads an item's type, then fills card rows with the bank name, number, images and a background
 * color, while add rows get no per-item data.
 */
package com.lanrafen.newpay.feature.bankcard_my.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrafen.newpay.R;
import com.nortanex.androidutils.widget.imageview.TioImageView;

import java.util.List;

import app.call.net.AddCardInfo;
import app.call.net.BankCardInfo;
import app.call.net.CardListItem;
import app.call.net.StringUtils;

public class CardListAdapter extends BaseMultiItemQuickAdapter<CardListItem, BaseViewHolder> {

    public static final int ITEM_CARD = 1;
    public static final int ITEM_ADD = 2;

    public CardListAdapter(List<CardListItem> data) {
        super(data);

        addItemType(ITEM_CARD, R.layout.wallet_my_bankcard_listitem);
        addItemType(ITEM_ADD, R.layout.wallet_my_bankcard_additem);
    }

    @Override
    public void convert(BaseViewHolder holder, CardListItem item) {
        // Any type other than ITEM_CARD or ITEM_ADD falls through and binds nothing.
        switch (item.getItemType()) {
            case ITEM_CARD:
                bindCardItem(holder, item.getCardInfo());
                break;
            case ITEM_ADD:
                bindAddItem(holder, item.getAddInfo());
                break;
        }
    }

    public final void bindAddItem(BaseViewHolder holder, AddCardInfo addInfo) {

    }

    public final void bindCardItem(BaseViewHolder holder, BankCardInfo cardInfo) {
        TioImageView ivBg = holder.getView(R.id.iv_cardBg);
        TioImageView ivBankLogo = holder.getView(R.id.iv_bankIcon);
        TextView tvBankName = holder.getView(R.id.tv_bankName);
        TextView tvCardNo = holder.getView(R.id.tv_bankCardNo);
        CardView cardView = holder.getView(R.id.bg_center);
        // The bank name and card type are joined with no separator, each passed through
        // StringUtils.orEmpty first.
        tvBankName.setText(StringUtils.format("%s%s", StringUtils.orEmpty(cardInfo.getBankName()), StringUtils.orEmpty(cardInfo.getCardType())));
        tvCardNo.setText(StringUtils.orEmpty(cardInfo.getCardNo()));
        // Both image URLs go to the views as given, with no null check here.
        ivBankLogo.loadUrl(cardInfo.getBankIconUrl());
        ivBg.loadUrl(cardInfo.getCardBgUrl());
        String hexColor = cardInfo.getCardColor();
        // A present color string must parse with Color.parseColor, such as "#1E88E5" or
        // "#FF1E88E5", or it throws IllegalArgumentException; a null color falls back to gray.
        if (hexColor != null) {
            int color = Color.parseColor(hexColor);
            cardView.setCardBackgroundColor(color);
        } else {
            cardView.setCardBackgroundColor(Color.GRAY);
        }
    }
}
