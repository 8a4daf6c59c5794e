// Replacement for the map vendor's BusLineSearch: finds lines by name in the bus data.
package com.amap.api.services.busline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.BusNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines named exactly as the query, or if there are none, those whose names contain it; each
 * direction of a line is its own BusLineItem. The listener is called on the main thread; on
 * failure the result is null.
 */
public class BusLineSearch {

    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int rCode);
    }

    private final BusLineQuery query;
    private OnBusLineSearchListener listener;

    /**
     * The context is not used in this stub, unlike AMap's search, which needs it to reach its
     * online service.
     */
    public BusLineSearch(Context context, BusLineQuery query) {
        this.query = query;
    }

    public void setOnBusLineSearchListener(OnBusLineSearchListener listener) {
        this.listener = listener;
    }

    public void searchBusLineAsyn() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                BusLineResult result = null;
                int code = AMapException.CODE_AMAP_SUCCESS;
                try {
                    result = searchBusLine();
                } catch (AMapException e) {
                    code = e.getErrorCode();
                }
                final BusLineResult found = result;
                final int rCode = code;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onBusLineSearched(found, rCode);
                        }
                    }
                });
            }
        }, "BusLineSearch").start();
    }

    /** The work of searchBusLineAsyn, on the calling thread. */
    BusLineResult searchBusLine() throws AMapException {
        if (query == null || query.getQueryString() == null) {
            throw new AMapException(AMapException.CODE_AMAP_INVALID_PARAMETER, "no query");
        }
        String name = query.getQueryString().trim();
        List<BusLineItem> items = new ArrayList<>();
        if (name.isEmpty()) {
            return new BusLineResult(items);
        }
        // Lines come from the local BusNetwork data, not from AMap's online bus service, and every
        // match is returned at once instead of page by page.
        BusNetwork net = BusNetwork.get();
        if (!net.servesCity(query.getCity())) {
            return new BusLineResult(items);
        }
        List<BusNetwork.Line> matches = new ArrayList<>();
        for (BusNetwork.Line line : net.lines) {
            if (name.equals(line.name)) {
                matches.add(line);
            }
        }
        if (matches.isEmpty()) {
            for (BusNetwork.Line line : net.lines) {
                if (line.name != null && line.name.contains(name)) {
                    matches.add(line);
                }
            }
        }
        for (BusNetwork.Line line : matches) {
            for (BusNetwork.Direction direction : line.directions) {
                List<BusStationItem> stations = new ArrayList<>();
                for (BusNetwork.Station station : direction.stations) {
                    stations.add(new BusStationItem(station.name, station.point()));
                }
                items.add(new BusLineItem(line.name, stations));
            }
        }
        return new BusLineResult(items);
    }
}
