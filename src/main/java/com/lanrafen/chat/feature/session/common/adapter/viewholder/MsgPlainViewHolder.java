/*
 * Fallback content for every message that is not a red packet. It inflates message_item_text once,
 * keeps its TextView, and on each bind shows the message's raw content string.
 */
package com.lanrafen.chat.feature.session.common.adapter.viewholder;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrafen.chat.feature.session.common.adapter.MsgAdapter;
import com.lanrafen.chat.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.linlitong.imapp.R;

/**
 * A message this list has no own view for: its content as text.
 */
public class MsgPlainViewHolder extends MsgBaseViewHolder {
    private TextView tv_content;

    public MsgPlainViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int contentResId() {
        return R.layout.message_item_text;
    }

    @Override
    public void inflateContent() {
        // create calls this right after inflating the layout, so tv_content is set before any
        // bindContent runs.
        tv_content = findViewById(R.id.tv_content);
    }

    @Override
    public void bindContent(BaseViewHolder baseViewHolder) {
        tv_content.setText(getMessage().getContent());
    }
}
