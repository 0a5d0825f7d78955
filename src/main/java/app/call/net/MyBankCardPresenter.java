/*
 * Drives the bank card page. loadCards fetches the cards and hands the reply to the view, which
 * can turn it into rows with toItems. A long press unbinds a card and fetches the list again on
 * success. The add row opens the add-card screen from the view's activity. Every request is tagged
 * with the presenter.
 */
package app.call.net;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrafen.newpay.feature.bankcard_add.AddBankCardActivity;
import com.nortanex.httpclient.model.request.PayBankCardListReq;
import com.nortanex.httpclient.model.request.UnbindBankCardReq;
import com.nortanex.httpclient.model.response.PayBankCardListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's bank cards, unbinds one, and opens the add-card flow.
 */
public class MyBankCardPresenter extends BasePresenter<MyBankCardView> {

    public MyBankCardPresenter(MyBankCardView view) {
        super(view);
    }

    public void loadCards() {
        new PayBankCardListReq().setCancelTag(this).get(new ViewCallback<PayBankCardListResp>() {
            @Override
            protected void onSuccess(PayBankCardListResp data) {
                view.showCardList(data);
            }
        });
    }

    public void refresh() {
        loadCards();
    }

    /**
     * The rows of the list: each card, then the add row.
     */
    public List<CardListItem> toItems(PayBankCardListResp resp) {
        List<CardListItem> items = new ArrayList<>();
        // A null reply still yields one row, the add row. Two cards yield three rows, with the add
        // row last.
        if (resp != null) {
            for (BankCardInfo card : resp) {
                items.add(new CardListItem(card));
            }
        }
        items.add(new CardListItem(new AddCardInfo()));
        return items;
    }

    public void onCardLongClick(BankCardInfo card) {
        // Unbinds as soon as it is called, with no confirmation step in this method; the reload
        // after success drops the card from the list.
        new UnbindBankCardReq(card.getId()).setCancelTag(this).post(new ViewCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                ToastUtils.showShort("解绑成功");
                loadCards();
            }
        });
    }

    public void onAddCardClick(AddCardInfo addInfo) {
        // addInfo is not read, so every add row opens the same screen.
        AddBankCardActivity.start(view.getActivity());
    }
}
