package com.lanrafen.chat.feature.session.common.adapter.viewholder.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrafen.chat.feature.session.common.adapter.MsgAdapter;
import com.lanrafen.chat.feature.session.common.adapter.msg.TioMsg;

/**
 * The content part of a message row, one kind of message each: MsgAdapter inflates its layout
 * (contentResId) into the row once, then binds each message the row shows.
 */
public abstract class MsgBaseViewHolder {
    /** The list the row is in. */
    protected final MsgAdapter adapter;
    private ViewGroup contentView;
    private TioMsg message;

    public MsgBaseViewHolder(MsgAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract int contentResId();

    /** Finds the content's views, once, after its layout is inflated. */
    public abstract void inflateContent();

    public abstract void bindContent(BaseViewHolder baseViewHolder);

    /** What a tap on the content does; none by default. */
    public View.OnClickListener onContentClick() {
        return null;
    }

    public final void create(ViewGroup frame) {
        contentView = frame;
        View content = LayoutInflater.from(frame.getContext()).inflate(contentResId(), frame, false);
        frame.addView(content);
        inflateContent();
        View.OnClickListener click = onContentClick();
        if (click != null) {
            content.setOnClickListener(click);
        }
    }

    public final void bind(BaseViewHolder holder, TioMsg msg) {
        message = msg;
        bindContent(holder);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public Context getContext() {
        return contentView.getContext();
    }

    public TioMsg getMessage() {
        return message;
    }
}
