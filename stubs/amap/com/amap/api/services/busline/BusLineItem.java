// Replacement for the map vendor's BusLineItem: one direction of a bus line, with its stations.
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub keeps only the name, the end stations, the shape and the stations; AMap's BusLineItem
 * also carries fields such as the line id, distance and fares.
 */
public class BusLineItem {
    private String busLineName;
    private String originatingStation;
    private String terminalStation;
    private List<LatLonPoint> directionsCoordinates = new ArrayList<>();
    private List<BusStationItem> busStations = new ArrayList<>();

    public BusLineItem() {
    }

    BusLineItem(String busLineName, List<BusStationItem> stations) {
        this.busLineName = busLineName;
        setBusStations(stations);
        if (!stations.isEmpty()) {
            originatingStation = stations.get(0).getBusStationName();
            terminalStation = stations.get(stations.size() - 1).getBusStationName();
        }
        for (BusStationItem station : stations) {
            directionsCoordinates.add(station.getLatLonPoint());
        }
    }

    public String getBusLineName() {
        return busLineName;
    }

    public String getOriginatingStation() {
        return originatingStation;
    }

    public String getTerminalStation() {
        return terminalStation;
    }

    /** The line's shape: here the stations' positions in riding order. */
    public List<LatLonPoint> getDirectionsCoordinates() {
        return directionsCoordinates;
    }

    public void setDirectionsCoordinates(List<LatLonPoint> directionsCoordinates) {
        this.directionsCoordinates = directionsCoordinates != null
                ? new ArrayList<>(directionsCoordinates) : new ArrayList<LatLonPoint>();
    }

    public List<BusStationItem> getBusStations() {
        return busStations;
    }

    public void setBusStations(List<BusStationItem> busStations) {
        this.busStations = busStations != null
                ? new ArrayList<>(busStations) : new ArrayList<BusStationItem>();
    }

    @Override
    public String toString() {
        return busLineName + " " + originatingStation + "→" + terminalStation + " (" + busStations.size() + "站)";
    }
}
