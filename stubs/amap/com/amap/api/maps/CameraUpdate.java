// Stand-in for the map vendor's CameraUpdate: a zoom level or bounds for AMap.moveCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(Float zoom, LatLngBounds bounds, int padding) {
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The zoom level to move to, or null when the update is about bounds. */
    public Float getZoom() {
        return zoom;
    }

    /** The bounds to show, or null when the update is a zoom. */
    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getPadding() {
        return padding;
    }
}
