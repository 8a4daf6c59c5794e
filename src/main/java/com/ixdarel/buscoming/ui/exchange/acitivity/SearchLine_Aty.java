/*
 * A search screen that works in one of two modes, set by the "tag" intent extra. With tag 3 it
 * posts the typed text to a server that matches stations and bus lines, and it shows saved search
 * history while the box is empty. With any other tag it asks AMap for input tips in 长沙市 and
 * returns the chosen place to the caller as an activity result. Typing drives every search.
 * Database reads and HTTP calls run off the main thread and report back through the Handler with
 * codes 100 (history loaded), 200 (search answer) and 300 (request failed). Picking a station
 * opens StationDetail_Aty. Picking a line first asks for its nearest station and then opens
 * BusLine_Aty. Either pick is added to history, and history is reloaded.
 */
package com.ixdarel.buscoming.ui.exchange.acitivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.comomm.HttpConstants;
import com.ixdarel.buscoming.base.BaseActivity;
import com.ixdarel.buscoming.db.HistoryDao;
import com.ixdarel.buscoming.home.activity.BusLine_Aty;
import com.ixdarel.buscoming.home.model.RecentStation_model;
import com.ixdarel.buscoming.home.model.StationsQuery_model;
import com.ixdarel.buscoming.ui.exchange.Adapter.SearchAddrAdapter;
import com.ixdarel.buscoming.ui.exchange.Adapter.SearchBusAdapter;
import com.ixdarel.buscoming.ui.exchange.Adapter.SearchBusHisAdapter;
import com.ixdarel.buscoming.ui.exchange.bean.HisBusSearchBean;
import com.ixdarel.buscoming.utils.AtySkil;
import com.ixdarel.buscoming.utils.CommUtil;
import com.ixdarel.buscoming.utils.RecyclerViewDivider;
import com.ixdarel.buscoming.widget.TitleBar;
import com.google.gson.Gson;
import com.talnevex.framework.utils.S;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Listens to the search box as a TextWatcher and receives AMap tip answers through onGetInputtips;
 * the focus callback is empty.
 */
public class SearchLine_Aty extends BaseActivity implements TextWatcher, View.OnFocusChangeListener, Inputtips.InputtipsListener{

    @BindView(R.id.titleBar) TitleBar titleBar;
    @BindView(R.id.Search_buslinerecy) RecyclerView listView;
    /**
     * vHistory is an included layout; initView looks up its child views.
     */
    @BindView(R.id.in_history) View vHistory;
    private RecyclerView rvHistory;
    private TextView tvClean;
    private View vNodata;
    /**
     * Shared store of past searches, obtained once in onInit.
     */
    private HistoryDao historyDao;
    private LinearLayout llData;
    /**
     * bAdapter exists only when tag is 3 and addrAdapter only otherwise; any code that uses one
     * must check the mode first.
     */
    private SearchBusAdapter bAdapter;
    private SearchAddrAdapter addrAdapter;
    /**
     * Built on the first history result that is not empty, and kept for the rest of the activity's
     * life.
     */
    private SearchBusHisAdapter busAdapter;
    /**
     * The keyword extra is used only as the search box hint.
     */
    private String extra;
    private LinearLayoutManager manager;
    /**
     * Search rows as string maps: type "1" is a station with name, id, lati and long; type "2" is
     * a line with name and id.
     */
    ArrayList<HashMap<String, String>> queryList = new ArrayList<>();
    List<Tip> addrList = new ArrayList<>();
    /**
     * 3 selects line search; in address mode, 1 and 2 choose the result code; it is 0 when the
     * extra is absent.
     */
    private int tag;
    private OkHttpClient client;
    /**
     * The same list object is handed to busAdapter, so it must be refilled in place and never
     * replaced.
     */
    List<HisBusSearchBean> busBeans = new ArrayList<>();

