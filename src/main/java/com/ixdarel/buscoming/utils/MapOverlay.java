// Base of the app's map overlays: adds lines and markers to an AMap and can take exactly those off.
package com.ixdarel.buscoming.utils;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public abstract class MapOverlay {
    protected static final int WALK_COLOR = 0xFF8E8E8E;
    protected static final int BUS_COLOR = 0xFF2D8CF0;
    private static final float LINE_WIDTH = 18;
    private static final int SPAN_PADDING = 100;

    protected final Context context;
    protected final AMap aMap;
    /**
     * These lists hold only what this overlay added. removeFromMap therefore leaves other
     * overlays' lines and markers on the map.
     */
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();

    protected MapOverlay(Context context, AMap aMap) {
        this.context = context;
        this.aMap = aMap;
    }

    /** Adds the overlay's lines and markers, after taking off what it added before. */
    public void addToMap() {
        // Removing first means repeated calls redraw instead of stacking duplicates.
        removeFromMap();
        draw();
    }

    /** Adds the overlay's lines and markers with addLine and addMarker. */
    protected abstract void draw();

    /** Takes off the lines and markers this overlay added, and nothing else. */
    public void removeFromMap() {
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        // The lists are cleared after removal, so a second removeFromMap does nothing.
        polylines.clear();
        markers.clear();
    }

    /** Moves the camera to show every point of the lines and markers on the map. */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int count = 0;
        for (Polyline polyline : polylines) {
            for (LatLng point : polyline.getPoints()) {
                builder.include(point);
                count++;
            }
        }
        for (Marker marker : markers) {
            builder.include(marker.getPosition());
            count++;
        }
        // With nothing drawn the camera stays where it is.
        if (count > 0) {
            // SPAN_PADDING keeps a 100 px margin between the outermost points and the map edge.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), SPAN_PADDING));
        }
    }

    protected void addLine(List<LatLonPoint> points, int color) {
        // Fewer than two points cannot form a line, so they are skipped quietly.
        if (points == null || points.size() < 2) {
            return;
        }
        PolylineOptions options = new PolylineOptions().color(color).width(LINE_WIDTH);
        for (LatLonPoint point : points) {
            options.add(toLatLng(point));
        }
        polylines.add(aMap.addPolyline(options));
    }

    protected void addMarker(LatLonPoint point, String title, String snippet) {
        // A null point is skipped, so draw() can pass positions that may be missing.
        if (point == null) {
            return;
        }
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(point)).title(title).snippet(snippet)));
    }

    protected static LatLng toLatLng(LatLonPoint point) {
        // LatLonPoint comes from the search service and LatLng from the map. Latitude goes first
        // in both.
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
