/*
 * Shows the signed-in user's saved bus lines, grouped by station, in a pull-to-refresh expandable
 * list. The list is loaded on every resume and on every pull-down. Each network callback reads the
 * body on OkHttp's worker thread, posts back to the handler, and then sends the handler a message
 * whose what code picks the branch: 111 builds the list, 222 handles an unfollow, and "onFailure"
 * shows a toast. Each child row's star button removes that line and reloads the list. Tapping the
 * row fetches the nearest stop before opening the line detail screen.
 */
package com.ixdarel.buscoming.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.comomm.Connment;
import com.ixdarel.buscoming.comomm.HttpConstants;
import com.ixdarel.buscoming.base.BaseFragment;
import com.ixdarel.buscoming.home.activity.BusLine_Aty;
import com.ixdarel.buscoming.home.model.MyCollection_model;
import com.ixdarel.buscoming.home.model.RecentStation_model;
import com.ixdarel.buscoming.home.model.Result_model;
import com.ixdarel.buscoming.utils.AtySkil;
import com.ixdarel.buscoming.utils.CommUtil;
import com.ixdarel.buscoming.widget.XListView.XExpandableListView;
import com.google.gson.Gson;
import com.talnevex.framework.utils.S;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description:我的收藏
 */


public class WoDeShouCang_fmt extends BaseFragment {


    /**
     * Root view, inflated once and kept across view re-creation; a second onInit returns the same
     * instance.
     */
    private View contentView;

    private XExpandableListView eListView;

    /**
     * Empty-state panel and loading overlay; the handler shows at most one of these or the list at
     * a time.
     */
    private LinearLayout noData;
    private RelativeLayout rlLoading;

    //网络请求
    private OkHttpClient client;
    /**
     * Last parsed collection response; case 111 replaces it with each new reply.
     */
    private MyCollection_model data = new MyCollection_model();

    //展示公交列表
    private CustomAdapter adapter;


    /**
     * Set only by a pull-down, so the callbacks stop the header only when the user started the
     * refresh and leave it alone for loads triggered from onResume.
     */
    private boolean isRefreshing = false;

    @Override
    protected View onInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tag is reassigned on each view creation and passed to every LogOut call in this
        // class.
        TAG = "===WoDeShouCang_fmt===";
        LogOut("我的收藏界面启动", TAG);
        if (null == contentView) {
            contentView = inflater.inflate(R.layout.frag_wdsc, container, false);
        }
        // Runs even when contentView was reused, so the fields are looked up again and the refresh
        // listener is installed again.
        intiView();

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();


