/*
 * Models a reply grouping lines by station: an int flag and message around data.busList, each
 * entry a station named by stationName with its lines. Its LinesBean resembles
 * MyCollection_model's but has no rangeAll or jpsPoint, and its setters for range, remainingTime
 * and distanceStion take Object, so they keep any value unchanged. Readers walk data, stations,
 * then lines, checking each level for null.
 */
package com.ixdarel.buscoming.home.model;

import java.util.List;

public class NearBus_model {

    private DataBean data;
    /**
     * The flag is an int here, unlike the String flag of the other replies, so it reads 0 when
     * never set and is compared with ==.
     */
    private int flag;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        private List<BusListBean> busList;

        public List<BusListBean> getBusList() {
            return busList;
        }

        public void setBusList(List<BusListBean> busList) {
            this.busList = busList;
        }

        public static class BusListBean {

            /**
             * stationName, not the statName used by MyCollection_model.
             */
            private String stationName;
            private List<LinesBean> lines;

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public List<LinesBean> getLines() {
                return lines;
            }

            public void setLines(List<LinesBean> lines) {
                this.lines = lines;
            }

            public static class LinesBean {

                private String directionStatName;
                private String lineName;
                private String runLineId;
                private String statCode;
                private String ticketPrice;
                /**
                 * range, distanceStion and remainingTime are Object fields whose setters also take
                 * Object, so whatever is passed is kept as is, e.g. setRange("5") stores a String
                 * and a later (Integer) cast throws ClassCastException.
                 */
                private Object range;
                /**
                 * int fields such as upDownFlag and stationOrder read 0 when unset.
                 */
                private int upDownFlag;
                private int stationOrder;
                private String gpsDate;
                /**
                 * Plain int beside the Object distanceStion; it reads 0 when unset and needs no
                 * cast.
                 */
                private int distanceStionTest;
                private String lineCode;
                private String upLastRunTime;
                private String terminusStatCode;
                private Object distanceStion;
                private String nextStation;
                private String upFirstRunTime;
                private Object remainingTime;

                public String getDirectionStatName() {
                    return directionStatName;
                }

                public void setDirectionStatName(String directionStatName) {
                    this.directionStatName = directionStatName;
                }

                public String getRunLineId() {
                    return runLineId;
                }

                public void setRunLineId(String runLineId) {
                    this.runLineId = runLineId;
                }

                public String getStatCode() {
                    return statCode;
                }

                public void setStatCode(String statCode) {
                    this.statCode = statCode;
                }

                public String getTicketPrice() {
                    return ticketPrice;
                }

                public void setTicketPrice(String ticketPrice) {
                    this.ticketPrice = ticketPrice;
                }

                public String getUpFirstRunTime() {
                    return upFirstRunTime;
                }

                public void setUpFirstRunTime(String upFirstRunTime) {
                    this.upFirstRunTime = upFirstRunTime;
                }

                public String getLineName() {
                    return lineName;
                }

                public void setLineName(String lineName) {
                    this.lineName = lineName;
                }

                public Object getRange() {
                    return range;
                }

                /**
                 * Accepts any Object with no conversion: passing 5 stores Integer 5 through
                 * autoboxing, and null stays null.
                 */
                public void setRange(Object range) {
                    this.range = range;
                }

                public int getUpDownFlag() {
                    return upDownFlag;
                }

                public void setUpDownFlag(int upDownFlag) {
                    this.upDownFlag = upDownFlag;
                }

                public int getStationOrder() {
                    return stationOrder;
                }

                public void setStationOrder(int stationOrder) {
                    this.stationOrder = stationOrder;
                }

                public String getGpsDate() {
                    return gpsDate;
                }

                public void setGpsDate(String gpsDate) {
                    this.gpsDate = gpsDate;
                }

                public int getDistanceStionTest() {
                    return distanceStionTest;
                }

                public void setDistanceStionTest(int distanceStionTest) {
                    this.distanceStionTest = distanceStionTest;
                }

                public Object getRemainingTime() {
                    return remainingTime;
                }

                /**
                 * Stores the value as given; unlike the double setter in MyCollection_model, a
                 * String or null passes through, so readers check instanceof Number before using
                 * it.
                 */
                public void setRemainingTime(Object remainingTime) {
                    this.remainingTime = remainingTime;
                }

                public String getLineCode() {
                    return lineCode;
                }

                public void setLineCode(String lineCode) {
                    this.lineCode = lineCode;
                }

                public String getUpLastRunTime() {
                    return upLastRunTime;
                }

                public void setUpLastRunTime(String upLastRunTime) {
                    this.upLastRunTime = upLastRunTime;
                }

                public String getTerminusStatCode() {
                    return terminusStatCode;
                }

                public void setTerminusStatCode(String terminusStatCode) {
                    this.terminusStatCode = terminusStatCode;
                }

                public Object getDistanceStion() {
                    return distanceStion;
                }

                /**
                 * Same rule as setRange: no conversion, so setDistanceStion(120) reads back as
                 * Integer 120 and setDistanceStion(120.0) as Double 120.0.
                 */
                public void setDistanceStion(Object distanceStion) {
                    this.distanceStion = distanceStion;
                }

                public String getNextStation() {
                    return nextStation;
                }

                public void setNextStation(String nextStation) {
                    this.nextStation = nextStation;
                }
            }
        }
    }
}
