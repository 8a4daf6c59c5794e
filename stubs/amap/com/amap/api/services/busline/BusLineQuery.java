// Replacement for the map vendor's BusLineQuery: a line name to look for, in a city.
package com.amap.api.services.busline;

public class BusLineQuery {

    /**
     * The vendor's enum also has BY_LINE_ID.
     */
    public enum SearchType {
        BY_LINE_NAME
    }

    private final String queryString;
    private final String city;

    /** The category can only be BY_LINE_NAME. */
    public BusLineQuery(String queryString, SearchType category, String city) {
        this.queryString = queryString;
        this.city = city;
    }

    public String getQueryString() {
        return queryString;
    }

    public String getCity() {
        return city;
    }
}
