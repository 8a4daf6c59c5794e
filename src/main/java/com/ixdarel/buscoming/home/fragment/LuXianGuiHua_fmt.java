/*
 * A fragment that plans bus routes between a start and an end place, chosen either in a search
 * screen or from saved history. Tapping a field opens SearchLine_Aty for a result.
 * onActivityResult stores the name and coordinates through setBusInfo and, once the other field
 * has text, hides the history and calls SearchBusRoads. That call's asynchronous answer arrives in
 * onBusRouteSearched, which saves the pair to history and fills the route list. History loads on a
 * background thread and reaches the main thread as handler message 100. The text "我的位置" in either
 * field means the current position, read from the "lat" and "long" preferences instead of from
 * stored coordinates.
 */
package com.ixdarel.buscoming.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.base.BaseFragment;
import com.ixdarel.buscoming.db.LXCXHistoryDao;
import com.ixdarel.buscoming.ui.exchange.Adapter.RoadsAdapter;
import com.ixdarel.buscoming.ui.exchange.Adapter.SearchAddrHisAdapter;
import com.ixdarel.buscoming.ui.exchange.acitivity.RoadDetail_Aty;
import com.ixdarel.buscoming.ui.exchange.acitivity.SearchLine_Aty;
import com.ixdarel.buscoming.ui.exchange.bean.HisLXSearchBean;
import com.ixdarel.buscoming.ui.exchange.bean.HistoryBean;
import com.ixdarel.buscoming.utils.AtySkil;
import com.talnevex.framework.utils.S;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线规划页面
 */

public class LuXianGuiHua_fmt extends BaseFragment implements View.OnClickListener, RouteSearch.OnRouteSearchListener {
    private View contentView;
    /**
     * Holds the last successful result so the route item click can pass it on to RoadDetail_Aty.
     */
    private BusRouteResult mBusRouteResult;
    Unbinder unbinder;
    @BindView(R.id.et_startStation)
    EditText etStartStation;
    @BindView(R.id.et_endStation)
    EditText etEndStation;
    @BindView(R.id.ghRoads)
    RecyclerView ghRoads;
    @BindView(R.id.in_history)
    View vHistory;
    @BindView(R.id.ib_exchange)
    ImageButton ibChange;

    private RoadsAdapter adapter;
    /**
     * Latitude (wd) and longitude (jd) from the last search-screen result; setBusInfo passes them
     * to LatLonPoint in that order.
     */
    private double wd, jd;
    private List<BusPath> mBusPathList = new ArrayList<BusPath>();
    /**
     * Null until a search result, a history tap or readMyPosition sets them. SearchBusRoads reads
     * both, so each must be assigned before it runs; callers only check that the other field has
     * text.
     */
    private LatLonPoint startPoint, endpPoint;
    private RouteSearch routeSearch;
    private String extra;
    private boolean isSearch = false;
    //搜索历史
    private LXCXHistoryDao historyDao;
    private List<HistoryBean> historylist;
    private RecyclerView rvHistory;
    private TextView tvClean;
    /**
     * The history adapter is given this same list object, so the handler refills it in place
     * instead of replacing it, and the adapter sees the change.
     */
    List<HisLXSearchBean> lxBeans = new ArrayList<>();
    private SearchAddrHisAdapter lxAdapter;
    private View vNodata;
    private LinearLayout llData;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 100 carries the reloaded history, which replaces lxBeans here.
                case 100:
                    if (lxBeans == null) {
                        lxBeans = (List<HisLXSearchBean>) msg.obj;
                    } else {
                        lxBeans.clear();
                        lxBeans.addAll((List<HisLXSearchBean>) msg.obj);
                    }
                    //历史记录加载完成
                    if (lxBeans.size() == 0) {
                        llData.setVisibility(View.GONE);
                        vNodata.setVisibility(View.VISIBLE);
                    } else {
                        // The adapter and its listeners are created on the first non-empty load
                        // only; later loads just refresh the list that is already shown.
                        if (lxAdapter == null) {
                            LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());
                            rvHistory.setLayoutManager(layoutmanager);
                            lxAdapter = new SearchAddrHisAdapter(getContext(), lxBeans);
                            rvHistory.setAdapter(lxAdapter);
                            lxAdapter.setOnDelClickListener(new SearchAddrHisAdapter.OnDelClickListener() {
                                @Override
                                public void onDelClick(View view, int position, int count) {
                                    //删除单条历史
                                    historyDao.delHistory(historyDao.getIDByName(lxBeans.get(position).getStartName().toString().trim(), lxBeans.get(position).getEndName().toString().trim()));
                                    lxBeans.remove(position);
                                    lxAdapter.notifyDataSetChanged();
                                    // count comes from the adapter. When it is 1, the view
                                    // switches to no-data and the whole stored history is cleared.
                                    if (count == 1) {
                                        //删除所有历史
                                        llData.setVisibility(View.GONE);
                                        vNodata.setVisibility(View.VISIBLE);
                                        historyDao.delAllHistory(lxBeans);
                                    }
                                }
                            });
                            lxAdapter.setOnItemClickListener(new SearchAddrHisAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    //点击设置起点和终点
                                    etStartStation.setText(lxBeans.get(position).getStartName().toString().trim());
                                    etEndStation.setText(lxBeans.get(position).getEndName().toString().trim());
                                    // A saved "我的位置" entry uses the current stored location
                                    // instead of the coordinates saved with it; the end field gets
                                    // the same check below.
                                    if (!"我的位置".equals(etStartStation.getText().toString().trim())) {
                                        startPoint = new LatLonPoint(lxBeans.get(position).getStartLat(), lxBeans.get(position).getStartLong());
                                    } else {
                                        // With no stored location, both preference reads fall back
                                        // to 0.0, giving the point (0, 0).
                                        startPoint = new LatLonPoint(S.getPrefFloat(getActivity(), "lat", 0.0f), S.getPrefFloat(getActivity(), "long", 0.0f));
                                    }
                                    if (!"我的位置".equals(etEndStation.getText().toString().trim())) {
                                        endpPoint = new LatLonPoint(lxBeans.get(position).getEndLat(), lxBeans.get(position).getEndLong());
                                    } else {
                                        endpPoint = new LatLonPoint(S.getPrefFloat(getActivity(), "lat", 0.0f), S.getPrefFloat(getActivity(), "long", 0.0f));
                                    }
                                    // Both points are set above, before the search reads them.
                                    SearchBusRoads();
                                    vHistory.setVisibility(View.GONE);
                                    ghRoads.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            lxAdapter.notifyDataSetChanged();
                        }
                        llData.setVisibility(View.VISIBLE);
                        vNodata.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    @Override
    protected View onInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Tag used by LogOut calls throughout this fragment.
        TAG = "===LuXianGuiHua_fmt===";
        LogOut("路线规划界面启动", TAG);
        // The inflated view is kept across view recreation, so the layout is inflated only once,
        // but views are bound again on every call and released in onDestroyView.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.frag_lxcx, container, false);
        }
        unbinder = ButterKnife.bind(this, contentView);
        //初始化
        historyDao = LXCXHistoryDao.getInstance(getActivity());
        intiView();

