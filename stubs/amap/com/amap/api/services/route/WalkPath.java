// Replacement for the map vendor's WalkPath: a straight walk with its length and time, parcelable.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.BusNetwork;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/** Distance in metres along the polyline; duration in seconds at BusPlanner.WALK_SPEED. */
public class WalkPath implements Parcelable {
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final long duration;

    /**
     * Unlike the AMap SDK's WalkPath, whose polyline and steps follow walkable roads, this path is
     * only the two end points, with straight-line distance and no steps.
     */
    WalkPath(LatLonPoint from, LatLonPoint to) {
        polyline = new ArrayList<>();
        polyline.add(from);
        polyline.add(to);
        distance = (float) BusNetwork.distance(from, to);
        duration = Math.round(distance / BusPlanner.WALK_SPEED);
    }

    private WalkPath(Parcel in) {
        polyline = in.createTypedArrayList(LatLonPoint.CREATOR);
        distance = in.readFloat();
        duration = in.readLong();
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(polyline);
        dest.writeFloat(distance);
        dest.writeLong(duration);
    }

    public static final Creator<WalkPath> CREATOR = new Creator<WalkPath>() {
        @Override
        public WalkPath createFromParcel(Parcel in) {
            return new WalkPath(in);
        }

        @Override
        public WalkPath[] newArray(int size) {
            return new WalkPath[size];
        }
    };
}