    /**
     * Created on the main thread with no Looper argument, so it runs there; background threads and
     * OkHttp callbacks send their results through it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    if (busBeans == null) {
                        busBeans = (List<HisBusSearchBean>) msg.obj;
                    } else {
                        // Clearing and refilling keeps the list that busAdapter holds, so
                        // notifyDataSetChanged shows the new rows.
                        busBeans.clear();
                        busBeans.addAll((List<HisBusSearchBean>) msg.obj);
                    }

                    // 没有历史数据
                    if (busBeans.size() == 0) {
                        // An empty history returns here, before any adapter exists; a later
                        // non-empty load builds it.
                        llData.setVisibility(View.GONE);
                        vNodata.setVisibility(View.VISIBLE);
                        return;
                    }

                    // Only the first non-empty load sets the layout manager, the adapter and both
                    // listeners; later loads only notify.
                    if (busAdapter == null) {
                        LinearLayoutManager layoutmanager = new LinearLayoutManager(SearchLine_Aty.this);
                        rvHistory.setLayoutManager(layoutmanager);
                        busAdapter = new SearchBusHisAdapter(SearchLine_Aty.this, busBeans);
                        rvHistory.setAdapter(busAdapter);

                        busAdapter.setOnDelClickListener(new SearchBusHisAdapter.OnDelClickListener() {
                            @Override
                            public void onDelClick(View view, int position, int count) {
                                // Deletes the stored entry by its trimmed name, then removes the
                                // row in memory so that it matches.
                                historyDao.delHistory(busBeans.get(position).getName().toString().trim());
                                busBeans.remove(position);
                                busAdapter.notifyDataSetChanged();
                                // count comes from the adapter; when it is 1 the panel switches to
                                // the no-data view and the store is asked to delete everything in
                                // the remaining list.
                                if (count == 1) { // 清空
                                    llData.setVisibility(View.GONE);
                                    vNodata.setVisibility(View.VISIBLE);
                                    historyDao.delAllHistory(busBeans);
                                }
                            }
                        });
                        busAdapter.setOnItemClickListener(new SearchBusHisAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Type 1 is a station and opens its detail screen at once. Lines
                                // have no coordinates stored, so they need the nearest-station
                                // request.
                                if (1 == busBeans.get(position).getType()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", busBeans.get(position).getName());
                                    bundle.putDouble("lati", busBeans.get(position).getStatLati());
                                    bundle.putDouble("long", busBeans.get(position).getStatLong());
                                    AtySkil.Skil(SearchLine_Aty.this, StationDetail_Aty.class, bundle);
                                    // Adds the pick to history again and reloads the history, so
                                    // the shown list follows the store.
                                    historyDao.addHistory(busBeans.get(position).getName(), 1, busBeans.get(position).getId(), busBeans.get(position).getStatLati(), busBeans.get(position).getStatLong());
                                    initHistoryData();
                                } else {
                                    queryRecentStation(busBeans.get(position).getId(), busBeans.get(position).getName());
                                }
                            }
                        });

                    } else busAdapter.notifyDataSetChanged();

                    llData.setVisibility(View.VISIBLE);
                    vNodata.setVisibility(View.GONE);


                    break;

                case 200:
                    // msg.obj is the raw body of the response to queryStatAndLine.
                    String str = (String) msg.obj;

                    Gson gson = new Gson();
                    StationsQuery_model query = gson.fromJson(str, StationsQuery_model.class);

                    // Rows are filled only when the server message is "成功"; any other message is
                    // shown to the user as it is.
                    if ("成功".equals(query.getMsg())) {
                        if (queryList.size() > 0) queryList.clear();
                        int i = 0;
                        // Stations come first and lines after them, so positions work as in this
                        // example: 2 stations and 3 lines give rows 0–1 as stations and rows 2–4
                        // as lines.
                        for (i = 0; i < query.getData().getStation().size(); i++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("name", query.getData().getStation().get(i).getSTAT_NAME());
                            map.put("id", query.getData().getStation().get(i).getID());
                            // Coordinates are stored as text and parsed back with Double.valueOf
                            // when a row is clicked.
                            map.put("lati", query.getData().getStation().get(i).getSTAT_LAT() + "");
                            map.put("long", query.getData().getStation().get(i).getSTAT_LNG() + "");
                            map.put("type", "1");
                            queryList.add(map);
                        }

                        for (i = 0; i < query.getData().getBusLine().size(); i++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("name", query.getData().getBusLine().get(i).getLINE_NAME());
                            map.put("id", query.getData().getBusLine().get(i).getLINE_CODE());
                            map.put("type", "2");
                            queryList.add(map);
                        }

                        // 适配器
                        bAdapter.setList(queryList);
                        // Passes the current trimmed query text to the adapter along with the
                        // rows.
                        bAdapter.setcFont(titleBar.searchLine_actv.getText().toString().trim());
                        // The listener is set again on every answer and reads queryList when a row
                        // is clicked, so it always sees the latest rows.
                        bAdapter.setOnItemClickListener(new SearchBusAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if ("1".equals(queryList.get(position).get("type"))) {
                                    Bundle bundle = new Bundle();
                                    String name = queryList.get(position).get("name").toString().trim();
                                    bundle.putString("name", name);
                                    double statLati = Double.valueOf(queryList.get(position).get("lati"));
                                    double statLong = Double.valueOf(queryList.get(position).get("long"));
                                    bundle.putDouble("lati", statLati);
                                    bundle.putDouble("long", statLong);
                                    AtySkil.Skil(SearchLine_Aty.this, StationDetail_Aty.class, bundle);
                                    historyDao.addHistory(name, 1, queryList.get(position).get("id").toString().trim(), statLati, statLong);
                                    initHistoryData();
                                } else {
                                    queryRecentStation(queryList.get(position).get("id").toString().trim(), queryList.get(position).get("name").toString().trim());
                                }
                            }
                        });
                    } else toMsg(query.getMsg());

                    break;

                case 300:
                    // The toast text depends on whether the device has a network connection at the
                    // time the failure arrives.
                    if (CommUtil.isConnected(SearchLine_Aty.this)) {
                        CommUtil.showToast("请求失败");
                    } else CommUtil.showToast("请确保网络状态良好");

                    break;
            }
        }
    };

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must happen before initView,
        // which reads the bound views.
        setContentView(R.layout.search_line_aty);
        TAG = "===SearchLine_Aty===";
        LogOut("搜索界面启动", TAG);
        ButterKnife.bind(this);
        historyDao = HistoryDao.getInstance(this);
        initView();
    }

    private void initView() {
        // These views belong to the included history layout, so they are looked up under vHistory
        // and not through the activity.
        rvHistory = (RecyclerView) vHistory.findViewById(R.id.rv_history);
        tvClean = (TextView) vHistory.findViewById(R.id.clear_history);
        vNodata = vHistory.findViewById(R.id.in_nodata);
        llData = (LinearLayout) vHistory.findViewById(R.id.ll_data);
        Intent intent = getIntent();
        extra = intent.getStringExtra("keyword");
        // A missing tag gives 0, which falls into address mode; picking a place then sets no
        // result code.
        tag = intent.getIntExtra("tag", 0);
        LogOut("tag==" + tag, TAG);

        titleBar.setShowSearch();
        titleBar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right title item closes the screen without setting a result.
                finish();
            }
        });
        titleBar.searchLine_actv.addTextChangedListener(this);
        titleBar.searchLine_actv.setHint(extra);
        titleBar.searchLine_actv.requestFocus();

        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(manager);
        listView.addItemDecoration(new RecyclerViewDivider(SearchLine_Aty.this, LinearLayoutManager.VERTICAL));

        // tag = 3 公交线路 ;
        if (tag == 3) {
            bAdapter = new SearchBusAdapter(this);
            listView.setAdapter(bAdapter);

            initHistoryData();
        } else {
            // Address mode hides the history panel for good and shows only the tip list.
            listView.setVisibility(View.VISIBLE);
            vHistory.setVisibility(View.GONE);
            addrAdapter = new SearchAddrAdapter(this);
            listView.setAdapter(addrAdapter);
        }

        // 键盘弹出
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) titleBar.searchLine_actv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(titleBar.searchLine_actv, 0);
                timer.cancel();
            }
        }, 500);
    }

    /**
     * Reloads history off the main thread and posts it with message 100; the handler refills the
     * list in place so the adapter keeps the same instance.
     */
    private void initHistoryData() {
        // The history read happens on a new thread, and its result reaches the UI only through
        // message 100.
        new Thread() {
            @Override
            public void run() {
                List<HisBusSearchBean> history = historyDao.getHistoryData();

                // The count is read only to be logged.
                LogOut("historyCount=" + historyDao.getHistoryCount(), TAG);

                Message msg = Message.obtain();
                msg.what = 100;
                msg.obj = history;
                handler.sendMessage(msg);
            }
        }.start();

        // Each call to initHistoryData sets this listener again. It switches the panel to the
        // no-data view and passes the current list to delAllHistory.
        tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llData.setVisibility(View.GONE);
                vNodata.setVisibility(View.VISIBLE);
                historyDao.delAllHistory(busBeans);
            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString().trim();
        // 清空集合中的数据
        addrList.clear();
        if (tag == 3) {
            // 请求集合置空
            if ("".equals(str)) {
                listView.setVisibility(View.GONE);
                vHistory.setVisibility(View.VISIBLE);
            }
            else {
                // Each non-empty keystroke starts its own request; earlier requests are not
                // cancelled.
                queryStatAndLine(str);
                listView.setVisibility(View.VISIBLE);
                vHistory.setVisibility(View.GONE);
                titleBar.setShowDel();
                LogOut("str=" + str, TAG);
            }

        } else {
            titleBar.setShowDel();
            // In address mode even an empty query is sent, and the city is fixed.
            InputtipsQuery inputquery = new InputtipsQuery(str, "长沙市");
            Inputtips inputtips = new Inputtips(this, inputquery);
            inputtips.setInputtipsListener(this);
            inputtips.requestInputtipsAsyn();


            // The adapter gets the query text now, before the tips for it arrive.
            addrAdapter.setcFont(str);
        }


    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }


