/*
 * Holds one decoded server reply about a single bus line: a String flag and message wrapped around
 * a data object, which carries one BusListBean with the line's codes, direction, fare,
 * down-direction run times and current-stop values, plus a list of RangeAllBean points. Callers
 * read it top-down through getData().getBusList(). Every level is a plain holder with no logic, so
 * any level is null when nothing was stored there. Three fields are typed Object while their
 * setters take int or double, so readers must check the runtime type before unboxing.
 */
package com.ixdarel.buscoming.home.model;

import java.util.List;

public class ChangeLine_model {

    /**
     * Null until set; callers must check it before calling getBusList(), since nothing here
     * creates it.
     */
    private DataBean data;
    /**
     * The flag is a String in this reply, unlike the int flag of NearBus_model, so status checks
     * compare text with equals rather than numbers.
     */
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
         * A single object, not a list as in MyCollection_model and NearBus_model, so this reply
         * carries exactly one line entry or none.
         */
        private BusListBean busList;

        public BusListBean getBusList() {
            return busList;
        }

        public void setBusList(BusListBean busList) {
            this.busList = busList;
        }

        public static class BusListBean {

            private String directionStatName;
            private String runLineId;
            private String statCode;
            private String ticketPrice;
            private String lineName;
            /**
             * range, remainingTime and distanceStion are Object so they can hold whatever value is
             * placed in them; their setters box a primitive, e.g. setRange(120) stores Integer
             * 120.
             */
            private Object range;
            /**
             * Primitive ints such as upDownFlag, stationOrder and distanceStionTest read 0 when
             * never set, so 0 cannot be told apart from a missing value.
             */
            private int upDownFlag;
            private String jpsPoint;
            private int stationOrder;
            private String gpsDate;
            private int distanceStionTest;
            private Object remainingTime;
            private String lineCode;
            /**
             * Only the down-direction first and last run times are kept here; MyCollection_model
             * and NearBus_model keep the up pair instead.
             */
            private String downFirstRunTime;
            private String terminusStatCode;
            private String downLastRunTime;
            private Object distanceStion;
            private String nextStation;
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

            public String getLineName() {
                return lineName;
            }

            public void setLineName(String lineName) {
                this.lineName = lineName;
            }

            /**
             * Returns Object: after setRange(120) it is an Integer, so ((Integer) getRange())
             * gives 120, while a cast to Double throws ClassCastException; check with instanceof
             * first.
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
             * After setRemainingTime(3.5) this returns Double 3.5; casting it to Integer throws,
             * so read it through Number.doubleValue() or test the type.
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

            public String getDownFirstRunTime() {
                return downFirstRunTime;
            }

            public void setDownFirstRunTime(String downFirstRunTime) {
                this.downFirstRunTime = downFirstRunTime;
            }

            public String getTerminusStatCode() {
                return terminusStatCode;
            }

            public void setTerminusStatCode(String terminusStatCode) {
                this.terminusStatCode = terminusStatCode;
            }

            public String getDownLastRunTime() {
                return downLastRunTime;
            }

            public void setDownLastRunTime(String downLastRunTime) {
                this.downLastRunTime = downLastRunTime;
            }

            /**
             * Pairs with the int distanceStionTest: this Object form holds an Integer when set
             * through setDistanceStion, while distanceStionTest is a primitive int that needs no
             * cast.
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
             * One entry per point in rangeAll, with a jpsPoint string and int speed and range
             * values that read 0 if never set.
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
