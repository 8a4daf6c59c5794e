/*
 * Shows the selected bus route plan on a map, with a ViewPager of summary cards underneath for
 * switching between plans. The Intent supplies the plan list, the full result (for its start and
 * target positions), the selected position, and an index that marks one card. initView draws the
 * current plan's BusRouteOverlay, and initViewpage builds one card and one indicator dot per plan.
 * When a page is selected, the map is redrawn and retitled; while the pager scrolls, the
 * highlighted dot slides along. Each card's detail button toggles a PopupWindow that lists that
 * plan's steps just above the bottom bar.
 */
package com.ixdarel.buscoming.ui.exchange.acitivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.base.BaseActivity;
import com.ixdarel.buscoming.ui.exchange.Adapter.GhRoadAdapter;
import com.ixdarel.buscoming.ui.exchange.Adapter.ViewPagerAdapter;
import com.ixdarel.buscoming.utils.AMapUtil;
import com.ixdarel.buscoming.utils.BusRouteOverlay;
import com.ixdarel.buscoming.utils.CommUtil;
import com.ixdarel.buscoming.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class RoadDetail_Aty extends BaseActivity {

  @BindView(R.id.titleBar)
  TitleBar titleBar;
  @BindView(R.id.RoadsSelect_vp)
  ViewPager RoadsSelectVp;
  @BindView(R.id.ll_point_group)
  LinearLayout llPointGroup;
  @BindView(R.id.select_point)
  View selectPoint;
  @BindView(R.id.rl_bottom)
  RelativeLayout rlBottom;
  /**
   * Pixel distance between adjacent indicator dots, measured after layout; stays 0 until then, so
   * the highlight does not move before measurement.
   */
  private int mPointWidth = 0;
  /**
   * One inflated summary card per plan, in the same order as list, so a page position indexes
   * both.
   */
  private List<View> views = new ArrayList<>();
  private MapView mapView;
  private AMap aMap;
  private UiSettings mUiSettings;
  private int width = 0;
  /**
   * Display height, used to size the steps popup.
   */
  private int height = 0;
  private BusRouteOverlay mBusrouteOverlay;
  private BusPath mBuspath;
  /**
   * Plan shown first, from the "position" extra.
   */
  private int currPos;
  private ViewPagerAdapter adapter;
  private ArrayList<BusPath> list;
  /**
   * Only the card at this position shows its sd label.
   */
  private int index;
  private BusRouteResult mBusRouteResult;
  /**
   * Holds the most recently created popup; each initPopWindow call replaces it.
   */
  private PopupWindow window;
  private GhRoadAdapter ghRoadAdapter;
  private Intent intent;

  @Override
  protected void onInit(Bundle savedInstanceState) {
    setContentView(R.layout.activity_road_detail_aty);
    TAG = "===RoadDetail_Aty===";
    LogOut("公交规划详情图层启动", TAG);
    // Binding must follow setContentView so the annotated views can be found.
    ButterKnife.bind(this);
    mapView = (MapView) findViewById(R.id.route_map);
    mapView.onCreate(savedInstanceState);
    initView();
  }


  /**
   * 初始化方法
   */
  private void initView() {
    titleBar.setLeftDrawable(R.mipmap.back);
    intent = getIntent();
    if (intent != null) {
      // Both positions default to 0 when the extras are absent.
      currPos = intent.getIntExtra("position", 0);
      index = intent.getIntExtra("index", 0);
      mBusRouteResult = intent.getParcelableExtra("bus_result");
      list = intent.getParcelableArrayListExtra("path_list");
    }
    setTitleTxt(currPos);
    /**
     * 获取地图的实例
     * */
    if (aMap == null) {
      aMap = mapView.getMap();
    }
    aMap.moveCamera(CameraUpdateFactory.zoomTo(8));
    mUiSettings = aMap.getUiSettings();
    mUiSettings.setRotateGesturesEnabled(false);
    // Requires list to be non-null and currPos to be within its range.
    mBuspath = list.get(currPos);
    LogOut("currPos=" + currPos, TAG);
    mBusrouteOverlay = new BusRouteOverlay(this, aMap, mBuspath,
            mBusRouteResult.getStartPos(),
            mBusRouteResult.getTargetPos());
    mBusrouteOverlay.removeFromMap();
    if (mBusrouteOverlay != null) {
      mBusrouteOverlay.addToMap();
      mBusrouteOverlay.zoomToSpan();
    }
    initViewpage();
    // Height is read here, before any popup can exist, because popups are only created later from
    // button clicks.
    height = mDisplay.getHeight();

  }

  private void setTitleTxt(int pos) {
    // Titles count from 1, and position 0 is labelled as the recommended plan; position 2 shows
    // plan 3.
    if (pos == 0) {
      titleBar.setTitle("方案1（推荐）");
    } else {
      titleBar.setTitle("方案" + (pos + 1));
    }
  }

  private void initViewpage() {
    //多段式公交规划
    for (int i = 0; i < list.size(); i++) {
      BusPath busPath = list.get(i);
      //创建view
      View selectView = LayoutInflater.from(this).inflate(R.layout.layout_roadsfa_item, null);
      TextView price = (TextView) selectView.findViewById(R.id.rec_bus_price);
      TextView sd = (TextView) selectView.findViewById(R.id.rec_bus_sd);
      TextView hcs = (TextView) selectView.findViewById(R.id.rec_bus_hcs);
      TextView way = (TextView) selectView.findViewById(R.id.rec_bus_way);
      TextView roads_re = (TextView) selectView.findViewById(R.id.roads_re);
      final TextView roads_detail = (TextView) selectView.findViewById(R.id.roads_detail);
      roads_detail.setText("详情");
      price.setText("票价 ¥ " + busPath.getCost());
      way.setText(AMapUtil.getBusPathTitle(busPath));
      roads_re.setText(AMapUtil.getBusPathDes(busPath));
      if (i == index) {
        sd.setVisibility(View.VISIBLE);
      } else {
        sd.setVisibility(View.GONE);
      }

      // The hcs label is hidden when the plan title contains an arrow and shown otherwise.
      if (AMapUtil.getBusPathTitle(busPath).indexOf("→") != -1) {
        hcs.setVisibility(View.GONE);
      } else {
        hcs.setVisibility(View.VISIBLE);
      }
      // Captured so each card's button opens the steps of its own plan.
      final int finalI = i;
      roads_detail.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          // If the button shows the collapse label, it resets to the detail label and closes the
          // popup. Otherwise it switches to the collapse label and opens a new popup, unless one
          // is already showing, in which case that popup is only closed.
          if("收起".equals(roads_detail.getText().toString().trim())){
            roads_detail.setText("详情");
            window.dismiss();
          }else {
            roads_detail.setText("收起");
            if (window != null) {
              if (window.isShowing()) {
                window.dismiss();
              } else {
                initPopWindow(RoadDetail_Aty.this, list.get(finalI).getSteps());
              }
            } else {
              initPopWindow(RoadDetail_Aty.this, list.get(finalI).getSteps());
            }
          }
        }
      });
      views.add(selectView);
    }
      adapter = new ViewPagerAdapter(views);
      RoadsSelectVp.setAdapter(adapter);

      //实例化底部蓝点
      for (int i = 0; i < list.size(); i++) {
        //实例化点
        View point = new View(this);
        point.setBackgroundResource(R.drawable.shape_main_point_dis);
        // Dots are 10dp squares, and each dot after the first gets a 5dp left margin, so dot
        // starts are 15dp apart.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommUtil.dp2px(this, 10), CommUtil.dp2px(this, 10));
        if (i > 0) {
          params.leftMargin = CommUtil.dp2px(this, 5);
        }
        point.setLayoutParams(params);
        llPointGroup.addView(point);
      }
    llPointGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // With two or more dots, the listener removes itself after the first layout, and the
        // spacing is the left edge of the second dot minus the first (15dp). The pager then moves
        // to currPos. With a single dot the listener stays and nothing is measured.
        if(list.size() >1){
        llPointGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        //计算两个点的距离
        mPointWidth = llPointGroup.getChildAt(1).getLeft() - llPointGroup.getChildAt(0).getLeft();
          RoadsSelectVp.setCurrentItem(currPos, true);
      }}
    });
      RoadsSelectVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
          // Any scroll resets the current card's button to the detail label.
          TextView roads_detail = (TextView) views.get(position).findViewById(R.id.roads_detail);
          roads_detail.setText("详情");
          // The highlight's left margin is mPointWidth × (position + offset); with 30px spacing,
          // page 1 halfway to page 2 gives 45px.
          int leftMargin = (int) (mPointWidth * positionOffset + mPointWidth * position);
          RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selectPoint.getLayoutParams();
          params.leftMargin = leftMargin;
          selectPoint.setLayoutParams(params);
        }

        @Override
        public void onPageSelected(int position) {
          TextView roads_detail = (TextView) views.get(position).findViewById(R.id.roads_detail);
          roads_detail.setText("详情");
          // Clearing the map removes the previous plan's overlay before the new plan is drawn.
          aMap.clear();
          BusPath busPath = list.get(position);
          mBusrouteOverlay = new BusRouteOverlay(RoadDetail_Aty.this, aMap, busPath,
                  mBusRouteResult.getStartPos(),
                  mBusRouteResult.getTargetPos());
          mBusrouteOverlay.removeFromMap();
          if (mBusrouteOverlay != null) {
            mBusrouteOverlay.addToMap();
            mBusrouteOverlay.zoomToSpan();
          }
          setTitleTxt(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
      });

    }
  @Override
  protected void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
    // Closes any open popup so it does not outlive the activity.
    if (window != null) {
      window.dismiss();
    }
  }

  /**
   * 初始化PopupWindow
   *
   * @param context
   */
  public void initPopWindow(Context context, List<BusStep> list) {
    window = new PopupWindow(context);
    View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_busline, null);
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recy);
    LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    ghRoadAdapter = new GhRoadAdapter(context, list);
    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(ghRoadAdapter);
    window.setContentView(view);
    // A non-focusable popup that accepts outside touches, and resets the window alpha to 1 when it
    // is dismissed.
    window.setFocusable(false);
    window.setOutsideTouchable(true);
    window.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        LogOut("===onDismiss===", TAG);
        // 在dismiss中恢复透明度
        setWindowAlpha(1f);
      }
    });
    window.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    // The popup is two fifths of the display height; on a 1920px display that is 768px.
    window.setHeight(height * 2 / 5);
    window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    window.setAnimationStyle(R.style.TopFade);
    LogOut("hight=" + height + "window.getHeight()" + window.getHeight() + "rlBottom.getHeight()=" + rlBottom.getHeight(), TAG);
    // Anchored at the bottom and raised by the bottom bar's height, so it sits just above that
    // bar.
    window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, rlBottom.getHeight());

  }
}
