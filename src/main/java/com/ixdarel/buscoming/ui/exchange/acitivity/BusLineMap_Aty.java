/*
 * Shows one of two things on a map, chosen by the "title" extra: a walking route from the last
 * stored location to a destination, or a named bus line's path and stations. initView picks the
 * mode. onSearchWalkRoute starts an asynchronous walk query whose answer comes back in
 * onWalkRouteSearched. onSearchBusLine starts an asynchronous line query whose listener stores
 * pointList and draws a BusLineOverlay. The activity is also the map's LocationSource: activate
 * starts a high-accuracy location client whose fixes reach the map until deactivate stops it, and
 * each lifecycle callback is passed on to the MapView.
 */
package com.ixdarel.buscoming.ui.exchange.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.base.BaseActivity;
import com.ixdarel.buscoming.utils.BusLineOverlay;
import com.ixdarel.buscoming.utils.WalkRouteOverlay;
import com.ixdarel.buscoming.widget.TitleBar;
import com.talnevex.framework.utils.S;

import java.util.List;

public class BusLineMap_Aty extends BaseActivity implements AMap.OnMapLoadedListener, RouteSearch.OnRouteSearchListener, LocationSource, AMapLocationListener {
  private MapView mapView;
  private UiSettings mUiSettings;
  private AMap aMap;
  private BusLineOverlay busLineOverlay;
  private TitleBar titleBar;
  private TextView busName,busDetail;
  String firstStation;
  private LatLonPoint start;
  private LatLonPoint end;
  /**
   * Coordinates of the chosen bus line's direction; set only after a successful line search, and
   * read by onMapLoaded to fit the camera.
   */
  private List<LatLonPoint> pointList;
  private WalkRouteOverlay walkOverlay;

  @Override
  protected void onInit(Bundle savedInstanceState) {
    setContentView(R.layout.activity_bus_map_detail);
    TAG = "===BusLineMap_Aty===";
    mapView = (MapView) findViewById(R.id.mMapView);
    // The MapView must receive onCreate with the saved state before getMap is used in initView.
    mapView.onCreate(savedInstanceState);
    initView();
  }

  private void initView() {
    titleBar = (TitleBar) findViewById(R.id.titleBar);
    titleBar.setLeftDrawable(R.mipmap.back);
    busName = (TextView) findViewById(R.id.bus_name);
    busDetail = (TextView) findViewById(R.id.bus_total_time);
    Intent intent = getIntent();
    busDetail.setText(intent.getStringExtra("time"));
    if (aMap == null) {
      aMap = mapView.getMap();
    }
    // Zoom level 8 is the starting view until an overlay zooms to its own span.
    aMap.moveCamera(CameraUpdateFactory.zoomTo(8));
    mUiSettings = aMap.getUiSettings();
    mUiSettings.setRotateGesturesEnabled(false);
    // Registering this activity as the location source and enabling my-location makes the map call
    // activate, which starts the location client.
    aMap.setLocationSource(this);
    aMap.setMyLocationEnabled(true);

   // A title extra equal to the fixed title string, after trimming, selects walking mode; any
   // other title is treated as a bus line name.
   if("导航到站".equals(intent.getStringExtra("title").trim())){
     LogOut("导航到站界面启动",TAG);
     busName.setText(intent.getStringExtra("line"));
     titleBar.setTitle(intent.getStringExtra("title"));
     // The start point comes from float preferences "lat" and "long", each defaulting to 0 when
     // nothing is stored.
     start = new LatLonPoint(S.getPrefFloat(BusLineMap_Aty.this, "lat",0),S.getPrefFloat(BusLineMap_Aty.this, "long",0));
     end = intent.getParcelableExtra("end");
     onSearchWalkRoute(start,end);
   }else{
     LogOut("公交线路详情页启动",TAG);
     firstStation = intent.getStringExtra("firstStation");
     String title = intent.getStringExtra("title");
     titleBar.setTitle(title + "（路线）");
     // Two titles are mapped to different search keys before the query; every other title is
     // searched exactly as given.
     if(title.equals("旅1线")){
       onSearchBusLine("旅1路");
     }else  if(title.equals("立珊专线")){
       onSearchBusLine("立珊线");
     }else{
       onSearchBusLine(title);
     }
   }
  }

  //发布到地图上
  LocationSource.OnLocationChangedListener mListener;
  AMapLocationClient mlocationClient;
  AMapLocationClientOption mLocationOption;
  @Override
  public void activate(LocationSource.OnLocationChangedListener listener) {
    // The listener is replaced on every call, but a client is created only when none exists, so
    // repeated activation does not start a second client.
    mListener = listener;
    if (mlocationClient == null) {
      mlocationClient = new AMapLocationClient(this);
      mLocationOption = new AMapLocationClientOption();
      /***
       *初始化定位参数
       */
      mlocationClient.setLocationListener(this);
      //设置定位模式为高精度模式
      mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      //设置定位参数
      mlocationClient.setLocationOption(mLocationOption);
      mlocationClient.startLocation();
    }
  }

