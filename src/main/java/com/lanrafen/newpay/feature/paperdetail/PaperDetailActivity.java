/*
 * Shows one red packet's details. onCreate reads the packet id from the rid extra that start()
 * puts in and fetches PayRedInfoReq with it. items() turns the reply into a flat list of typed
 * rows, which replaces the adapter's data. A failed fetch only shows a toast and leaves the list
 * empty. The rows come in a fixed order: sender line, the signed-in user's own amount, the whole
 * reply as summary, one row per grab, then the footer.
 */
package com.lanrafen.newpay.feature.paperdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrafen.newpay.feature.paperdetail.adapter.ListAdapter;
import com.linlitong.imapp.R;
import com.nortanex.httpclient.model.request.PayRedInfoReq;
import com.nortanex.httpclient.model.response.PayRedInfoResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.call.net.FooterInfo;
import app.call.net.HttpCallback;
import app.call.net.ListItemInfo;
import app.call.net.PaperDetailItem;
import app.call.net.ReceiveInfo;
import app.call.net.SendInfo;
import app.call.net.UserSession;
import app.call.net.WalletPaperdetailActivityBinding;
import tools.app.common.ext.api.shared.extra.net.UserUtils;

/**
 * 红包详情: the sender and the note, what the signed-in user got, the summary, every grab (the
 * largest marked once the packet is all taken) and the note on what is left.
 */
public class PaperDetailActivity extends AppCompatActivity {
    /**
     * Starts empty; setNewData swaps in the rows once the reply arrives.
     */
    private final ListAdapter adapter = new ListAdapter(new ArrayList<>());

    public static void start(Context context, String rid) {
        context.startActivity(new Intent(context, PaperDetailActivity.class).putExtra("rid", rid));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WalletPaperdetailActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.wallet_paperdetail_activity);
        RecyclerView list = binding.getRoot().findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        new PayRedInfoReq(getIntent().getStringExtra("rid")).setCancelTag(this).get(new HttpCallback<PayRedInfoResp>() {
            @Override
            public void onTioSuccess(PayRedInfoResp resp) {
                adapter.setNewData(items(resp));
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private static List<PaperDetailItem> items(PayRedInfoResp resp) {
        PayRedInfoResp.InfoBean info = resp.getInfo();
        // A missing grab list counts as empty, so only the header, summary and footer rows appear;
        // info itself must be present.
        List<PayRedInfoResp.GrablistBean> grabs = resp.getGrablist() == null ? new ArrayList<>() : resp.getGrablist();
        List<PaperDetailItem> items = new ArrayList<>();
        items.add(new PaperDetailItem(new SendInfo(info.nick + "的红包 " + info.remark)));
        // Starts below any amount, so the first grab sets it; with no grabs it stays -1 and no row
        // can match.
        int best = -1;
        for (PayRedInfoResp.GrablistBean grab : grabs) {
            // Adds one ReceiveInfo row for each grab by the signed-in user, placed before the
            // summary.
            if (grab.uid == UserSession.getUserId()) {
                items.add(new PaperDetailItem(new ReceiveInfo(yuan(grab.cny))));
            }
            best = Math.max(best, grab.cny);
        }
        items.add(new PaperDetailItem(resp));
        // A best grab is marked only when the grabs reach the packet count and that count is above
        // 1. Example: with count 3, grabs of 100, 250 and 250 cents mark both 250 rows; with 2
        // grabs out of 3, nothing is marked.
        boolean allTaken = grabs.size() >= info.getNum() && info.getNum() > 1;
        for (PayRedInfoResp.GrablistBean grab : grabs) {
            items.add(new PaperDetailItem(new ListItemInfo(UserUtils.fullUrl(grab.avatar), grab.nick, yuan(grab.cny),
                    grab.grabtime, allTaken && grab.cny == best)));
        }
        items.add(new PaperDetailItem(new FooterInfo("未领取的红包，将于24小时后退回")));
        return items;
    }

    private static String yuan(int cents) {
        // Turns cents into yuan with two decimals; Locale.ROOT keeps the point as the separator,
        // e.g. 1234 gives 12.34元 and 5 gives 0.05元.
        return String.format(Locale.ROOT, "%.2f元", cents / 100.0);
    }
}
