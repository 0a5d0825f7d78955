/*
 * Stand-in for the 2.x adapter library's BaseViewHolder (the 2.x API is not served; 3.x differs):
 * a RecyclerView holder with chained setters by view id; addOnClickListener hands a child view's
 * clicks to the adapter's OnItemChildClickListener.
 */
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        this.<TextView>getView(viewId).setText(text);
        return this;
    }

    /** Shows the view when visible is true, else removes it from the layout. */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            BaseQuickAdapter.OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemChildClick(adapter, v, getAdapterPosition());
            }
        });
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        this.<TextView>getView(viewId).setTextColor(color);
        return this;
    }
}
