/*
 * Builds the server endpoint addresses by appending fixed paths to one base address. The base
 * comes from the JVM system property buscoming.api.base, with a built-in fallback when it is
 * unset.
 */
package com.ixdarel.buscoming.comomm;

/**
 * Http相关常量
 */

public class HttpConstants {

    // 服务器地址来自设置 buscoming.api.base，默认为正式地址
    public static final String BASE_URL = System.getProperty("buscoming.api.base", "http://203.0.113.10:50448/bus_api");


    /**
     * Each address is joined once, when the class is first loaded, so setting the system property
     * after that leaves these values unchanged.
     */
    public static final String SEND_URL=BASE_URL+"/app/sms/send";
    public static final String VERIFY_URL=BASE_URL+"/app/sms/verify";

    public static final String BUS_NEARBY_URL=BASE_URL+"/app/queryBusByNearby";
    public static final String QUERY_LINE_URL=BASE_URL+"/app/queryLine";
    public static final String BUS_STATION_NEARBY_URL=BASE_URL+"/app/queryStationBylineName";
    public static final String BUS_DETAILS_URL=BASE_URL+"/app/queryBusDetails";
    public static final String CHANGE_LINE_URL=BASE_URL+"/app/changeLine";



    //公交收藏
    public static final String ADD_COLLECTION_URL=BASE_URL+"/app/addBusCollection";
    public static final String DEL_COLLECTION_URL=BASE_URL+"/app/deleteBusCollection";
    public static final String QUERY_COLLECTION_URL=BASE_URL+"/app/queryBusCollection";


}