  @Override
  public void deactivate() {
    // The client is stopped, destroyed and set to null, so the next activate builds a fresh one.
    mListener = null;
    if (mlocationClient != null) {
      mlocationClient.stopLocation();
      mlocationClient.onDestroy();
    }
    mlocationClient = null;
  }

  @Override
  public void onLocationChanged(AMapLocation amapLocation) {
    // A fix is forwarded only while a listener is attached and only when its error code is 0.
    if (mListener != null&&amapLocation != null) {
        if (amapLocation != null
                && amapLocation.getErrorCode() == 0) {
          mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
        } else {
          String errorText = "定位失败," + amapLocation.getErrorCode()+ ": " + amapLocation.getErrorInfo();
        }
    }
}


  /**
   * 开始搜索步行路径规划方案
   */
  public void onSearchWalkRoute(LatLonPoint start,LatLonPoint end) {
    LogOut("===onSearchWalkRoute====",TAG);
    RouteSearch routeSearch = new RouteSearch(this);
    RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
            start, end);
    RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo,
            0);
    routeSearch.setRouteSearchListener(this);
    // The answer arrives asynchronously in onWalkRouteSearched because this activity is the route
    // search listener.
    routeSearch.calculateWalkRouteAsyn(query);
  }

  public void onSearchBusLine(String key){
    // Searches by line name, limited to the city given as the third query argument.
    BusLineQuery query = new BusLineQuery(key, BusLineQuery.SearchType.BY_LINE_NAME, "长沙市");
    BusLineSearch busLineSearch = new BusLineSearch(this, query);
    busLineSearch.setOnBusLineSearchListener(new BusLineSearch.OnBusLineSearchListener() {
      @Override
      public void onBusLineSearched(BusLineResult busLineResult, int rCode) {
        LogOut("rCode="+rCode,TAG);
        // Codes other than success leave the map without a line.
        if(rCode == AMapException.CODE_AMAP_SUCCESS){
          if(busLineResult.getBusLines().size()>0){
            // The chosen index is the last result whose originating station equals firstStation,
            // or 0 if none match; for results [A→B, B→A] with firstStation "B", index 1 is used.
            int lineIndex = 0;
            for(int i=0;i<busLineResult.getBusLines().size();i++){
             if(firstStation.equals(busLineResult.getBusLines().get(i).getOriginatingStation())){
               lineIndex = i;
             }
            }
            LogOut(""+busLineResult.getBusLines().size(),TAG);
            pointList = busLineResult.getBusLines().get(lineIndex).getDirectionsCoordinates();
            LogOut("busLineList="+busLineResult.getBusLines().toString(),TAG);
            // A new BusLineItem carrying only the chosen line's coordinates and stations is handed
            // to the overlay.
            BusLineItem busLineItem = new BusLineItem();
            busLineItem.setDirectionsCoordinates(pointList);
            busLineItem.setBusStations(busLineResult.getBusLines().get(lineIndex).getBusStations());
            // The header shows the chosen line's origin and terminal joined by a dash.
            busName.setText(busLineResult.getBusLines().get(lineIndex).getOriginatingStation()+"——"+busLineResult.getBusLines().get(lineIndex).getTerminalStation());
            busLineOverlay = new BusLineOverlay(BusLineMap_Aty.this, aMap, busLineItem);
            busLineOverlay.addToMap(BusLineMap_Aty.this);
            busLineOverlay.zoomToSpan();
          }
        }
      }
    });
    busLineSearch.searchBusLineAsyn();
  }

  @Override
  public void onMapLoaded() {
    // Widens the bounds to include every stored line point, then moves the camera to fit them with
    // 100 pixels of padding.
    LatLngBounds bounds = new LatLngBounds.Builder().build();
    for (int i = 0; i < pointList.size(); i++) {
      bounds = bounds.including(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude()));
    }
    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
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
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
    // Destroys any location client still held when the activity ends.
    if(null != mlocationClient){
      mlocationClient.onDestroy();
    }
  }

  /**
   * The bus, drive and ride callbacks are empty because only walking routes are requested here.
   */
  @Override
  public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

  }

  @Override
  public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

  }

  @Override
  public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
    LogOut("rCode="+rCode,TAG);
    // Only the first returned walking path is drawn; a success without a path draws nothing.
    if(rCode == AMapException.CODE_AMAP_SUCCESS && walkRouteResult.getPaths().size() > 0){
      List<WalkPath> paths = walkRouteResult.getPaths();
         // The overlay is built from the first path and the stored start and end points.
         walkOverlay = new WalkRouteOverlay(this,aMap,paths.get(0),start,end);
         walkOverlay.removeFromMap();
         if(walkOverlay!= null){
      walkOverlay.addToMap();
           walkOverlay.zoomToSpan();
         }
    }
  }

  @Override
  public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

  }
}
