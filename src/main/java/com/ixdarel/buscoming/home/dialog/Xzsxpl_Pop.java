/*
 * Shows a popup where the user picks an interval from six fixed values, 5 to 30 in steps of 5,
 * each labelled with an "S" suffix, and stores the pick as an int under the preference key
 * "steep". The inner adapter reads the stored value when it is created, highlights the matching
 * row, and changes its current pick on each row tap. Confirm writes that pick to preferences and
 * dismisses the popup; cancel dismisses without saving. The constructor inflates and wires the
 * views before it configures the window, because setContentView needs popView to exist.
 */
package com.ixdarel.buscoming.home.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdarel.buscoming.R;
import com.talnevex.framework.utils.S;

public class Xzsxpl_Pop extends PopupWindow implements View.OnClickListener{
    private Context context;
    private View popView;
    /**
     * Both buttons route their taps to this class's onClick, which tells them apart by view id.
     */
    private TextView cancel_tv,sure_tv;
    private RecyclerView pinLu_rv;
    private MyAdapter myAdapter;

    public Xzsxpl_Pop(Context context) {
        super(context);
        this.context = context;
        init(context);
        // Must run after init, since it installs popView as the window content.
        setPopupWindow();
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.xzxspl_pop,null);

        cancel_tv = (TextView) popView.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(this);
        sure_tv = (TextView) popView.findViewById(R.id.sure_tv);
        sure_tv.setOnClickListener(this);
        pinLu_rv = (RecyclerView) popView.findViewById(R.id.pinlu_rv);
        pinLu_rv.setLayoutManager(new LinearLayoutManager(context));
        myAdapter = new MyAdapter();
        pinLu_rv.setAdapter(myAdapter);

    }

    private void setPopupWindow() {
        this.setContentView(popView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable window receives key events and takes focus from the screen beneath it; with
        // outside touch enabled, a tap outside dismisses it.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.TopFade);
        // A background drawable is set, fully transparent because the color value is 0, so that
        // only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancel_tv:
                this.dismiss();
                break;
            case R.id.sure_tv:
                //保存选中的频率
                S.setPrefInt(context,"steep",myAdapter.currentPinLu);
                this.dismiss();
                break;
        }
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder>{
        /**
         * Values in seconds shown as rows; row position maps directly to the array index.
         */
        private int[] data = new int[]{5,10,15,20,25,30};
        /**
         * Read once, when the popup is built, with 30 as the default. If the stored number is not
         * one of the six values, no row is highlighted until the user taps one.
         */
        private int currentPinLu = S.getPrefInt(context,"steep",30);
        @Override
        public int getItemCount() {
            return data.length;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_pinlv,parent,false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.pinlu_tv.setText(data[position]+"S");
            // Only the row whose value equals the current pick gets the gray background. For
            // example, a stored 15 highlights the third row, at position 2.
            if( data[position]==currentPinLu){
                holder.pinlu_tv.setBackgroundResource(R.color.gray_btn_bg_color);
            }else {
                holder.pinlu_tv.setBackgroundResource(R.color.bgFF);
            }

            holder.pinlu_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is captured at bind time; notifyDataSetChanged then rebinds every
                    // row, so the old highlight is cleared and the new one is drawn.
                    currentPinLu = data[position]  ;
                    notifyDataSetChanged();
                }
            });

        }

         class MyViewHolder extends RecyclerView.ViewHolder {
             private TextView pinlu_tv ;
            public MyViewHolder(View itemView) {
                super(itemView);
                // The item layout must contain a TextView with id pinlu_tv, because
                // onBindViewHolder uses it unchecked.
                pinlu_tv = (TextView) itemView.findViewById(R.id.pinlu_tv);
            }
        }
    }
}
