package com.ixdarel.buscoming.http;

public class HttpManager {

    public static void doGet(String url, HttpCallback httpCallback) {
        HttpKit.doGetAsyn("http://203.0.113.10:50448/bus_api" + url, httpCallback);
    }

    public static void doGetUrl(String url, HttpCallback httpCallback) {
        HttpKit.doGetAsyn(url, httpCallback);
    }

    public static void doPost(String url, String params, HttpCallback httpCallback) {
        HttpKit.doPostAsyn("http://203.0.113.10:50448/bus_api" + url, params, false, httpCallback);
    }

    public static void doPostJson(String url, String jsonStr, HttpCallback httpCallback) {
        HttpKit.doPostAsyn("http://203.0.113.10:50448/bus_api" + url, jsonStr, true, httpCallback);
    }

    public static String syncDoPostJson(String url, String jsonStr) {
        return HttpKit.doPostJson("http://203.0.113.10:50448/bus_api" + url, jsonStr);
    }

}
