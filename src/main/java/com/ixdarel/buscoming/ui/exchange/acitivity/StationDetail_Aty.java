/*
 * Shows the buses heading toward one station. The station name and coordinates come in the
 * launching intent, queryStation posts them to the nearby-bus endpoint, and the lines of the first
 * bus-list entry in the parsed reply feed a list adapter. Network callbacks run on OkHttp threads
 * and switch to the UI thread through runOnUiThread before they touch views or the shared data
 * model. Tapping a row opens BusLine_Aty for that line. A row's change button calls onChangLine,
 * which fetches the opposite direction and patches that row in place. Pull-to-refresh repeats
 * queryStation, and isRefreshing tells the callbacks to end the refresh animation.
 */
package com.ixdarel.buscoming.ui.exchange.acitivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.comomm.Connment;
import com.ixdarel.buscoming.comomm.HttpConstants;
import com.ixdarel.buscoming.base.BaseActivity;
import com.ixdarel.buscoming.home.activity.BusLine_Aty;
import com.ixdarel.buscoming.home.model.ChangeLine_model;
import com.ixdarel.buscoming.home.model.NearBus_model;
import com.ixdarel.buscoming.utils.AtySkil;
import com.ixdarel.buscoming.utils.CommUtil;
import com.ixdarel.buscoming.widget.TitleBar;
import com.ixdarel.buscoming.widget.XListView.XListView;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公交站详情
 */
public class StationDetail_Aty extends BaseActivity {


    private TitleBar titleBar;
    private XListView xlvStation;//车辆到站列表
    /**
     * Reassigned on every request: queryStation builds one with custom timeouts, and onChangLine
     * builds a default one.
     */
    private OkHttpClient client;
    private String statName;
    private double statLati, statLong;
    private CustomAdapter adapter;
    /**
     * Holds the latest nearby-bus reply. A successful response replaces it whole, and a failed
     * request leaves the previous reply in place. onChangLine and the row click handler read it
     * through getData(), so they depend on a query having filled it first.
     */
    private NearBus_model data = new NearBus_model();//车辆数据集合
    /**
     * Set only by the pull-to-refresh listener. The initial load therefore never calls
     * stopRefresh, and each callback clears the flag after ending the refresh.
     */
    private boolean isRefreshing = false; //是否下拉刷新

    private RelativeLayout rlLoading; //加载圈布局
    private LinearLayout noData;

    /**
     * Sets the layout before initView runs, because initView looks up every view by id in that
     * layout.
     */
    @Override
    protected void onInit(Bundle savedInstanceState) {
        setContentView(R.layout.activity_station_detail);
        // TAG is the label passed to every LogOut call in this activity.
        TAG = "===StationDetail_Aty===";
        LogOut("公交站详情界面启动",TAG);
        initView();

    }

    private void initView() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setLeftDrawable(R.mipmap.back);

        Intent intent = getIntent();
        statName = intent.getStringExtra("name");
        // A missing extra gives 0.0. The coordinates are sent as form strings later, so 0.0 goes
        // to the server as "0.0" and is not rejected here.
        statLati = intent.getDoubleExtra("lati", 0.0);
        statLong = intent.getDoubleExtra("long", 0.0);

        titleBar.setTitle(statName);
        xlvStation = (XListView) findViewById(R.id.list_station);
        noData = (LinearLayout) findViewById(R.id.ll_nodata);

        rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);

        //下拉刷新
        xlvStation.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                isRefreshing = true;
                queryStation();
            }
        });

        // Starts the first load straight away. Later loads come only from the refresh listener.
        queryStation();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 公交站车辆状态查询
     */
    private void queryStation() {
        // Builds a fresh client for each query, with a 10-second connect timeout and a 20-second
        // read timeout. A slow read therefore reaches onFailure as a SocketTimeoutException.
        client = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .build();
        // The direction flag is always "1" here. The station name goes in the lineName field, and
        // the coordinates are turned into strings with Double.toString, for example "113.25".
        FormBody formBody = new FormBody.Builder()
                .add("upDownFlag", "1")
                .add("lineName", statName)
                .add("longitude", statLong + "")
                .add("latitude", statLati + "")
                .build();
        // Logs each form field as name===value so the exact request can be checked in the log.
        for (int i = 0; i < formBody.size(); i++) {
            LogOut(formBody.name(i)+"==="+formBody.value(i),TAG);
        }
        Request request = new Request.Builder()
                .url(HttpConstants.BUS_NEARBY_URL)
                .post(formBody)
                .build();
        // enqueue returns at once. Both callbacks run on an OkHttp background thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                LogOut("===onFailure()===" + e.toString(),TAG);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a pull-to-refresh request ends the refresh animation, and a
                        // transport failure ends it with REFRESH_FAIL.
                        if (isRefreshing) {
                            isRefreshing = false;
                            xlvStation.stopRefresh(Connment.REFRESH_FAIL);//结束下拉刷新
                        }
                        // The list view's visibility is left as it was, so rows from an earlier
                        // success stay visible with the no-data view shown next to them.
                        noData.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);//隐藏加载圈

                        // The order of the checks decides the message: a read timeout comes first,
                        // then a connect failure, then a connectivity check. If the device is
                        // connected the request itself failed; otherwise the toast asks for a
                        // better network.
                        if (e instanceof SocketTimeoutException){
                            CommUtil.showToast("请求超时");
                        }else if (e instanceof ConnectException){
                            CommUtil.showToast("连接超时");
                        }else if (CommUtil.isConnected(StationDetail_Aty.this)){
                            CommUtil.showToast("请求失败");
                        }else {
                            CommUtil.showToast("请确保网络状态良好");
                        }

                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the background thread, because string() blocks. It is read
                // before the status is checked, so a non-2xx body is consumed and logged as well.
                final String string = response.body().string();
                LogOut("queryStation=" + string,TAG);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful()) {
                            Gson gson = new Gson();
                            // Parses the reply into the shared model, replacing whatever an
                            // earlier load or onChangLine had set.
                            data = gson.fromJson(string, NearBus_model.class);
                            // Rows are shown only when the message equals the server's success
                            // text and the bus list is non-empty. Of that list, only entry 0 is
                            // used; its lines become the rows.
                            if ("成功".equals(data.getMsg()) && data.getData().getBusList().size() > 0) {

                                // A new adapter is made for every successful response. It wraps
                                // the lines list of entry 0 itself, which is why the row patch in
                                // onChangLine shows up in the list.
                                adapter = new CustomAdapter(StationDetail_Aty.this, data.getData().getBusList().get(0).getLines());
                                xlvStation.setAdapter(adapter);
                                xlvStation.setVisibility(View.VISIBLE);
                                noData.setVisibility(View.GONE);
                                rlLoading.setVisibility(View.GONE);
                            } else {
                                xlvStation.setVisibility(View.GONE);
                                noData.setVisibility(View.VISIBLE);
                                rlLoading.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-2xx status is a failed request: the no-data view is shown.
                            noData.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);
                            CommUtil.showToast("请求失败");
                        }
                        // Any response that arrives, including a non-2xx one or an empty list,
                        // ends the refresh with REFRESH_SUCCEED. Only onFailure reports
                        // REFRESH_FAIL.
                        if (isRefreshing) {
                            isRefreshing = false;
                            xlvStation.stopRefresh(Connment.REFRESH_SUCCEED);//结束下拉刷新
                        }
                    }
                });
            }
        });
    }

    /**
     * 更换方向/或反向线路
     * @param lineCode 线路code
     * @param  statCode 站点code
     * @param upDownFlag  上下行标志
     * @param groupPos  线路所在ListGroupView位置
     * @param childPos  线路所在ListChildView位置
     */
    private void onChangLine(final String lineCode, final String statCode, int upDownFlag, final int groupPos, final int childPos) {
        // A default OkHttpClient with the library's standard timeouts. It replaces the client
        // field that queryStation uses.
        client = new OkHttpClient();
        // The row asked about, kept so that a refresh in between does not redirect the answer.
        final NearBus_model.DataBean.BusListBean.LinesBean line = data.getData().getBusList().get(groupPos).getLines().get(childPos);
        // The server gets the flag already toggled by the caller, plus the station code and
        // coordinates, so it can answer for the opposite direction at this stop.
        FormBody formBody = new FormBody.Builder()
                .add("lineCode", lineCode)
                .add("upDownFlag", upDownFlag + "")
                .add("longitude", String.valueOf(statLong))
                .add("latitude", String.valueOf(statLati))
                .add("statCode", statCode)
                .build();
        Request request = new Request.Builder()
                .url(HttpConstants.CHANGE_LINE_URL)
                .post(formBody)
                .build();
        // A failure only shows a toast. The row keeps its old direction and arrival data.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogOut("onFailure()",TAG);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toMsg("请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String string = response.body().string();
                LogOut("onChangLine=" + string,TAG);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-2xx status is ignored silently, so the row stays as it was.
                        if (response.isSuccessful()) {
                            Gson gson = new Gson();
                            ChangeLine_model lineData = gson.fromJson(string, ChangeLine_model.class);
                            // The row is updated in place. The adapter's list holds the same
                            // rows, so notifyDataSetChanged redraws it; a row that a refresh has
                            // replaced in between is no longer shown.
                            line.setUpDownFlag(lineData.getData().getBusList().getUpDownFlag());
                            line.setDirectionStatName(lineData.getData().getBusList().getDirectionStatName());
                            line.setNextStation(lineData.getData().getBusList().getNextStation());
                            line.setRemainingTime(lineData.getData().getBusList().getRemainingTime());
                            line.setRange(lineData.getData().getBusList().getRange());
                            line.setDistanceStion(lineData.getData().getBusList().getDistanceStion());

                            // Uses the adapter from the latest queryStation response.
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
            }
        });
    }

    /**
     * Lists one station's lines from a list it receives and does not copy. getView inflates a new
     * row for every call and wires each row's two click listeners to the row's position.
     */
    private class CustomAdapter extends BaseAdapter {

        Context mContext;
        LayoutInflater mInflater;
        List<NearBus_model.DataBean.BusListBean.LinesBean> list;

        public CustomAdapter(Context context, List<NearBus_model.DataBean.BusListBean.LinesBean> busList) {
            mContext = context;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            list = busList;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returns the position as the id, so ids are stable only while the list is unchanged.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // 每次都重新创建条目视图，不复用
            if (true) {
                convertView = mInflater.inflate(R.layout.item_fjgj_child, null);
                holder = new ViewHolder();
                holder.llChild = (LinearLayout) convertView.findViewById(R.id.ll_child);
                holder.tvLine = (TextView) convertView.findViewById(R.id.xiangLu_tv);
                holder.tvStatName = (TextView) convertView.findViewById(R.id.fangXiang_tv);
                holder.tvNext = (TextView) convertView.findViewById(R.id.xiaYiZhan_tv);
                holder.tvChange = (ImageButton) convertView.findViewById(R.id.tv_change);
                holder.tvTime = (TextView) convertView.findViewById(R.id.shiJian_tv);
                holder.tvStations = (TextView) convertView.findViewById(R.id.zhanShu_tv);
                holder.tvKm = (TextView) convertView.findViewById(R.id.cheJuLi_tv);

                holder.line1= convertView.findViewById(R.id.line1);
                holder.line2= convertView.findViewById(R.id.line2);
                holder.line3= convertView.findViewById(R.id.line3);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Only the first row changes these dividers from their layout defaults. This is safe
            // because rows are never reused.
            if (position ==0){
                holder.line1.setVisibility(View.GONE);
                holder.line2.setVisibility(View.VISIBLE);
            }

            // Only a Double remaining time fills the time, stop-count and distance views. Any
            // other value, including null, makes all three INVISIBLE, so the row keeps its height.
            Object remainTime = list.get(position).getRemainingTime();
            int suffixLength = 1;
            if (remainTime instanceof Double){
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvStations.setVisibility(View.VISIBLE);
                holder.tvKm.setVisibility(View.VISIBLE);
                double time = (Double) remainTime;
                String text;
                // Times over one minute show whole minutes, and anything at or below one minute
                // shows seconds. For example, 12.7 gives "约12分钟" with suffix length 2, and 0.5
                // gives "约30秒" with suffix length 1. Exactly 1.0 falls into the seconds branch as
                // "约60秒".
                if (time>1){
                   text="约"+(int)time+"分钟";
                    suffixLength=2;
                    holder.tvTime.setTextColor(getResources().getColor(R.color.appBlueColor));
                    holder.tvStations.setTextColor(getResources().getColor(R.color.appTextBlack1));
                    holder.tvKm.setTextColor(getResources().getColor(R.color.appTextBlack1));
                }else {
                    text="约"+(int)(time*60)+"秒";
                    suffixLength=1;
                    holder.tvTime.setTextColor(getResources().getColor(R.color.appTextOrange));
                    holder.tvStations.setTextColor(getResources().getColor(R.color.appTextOrange));
                    holder.tvKm.setTextColor(getResources().getColor(R.color.appTextOrange));
                }

                // The about-to-arrive marker overrides both colour branches and turns the row
                // orange. It also replaces the stop count with that text.
                if ("即将到站".equals(list.get(position).getDistanceStion())){
                    holder.tvTime.setTextColor(getResources().getColor(R.color.appTextOrange));
                    holder.tvStations.setTextColor(getResources().getColor(R.color.appTextOrange));
                    holder.tvKm.setTextColor(getResources().getColor(R.color.appTextOrange));
                    holder.tvStations.setText("即将到站");
                }else {
                    // An Integer count is appended as is. Any other value is cast to Double and
                    // truncated, so 3.0 becomes "3站".
                    if (list.get(position).getDistanceStion() instanceof Integer){
                        holder.tvStations.setText(list.get(position).getDistanceStion()+"站");
                    }else {
                        double stations = (Double) list.get(position).getDistanceStion();
                        holder.tvStations.setText((int)(stations)+"站");
                    }
                }

                Spannable span = Spannable.Factory.getInstance().newSpannable(text);
                // Draws the number at twice the text size. Because the span starts at 1, the "约"
                // prefix is never enlarged.
                RelativeSizeSpan span1 = new RelativeSizeSpan(2.0f);
                // The bold span starts at index 1, after the leading "约", and ends before the unit
                // suffix, whose length suffixLength holds: 2 for "分钟", 1 for "秒". For example, "约12分钟"
                // enlarges "12" (chars 1..4).
                span.setSpan(span1, 1, text.length()-suffixLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.tvTime.setText(span);

                double range;
                // The range can arrive as an Integer or a Double, and both become a double in
                // metres.
                if (list.get(position).getRange() instanceof Integer){
                    range=(Integer)list.get(position).getRange()+0.0;
                }else {
                    range = (Double) list.get(position).getRange();
                }

                // Under 1000 the range shows whole metres, so 850.6 becomes " / 850m". From 1000
                // up it shows kilometres with one decimal, so 1234 becomes " / 1.2km".
                if (range<1000){
                    holder.tvKm.setText(" / "+(int)range+"m");
                }else {
                    double x = range/1000.0;
                    DecimalFormat dfs = new DecimalFormat("0.0");
                    String f  =dfs.format(x);
                    holder.tvKm.setText(" / "+f+"km");
                }
            }else {
                holder.tvTime.setVisibility(View.INVISIBLE);
                holder.tvStations.setVisibility(View.INVISIBLE);
                holder.tvKm.setVisibility(View.INVISIBLE);
            }

            holder.tvLine.setText(list.get(position).getLineName());
            // When no direction name is given, the label is hidden but keeps its space, so the
            // other columns do not shift.
            if (list.get(position).getDirectionStatName() == null) {
                holder.tvStatName.setVisibility(View.INVISIBLE);
            } else {
                holder.tvStatName.setVisibility(View.VISIBLE);
                holder.tvStatName.setText("(" + list.get(position).getDirectionStatName() + "方向)");
            }
            holder.tvNext.setText(list.get(position).getNextStation());

            holder.llChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is read at click time, so it reflects any in-place update from
                    // onChangLine.
                    NearBus_model.DataBean.BusListBean.LinesBean linesBean = list.get(position);
                    String line = linesBean.getLineName();
                    LogOut("====onChildClick===" + line,TAG);
                    Bundle bundle = new Bundle();
                    bundle.putString("line_code", linesBean.getLineCode());
                    bundle.putString("line_name", line);
                    bundle.putString("line_flag", linesBean.getUpDownFlag() + "");
                    // The station name comes from bus-list entry 0 of the shared model, the same
                    // entry whose lines fill this list.
                    bundle.putString("bus_sitename", data.getData().getBusList().get(0).getStationName());
                    bundle.putDouble("bus_long", statLong);
                    bundle.putDouble("bus_lati", statLati);

                    // Hands the bundle to AtySkil.Skil with BusLine_Aty as the target.
                    AtySkil.Skil(StationDetail_Aty.this, BusLine_Aty.class, bundle);
                }
            });
            holder.tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String lineCode = list.get(position).getLineCode();
                    String statCode = list.get(position).getStatCode();
                    int upDownFlag;
                    // Toggles the direction: 1 becomes 2, and any other flag becomes 1. For
                    // example, a row on flag 2 asks for flag 1.
                    if (list.get(position).getUpDownFlag() == 1) {
                        upDownFlag = 2;
                    } else {
                        upDownFlag = 1;
                    }
                    // The group index is always 0, matching the bus-list entry whose lines this
                    // adapter shows. The position gives the row to patch.
                    onChangLine(lineCode, statCode, upDownFlag, 0, position);
                }
            });

            return convertView;
        }
    }



    /**
     * Caches one row's child views while getView fills them. The three line fields are divider
     * views whose visibility marks the first row.
     */
    private class ViewHolder {
        LinearLayout llChild;
        TextView tvNext;
        TextView tvLine;
        TextView tvStatName;
        ImageButton tvChange;
        TextView tvStations; //显示到站站数
        TextView tvTime; //显示到站时间
        TextView tvKm; //车距

        View line1,line2,line3;
    }

}
