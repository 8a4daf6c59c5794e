/*
 * Maps each row's position and item to a layout id and view type.
 */
package com.talnevex.framework.adapter;

public interface MultiItemTypeSupport<T> {
    int getLayoutId(int position, T t);

    int getViewTypeCount();

    int getItemViewType(int position, T t);
}