        return contentView;
    }

    private void intiView() {
        tvClean = (TextView) vHistory.findViewById(R.id.clear_history);
        rvHistory = (RecyclerView) vHistory.findViewById(R.id.rv_history);
        vNodata = vHistory.findViewById(R.id.in_nodata);
        llData = (LinearLayout) vHistory.findViewById(R.id.ll_data);
        //初始化起点和终点
        etStartStation.setFocusable(false);
        etEndStation.setFocusable(false);
        etStartStation.setOnClickListener(this);
        etEndStation.setOnClickListener(this);
        tvClean.setOnClickListener(this);
        ibChange.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        ghRoads.setLayoutManager(manager);

        initHistoryData();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes any "我的位置" endpoint each time the fragment returns to the foreground, so a
        // newer stored location is used.
        readMyPosition();
    }

    private void readMyPosition() {
        //起点或终点为“我的位置”时取当前定位
        if ("我的位置".equals(etStartStation.getText().toString().trim())) {
            startPoint = new LatLonPoint(S.getPrefFloat(getActivity(), "lat", 0.0f), S.getPrefFloat(getActivity(), "long", 0.0f));
        }
        if ("我的位置".equals(etEndStation.getText().toString().trim())) {
            endpPoint = new LatLonPoint(S.getPrefFloat(getActivity(), "lat", 0.0f), S.getPrefFloat(getActivity(), "long", 0.0f));
        }
    }

    private void initHistoryData() {
        // The query runs off the main thread; its result is handed back through handler message
        // 100.
        new Thread() {

            @Override
            public void run() {
                // lxBeans, which the history adapter reads, is only changed on the main thread.
                handler.obtainMessage(100, historyDao.getHistoryData()).sendToTarget();
            }
        }.start();
        tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the list at once, then clears the stored history using the current
                // in-memory list.
                llData.setVisibility(View.GONE);
                vNodata.setVisibility(View.VISIBLE);
                //清空历史
                historyDao.delAllHistory(lxBeans);

            }
        });

    }


    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // Success with a null result or null paths still shows the "no bus plan" message.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {// 返回成功
            if (result != null && result.getPaths() != null) {
                LogOut("====onBusRouteSearched()===", TAG);
                LogOut("====result.getPaths().size()===" + result.getPaths().size(), TAG);
                // Only a non-empty result is saved to history and shown. addHistory takes
                // longitude before latitude for each endpoint.
                if (result.getPaths().size() > 0) {
                    //设置数据成功后存历史记录
                    historyDao.addHistory(etStartStation.getText().toString().trim(), startPoint.getLongitude(),
                            startPoint.getLatitude(), etEndStation.getText().toString().trim(),
                            endpPoint.getLongitude(), endpPoint.getLatitude());
                    mBusRouteResult = result;
                    // A new adapter is built for each result and replaces the old one in the list.
                    adapter = new RoadsAdapter(getActivity(), mBusRouteResult);
                    ghRoads.setAdapter(adapter);
                    adapter.setmBusPathList((ArrayList<BusPath>) mBusRouteResult.getPaths());
                    adapter.setOnItemClickListener(new SearchAddrHisAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", position);
                            // index is read from the adapter at tap time and passed with the
                            // tapped position, the whole result and its path list.
                            bundle.putInt("index", adapter.getIndex());
                            bundle.putParcelable("bus_result", mBusRouteResult);
                            bundle.putParcelableArrayList("path_list", (ArrayList<? extends Parcelable>) mBusRouteResult.getPaths());
                            AtySkil.Skil(getActivity(), RoadDetail_Aty.class, bundle);

                        }
                    });
                } else {
                    toMsg("对不起，没有搜索到公交方案！");

                }
            } else {
                toMsg("对不起，没有搜索到公交方案！");
            }
        } else if (errorCode == 1802 || errorCode == 1804 || errorCode == 1806) {
            toMsg("请检查网络连接是否畅通");
        } else {
            toMsg("错误码为：" + errorCode);
        }
    }

    /**
     * Left empty because only bus route queries are issued here; the listener interface requires
     * these callbacks.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both fields use request code 100 and pass a hint and a tag, 1 for start and 2 for end.
        // onActivityResult treats result code 200 as the start and 300 as the end.
        Bundle bundle = new Bundle();
        switch (id) {
            case R.id.et_startStation:
                bundle.putString("keyword", "输入您的起点");
                bundle.putInt("tag", 1);
                AtySkil.skipActivityForResult(this, SearchLine_Aty.class, 100, bundle);
                break;
            case R.id.et_endStation:
                bundle.putString("keyword", "输入您要去的目的地");
                bundle.putInt("tag", 2);
                AtySkil.skipActivityForResult(this, SearchLine_Aty.class, 100, bundle);
                break;
            case R.id.ib_exchange:
                //切换起点和终点
                String saveAddr = etStartStation.getText().toString().trim();
                etStartStation.setText(etEndStation.getText().toString().trim());
                etEndStation.setText(saveAddr);
                LatLonPoint savePoint = startPoint;
                startPoint = endpPoint;
                endpPoint = savePoint;
                //切换以后重新调取接口

                if (!"".equals(etStartStation.getText().toString().trim()) && !"".equals(etEndStation.getText().toString().trim())) {
                    vHistory.setVisibility(View.GONE);
                    ghRoads.setVisibility(View.VISIBLE);
                    SearchBusRoads();
                }
                break;

        }

    }

    public void SearchBusRoads() {
        LogOut("=== SearchBusRoads()===", TAG);
        // A new RouteSearch is created per call with this fragment as listener; results arrive in
        // onBusRouteSearched.
        // onActivityResult searches before onResume, so the stored position is read here too.
        readMyPosition();
        routeSearch = new RouteSearch(getActivity());
        routeSearch.setRouteSearchListener(this);
        // Logging dereferences both points, so the method fails here if either one is still null.
        LogOut("startPoint=" + startPoint.getLatitude() + "," + startPoint.getLongitude() + "endpPoint=" + endpPoint.getLatitude() + "," + endpPoint.getLongitude(), TAG);

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endpPoint);
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(
                fromAndTo, 0, "长沙", 0);//第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
        routeSearch.calculateBusRouteAsyn(query);
    }

    private void setBusInfo(Intent data, int code) {
        LogOut("====setBusInfo()===", TAG);
        // Reads the place name and coordinates from the returned intent, with 0.0 for any missing
        // coordinate.
        extra = data.getStringExtra("palace");
        wd = data.getDoubleExtra("point_wd", 0.0);
        jd = data.getDoubleExtra("point_jd", 0.0);
        // The code picks which field and point to set; any other code leaves both fields
        // unchanged.
        if (code == 200) {
            //点击来源为start
            etStartStation.setText(extra);
            startPoint = new LatLonPoint(wd, jd);
        } else if (code == 300) {
            etEndStation.setText(extra);
            endpPoint = new LatLonPoint(wd, jd);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; onInit binds them again when the view is next created.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or with a result code other than 200 or 300, are
        // ignored.
        if (requestCode == 100) {
            switch (resultCode) {
                case 200:
                    setBusInfo(data, 200);
                    // After a new start is chosen, a search runs only when the trimmed end field
                    // is not empty.
                    String end = etEndStation.getText().toString().trim();
                    if (!"".equals(end)) {
                        vHistory.setVisibility(View.GONE);
                        ghRoads.setVisibility(View.VISIBLE);
                        SearchBusRoads();
                    }
                    break;
                case 300:
                    setBusInfo(data, 300);
                    // After a new end is chosen, the start text is checked without trimming before
                    // searching.
                    String start1 = etStartStation.getText().toString();
                    if (!"".equals(start1)) {
                        vHistory.setVisibility(View.GONE);
                        ghRoads.setVisibility(View.VISIBLE);
                        SearchBusRoads();
                    }
                    break;

            }
        }
    }
}
