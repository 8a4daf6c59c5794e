/*
 * Holds shared string keys, a no-result message and integer codes for the rest of the app; nothing
 * here has logic of its own.
 */
package com.ixdarel.buscoming.comomm;

/**
 * 常量
 */

public class Connment {

    //搜索公交历史
    public static final String HISTORY_SEARCH = "history";
    public static final String BUS_HISTORY_SEARCH = "history_bus";
    public static final String NO_DATA="对不起，没有搜索到公交方案！";
    public static final String SELECT_PALACE="palace";

    /**
     * The codes 100 to 102 differ from each other, and 3 and 4 differ too, so a receiver can
     * switch on them.
     */
    public static final int REQUEST_STORAGE = 100;
    public static final int REQUEST_LOCATION = 101;
    public static final int REQUEST_PHONE_STATE = 102;

    public static final int REFRESH_SUCCEED=3;
    public static final int REFRESH_FAIL=4;

    public static final String search_tag="tag";
    public static final String key="keyword";

    public static final String ROAD_POINT_JD="point_jd";
    public static final String ROAD_POINT_WD="point_wd";



}
