/*
 * Models the reply for a line's detail: a String flag and message around a data object whose
 * busGpsList holds BusGpsListBean entries. Each entry carries names, codes, run times and flags as
 * text, the line's stations in allStationList with numeric coordinates and order, a point trace in
 * LonAndlatList, and three position slots. The slots are typed Object but set through typed
 * setters, so what the getters return depends on how the object was filled; readers cast or
 * convert to the matching First, Second or ThirdPositionBean. Nothing here checks, sorts or copies
 * the lists.
 */
package com.ixdarel.buscoming.home.model;

import java.util.List;

public class LineDetail_model {

    /**
     * Null until set; getData() and getBusGpsList() both need null checks before iterating.
     */
    private DataBean data;
    /**
     * A String flag, compared as text like the flags of ChangeLine_model and MyCollection_model.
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
         * A list, so a reply may hold several entries or none; an empty list and a null list both
         * yield nothing to show, but only the null one throws when iterated.
         */
        private List<BusGpsListBean> busGpsList;

        public List<BusGpsListBean> getBusGpsList() {
            return busGpsList;
        }

        public void setBusGpsList(List<BusGpsListBean> busGpsList) {
            this.busGpsList = busGpsList;
        }

        public static class BusGpsListBean {

            /**
             * Every scalar field of this bean is a String, including upDownFlag, so numeric use
             * needs parsing, e.g. Integer.parseInt("1") gives 1; this differs from the int
             * upDownFlag of the other replies.
             */
            private String lineCode;
            private String busId;
            /**
             * Both up and down first and last run times are kept here, where ChangeLine_model
             * keeps only the down pair.
             */
            private String upLastRunTime;
            private String statCode;
            private String upFirstRunTime;
            private String downLastRunTime;
            private String downFirstRunTime;
            private String statName;
            private String lineName;
            /**
             * collected is held as text, so any yes or no reading depends on comparing its string;
             * it is null when never set.
             */
            private String collected;
            private String upDownFlag;
            private String gpsDate;
            private String userId;
            /**
             * The three position fields are declared as Object. Gson fills them from the JSON as
             * maps (LinkedTreeMap), not as the beans the setters take, so a non-null value read
             * back must be turned into its bean (e.g. through Gson) before it is read.
             */
            private Object thirdPosition;
            /**
             * Typed Object like thirdPosition; the typed setter limits what callers can store, not
             * what the field can hold.
             */
            private Object secondPosition;
            private Object firstPosition;
            /**
             * The field name begins with a capital L, while the getter and setter imply the bean
             * property lonAndlatList, so a mapper binding by field name and one binding by
             * property look for different keys; renaming either side can change which key fills
             * it.
             */
            private List<LonAndlatListBean> LonAndlatList;
            /**
             * Station order is an int on each entry, not the list position, and nothing here sorts
             * the list, so sort by getStationOrder() where order matters.
             */
            private List<AllStationListBean> allStationList;

            public String getLineCode() {
                return lineCode;
            }

            public void setLineCode(String lineCode) {
                this.lineCode = lineCode;
            }

            public String getBusId() {
                return busId;
            }

            public void setBusId(String busId) {
                this.busId = busId;
            }

            public String getUpLastRunTime() {
                return upLastRunTime;
            }

            public void setUpLastRunTime(String upLastRunTime) {
                this.upLastRunTime = upLastRunTime;
            }

            public String getStatCode() {
                return statCode;
            }

            public void setStatCode(String statCode) {
                this.statCode = statCode;
            }

            public String getUpFirstRunTime() {
                return upFirstRunTime;
            }

            public void setUpFirstRunTime(String upFirstRunTime) {
                this.upFirstRunTime = upFirstRunTime;
            }

            public String getDownLastRunTime() {
                return downLastRunTime;
            }

            public void setDownLastRunTime(String downLastRunTime) {
                this.downLastRunTime = downLastRunTime;
            }

            public String getDownFirstRunTime() {
                return downFirstRunTime;
            }

