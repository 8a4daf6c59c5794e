// Draws one direction of a bus line on the map: its shape in blue and a marker at each station.
package com.ixdarel.buscoming.utils;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;

public class BusLineOverlay extends MapOverlay {
    private final BusLineItem busLine;

    public BusLineOverlay(Context context, AMap aMap, BusLineItem busLine) {
        super(context, aMap);
        this.busLine = busLine;
    }

    /** As BusLineMap_Aty calls it; the same as addToMap(). */
    public void addToMap(Context context) {
        // The context argument is ignored; the context given to the constructor is used.
        addToMap();
    }

    @Override
    protected void draw() {
        // A null line draws nothing. Earlier drawings are still taken off, because addToMap runs
        // removeFromMap first.
        if (busLine == null) {
            return;
        }
        addLine(busLine.getDirectionsCoordinates(), BUS_COLOR);
        // Stations are numbered from 1 in list order: "第1站", "第2站", and so on.
        int number = 1;
        for (BusStationItem station : busLine.getBusStations()) {
            addMarker(station.getLatLonPoint(), station.getBusStationName(), "第" + number++ + "站");
        }
    }
}
