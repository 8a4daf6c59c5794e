// Replacement for the map vendor's DriveRouteResult: never produced; only the listener names it.
package com.amap.api.services.route;

public class DriveRouteResult {
    private DriveRouteResult() {
    }
}
