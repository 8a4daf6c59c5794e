// Replacement for the map vendor's RideRouteResult: never produced; only the listener names it.
package com.amap.api.services.route;

public class RideRouteResult {
    private RideRouteResult() {
    }
}
