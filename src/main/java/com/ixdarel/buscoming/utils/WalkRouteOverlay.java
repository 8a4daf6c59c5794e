// Draws one walking route on the map: the walk in grey, markers at its start and end.
package com.ixdarel.buscoming.utils;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

public class WalkRouteOverlay extends MapOverlay {
    private final WalkPath path;
    private final LatLonPoint start;
    private final LatLonPoint end;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap);
        this.path = path;
        this.start = start;
        this.end = end;
    }

    @Override
    protected void draw() {
        // The markers come before the null check, so a missing path still shows both ends.
        addMarker(start, "起点", null);
        addMarker(end, "终点", null);
        if (path != null) {
            // A polyline with fewer than two points draws nothing.
            addLine(path.getPolyline(), WALK_COLOR);
        }
    }
}
