/*
 * Lists the user's bank cards together with an add-card row in a RecyclerView. The presenter from
 * createPresenter loads cards in onCreate and returns them to showCardList, which maps them to
 * rows through presenter.toItems. clearInfo rebuilds the layout manager and adapter, so it has to
 * run before showCardList. Long presses on card rows and taps on the add row are forwarded to the
 * presenter, and a base state above 1 makes it refresh.
 */
package com.lanrafen.newpay.feature.bankcard_my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrafen.newpay.R;
import com.lanrafen.newpay.feature.bankcard_my.adapter.CardListAdapter;
import com.nortanex.httpclient.model.response.PayBankCardListResp;

import app.call.net.BaseMvpActivity;
import app.call.net.CardListItem;
import app.call.net.MyBankCardPresenter;
import app.call.net.MyBankCardView;
import app.call.net.WalletMyBankcardActivityBinding;

public class MyBankCardActivity extends BaseMvpActivity<MyBankCardPresenter, WalletMyBankcardActivityBinding>
        implements MyBankCardView {

    /**
     * Assigned only in clearInfo, and each call replaces it with a new, empty adapter.
     */
    public CardListAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.wallet_my_bankcard_activity;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyBankCardActivity.class));
    }

    @Override
    public Integer getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    public View getContentView() {
        return binding.contentLayout;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.loadCards();

    }

    @Override
    public MyBankCardPresenter createPresenter() {
        return new MyBankCardPresenter(this);
    }

    @Override
    public void showCardList(PayBankCardListResp respData) {
        // setNewData replaces all rows at once with the presenter's items, so repeated loads don't
        // stack duplicate cards.
        adapter.setNewData(presenter.toItems(respData));
    }

    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);
        if (state > 1) {
            presenter.refresh();
        }
    }

    @Override
    public void clearInfo() {


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));


        // Starts without a list; its rows arrive later through setNewData.
        adapter = new CardListAdapter(null);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {


                // The field is named explicitly because the callback parameter shadows it;
                // position indexes the field's data list.
                CardListItem item = MyBankCardActivity.this.adapter.getData().get(position);
                if (item.getItemType() == CardListAdapter.ITEM_CARD) {
                    presenter.onCardLongClick(item.getCardInfo());
                    // Returning true consumes the long press for card rows; any other row returns
                    // false and leaves it unconsumed.
                    return true;
                }
                return false;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CardListItem item = MyBankCardActivity.this.adapter.getData().get(position);
                // Taps on card rows do nothing here; only the add row is forwarded.
                if (item.getItemType() == CardListAdapter.ITEM_ADD) {
                    presenter.onAddCardClick(item.getAddInfo());
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }
}
