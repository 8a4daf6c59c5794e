// Replacement for the map vendor's BusStep: a walk and/or a ride within a bus plan, parcelable.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A walk (to the boarding station, or at the end to the target) followed by a ride. The walk is
 * null where there is nothing to walk (a transfer at the same station); the ride is null in a
 * plan's last step, which is only the walk to the target.
 */
public class BusStep implements Parcelable {
    private final WalkPath walk;
    private final RouteBusLineItem busLine;

    BusStep(WalkPath walk, RouteBusLineItem busLine) {
        this.walk = walk;
        this.busLine = busLine;
    }

    private BusStep(Parcel in) {
        walk = in.readInt() != 0 ? WalkPath.CREATOR.createFromParcel(in) : null;
        busLine = in.readInt() != 0 ? RouteBusLineItem.CREATOR.createFromParcel(in) : null;
    }

    public WalkPath getWalk() {
        return walk;
    }

    public RouteBusLineItem getBusLine() {
        return busLine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(walk != null ? 1 : 0);
        if (walk != null) {
            walk.writeToParcel(dest, flags);
        }
        dest.writeInt(busLine != null ? 1 : 0);
        if (busLine != null) {
            busLine.writeToParcel(dest, flags);
        }
    }

    public static final Creator<BusStep> CREATOR = new Creator<BusStep>() {
        @Override
        public BusStep createFromParcel(Parcel in) {
            return new BusStep(in);
        }

        @Override
        public BusStep[] newArray(int size) {
            return new BusStep[size];
        }
    };
}
