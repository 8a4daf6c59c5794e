/*
 * Lists saved route searches, each row showing a start name and an end name with a delete button.
 * The list given to the constructor is shown directly and is never changed here, so removing a row
 * is left to the delete listener together with the matching notify call. Both listeners look up
 * the row's position at click time.
 */
package com.ixdarel.buscoming.ui.exchange.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.db.LXCXHistoryDao;
import com.ixdarel.buscoming.ui.exchange.bean.HisLXSearchBean;

import java.util.List;

public class SearchAddrHisAdapter extends RecyclerView.Adapter<SearchAddrHisAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Must be non-null, since onBindViewHolder and getItemCount use it with no check.
     */
    private List<HisLXSearchBean> mHistoryList;
    private LXCXHistoryDao historyDao;

    public SearchAddrHisAdapter(Context context, List<HisLXSearchBean> historyList) {
        mContext = context;
        mHistoryList = historyList;
        historyDao = LXCXHistoryDao.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //生成平常条目布局的ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lxcx_history, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // There is no emptiness check here; binding relies on getItemCount matching the list size.
        HisLXSearchBean bean = mHistoryList.get(position);
        holder.tvStartName.setText(bean.getStartName());
        holder.tvEndName.setText(bean.getEndName());
        // The listener receives the row's current position and item count, both read when the
        // button is clicked, not when the row is bound.
        if (mDelClickListener != null) {
            holder.ibDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                    // being removed and the layout has not caught up, so a quick second tap can
                    // pass -1.
                    mDelClickListener.onDelClick(holder.itemView, holder.getAdapterPosition(), getItemCount());
                }
            });
        }
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStartName;//历史记录
        TextView tvEndName;//历史记录
        ImageButton ibDel;//删除

        public ViewHolder(View view) {
            super(view);
            tvStartName = (TextView) view.findViewById(R.id.history_start);
            tvEndName = (TextView) view.findViewById(R.id.history_end);
            ibDel = (ImageButton) view.findViewById(R.id.ib_del);
        }
    }

    /**
     * This interface is also the listener type of RoadsAdapter, so changing its signature affects
     * both adapters.
     */
    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnDelClickListener mDelClickListener;

    public void setOnDelClickListener(OnDelClickListener mDelClickListener) {
        this.mDelClickListener = mDelClickListener;
    }

    /**
     * num is getItemCount() at click time, so deleting the last remaining row arrives as position
     * 0 with num 1.
     */
    public interface OnDelClickListener {
        void onDelClick(View view, int position, int num);
    }
}
