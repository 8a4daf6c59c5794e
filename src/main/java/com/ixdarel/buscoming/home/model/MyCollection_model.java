/*
 * Models a reply grouping lines by station: a String flag and message around data.busList, where
 * each BusListBean names a station by statName and lists its LinesBean entries. A reader walks
 * data, then each station, then each line, null-checking every list, since none is created here.
 * Each LinesBean carries codes, direction, fare, up-direction run times, current-stop values and
 * rangeAll points; range, remainingTime and distanceStion are Object fields set through int or
 * double setters.
 */
package com.ixdarel.buscoming.home.model;

import java.util.List;

public class MyCollection_model {

    /**
     * Null until set; check it and getBusList() before the two-level loop over stations and lines.
     */
    private DataBean data;
    private String flag;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * Outer list of stations; each element's lines list is the inner level, and a station with
         * no lines has an empty or null list.
         */
        private List<BusListBean> busList;

        public List<BusListBean> getBusList() {
            return busList;
        }

        public void setBusList(List<BusListBean> busList) {
            this.busList = busList;
        }

        public static class BusListBean {

            /**
             * statName here, where NearBus_model's station uses stationName, so code handling both
             * replies must call the matching getter.
             */
            private String statName;
            private List<LinesBean> lines;

            public String getStatName() {
                return statName;
            }

            public void setStatName(String statName) {
                this.statName = statName;
            }

            public List<LinesBean> getLines() {
                return lines;
            }

            public void setLines(List<LinesBean> lines) {
                this.lines = lines;
            }

            /**
             * Mostly mirrors ChangeLine_model's BusListBean, but keeps up-direction run times
             * where that one keeps down ones.
             */
            public static class LinesBean {

                private String directionStatName;
                private String lineName;
                private String runLineId;
                private String statCode;
                private String ticketPrice;
                /**
                 * Object-typed like distanceStion and remainingTime: setRange(80) stores Integer
                 * 80 and setRemainingTime(2.0) stores Double 2.0, so cast by the type actually
                 * stored.
                 */
                private Object range;
                /**
                 * An int that reads 0 when unset; compare it numerically, unlike the String
                 * upDownFlag of LineDetail_model.
                 */
                private int upDownFlag;
                private String jpsPoint;
                private int stationOrder;
                private String gpsDate;
                /**
                 * Plain int twin of the Object distanceStion; it reads 0 when unset and needs no
                 * cast.
                 */
                private int distanceStionTest;
                private Object remainingTime;
                private String lineCode;
                private String terminusStatCode;
                private Object distanceStion;
                private String nextStation;
                private String upFirstRunTime;
                private String upLastRunTime;
                private List<RangeAllBean> rangeAll;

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

                /**
                 * Returns the stored Object; testing instanceof Number and calling intValue()
                 * reads it whether an Integer or a Double was stored.
                 */
                public Object getRange() {
                    return range;
                }

                public void setRange(int range) {
                    this.range = range;
                }

                public int getUpDownFlag() {
                    return upDownFlag;
                }

                public void setUpDownFlag(int upDownFlag) {
                    this.upDownFlag = upDownFlag;
                }

                public String getJpsPoint() {
                    return jpsPoint;
                }

                public void setJpsPoint(String jpsPoint) {
                    this.jpsPoint = jpsPoint;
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

                /**
                 * After setRemainingTime(4.25) this is a Double: ((Number)
                 * getRemainingTime()).doubleValue() yields 4.25, while an (Integer) cast throws
                 * ClassCastException.
                 */
                public Object getRemainingTime() {
                    return remainingTime;
                }

                public void setRemainingTime(double remainingTime) {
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

                /**
                 * Same rule as getRange: setDistanceStion(300) stores Integer 300, so read it
                 * through Number rather than a fixed cast.
                 */
                public Object getDistanceStion() {
                    return distanceStion;
                }

                public void setDistanceStion(int distanceStion) {
                    this.distanceStion = distanceStion;
                }

                public String getNextStation() {
                    return nextStation;
                }

                public void setNextStation(String nextStation) {
                    this.nextStation = nextStation;
                }

                public List<RangeAllBean> getRangeAll() {
                    return rangeAll;
                }

                public void setRangeAll(List<RangeAllBean> rangeAll) {
                    this.rangeAll = rangeAll;
                }

                /**
                 * Same shape as ChangeLine_model's RangeAllBean but a separate nested class, so a
                 * list of one cannot be assigned to the other without copying.
                 */
                public static class RangeAllBean {

                    private String jpsPoint;
                    private int speed;
                    private int range;

                    public String getJpsPoint() {
                        return jpsPoint;
                    }

                    public void setJpsPoint(String jpsPoint) {
                        this.jpsPoint = jpsPoint;
                    }

                    public int getSpeed() {
                        return speed;
                    }

                    public void setSpeed(int speed) {
                        this.speed = speed;
                    }

                    public int getRange() {
                        return range;
                    }

                    public void setRange(int range) {
                        this.range = range;
                    }
                }
            }
        }
    }
}
