// Lists the steps of one bus plan (walks and rides) for RoadDetail_Aty's steps popup.
package com.ixdarel.buscoming.ui.exchange.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.WalkPath;
import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.utils.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per walk ("步行620米", "约9分钟") and per ride ("1路（开往湘雅医院）",
 * "长沙火车站 → 五一广场 · 8站"), in the order of the steps.
 */
public class GhRoadAdapter extends RecyclerView.Adapter<GhRoadAdapter.ViewHolder> {
    /**
     * Used only to inflate the rows.
     */
    private final Context context;
    /**
     * Each entry holds a row's title at index 0 and its detail at index 1. The list is built once
     * in the constructor, so later changes to the steps list do not show.
     */
    private final List<String[]> rows = new ArrayList<>();

    public GhRoadAdapter(Context context, List<BusStep> steps) {
        this.context = context;
        // A null list leaves rows empty, so getItemCount returns 0.
        if (steps == null) {
            return;
        }
        for (BusStep step : steps) {
            WalkPath walk = step.getWalk();
            // Each step adds one row for its walk and one for its bus line, whichever are present,
            // with the walk first. A step with both gives two rows, and a step with neither gives
            // none.
            if (walk != null) {
                rows.add(new String[]{"步行" + AMapUtil.getFriendlyLength(walk.getDistance()),
                        AMapUtil.getFriendlyTime(walk.getDuration())});
            }
            RouteBusLineItem busLine = step.getBusLine();
            if (busLine != null) {
                // The passed-station count is used as it is: getPassStationNum of 8 ends the
                // detail with " · 8站".
                rows.add(new String[]{busLine.getBusLineName() + "（开往" + busLine.getTerminalStation() + "）",
                        busLine.getDepartureBusStation().getBusStationName() + " → "
                                + busLine.getArrivalBusStation().getBusStationName()
                                + " · " + busLine.getPassStationNum() + "站"});
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gh_road, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions index rows directly, because each list position corresponds to exactly one
        // row.
        String[] row = rows.get(position);
        holder.tvTitle.setText(row[0]);
        holder.tvDetail.setText(row[1]);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDetail;

        ViewHolder(View view) {
            super(view);
            // The row layout must contain tv_step_title and tv_step_detail; otherwise these fields
            // stay null and binding fails.
            tvTitle = (TextView) view.findViewById(R.id.tv_step_title);
            tvDetail = (TextView) view.findViewById(R.id.tv_step_detail);
        }
    }
}
