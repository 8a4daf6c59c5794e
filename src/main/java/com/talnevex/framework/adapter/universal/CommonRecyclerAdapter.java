/*
 * Adapts a list to a RecyclerView with one item layout, plus an optional header view at slot 0 and
 * an optional footer after the last item. getItemCount, getItemViewType and getItem shift data
 * positions by one while a header is set, and onBindViewHolder uses the view type to send each row
 * to convertHeader, convertFooter or the subclass's convert. onCreateViewHolder wraps the header
 * or footer View itself and inflates the item layout for other types. The header and footer
 * setters notify the RecyclerView so its count matches getItemCount.
 */
package com.talnevex.framework.adapter.universal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    private View mHeaderView;
    private View mFooterView;

    /**
     * Data rows use their data index (0 or more) as view type, so the negative header and footer
     * types never clash with them.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_HEADER = -1;
    public static final int TYPE_FOOTER = -2;



    @Override
    public int getItemCount() {
        // Example: 3 items with both header and footer gives 5 rows.
        int count=mDatas.size();
        if (mHeaderView != null) {
            count += 1;
        }
        if (mFooterView != null) {
            count += 1;
        }
        return count;
    }

    /**
     * 获取去除Header之后的View的实际Position
     * @param holder 列表项的ViewHolder
     * @return 去除Header之后的View的position
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // With a header, layout position 2 maps to data index 1, and the header row itself gives
        // -1.
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    /**
     *
     * @param position
     *            RecyclerView的位置
     * @return 去除Header之后对应位置的数据
     */
    public T getItem(int position) {
        //HeaderView为空时直接按position取数据，否则position需减1，Header位置返回null
      return mHeaderView==null?mDatas.get(position):position>0?mDatas.get(position-1):null;
    }

    @Override
    public int getItemViewType(int position) {
        if(mHeaderView==null){
            // Without a header the view type equals the position, so every row gets its own type.
            if (mFooterView != null && position == mDatas.size()) {
                return TYPE_FOOTER;
            }
            return position*TYPE_NORMAL;
        }else {
            if (position <= 0) {
                return TYPE_HEADER;
            } else {
                    if (position == mDatas.size() + 1) {
                        if(mFooterView==null){
                            return position*TYPE_NORMAL;
                        }else {
                            return TYPE_FOOTER;
                        }
                    }else {
                        // The header at 0 pushes data down, so position 3 is data index 2.
                        return (position - 1) * TYPE_NORMAL;
                    }
            }
        }
    }


    public View getmHeaderView() {
        return mHeaderView;
    }

    public void setmHeaderView(View mHeaderView) {
        boolean hadHeader = this.mHeaderView != null;
        this.mHeaderView = mHeaderView;
        // Slot 0 is inserted, replaced or removed as the header appears, changes or goes.
        if (hadHeader && mHeaderView == null) {
            notifyItemRemoved(0);
        } else if (hadHeader) {
            notifyItemChanged(0);
        } else if (mHeaderView != null) {
            notifyItemInserted(0);
        }
    }

    public View getmFooterView() {
        return mFooterView;
    }

    public void setmFooterView(View mFooterView) {
        boolean hadFooter = this.mFooterView != null;
        this.mFooterView = mFooterView;
        // Must run after the field is set so getItemCount counts the footer slot only while it is set.
        if (hadFooter && mFooterView == null) {
            // Example with 3 items and no header: after clearing, getItemCount is 3, the slot the
            // footer held.
            notifyItemRemoved(getItemCount());
        } else if (hadFooter) {
            notifyItemChanged(getItemCount() - 1);
        } else if (mFooterView != null) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The type decides the route; the header and footer hooks do nothing unless overridden,
        // and only data rows reach getItem.
        if(getItemViewType(position)==TYPE_HEADER){
            convertHeader(holder);
        }else if(getItemViewType(position)==TYPE_FOOTER){
            convertFooter(holder);
        }else {
            convert(holder,getItem(position));
        }
    }

    protected void convertHeader(RecyclerViewHolder holder){
    }

    protected void convertFooter(RecyclerViewHolder holder){

    }

    public abstract void convert(RecyclerViewHolder holder, T t);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // The same header or footer View object goes into the holder, not an inflated copy.
            return new RecyclerViewHolder(mHeaderView);
        }else if (mFooterView != null&& viewType == TYPE_FOOTER) {
            return new RecyclerViewHolder(mFooterView);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false);
            // The tag holds the view type, which for data rows is the data index at creation.
            v.setTag(viewType);
            return new RecyclerViewHolder(v);
        }
    }


    public CommonRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // The list is kept by reference, so outside changes show up in getItemCount and getItem.
        mDatas = datas;
        mItemLayoutId = layoutId;
    }
}
