// Replacement for the map vendor's BusPath: one bus plan (its steps and totals), parcelable.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Totals are summed from the steps: seconds for the duration, metres for the distances. */
public class BusPath implements Parcelable {
    private final List<BusStep> steps;
    private final float cost;
    private final long duration;
    private final float walkDistance;
    private final float busDistance;

    /**
     * Package-private, and the totals are summed from the steps. The AMap class has a public
     * constructor and a setter for each total.
     */
    BusPath(List<BusStep> steps, float cost) {
        this.steps = new ArrayList<>(steps);
        this.cost = cost;
        long seconds = 0;
        float walked = 0;
        float ridden = 0;
        for (BusStep step : this.steps) {
            if (step.getWalk() != null) {
                seconds += step.getWalk().getDuration();
                walked += step.getWalk().getDistance();
            }
            if (step.getBusLine() != null) {
                seconds += step.getBusLine().getDuration();
                ridden += step.getBusLine().getDistance();
            }
        }
        duration = seconds;
        walkDistance = walked;
        busDistance = ridden;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    /** The fare in yuan: the sum of the fares of the lines ridden. */
    public float getCost() {
        return cost;
    }

    public long getDuration() {
        return duration;
    }

    public float getDistance() {
        return walkDistance + busDistance;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public float getBusDistance() {
        return busDistance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the steps and the fare go into the parcel, unlike the AMap class, which also
        // parcels each total. createFromParcel rebuilds the totals from the steps.
        dest.writeTypedList(steps);
        dest.writeFloat(cost);
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel in) {
            List<BusStep> steps = in.createTypedArrayList(BusStep.CREATOR);
            return new BusPath(steps, in.readFloat());
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
