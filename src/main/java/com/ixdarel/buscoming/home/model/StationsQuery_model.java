// Answer of /app/queryLine: msg, the stations (data.station) and the lines (data.busLine) whose
// names contain the typed text.
package com.ixdarel.buscoming.home.model;

import java.util.List;

public class StationsQuery_model {

    /**
     * Gson leaves data null when the key is missing, and leaves station or busLine null rather
     * than empty when they are absent, so callers check before iterating.
     */
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private List<StationBean> station;
        private List<BusLineBean> busLine;

        public List<StationBean> getStation() {
            return station;
        }

        public List<BusLineBean> getBusLine() {
            return busLine;
        }

        /**
         * Fields are named as the JSON keys, so Gson fills them without annotations.
         */
        public static class StationBean {

            /**
             * The id is kept as the String that was sent, not as a number.
             */
            private String ID;
            private String STAT_NAME;
            /**
             * Latitude and longitude are plain doubles. An absent key leaves 0.0, which callers
             * cannot tell apart from a real zero coordinate.
             */
            private double STAT_LAT;
            private double STAT_LNG;

            public String getID() {
                return ID;
            }

            public String getSTAT_NAME() {
                return STAT_NAME;
            }

            public double getSTAT_LAT() {
                return STAT_LAT;
            }

            public double getSTAT_LNG() {
                return STAT_LNG;
            }
        }

        /**
         * Uppercase field names match the JSON keys. Only the line's code and name are read; any
         * other keys in a line object are ignored.
         */
        public static class BusLineBean {

            private String LINE_CODE;
            private String LINE_NAME;

            public String getLINE_CODE() {
                return LINE_CODE;
            }

            public String getLINE_NAME() {
                return LINE_NAME;
            }
        }
    }
}
