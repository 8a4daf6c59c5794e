/*
 * A plain ViewHolder that only wraps the item view and adds no fields of its own.
 */
package com.talnevex.framework.adapter.universal;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * CommonRecyclerAdapter的ViewHolder
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
