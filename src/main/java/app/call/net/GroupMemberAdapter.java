/*
 * Binds each row of the group member picker by writing the member's nick into tv_nick; no other
 * member field is shown.
 */
package app.call.net;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrafen.newpay.R;
import com.nortanex.httpclient.model.response.GroupUserListResp;

/**
 * The rows of the group member picker: each member's nickname.
 */
public class GroupMemberAdapter extends BaseQuickAdapter<GroupUserListResp.GroupMember, BaseViewHolder> {

    public GroupMemberAdapter() {
        // The row layout is fixed here, so callers build the adapter with no arguments.
        super(R.layout.tio_select_group_member_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupUserListResp.GroupMember item) {
        helper.setText(R.id.tv_nick, item.nick);
    }
}