    //返回结果监听
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        LogOut("list=" + list.size(), TAG);
        if (AMapException.CODE_AMAP_SUCCESS == rCode) {
            LogOut("list=" + list.toString(), TAG);
            // Each answer replaces the tips shown; answers to earlier keystrokes may still arrive.
            addrList.clear();
            for (int i = 0; i < list.size(); i++) {
                // Only tips that have both a POI id and a point are kept, because the click
                // handler reads the point. For example, 5 tips of which 2 have no point give 3
                // rows.
                if (list.get(i).getPoiID() != null && list.get(i).getPoint()!=null) {
                    addrList.add(list.get(i));
                }
            }

            addrAdapter.setList(addrList);
            addrAdapter.setOnItemClickListener(new SearchAddrAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent();
                    // The name goes back as "palace", the longitude as "point_jd" and the latitude
                    // as "point_wd".
                    intent.putExtra("palace", addrList.get(position).getName().toString().trim());
                    intent.putExtra("point_jd", addrList.get(position).getPoint().getLongitude());
                    intent.putExtra("point_wd", addrList.get(position).getPoint().getLatitude());
                    // tag 1 returns code 200 and tag 2 returns 300; any other tag finishes with no
                    // result set.
                    if (tag == 1) setResult(200, intent);
                    else if (tag == 2) setResult(300, intent);


                    finish();

                }
            });
        }
    }

    private void queryStatAndLine(String key) {
        // Each call makes a new client and stores it in the shared field.
        client = new OkHttpClient();

        // The single lineName field carries the query text, and the server answers with both
        // stations and lines.
        FormBody formBody = new FormBody.Builder()
                .add("lineName", key)
                .build();
        Request request = new Request.Builder()
                .url(HttpConstants.QUERY_LINE_URL)
                .post(formBody)
                .build();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogOut("onFailure", TAG);
                Message msg = Message.obtain();
                msg.what = 300;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check, so it is logged even for error
                // responses.
                final String string = response.body().string();
                LogOut("queryStatAndLine=" + string, TAG);
                // A non-success status is logged and dropped: no message is sent, so the screen
                // does not change. Only an IOException leads to message 300.
                if (response.isSuccessful()) {
                    Message msg = Message.obtain();
                    msg.obj = string;
                    msg.what = 200;
                    handler.sendMessage(msg);

                }
            }
        });
    }

    private void queryRecentStation(final String lineCode, final String lineName) {
        client = new OkHttpClient();

        // The position comes from saved preferences under "long" and "lat" and is 0 when none is
        // stored.
        FormBody formBody = new FormBody.Builder()
                .add("lineCode", lineCode)
                .add("lineName", lineName)
                .add("longitude", S.getPrefFloat(this, "long", 0f) + "")
                .add("latitude", S.getPrefFloat(this, "lat", 0f) + "")
                .build();
        Request request = new Request.Builder()
                .url(HttpConstants.BUS_STATION_NEARBY_URL)
                .post(formBody)
                .build();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogOut("onFailure", TAG);
                Message msg = Message.obtain();
                msg.what = 300;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String string = response.body().string();
                LogOut("queryRecentStation=" + string, TAG);
                // onResponse runs on an OkHttp thread, so parsing, starting the activity and
                // updating history are moved to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful()) {
                            Gson gson = new Gson();
                            RecentStation_model recentStat = gson.fromJson(string, RecentStation_model.class);
                            if ("成功".equals(recentStat.getMsg())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("line_code", lineCode);
                                bundle.putString("line_name", lineName);
                                bundle.putString("line_flag", "1");
                                bundle.putString("bus_sitename", recentStat.getData().getObj().getStatName());
                                bundle.putDouble("bus_long", recentStat.getData().getObj().getStatLng());
                                bundle.putDouble("bus_lati", recentStat.getData().getObj().getStatLat());
                                AtySkil.Skil(SearchLine_Aty.this, BusLine_Aty.class, bundle);
                                // Lines are saved as type 2 with zero coordinates, and the history
                                // click handler depends on this.
                                historyDao.addHistory(lineName, 2, lineCode, 0, 0);
                                initHistoryData();
                            } else {
                                // Any non-success message from the server is replaced with this
                                // fixed text.
                                toMsg("该线路暂无详细信息");
                            }

                        }
                    }
                });
            }
        });
    }

}
