package app.call.net;

import android.app.Activity;

import com.nortanex.httpclient.model.response.PayBankCardListResp;

/**
 * The bank card list page, as its presenter (MyBankCardPresenter) sees it.
 */
public interface MyBankCardView {
    void showCardList(PayBankCardListResp respData);

    Activity getActivity();
}
