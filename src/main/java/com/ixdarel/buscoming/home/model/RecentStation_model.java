// Answer of /app/queryStationBylineName: msg and the line's station nearest to the position sent
// (data.obj).
package com.ixdarel.buscoming.home.model;

public class RecentStation_model {

    /**
     * Gson leaves this null when the JSON has no data key, so callers should check msg before
     * reading it.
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

        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {

            /**
             * Names match the JSON keys, so Gson fills the fields by reflection. The coordinates
             * stay 0.0 when their keys are absent.
             */
            private String statName;
            private double statLng;
            private double statLat;

            public String getStatName() {
                return statName;
            }

            public double getStatLng() {
                return statLng;
            }

            public double getStatLat() {
                return statLat;
            }
        }
    }
}
