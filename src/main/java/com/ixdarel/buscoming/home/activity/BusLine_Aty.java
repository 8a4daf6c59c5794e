/*
 * Shows one bus line as seen from a chosen station. The launching intent supplies the line and the
 * station. While the screen is resumed, a timer repeatedly posts the detail query, and each
 * answer, parsed on the main thread, fills the title, direction, run times, the three nearest
 * buses, the favourite icon and the station list. The newest answer is kept in detail, which the
 * favourite and map buttons need, so those buttons do nothing until the first reply arrives.
 * Toggling the favourite posts to the add or delete endpoint and then runs the query again.
 */
package com.ixdarel.buscoming.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.base.BaseActivity;
import com.ixdarel.buscoming.comomm.HttpConstants;
import com.ixdarel.buscoming.home.model.LineDetail_model;
import com.ixdarel.buscoming.home.model.LineDetail_model.DataBean.BusGpsListBean;
import com.ixdarel.buscoming.home.model.Result_model;
import com.ixdarel.buscoming.main.Login_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.BusLineMap_Aty;
import com.ixdarel.buscoming.utils.AMapUtil;
import com.ixdarel.buscoming.utils.AtySkil;
import com.ixdarel.buscoming.utils.CommUtil;
import com.ixdarel.buscoming.widget.TitleBar;
import com.ixdarel.buscoming.widget.busLineView.BusLineItem;
import com.talnevex.framework.utils.S;
import com.talnevex.framework.utils.TimerHelper;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公交线路详情：所选站点所在方向的线路、最近的三辆车、收藏，按设置的频率刷新
 */
public class BusLine_Aty extends BaseActivity implements View.OnClickListener {

    private TitleBar titleBar;
    private TextView tvDirection, tvTime;
    private TextView[] tvBus = new TextView[3]; //最近的三辆车
    private ImageView ivCollect;
    private StationAdapter adapter;

    /**
     * One client is shared by the detail query and the favourite request.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * Started in onResume and stopped in onPause, so polling happens only while the screen is
     * visible.
     */
    private TimerHelper timerHelper = new TimerHelper();
    /**
     * Read once from the launching intent in initView and sent with every detail query.
     */
    private String lineCode, lineName, lineFlag, statName;
    /**
     * The chosen station's coordinates, 0.0 when the intent lacks them. They are used only for the
     * walk-to-station route.
     */
    private double statLong, statLati;
    /**
     * Null until the first successful reply, and replaced by each later reply.
     */
    private BusGpsListBean detail; //线路详情
    /**
     * Built in showDetail from the up or down times. Until then it is empty, so the map screens
     * can receive an empty string.
     */
    private String runTime = ""; //首末班时间

    @Override
    protected void onInit(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bus_line);
        // Replaces the class-name tag inherited from BaseActivity with a fixed tag for this
        // screen's logs.
        TAG = "===BusLine_Aty===";
        LogOut("公交线路详情界面启动", TAG);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // These intent keys must be set by the caller; a missing string extra stays null.
        lineCode = intent.getStringExtra("line_code");
        lineName = intent.getStringExtra("line_name");
        lineFlag = intent.getStringExtra("line_flag");
        statName = intent.getStringExtra("bus_sitename");
        statLong = intent.getDoubleExtra("bus_long", 0.0);
        statLati = intent.getDoubleExtra("bus_lati", 0.0);

        titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setLeftDrawable(R.mipmap.back);
        titleBar.setTitle(lineName);

        tvDirection = (TextView) findViewById(R.id.tv_direction);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvBus[0] = (TextView) findViewById(R.id.tv_bus1);
        tvBus[1] = (TextView) findViewById(R.id.tv_bus2);
        tvBus[2] = (TextView) findViewById(R.id.tv_bus3);
        ivCollect = (ImageView) findViewById(R.id.iv_collect);
        ivCollect.setOnClickListener(this);
        findViewById(R.id.btn_map).setOnClickListener(this);
        findViewById(R.id.btn_walk).setOnClickListener(this);