        // Reloads on every resume, so an unfollow made elsewhere shows up after returning to this
        // screen.
        initData();
    }


    /**
     * Binds the list and state views and hooks pull-down to the same load path used by onResume.
     */
    private void intiView() {
        eListView = (XExpandableListView) contentView.findViewById(R.id.elv_wdsc);

        noData = (LinearLayout) contentView.findViewById(R.id.ll_nodata);
        rlLoading = (RelativeLayout) contentView.findViewById(R.id.rl_loading);


        //设置下拉刷新监听

        eListView.setXListViewListener(new XExpandableListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                // Must be set before initData so the response callback knows to end the refresh
                // animation.
                isRefreshing = true;
                initData();
                LogOut("====onRefresh===", TAG);
            }


        });

    }

    //获取我的收藏信息
    private void initData() {

        //得到我的收藏路线
        String userId = S.getPrefString(getActivity(), "user_id", "0");

        // With no stored "user_id" the string "0" is sent, and the server decides what that
        // returns.
        queryCollection(userId);

    }

    /**
     * Created when the fragment is constructed, so it runs on that thread's looper. All UI updates
     * from the network callbacks pass through it.
     */
    private Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            //离开界面后返回的请求不再处理
            if (!isAdded()) return;
            //网络请求返回之后发送的消息
            String json = (String) msg.obj;
            // The failure paths send the "onFailure" literal itself, which routes those messages
            // to the else branch. Any body text goes to the switch.
            if (json != "onFailure") {
                Gson gson = new Gson();
                // Failure messages carry what 0, and other codes match no case, so only 111 and
                // 222 act here.
                switch (msg.what) {
                    case 111:
                        //请求我的收藏路线的请求返回
                        data = gson.fromJson(json, MyCollection_model.class);

                        // The list is shown only when the reply message equals "成功" and the bus
                        // list has at least one station. An error message or zero stations both
                        // lead to the empty panel.
                        if ("成功".equals(data.getMsg()) && data.getData().getBusList().size() > 0) {


                            eListView.setGroupIndicator(null);//去掉默认带的箭头
                            eListView.setDivider(null);
                            // A new adapter is built on each reply instead of updating the old
                            // one, so expanded state is rebuilt from scratch by the loop below.
                            adapter = new CustomAdapter(getActivity(), data.getData().getBusList());
                            eListView.setAdapter(adapter);

                            //默认展开所有
                            for (int i = 0; i < data.getData().getBusList().size(); i++) {
                                //设置初始将所有条目展开，同时由于不给点击事件，所以展开无法收回
                                eListView.expandGroup(i);
                            }

                            eListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                                @Override
                                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                                    // 返回true表示改监听已经处理点击事件，系统不会调用默认展开或关闭字条目的默认事件
                                    return true;
                                }
                            });


                            // The list, empty panel and loading overlay are switched together so
                            // that only the list stays visible.
                            eListView.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);

                        } else {
                            eListView.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);


                        }


                        break;
                    case 222:
                        //取消收藏请求的返回

                        Result_model result = gson.fromJson(json, Result_model.class);

                        // After a successful unfollow the whole collection is fetched again, which
                        // rebuilds the adapter without the removed line.
                        if ("成功".equals(result.getMsg())) {
                            toMsg("取消成功");
                            initData();
                        } else {
                            toMsg(result.getMsg());
                        }
                        break;


                }
            } else {
                // Hides only the loading overlay. The list and empty panel keep whatever state
                // they had before the failure.
                rlLoading.setVisibility(View.GONE);
                // The toast text depends on connectivity, so an offline device gets a hint about
                // the network instead of a generic error.
                if (CommUtil.isConnected(getActivity())) {
                    CommUtil.showToast("请求失败");
                } else {
                    CommUtil.showToast("请确保网络状态良好");
                }
            }
        }

        ;
    };


    //得到收藏路线
    private void queryCollection(String userId) {
        // Each request builds its own client and overwrites the shared field, so the field holds
        // only the most recent one.
        client = new OkHttpClient();


        FormBody formBody = new FormBody.Builder()
                .add("userId", userId)
                .build();
        Request request = new Request.Builder()
                .url(HttpConstants.QUERY_COLLECTION_URL)
                .post(formBody)
                .build();


        // enqueue runs the call off the main thread. Both callbacks below run on OkHttp's worker
        // thread, not on the handler's thread.
        client.newCall(request).enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                LogOut("onFailure", TAG);

                Message msg = Message.obtain();
                msg.obj = "onFailure";
                handler.sendMessage(msg);
                // Clears the flag and stops the header with the fail state. The failure toast
                // itself comes from the handler message sent just above.
                if (isRefreshing) {
                    isRefreshing = false;
                    eListView.stopRefresh(Connment.REFRESH_FAIL);
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                // The body is read here on the worker thread, because the Runnable below only gets
                // the finished string.
                final String string = response.body().string();
                LogOut("queryCollection=" + string, TAG);
                // The Runnable runs on the handler's thread and ends the refresh before the status
                // check, so the header stops on HTTP errors too. It then queues a second message
                // that carries the parsed path.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isRefreshing) {
                            isRefreshing = false;
                            eListView.stopRefresh(Connment.REFRESH_SUCCEED);
                        }
                        if (response.isSuccessful()) {
                            Message msg = Message.obtain();
                            msg.obj = string;
                            msg.what = 111;

                            handler.sendMessage(msg);

                        } else {
                            // A non-2xx status is turned into the same "onFailure" message as a
                            // network error.
                            handler.sendMessage(handler.obtainMessage(0, "onFailure"));
                        }
                    }
                });
            }
        });
    }


    //取消收藏路线
    private void cancelCollection(String lineCode, String statCode) {
        // Sends the line id and station code of one child row. On a 2xx reply the handler's case
        // 222 shows a toast and reloads the list.
        client = new OkHttpClient();


        FormBody formBody = new FormBody.Builder()
                .add("lineId", lineCode)
                .add("statCode", statCode)
                .build();
        Request request = new Request.Builder()
                .url(HttpConstants.DEL_COLLECTION_URL)
                .post(formBody)
                .build();


        client.newCall(request).enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                LogOut("onFailure", TAG);

                Message msg = Message.obtain();
                msg.obj = "onFailure";
                handler.sendMessage(msg);

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                final String string = response.body().string();
                LogOut("cancelCollection=" + string, TAG);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A non-2xx reply sends nothing, so no toast appears and the list is not
                        // reloaded.
                        if (response.isSuccessful()) {


                            Message msg = Message.obtain();
                            msg.obj = string;
                            msg.what = 222;

                            handler.sendMessage(msg);

                        }
                    }
                });
            }
        });
    }

    //查询最近的一站信息
    private void queryRecentStation(final String lineCode, final String lineName) {


        client = new OkHttpClient();
        // Coordinates come from stored preferences as floats and are sent as text. A value that
        // was never stored is sent as 0.0.
        FormBody formBody = new FormBody.Builder()
                .add("lineCode", lineCode)
                .add("lineName", lineName)
                .add("longitude", S.getPrefFloat(getActivity(), "long", 0.0f) + "")
                .add("latitude", S.getPrefFloat(getActivity(), "lat", 0.0f) + "")
                .build();
        Request request = new Request.Builder()
                .url(HttpConstants.BUS_STATION_NEARBY_URL)
                .post(formBody)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogOut("onFailure", TAG);

                Message msg = Message.obtain();
                msg.obj = "onFailure";
                handler.sendMessage(msg);

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                final String string = response.body().string();
                LogOut("queryRecentStation=" + string, TAG);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The isAdded check skips the navigation if the user left the screen while
                        // the request was running.
                        if (isAdded() && response.isSuccessful()) {

                            Gson gson = new Gson();
                            RecentStation_model recentStat = gson.fromJson(string, RecentStation_model.class);

                            // On "成功" the nearest stop's name and coordinates are bundled with the
                            // line code and name and passed to the line detail screen. Any other
                            // message shows a toast instead.
                            if ("成功".equals(recentStat.getMsg())) {
                                Bundle b = new Bundle();
                                b.putString("line_code", lineCode);//把路线的id传过去
                                b.putString("line_name", lineName);   //把路线名称传过去
                                // "1" tells the detail screen that the request came from the
                                // saved-lines list.
                                b.putString("line_flag", "1");   //附近公交或者我的收藏
                                b.putString("bus_sitename", recentStat.getData().getObj().getStatName());
                                b.putDouble("bus_long", recentStat.getData().getObj().getStatLng());
                                b.putDouble("bus_lati", recentStat.getData().getObj().getStatLat());
                                AtySkil.Skil(getActivity(), BusLine_Aty.class, b);
                            } else {
                                toMsg("该线路暂无详细信息");
                            }


                        }
                    }
                });
            }
        });
    }


    /**
     * Holds the group row's views. Because getGroupView always inflates a new row, the holder is
     * never stored as a tag.
     */
    private class GroupViewHolder {
        TextView tvBusStation;
        TextView tvDistance;


    }

    /**
     * Holds one child row's views, including the three divider views that getChildView toggles by
     * position.
     */
    private class ChildViewHolder {
        TextView tvLine;
        TextView tvStatName;
        TextView tvNext;
        TextView tvTime;
        TextView tvStations;
        TextView tvKm;
        ImageButton tvChange;
        LinearLayout llChild;
        View line1;
        View line2;
        View line3;

    }

    /**
     * Groups are stations in the collection and children are the saved lines at each station. The
     * adapter reads straight from the list passed in and never copies it.
     */
    private class CustomAdapter extends BaseExpandableListAdapter {

        Context mContext;
        LayoutInflater mInflater;
        List<MyCollection_model.DataBean.BusListBean> list;

        public CustomAdapter(Context context, List<MyCollection_model.DataBean.BusListBean> list) {
            mContext = context;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.list = list;
        }


        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions and hasStableIds is false, so the list does not keep
            // selection or state tied to an item after a reload.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public int getGroupCount() {
            return list.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Assumes every station has a non-null lines list. Its size becomes the child count.
            return list.get(groupPosition).getLines().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return list.get(groupPosition);
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

            final GroupViewHolder holder;
            //每次都重新加载布局，不复用convertView
            if (true) {

                convertView = mInflater.inflate(R.layout.item_fjgj_group, null);
                holder = new GroupViewHolder();
                holder.tvBusStation = (TextView) convertView.findViewById(R.id.zdmc_tv);     //站点名称
                holder.tvDistance = (TextView) convertView.findViewById(R.id.zhanJuLi_tv);   //距离

            } else {

                holder = (GroupViewHolder) convertView.getTag();
            }


            holder.tvBusStation.setText(list.get(groupPosition).getStatName());
            // The distance column is hidden with INVISIBLE, which keeps its space in the layout
            // while leaving it blank.
            holder.tvDistance.setVisibility(View.INVISIBLE);
            return convertView;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return list.get(groupPosition).getLines().get(childPosition);
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            ChildViewHolder holder;
            //每次都重新加载布局，不复用convertView
            if (true) {

                convertView = mInflater.inflate(R.layout.item_fjgj_child, null);
                holder = new ChildViewHolder();

                holder.llChild = (LinearLayout) convertView.findViewById(R.id.ll_child);


                holder.tvLine = (TextView) convertView.findViewById(R.id.xiangLu_tv);   //路线
                holder.tvStatName = (TextView) convertView.findViewById(R.id.fangXiang_tv);     //方向

                holder.tvNext = (TextView) convertView.findViewById(R.id.xiaYiZhan_tv);   //下一站
                holder.tvChange = (ImageButton) convertView.findViewById(R.id.tv_change);   //收藏或取消
                holder.tvTime = (TextView) convertView.findViewById(R.id.shiJian_tv); //时间
                holder.tvStations = (TextView) convertView.findViewById(R.id.zhanShu_tv); //站数
                holder.tvKm = (TextView) convertView.findViewById(R.id.cheJuLi_tv);     //车的距离

                holder.line1 = convertView.findViewById(R.id.line1);
                holder.line2 = convertView.findViewById(R.id.line2);
                holder.line3 = convertView.findViewById(R.id.line3);


            } else {

                holder = (ChildViewHolder) convertView.getTag();
            }

            // These settings only toggle dividers for the first and last child. Every other row
            // keeps the visibility set in the inflated layout, which is valid because each row is
            // freshly inflated.
            if (childPosition == 0) {
                holder.line1.setVisibility(View.GONE);
                holder.line2.setVisibility(View.VISIBLE);
            }
            if (childPosition == getChildrenCount(groupPosition) - 1) {
                holder.line3.setVisibility(View.VISIBLE);

            }


            // Only a Double value turns on the time, station count and distance. Any other value,
            // including null, leaves all three INVISIBLE.
            Object remainTime = list.get(groupPosition).getLines().get(childPosition).getRemainingTime();


            //有剩余时间时才显示时间、站数和距离
            if (remainTime instanceof Double) {
                 /*   设置车的时间
                    大于1分钟  按分钟显示，蓝色时间和黑色字体
                    不超过1分钟  按秒显示，橙色字体

                    setText（两种尺寸）*/


                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvStations.setVisibility(View.VISIBLE);
                holder.tvKm.setVisibility(View.VISIBLE);


                String str;
                int suffixLength;
                double time = (double) remainTime;
                // The value is in minutes. For example, 3.7 becomes "约3分钟" with a suffix of 2
                // characters, while 0.5 goes to the other branch and becomes "约30秒" with a suffix
                // of 1 character.
                if (time > 1) {
                    str = "约" + ((int) time) + "分钟";
                    suffixLength = 2;
                    holder.tvTime.setTextColor(getResources().getColor(R.color.appBlueColor));
                    holder.tvStations.setTextColor(getResources().getColor(R.color.appTextBlack1));
                    holder.tvKm.setTextColor(getResources().getColor(R.color.appTextBlack1));
                } else {
                    str = "约" + ((int) (60 * time)) + "秒";
                    suffixLength = 1;
                    holder.tvTime.setTextColor(getResources().getColor(R.color.appTextOrange));
                    holder.tvStations.setTextColor(getResources().getColor(R.color.appTextOrange));
                    holder.tvKm.setTextColor(getResources().getColor(R.color.appTextOrange));
                }


                // "即将到站" overrides the colours chosen above with orange. Otherwise the station
                // distance must be numeric for the cast below to succeed.
                if ("即将到站".equals(list.get(groupPosition).getLines().get(childPosition).getDistanceStion())) {
                    //即将到站的显示
                    holder.tvTime.setTextColor(getResources().getColor(R.color.appTextOrange));
                    holder.tvStations.setTextColor(getResources().getColor(R.color.appTextOrange));
                    holder.tvKm.setTextColor(getResources().getColor(R.color.appTextOrange));
                    holder.tvStations.setText("即将到站");
                } else {
                    double stations = (double) list.get(groupPosition).getLines().get(childPosition).getDistanceStion();
                    holder.tvStations.setText(((int) stations) + "站");
                }


                Spannable span = Spannable.Factory.getInstance().newSpannable(str);

                // Enlarges only the digits: the span starts after "约" and stops before the unit.
                // In "约30秒" (length 4, suffix 1) it covers indexes 1 to 3, which is "30".
                span.setSpan(new RelativeSizeSpan(2f), 1, str.length() - suffixLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);  //指定设置相对大小的是哪部分文字

                holder.tvTime.setText(span);


                // The range is in metres. For example, 850 shows " / 850m", and 2360 becomes 2.36
                // and shows " / 2.4km".
                double range = (double) list.get(groupPosition).getLines().get(childPosition).getRange();

                if (range < 1000) {
                    holder.tvKm.setText(" / " + ((int) range) + "m");

                } else {
                    double x = range / 1000;
                    DecimalFormat dfs = new DecimalFormat("0.0");//保留1位小数
                    String formatedNo = dfs.format(x);


                    holder.tvKm.setText(" / " + formatedNo + "km");
                }
            } else {
                holder.tvTime.setVisibility(View.INVISIBLE);
                holder.tvStations.setVisibility(View.INVISIBLE);
                holder.tvKm.setVisibility(View.INVISIBLE);
            }


            holder.tvLine.setText(list.get(groupPosition).getLines().get(childPosition).getLineName());

            holder.tvStatName.setText("(" + list.get(groupPosition).getLines().get(childPosition).getDirectionStatName() + "方向)");
            holder.tvNext.setText(list.get(groupPosition).getLines().get(childPosition).getNextStation());
            // Each row shows the saved-star icon, because every line in this list is already
            // saved.
            holder.tvChange.setImageResource(R.mipmap.shoucang_t);

            // The listener captures the row's group and child positions and reads the line from
            // the adapter's list when tapped. The response then goes to the handler's case 222.
            holder.tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //调取取消收藏的接口
                    cancelCollection(list.get(groupPosition).getLines().get(childPosition).getLineCode(), list.get(groupPosition).getLines().get(childPosition).getStatCode());
                }
            });


            // Tapping the row body does not open the detail screen at once. It first asks for the
            // nearest stop, and only a "成功" reply leads to navigation.
            holder.llChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到路线详情
                    queryRecentStation(list.get(groupPosition).getLines().get(childPosition).getLineCode(), list.get(groupPosition).getLines().get(childPosition).getLineName());

                }
            });


            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }


}
