// Replacement for the map vendor's RouteSearch: plans bus and walking routes from the bus data.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.BusNetwork;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches run on a background thread and report to the listener on the main thread: the result
 * with CODE_AMAP_SUCCESS, or null with another code. See {@link BusPlanner} for how plans are made.
 */
public class RouteSearch {

    /**
     * Only the bus and walk callbacks are ever called. This stub has no drive or ride search, so
     * onDriveRouteSearched and onRideRouteSearched never fire, unlike with the AMap class.
     */
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        private final String city;

        /** The mode and night flag are ignored: plans are sorted by duration, and the data has no night lines. */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.city = city;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public String getCity() {
            return city;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        /** The mode is ignored: there is one way to walk. */
        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    /** The longest walk calculateWalkRouteAsyn plans, in metres. */
    static final double MAX_WALK_ROUTE = 100000;

    private OnRouteSearchListener listener;

    /**
     * The context is ignored. Searches use only the bus data from BusNetwork.get().
     */
    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(final BusRouteQuery query) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                BusRouteResult result = null;
                int code = AMapException.CODE_AMAP_SUCCESS;
                try {
                    result = calculateBusRoute(query);
                } catch (AMapException e) {
                    code = e.getErrorCode();
                }
                final BusRouteResult found = result;
                final int rCode = code;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onBusRouteSearched(found, rCode);
                        }
                    }
                });
            }
        }, "BusRouteSearch").start();
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                WalkRouteResult result = null;
                int code = AMapException.CODE_AMAP_SUCCESS;
                try {
                    result = calculateWalkRoute(query);
                } catch (AMapException e) {
                    code = e.getErrorCode();
                }
                final WalkRouteResult found = result;
                final int rCode = code;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onWalkRouteSearched(found, rCode);
                        }
                    }
                });
            }
        }, "WalkRouteSearch").start();
    }

    /** The work of calculateBusRouteAsyn, on the calling thread. */
    BusRouteResult calculateBusRoute(BusRouteQuery query) throws AMapException {
        if (query == null || query.getFromAndTo() == null) {
            throw new AMapException(AMapException.CODE_AMAP_INVALID_PARAMETER, "no query");
        }
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        // Only null is rejected here, unlike the walk search. A point at 0,0 has no nearby station
        // in BusPlanner, so it gives an empty result with the success code.
        if (from == null || to == null) {
            throw new AMapException(AMapException.CODE_AMAP_INVALID_PARAMETER, "no start or target");
        }
        BusNetwork net = BusNetwork.get();
        // If the bus data doesn't serve the city, this gives an empty result with the success
        // code, where the AMap service would plan routes in that city.
        List<BusPath> paths = net.servesCity(query.getCity())
                ? new BusPlanner(net).plan(from, to) : new ArrayList<BusPath>();
        return new BusRouteResult(from, to, paths);
    }

    /** The work of calculateWalkRouteAsyn: a straight walk; a point at 0,0 or a walk over 100 km fails. */
    WalkRouteResult calculateWalkRoute(WalkRouteQuery query) throws AMapException {
        if (query == null || query.getFromAndTo() == null) {
            throw new AMapException(AMapException.CODE_AMAP_INVALID_PARAMETER, "no query");
        }
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        if (BusPlanner.unknown(from) || BusPlanner.unknown(to)) {
            throw new AMapException(AMapException.CODE_AMAP_INVALID_PARAMETER, "no start or target");
        }
        if (BusNetwork.distance(from, to) > MAX_WALK_ROUTE) {
            throw new AMapException(AMapException.CODE_AMAP_INVALID_PARAMETER, "too far to walk");
        }
        List<WalkPath> paths = new ArrayList<>();
        // One straight line from start to target, where the AMap service returns a walk along
        // streets.
        paths.add(new WalkPath(from, to));
        return new WalkRouteResult(paths);
    }
}
