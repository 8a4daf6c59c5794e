/*
 * Static entry points that forward requests to HttpKit, asynchronously except for syncDoPostJson,
 * which returns the response text. Every method except doGetUrl prefixes the path with
 * HttpConstants.BASE_URL.
 */
package com.ixdarel.buscoming.http;

import com.ixdarel.buscoming.comomm.HttpConstants;

public class HttpManager {

    public static void doGet(String url, HttpCallback httpCallback) {
        HttpKit.doGetAsyn(HttpConstants.BASE_URL + url, httpCallback);
    }

    /**
     * Nothing is prepended, so url must already be complete.
     */
    public static void doGetUrl(String url, HttpCallback httpCallback) {
        HttpKit.doGetAsyn(url, httpCallback);
    }

    public static void doPost(String url, String params, HttpCallback httpCallback) {
        HttpKit.doPostAsyn(HttpConstants.BASE_URL + url, params, false, httpCallback);
    }

    public static void doPostJson(String url, String jsonStr, HttpCallback httpCallback) {
        HttpKit.doPostAsyn(HttpConstants.BASE_URL + url, jsonStr, true, httpCallback);
    }

    public static String syncDoPostJson(String url, String jsonStr) {
        return HttpKit.doPostJson(HttpConstants.BASE_URL + url, jsonStr);
    }

}
