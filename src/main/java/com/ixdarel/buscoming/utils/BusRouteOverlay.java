// Draws one bus plan on the map: walks in grey, rides in blue, markers at the ends and stations.
package com.ixdarel.buscoming.utils;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

/**
 * Draws a bus plan onto the map through MapOverlay's helpers. It marks the start and end points
 * first, then for each step draws its walking polyline and its bus polyline, with markers at the
 * boarding and alighting stations. With a null plan only the two end markers appear.
 */
public class BusRouteOverlay extends MapOverlay {
    private final BusPath path;
    private final LatLonPoint start;
    private final LatLonPoint end;

    public BusRouteOverlay(Context context, AMap aMap, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap);
        this.path = path;
        this.start = start;
        this.end = end;
    }

    @Override
    protected void draw() {
        // The ends are marked before the null check, so a missing plan still shows where the trip
        // starts and ends.
        addMarker(start, "起点", null);
        addMarker(end, "终点", null);
        if (path == null) {
            return;
        }
        for (BusStep step : path.getSteps()) {
            // A step may hold a walk, a ride or both, and each part is drawn only when present.
            if (step.getWalk() != null) {
                addLine(step.getWalk().getPolyline(), WALK_COLOR);
            }
            RouteBusLineItem busLine = step.getBusLine();
            if (busLine != null) {
                addLine(busLine.getPolyline(), BUS_COLOR);
                // Snippets join the line name with 上车 or 下车, so a plan with two rides adds four
                // station markers besides the two ends.
                addMarker(busLine.getDepartureBusStation().getLatLonPoint(),
                        busLine.getDepartureBusStation().getBusStationName(), busLine.getBusLineName() + " 上车");
                addMarker(busLine.getArrivalBusStation().getLatLonPoint(),
                        busLine.getArrivalBusStation().getBusStationName(), busLine.getBusLineName() + " 下车");
            }
        }
    }
}
