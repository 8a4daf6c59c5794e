/*
 * Holds one route search from history as a fixed pair of named places, each with its longitude and
 * latitude. Values are set once in the constructor and only read through the getters afterwards.
 */
package com.ixdarel.buscoming.ui.exchange.bean;

/**
 * 路线查询历史：起点和终点
 */
public class HisLXSearchBean {

    private int id;
    private String startName;
    private double startLong;
    private double startLat;
    private String endName;
    private double endLong;
    private double endLat;

    /**
     * Arguments run start place first, then end place, and for each place name, longitude,
     * latitude. Both coordinates are double, so swapping longitude and latitude still compiles
     * without any warning.
     */
    public HisLXSearchBean(int id, String startName, double startLong, double startLat, String endName, double endLong, double endLat) {
        this.id = id;
        this.startName = startName;
        this.startLong = startLong;
        this.startLat = startLat;
        this.endName = endName;
        this.endLong = endLong;
        this.endLat = endLat;
    }

    public int getId() {
        return id;
    }

    public String getStartName() {
        return startName;
    }

    public double getStartLong() {
        return startLong;
    }

    public double getStartLat() {
        return startLat;
    }

    public String getEndName() {
        return endName;
    }

    public double getEndLong() {
        return endLong;
    }

    public double getEndLat() {
        return endLat;
    }
}
