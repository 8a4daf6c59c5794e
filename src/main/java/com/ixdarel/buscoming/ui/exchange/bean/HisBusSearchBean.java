/*
 * Holds one search-history entry: a name, a type code, an id and a coordinate pair. The fields are
 * set only through the constructor and read through getters.
 */
package com.ixdarel.buscoming.ui.exchange.bean;

/**
 * 公交搜索历史：站点(type 1)、线路(type 2)或POI(type 3)
 */
public class HisBusSearchBean {

    private String name;
    private int type;
    private String id;
    private double statLati;
    private double statLong;

    /**
     * Leaves name and id null and the numbers at 0. Tools such as Gson can use it to create the
     * object before filling its fields.
     */
    public HisBusSearchBean() {
    }

    /**
     * The coordinates are taken latitude first, then longitude.
     */
    public HisBusSearchBean(String name, int type, String id, double statLati, double statLong) {
        this.name = name;
        this.type = type;
        this.id = id;
        this.statLati = statLati;
        this.statLong = statLong;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public double getStatLati() {
        return statLati;
    }

    public double getStatLong() {
        return statLong;
    }
}
