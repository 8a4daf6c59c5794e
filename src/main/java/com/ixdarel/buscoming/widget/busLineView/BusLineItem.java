/*
 * Plain data for one station on a drawn bus line: name, current-position and railway flags, index,
 * screen rectangle, road-state segments (index, state, start, ratio) and a bus position that stays
 * BUS_NONE (-1) until set.
 */
package com.ixdarel.buscoming.widget.busLineView;

import android.graphics.RectF;

public class BusLineItem {

    public final static int BUS_NONE = -1;
    public final static int BUS_STATION_LENGTH = 100;

    public String name;
    public boolean isCurrentPosition;
    public boolean isRailwayStation;
    public int index;
    public RectF location;
    public RoadState[] trafficState;
    public int busPosition =BUS_NONE;


    public static class RoadState {
        // 各种状态的充盈状况
        public static final int ROAD_NORMAL = 0;
        public static final int ROAD_BUSY = 1;
        public static final int ROAD_BLOCK = 2;

        public int idx;
        public int state;
        public float start;
        public float ratio;

    }

}
