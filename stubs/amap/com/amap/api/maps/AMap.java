// Stand-in for the map vendor's AMap: keeps what is added to the map so it can be read back.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Nothing is drawn: polylines, markers, the camera and the location layer are kept in fields.
 * The location source is activated while my-location is enabled and a source is set, and
 * deactivated when my-location is disabled, the source is replaced or the map is destroyed;
 * {@link #clear()} removes polylines and markers only.
 */
public class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private float cameraZoom = 10;
    private LatLng cameraTarget;
    private LatLngBounds cameraBounds;

    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private LocationSource activeSource;
    private Location myLocation;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.getZoom() != null) {
            cameraZoom = update.getZoom();
        }
        // The padding is ignored and the zoom is left as it was. The vendor's map picks the zoom
        // that fits the bounds within that padding.
        LatLngBounds bounds = update.getBounds();
        if (bounds != null && bounds.southwest != null) {
            cameraBounds = bounds;
            cameraTarget = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        }
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    /** Removes all polylines and markers; the location layer stays. */
    public void clear() {
        polylines.clear();
        markers.clear();
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        updateLocation();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocation();
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public float getCameraZoom() {
        return cameraZoom;
    }

    /** The centre of the last bounds moved to, or null. */
    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public LatLngBounds getCameraBounds() {
        return cameraBounds;
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The last position the active location source reported, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    void destroy() {
        myLocationEnabled = false;
        updateLocation();
        clear();
    }

    private void updateLocation() {
        LocationSource wanted = myLocationEnabled ? locationSource : null;
        if (activeSource == wanted) {
            return;
        }
        if (activeSource != null) {
            LocationSource old = activeSource;
            activeSource = null;
            myLocation = null;
            old.deactivate();
        }
        if (wanted != null) {
            activeSource = wanted;
            final LocationSource source = wanted;
            wanted.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (activeSource == source) {
                        myLocation = location;
                    }
                }
            });
        }
    }
}
