/*
 * Lists past bus searches, each row an icon, a name and a delete button. Type 1 entries get the
 * station icon and every other type gets the bus icon. Row and delete taps go to their listeners
 * with the position captured when the row was bound. Unlike SearchAddrHisAdapter, a row shifted by
 * a removal therefore reports its old position until it is rebound.
 */
package com.ixdarel.buscoming.ui.exchange.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.db.HistoryDao;
import com.ixdarel.buscoming.ui.exchange.bean.HisBusSearchBean;

import java.util.List;

public class SearchBusHisAdapter extends RecyclerView.Adapter<SearchBusHisAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, and it must be non-null since binding and counting use it unchecked.
     */
    private List<HisBusSearchBean> mBusList;
    private HistoryDao historyDao;

    public SearchBusHisAdapter(Context context, List<HisBusSearchBean> busList) {
        mContext = context;
        mBusList = busList;
        historyDao = HistoryDao.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //生成平常条目布局的ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bus_search_history, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        HisBusSearchBean bean = mBusList.get(position);
        // Any type other than 1, including 0 or a negative value, falls to the bus icon. Setting
        // the image in both branches also resets recycled rows.
        if (bean.getType() == 1) {
            holder.ivBus.setImageResource(R.mipmap.his_bus_station);
        } else {
            holder.ivBus.setImageResource(R.mipmap.his_bus);
        }
        holder.tvBus.setText(bean.getName());

        if (mDelClickListener != null) {
            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // num is the count when the button is tapped, while position is fixed at bind
                    // time.
                    mDelClickListener.onDelClick(holder.itemView, position, getItemCount());
                }
            });
        }
        // The listener is read at bind time, so one set later applies only to rows bound after
        // that.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mBusList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBus;//历史记录图片
        TextView tvBus;//历史记录
        ImageView ivDel;//删除

        public ViewHolder(View view) {
            super(view);
            ivBus = (ImageView) view.findViewById(R.id.iv_bus);
            tvBus = (TextView) view.findViewById(R.id.tv_bus);
            ivDel = (ImageView) view.findViewById(R.id.iv_del);

        }
    }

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
     * Callers receive the row view, its position and the total number of rows.
     */
    public interface OnDelClickListener {
        void onDelClick(View view, int position, int num);
    }
}
