/*
 * Asks the server for the user's real-name record and passes the reply to the view; init and
 * refresh send the same request, and a reply that arrives after release is dropped by
 * ViewCallback.
 */
package app.call.net;

import com.nortanex.httpclient.model.request.PayRealInfoReq;
import com.nortanex.httpclient.model.response.PayRealInfoResp;

/**
 * Loads the user's real-name information for the account page.
 */
public class AccountPresenter extends BasePresenter<AccountView> {

    public AccountPresenter(AccountView view) {
        super(view);
    }

    public void init() {
        refresh();
    }

    public void refresh() {
        new PayRealInfoReq().setCancelTag(this).get(new ViewCallback<PayRealInfoResp>() {
            @Override
            protected void onSuccess(PayRealInfoResp data) {
                view.showRealInfo(data);
            }
        });
    }
}
