/*
 * getItemViewType picks RED_PAPER or PLAIN for each message. convert builds that type's content
 * holder the first time a row is bound and keeps it in the row's tag. Later binds reuse the holder
 * and only refresh the name and content.
 */
package com.lanrafen.chat.feature.session.common.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrafen.chat.feature.session.common.adapter.model.TioMsgType;
import com.lanrafen.chat.feature.session.common.adapter.msg.TioMsg;
import com.lanrafen.chat.feature.session.common.adapter.viewholder.MsgPlainViewHolder;
import com.lanrafen.chat.feature.session.common.adapter.viewholder.MsgRedPaperViewHolder2;
import com.lanrafen.chat.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.linlitong.imapp.R;

/**
 * The messages of a chat, oldest first: a row each, the sender's name over the content, which a
 * MsgBaseViewHolder of the message's kind shows (red packets their bubble, the others plain text).
 */
public class MsgAdapter extends BaseQuickAdapter<TioMsg, BaseViewHolder> {
    private static final int PLAIN = 0;
    private static final int RED_PAPER = 1;

    public MsgAdapter() {
        super(R.layout.message_item);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getMsgType() == TioMsgType.redPaper ? RED_PAPER : PLAIN;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TioMsg item) {
        // RecyclerView recycles rows only within their own view type, so a cached holder always
        // matches the type of the row it sits in.
        MsgBaseViewHolder content = (MsgBaseViewHolder) helper.itemView.getTag();
        if (content == null) {
            // create inflates the content into fl_content only here. Doing it on every bind would
            // stack another content view into the same frame.
            content = helper.getItemViewType() == RED_PAPER ? new MsgRedPaperViewHolder2(this) : new MsgPlainViewHolder(this);
            content.create(helper.getView(R.id.fl_content));
            helper.itemView.setTag(content);
        }
        helper.setText(R.id.tv_name, item.getName());
        content.bind(helper, item);
    }
}
