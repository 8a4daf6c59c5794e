/*
 * Lists the transit route options of one route search as cards in a RecyclerView. A caller hands
 * the paths to setmBusPathList, which records the position of the quickest path and refreshes the
 * list. onBindViewHolder then labels each card, shows the quickest badge on that one card, and
 * fills price, route title and description through AMapUtil. Taps go to a listener typed with
 * SearchAddrHisAdapter's interface and receive the position captured when the row was bound.
 */
package com.ixdarel.buscoming.ui.exchange.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.utils.AMapUtil;

import java.util.ArrayList;

public class RoadsAdapter extends RecyclerView.Adapter<RoadsAdapter.ViewHolder> {
    private Context context;
    private BusRouteResult mBusRouteResult;

    private ArrayList<BusPath> mBusPathList = new ArrayList<BusPath>();
    private int index = 0;

    public RoadsAdapter(Context context, BusRouteResult mBusRouteResult) {
        this.context = context;
        this.mBusRouteResult = mBusRouteResult;
    }

    /**
     * The list is kept by reference, not copied, and must hold at least one path: an empty list
     * throws at list.get(0), and a null list throws before that.
     */
    public void setmBusPathList(ArrayList<BusPath> list) {
        this.mBusPathList = list;

        // remember the position of the path with the shortest duration
        index = 0;
        long time = list.get(0).getDuration();
        for (int i = 0; i < list.size(); i++) {
            // The strict comparison keeps the first of equal minima, so durations 900, 600, 600
            // give index 1.
            if (time > list.get(i).getDuration()) {
                time = list.get(i).getDuration();
                index = i;
            }
        }
        // Every row is rebound because the badge position may have moved along with the data.
        notifyDataSetChanged();
    }

    public int getIndex() {
        return index;
    }

    @Override
    public RoadsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //生成平常条目布局的ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lxcx_result, parent, false);
        return new RoadsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RoadsAdapter.ViewHolder holder, final int position) {
        if (mBusPathList.size() > 0) {
            BusPath busPath = mBusPathList.get(position);
            // Position 0 is always labelled recommended whatever its duration, so the recommended
            // card and the quickest card can be different rows.
            if (position == 0) {
                holder.tvPlan.setText("方案1 (推荐)");
            } else {
                holder.tvPlan.setText("方案" + (position + 1));
            }
            // Both branches are needed because a recycled holder keeps the visibility set for its
            // previous row.
            if (position == index) {
                holder.tvFast.setVisibility(View.VISIBLE);
            } else {
                holder.tvFast.setVisibility(View.GONE);
            }
            // The cost is concatenated as returned, with no rounding or formatting.
            holder.tvPrice.setText("票价 ¥ " + busPath.getCost());
            holder.tvBus.setText(AMapUtil.getBusPathTitle(busPath));
            holder.tvDetail.setText(AMapUtil.getBusPathDes(busPath));
            // The title is built a second time rather than read back from tvBus; an arrow anywhere
            // in it hides tvHcs.
            if (AMapUtil.getBusPathTitle(busPath).indexOf("→") != -1) {
                holder.tvHcs.setVisibility(View.GONE);
            } else {
                holder.tvHcs.setVisibility(View.VISIBLE);
            }

            // The listener is read at bind time, so one set after rows are bound only takes effect
            // as those rows are rebound.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemClick(holder.itemView, position);
                    }
                });
            }
        }
    }


    @Override
    public int getItemCount() {
        return mBusPathList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPlan;//方案1
        TextView tvPrice;//票价
        TextView tvFast;//最快
        TextView tvHcs;//换乘数
        TextView tvBus;//步行 -》 939 -》武汉轻轨 -》步行
        TextView tvDetail;//约2分钟等待5站13分钟步行9分钟
        ImageView ibDetail;//详情

        public ViewHolder(View view) {
            super(view);
            tvPlan = (TextView) view.findViewById(R.id.tv_plan);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvFast = (TextView) view.findViewById(R.id.tv_fast);
            tvHcs = (TextView) view.findViewById(R.id.tv_hcs);
            tvBus = (TextView) view.findViewById(R.id.tv_bus);
            tvDetail = (TextView) view.findViewById(R.id.tv_detail);
            ibDetail = (ImageView) view.findViewById(R.id.ib_detail);

        }
    }

    /**
     * Typed with the interface nested in SearchAddrHisAdapter, so setOnItemClickListener accepts
     * only that type.
     */
    private SearchAddrHisAdapter.OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(SearchAddrHisAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