            public void setDownFirstRunTime(String downFirstRunTime) {
                this.downFirstRunTime = downFirstRunTime;
            }

            public String getStatName() {
                return statName;
            }

            public void setStatName(String statName) {
                this.statName = statName;
            }

            public String getLineName() {
                return lineName;
            }

            public void setLineName(String lineName) {
                this.lineName = lineName;
            }

            public String getCollected() {
                return collected;
            }

            public void setCollected(String collected) {
                this.collected = collected;
            }

            public String getUpDownFlag() {
                return upDownFlag;
            }

            public void setUpDownFlag(String upDownFlag) {
                this.upDownFlag = upDownFlag;
            }

            public String getGpsDate() {
                return gpsDate;
            }

            public void setGpsDate(String gpsDate) {
                this.gpsDate = gpsDate;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Returns Object: a Gson map when parsed from JSON, so convert it to ThirdPositionBean
             * rather than casting.
             */
            public Object getThirdPosition() {
                return thirdPosition;
            }

            /**
             * Through this setter the field holds a ThirdPositionBean instance, so
             * getThirdPosition() then returns an object that casts directly; only values filled
             * another way need converting.
             */
            public void setThirdPosition(ThirdPositionBean thirdPosition) {
                this.thirdPosition = thirdPosition;
            }

            /**
             * Returns Object: a Gson map when parsed from JSON, so convert it to SecondPositionBean.
             */
            public Object getSecondPosition() {
                return secondPosition;
            }

            /**
             * Accepts only SecondPositionBean; passing a FirstPositionBean fails to compile even
             * though the two classes have identical fields.
             */
            public void setSecondPosition(SecondPositionBean secondPosition) {
                this.secondPosition = secondPosition;
            }

            /**
             * Returns Object: a Gson map when parsed from JSON, so convert it to FirstPositionBean.
             */
            public Object getFirstPosition() {
                return firstPosition;
            }

            /**
             * A bean set here reads back as that same instance, so a cast to FirstPositionBean
             * succeeds after this call.
             */
            public void setFirstPosition(FirstPositionBean firstPosition) {
                this.firstPosition = firstPosition;
            }

            public List<LonAndlatListBean> getLonAndlatList() {
                return LonAndlatList;
            }

            public void setLonAndlatList(List<LonAndlatListBean> LonAndlatList) {
                // Stores the caller's list reference as is, so later changes to that list show
                // through getLonAndlatList().
                this.LonAndlatList = LonAndlatList;
            }

            public List<AllStationListBean> getAllStationList() {
                return allStationList;
            }

            public void setAllStationList(List<AllStationListBean> allStationList) {
                this.allStationList = allStationList;
            }

            /**
             * One station of the line; statLat and statLng are doubles that read 0.0 when never
             * set, so 0.0 may mean an unset coordinate.
             */
            public static class AllStationListBean {
                private String statCode;
                private String statName;
                private double statLat;
                private double statLng;
                private int stationOrder;

                public double getStatLat() {
                    return statLat;
                }

                public void setStatLat(double statLat) {
                    this.statLat = statLat;
                }

                public String getStatCode() {
                    return statCode;
                }

                public void setStatCode(String statCode) {
                    this.statCode = statCode;
                }

                public String getStatName() {
                    return statName;
                }

                public void setStatName(String statName) {
                    this.statName = statName;
                }

                public double getStatLng() {
                    return statLng;
                }

                public void setStatLng(double statLng) {
                    this.statLng = statLng;
                }

                /**
                 * Reads 0 if never set, so a list built from partial data can hold several stops
                 * with order 0.
                 */
                public int getStationOrder() {
                    return stationOrder;
                }

                public void setStationOrder(int stationOrder) {
                    this.stationOrder = stationOrder;
                }
            }

            /**
             * Same shape, field for field, as SecondPositionBean and ThirdPositionBean, but a
             * separate class, so code converting a position slot must pick the class that matches
             * the slot it came from.
             */
            public static class FirstPositionBean {

                private int busIndex;
                /**
                 * The field is cOrder but the accessors are getCOrder and setCOrder, whose
                 * JavaBeans property name is COrder (two leading capitals keep their case), so
                 * property-based tools see COrder while field-based ones see cOrder.
                 */
                private int cOrder;
                /**
                 * Coordinates are Strings here, unlike the doubles of AllStationListBean;
                 * Double.parseDouble("22.5") gives 22.5, throws NumberFormatException on other
                 * text and NullPointerException on null.
                 */
                private String latitude;
                private String longitude;
                private int range;
                /**
                 * A primitive double here, unlike the Object remainingTime of the other replies,
                 * so it reads 0.0 when never set and needs no type check.
                 */
                private double remainingTime;
                /**
                 * Held as text; parse it before arithmetic, e.g. Integer.parseInt("2") gives 2.
                 */
                private String stationOrderDifference;

                public int getBusIndex() {
                    return busIndex;
                }

                public void setBusIndex(int busIndex) {
                    this.busIndex = busIndex;
                }

                public int getCOrder() {
                    return cOrder;
                }

                public void setCOrder(int cOrder) {
                    this.cOrder = cOrder;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getStationOrderDifference() {
                    return stationOrderDifference;
                }

                public void setStationOrderDifference(String stationOrderDifference) {
                    this.stationOrderDifference = stationOrderDifference;
                }

                public int getRange() {
                    return range;
                }

                public void setRange(int range) {
                    this.range = range;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public double getRemainingTime() {
                    return remainingTime;
                }

                public void setRemainingTime(double remainingTime) {
                    this.remainingTime = remainingTime;
                }
            }

            /**
             * Field for field the same as FirstPositionBean, including the cOrder/COrder naming,
             * String coordinates and primitive remainingTime.
             */
            public static class SecondPositionBean {

                private int busIndex;
                private int cOrder;
                private String latitude;
                private String longitude;
                private int range;
                private double remainingTime;
                private String stationOrderDifference;

                public int getBusIndex() {
                    return busIndex;
                }

                public void setBusIndex(int busIndex) {
                    this.busIndex = busIndex;
                }

                public int getCOrder() {
                    return cOrder;
                }

                public void setCOrder(int cOrder) {
                    this.cOrder = cOrder;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getStationOrderDifference() {
                    return stationOrderDifference;
                }

                public void setStationOrderDifference(String stationOrderDifference) {
                    this.stationOrderDifference = stationOrderDifference;
                }

                public int getRange() {
                    return range;
                }

                public void setRange(int range) {
                    this.range = range;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public double getRemainingTime() {
                    return remainingTime;
                }

                public void setRemainingTime(double remainingTime) {
                    this.remainingTime = remainingTime;
                }
            }

            /**
             * Third copy of the same shape; it is the type setThirdPosition accepts and the target
             * when converting the value held in thirdPosition.
             */
            public static class ThirdPositionBean {

                private int busIndex;
                private int cOrder;
                private String latitude;
                private String longitude;
                private int range;
                private double remainingTime;
                private String stationOrderDifference;

                public int getBusIndex() {
                    return busIndex;
                }

                public void setBusIndex(int busIndex) {
                    this.busIndex = busIndex;
                }

                public int getCOrder() {
                    return cOrder;
                }

                public void setCOrder(int cOrder) {
                    this.cOrder = cOrder;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getStationOrderDifference() {
                    return stationOrderDifference;
                }

                public void setStationOrderDifference(String stationOrderDifference) {
                    this.stationOrderDifference = stationOrderDifference;
                }

                public int getRange() {
                    return range;
                }

                public void setRange(int range) {
                    this.range = range;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public double getRemainingTime() {
                    return remainingTime;
                }

                public void setRemainingTime(double remainingTime) {
                    this.remainingTime = remainingTime;
                }
            }

            /**
             * One point of the trace, with String latitude and longitude that are null when never
             * set; the list keeps points in the order it was given.
             */
            public static class LonAndlatListBean {

                private String latitude;
                private String longitude;

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }
            }
        }
    }
}
