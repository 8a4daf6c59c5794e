/*
 * Shows bus search results, each a map whose "name" entry is drawn with the current keyword
 * coloured. setcFont stores the keyword, and setList swaps in the results and refreshes. Both
 * should be set before rows bind. Taps forward the position captured at bind time.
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
import android.widget.TextView;

import com.ixdarel.buscoming.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchBusAdapter extends RecyclerView.Adapter<SearchBusAdapter.Item> {
    private Context context;
    private List<HashMap<String, String>> list = new ArrayList<>();
    /**
     * Must be set through setcFont before any row binds, since matcherSearchText calls indexOf on
     * it and a null keyword throws.
     */
    private String str;

    public void setcFont(String str) {
        this.str = str;
    }

    public void setList(List<HashMap<String, String>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public SearchBusAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SearchBusAdapter.Item onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_bus_search, parent, false);
        return new Item(inflate);
    }

    @Override
    public void onBindViewHolder(final Item holder, final int position) {
        if (list.size() > 0) {
            // Each map needs a "name" entry, because a missing one makes toString() throw. The
            // colour is looked up from resources on every bind.
            holder.tvName.setText(matcherSearchText(context.getResources().getColor(R.color.appTextBlack), list.get(position).get("name").toString().trim(), str));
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

        private TextView tvName;

        public Item(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);

        }

    }

    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static CharSequence matcherSearchText(int textColor, String text, String keyword) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        int i = text.indexOf(keyword);
        if (i != -1) { //通过setspan方法设置颜色
            ssb.setSpan(new ForegroundColorSpan(textColor), i, i + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }
}
