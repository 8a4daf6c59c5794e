// Replacement for the map vendor's RouteBusLineItem: the ride on one line within a bus plan, parcelable.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.BusNetwork;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stations ridden from boarding to alighting; the distance (metres) is along them and the
 * duration (seconds) at the network's bus speed.
 */
public class RouteBusLineItem implements Parcelable {
    private final String busLineName;
    private final String terminalStation;
    private final List<BusStationItem> stations;
    private final float distance;
    private final long duration;

    RouteBusLineItem(String busLineName, String terminalStation, List<BusStationItem> stations, double busSpeed) {
        this.busLineName = busLineName;
        this.terminalStation = terminalStation;
        this.stations = new ArrayList<>(stations);
        double metres = 0;
        for (int i = 1; i < stations.size(); i++) {
            metres += BusNetwork.distance(stations.get(i - 1).getLatLonPoint(), stations.get(i).getLatLonPoint());
        }
        this.distance = (float) metres;
        this.duration = Math.round(metres / busSpeed);
    }

    private RouteBusLineItem(Parcel in) {
        busLineName = in.readString();
        terminalStation = in.readString();
        stations = in.createTypedArrayList(BusStationItem.CREATOR);
        distance = in.readFloat();
        duration = in.readLong();
    }

    public String getBusLineName() {
        return busLineName;
    }

    /** The last station of the line's direction, the one the bus is heading to. */
    public String getTerminalStation() {
        return terminalStation;
    }

    public BusStationItem getDepartureBusStation() {
        return stations.get(0);
    }

    public BusStationItem getArrivalBusStation() {
        return stations.get(stations.size() - 1);
    }

    /** The number of stops ridden: 1 when alighting at the next station. */
    public int getPassStationNum() {
        return stations.size() - 1;
    }

    public List<LatLonPoint> getPolyline() {
        List<LatLonPoint> points = new ArrayList<>();
        for (BusStationItem station : stations) {
            points.add(station.getLatLonPoint());
        }
        return points;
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
        dest.writeString(busLineName);
        dest.writeString(terminalStation);
        dest.writeTypedList(stations);
        dest.writeFloat(distance);
        dest.writeLong(duration);
    }

    public static final Creator<RouteBusLineItem> CREATOR = new Creator<RouteBusLineItem>() {
        @Override
        public RouteBusLineItem createFromParcel(Parcel in) {
            return new RouteBusLineItem(in);
        }

        @Override
        public RouteBusLineItem[] newArray(int size) {
            return new RouteBusLineItem[size];
        }
    };
}
