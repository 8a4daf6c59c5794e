/*
 * Shows place suggestions from the AMap input-tips search, one row per Tip with its name and, when
 * not blank, its address. setList swaps in a new list and refreshes every row. Taps forward the
 * position captured at bind time to OnItemClickListener. The static matcherSearchText returns a
 * copy of a text with the first occurrence of a keyword coloured.
 */
package com.ixdarel.buscoming.ui.exchange.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.ixdarel.buscoming.R;

import java.util.ArrayList;
import java.util.List;

public class SearchAddrAdapter extends RecyclerView.Adapter<SearchAddrAdapter.Item> {
    private Context context;
    private List<Tip> list = new ArrayList<>();
    private String str;
    private setAdress adress;

    public void setcFont(String str) {
        this.str = str;
    }

    /**
     * The caller's list is kept by reference rather than copied.
     */
    public void setList(List<Tip> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public SearchAddrAdapter(Context context) {
        this.context = context;
    }

    public void setAdress(setAdress adress) {
        this.adress = adress;
    }

    @Override
    public SearchAddrAdapter.Item onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_lxcx_search, parent, false);
        return new Item(inflate);
    }

    @Override

    public void onBindViewHolder(final Item holder, final int position) {
        if (list.size() > 0) {
            // The name is trimmed, but the address is set untrimmed.
            holder.tv_station.setText(list.get(position).getName().toString().trim());
            holder.tv_detail.setText(list.get(position).getAddress());
            // The check reads back and trims the displayed text, so an address made only of spaces
            // also hides the detail line. Setting visibility in both branches undoes what a
            // recycled row carried.
            if ("".equals(holder.tv_detail.getText().toString().trim())) {
                holder.tv_detail.setVisibility(View.GONE);
            } else {
                holder.tv_detail.setVisibility(View.VISIBLE);
            }
            // The listener is read at bind time, so one set later reaches only rows bound after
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
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class Item extends RecyclerView.ViewHolder {
        private TextView tv_detail;
        private TextView tv_station;
        LinearLayout layout;

        public Item(View itemView) {
            super(itemView);
            tv_station = (TextView) itemView.findViewById(R.id.bus_station);
            tv_detail = (TextView) itemView.findViewById(R.id.station_detail);
            layout = (LinearLayout) itemView.findViewById(R.id.ly_search_item);

        }

    }

    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Only the first match is coloured: text "Central Park" with keyword "Park" gives index 8 and
     * a span over 8 to 12, and a null keyword throws. EXCLUSIVE_EXCLUSIVE means text inserted
     * later at either edge is not coloured.
     */
    public static CharSequence matcherSearchText(int textColor, String text, String keyword) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        int i = text.indexOf(keyword);
        if (i != -1) { //通过setspan方法设置颜色
            ssb.setSpan(new ForegroundColorSpan(textColor), i, i + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public interface setAdress{
        void setAd(int i);
    }
}