        adapter = new StationAdapter();
        ((ListView) findViewById(R.id.lv_station)).setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //显示时立即查询，之后按设置里的刷新频率（秒）刷新
        long period = S.getPrefInt(this, "steep", 30) * 1000L;
        timerHelper.start(new Runnable() {
            @Override
            public void run() {
                queryDetail();
            }
        }, 0, period);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling so that no queries are sent while the screen is hidden. onResume starts
        // the timer again.
        timerHelper.stop();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                // A user id of "0" counts as signed out, so the tap opens the login screen instead
                // of changing the favourite.
                String userId = S.getPrefString(this, "user_id", "0");
                if ("0".equals(userId)) {
                    AtySkil.Skil(this, Login_Aty.class);
                } else if (detail != null) {
                    changeCollection(userId);
                }
                break;
            case R.id.btn_map:
                if (detail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", detail.getLineName());
                    // The map screen is labelled with the first station in this direction's
                    // station list.
                    bundle.putString("firstStation", detail.getAllStationList().get(0).getStatName());
                    bundle.putString("time", runTime);
                    AtySkil.Skil(this, BusLineMap_Aty.class, bundle);
                }
                break;
            case R.id.btn_walk:
                // Works without detail because it needs only the station from the intent.
                // LatLonPoint takes latitude first, then longitude.
                Bundle bundle = new Bundle();
                bundle.putString("title", "导航到站");
                bundle.putString("line", statName);
                bundle.putParcelable("end", new LatLonPoint(statLati, statLong));
                bundle.putString("time", runTime);
                AtySkil.Skil(this, BusLineMap_Aty.class, bundle);
                break;
        }
    }

    /**
     * 查询线路详情
     */
    private void queryDetail() {
        // The user id is sent with the line and station, and the reply's collected flag then
        // drives the favourite icon in showDetail.
        FormBody formBody = new FormBody.Builder()
                .add("lineCode", lineCode)
                .add("lineName", lineName)
                .add("upDownFlag", lineFlag)
                .add("statName", statName)
                .add("userId", S.getPrefString(this, "user_id", "0"))
                .build();
        Request request = new Request.Builder()
                .url(HttpConstants.BUS_DETAILS_URL)
                .post(formBody)
                .build();
        // enqueue runs these callbacks on OkHttp's background thread, so every view change below
        // is posted with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogOut("onFailure()" + e, TAG);
                // Picks the message by connectivity: if the device is connected, the request
                // itself failed; otherwise the user is asked to check the network.
                if (CommUtil.isConnected(BusLine_Aty.this)) {
                    CommUtil.showToast("请求失败");
                } else {
                    CommUtil.showToast("请确保网络状态良好");
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here, on the background thread, before posting. A body can be
                // read only once, and reading it can block on the network.
                final String string = response.body().string();
                LogOut("queryDetail=" + string, TAG);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-2xx status shows nothing; the next timer tick simply queries
                        // again.
                        if (response.isSuccessful()) {
                            LineDetail_model data = new Gson().fromJson(string, LineDetail_model.class);
                            // A msg of "成功" marks success. Any other msg text is shown to the user
                            // as it is.
                            if ("成功".equals(data.getMsg())) {
                                // Only the first entry of busGpsList is displayed.
                                showDetail(data.getData().getBusGpsList().get(0));
                            } else {
                                toMsg(data.getMsg());
                            }
                        }
                    }
                });
            }
        });
    }

    private void showDetail(BusGpsListBean bean) {
        // Kept so that onClick and changeCollection work from the newest reply.
        detail = bean;
        titleBar.setTitle(bean.getLineName());
        List<BusGpsListBean.AllStationListBean> stations = bean.getAllStationList();
        // The direction is named after the last station in the list. For example, a list ending at
        // 火车站 shows "火车站方向".
        tvDirection.setText(stations.get(stations.size() - 1).getStatName() + "方向");
        // An upDownFlag of "2" selects the down times. Any other value, including null, uses the
        // up times.
        if ("2".equals(bean.getUpDownFlag())) {
            runTime = "首班 " + bean.getDownFirstRunTime() + "  末班 " + bean.getDownLastRunTime();
        } else {
            runTime = "首班 " + bean.getUpFirstRunTime() + "  末班 " + bean.getUpLastRunTime();
        }
        tvTime.setText(runTime);
        // A collected value of "1" shows the filled icon; anything else shows the empty one.
        ivCollect.setImageResource("1".equals(bean.getCollected()) ? R.mipmap.shoucang_t : R.mipmap.shoucang_f);

        //三个位置字段由Gson读成Map，先转成各自的bean；没有的车为null
        Gson gson = new Gson();
        // toJsonTree turns a missing position into JsonNull, and fromJson of JsonNull returns
        // null, which the lines below rely on.
        BusGpsListBean.FirstPositionBean first = gson.fromJson(gson.toJsonTree(bean.getFirstPosition()), BusGpsListBean.FirstPositionBean.class);
        BusGpsListBean.SecondPositionBean second = gson.fromJson(gson.toJsonTree(bean.getSecondPosition()), BusGpsListBean.SecondPositionBean.class);
        BusGpsListBean.ThirdPositionBean third = gson.fromJson(gson.toJsonTree(bean.getThirdPosition()), BusGpsListBean.ThirdPositionBean.class);
        // remainingTime and range are passed as the server sent them; busText does the unit
        // scaling.
        tvBus[0].setText("第1辆：" + (first == null ? "暂无车辆" : busText(first.getRemainingTime(), first.getStationOrderDifference(), first.getRange())));
        tvBus[1].setText("第2辆：" + (second == null ? "暂无车辆" : busText(second.getRemainingTime(), second.getStationOrderDifference(), second.getRange())));
        tvBus[2].setText("第3辆：" + (third == null ? "暂无车辆" : busText(third.getRemainingTime(), third.getStationOrderDifference(), third.getRange())));

        // Clearing before refilling keeps repeated polls from piling up duplicate stations.
        adapter.clear();
        for (BusGpsListBean.AllStationListBean s : stations) {
            BusLineItem item = new BusLineItem();
            item.index = s.getStationOrder();
            item.name = s.getStatName();
            // Marks the row whose station code equals the reply's statCode, which is the station
            // this screen was opened for.
            item.isCurrentPosition = s.getStatCode().equals(bean.getStatCode());
            adapter.add(item);
        }
    }

    /**
     * 到站时间、站数和距离，如"约3分钟 / 2站 / 850米"
     */
    private String busText(double remainingTime, String stations, int range) {
        // remainingTime is multiplied by 60 and truncated to a long: 2.5 gives 150 and 2.51 gives
        // 150 too. stations is inserted exactly as sent.
        return AMapUtil.getFriendlyTime((long) (remainingTime * 60)) + " / " + stations + "站 / " + AMapUtil.getFriendlyLength(range);
    }

    /**
     * 收藏或取消收藏本线路在所选站点
     */
    private void changeCollection(String userId) {
        // Captured before the request, so the callback reports and refreshes against the state
        // that was toggled, even if detail is replaced meanwhile by a poll.
        final boolean collected = "1".equals(detail.getCollected());
        FormBody.Builder builder = new FormBody.Builder()
                .add("userId", userId)
                .add("statCode", detail.getStatCode());
        // The two endpoints take different fields. Removal sends the line code under lineId, while
        // adding sends lineCode together with the direction flag.
        if (collected) {
            builder.add("lineId", detail.getLineCode());
        } else {
            builder.add("lineCode", detail.getLineCode()).add("upDownFlag", detail.getUpDownFlag());
        }
        Request request = new Request.Builder()
                .url(collected ? HttpConstants.DEL_COLLECTION_URL : HttpConstants.ADD_COLLECTION_URL)
                .post(builder.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogOut("onFailure()" + e, TAG);
                // Uses toMsg, which switches to the UI thread, because this callback runs on a
                // background thread.
                toMsg("请求失败");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String string = response.body().string();
                LogOut("changeCollection=" + string, TAG);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful()) {
                            Result_model result = new Gson().fromJson(string, Result_model.class);
                            if ("成功".equals(result.getMsg())) {
                                toMsg(collected ? "取消成功" : "收藏成功");
                                // Queries again so that detail and the icon show the new state;
                                // the next toggle reads collected from that refreshed detail.
                                queryDetail();
                            } else {
                                toMsg(result.getMsg());
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 本方向的站点，所选站点标为蓝色
     */
    private class StationAdapter extends ArrayAdapter<BusLineItem> {

        /**
         * Uses the platform's single-TextView row layout, which is why getView can cast the row to
         * TextView.
         */
        StationAdapter() {
            super(BusLine_Aty.this, android.R.layout.simple_list_item_1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView inflates or reuses the row and sets the item's toString() as its text;
            // that text is then replaced with the index and the name.
            TextView tv = (TextView) super.getView(position, convertView, parent);
            BusLineItem item = getItem(position);
            tv.setText(item.index + "  " + item.name);
            // Both colours are set on every bind because recycled rows would otherwise keep their
            // previous colour.
            tv.setTextColor(getResources().getColor(item.isCurrentPosition ? R.color.appBlueColor : R.color.appTextBlack));
            return tv;
        }
    }
}
