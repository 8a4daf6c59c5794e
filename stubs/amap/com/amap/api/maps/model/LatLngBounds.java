// Stand-in for the map vendor's LatLngBounds: the smallest box holding some points.
package com.amap.api.maps.model;

/** An immutable box; built from no points it is empty (both corners null). */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /** A new box holding this one and the point; this one is left unchanged. */
    public LatLngBounds including(LatLng point) {
        if (southwest == null) {
            return new LatLngBounds(point, point);
        }
        return new LatLngBounds(
                new LatLng(Math.min(southwest.latitude, point.latitude), Math.min(southwest.longitude, point.longitude)),
                new LatLng(Math.max(northeast.latitude, point.latitude), Math.max(northeast.longitude, point.longitude)));
    }

    @Override
    public String toString() {
        return "[" + southwest + " - " + northeast + "]";
    }

    public static final class Builder {
        private LatLngBounds bounds = new LatLngBounds(null, null);

        public Builder include(LatLng point) {
            bounds = bounds.including(point);
            return this;
        }

        public LatLngBounds build() {
            return bounds;
        }
    }
}
