package app.call.net;

import com.nortanex.httpclient.model.response.PayRealInfoResp;

/**
 * The real-name account page, as its presenter (AccountPresenter) sees it.
 */
public interface AccountView {
    void showRealInfo(PayRealInfoResp realInfoResp);
}
