// Replacement for the map vendor's Inputtips: suggests places and stations from the bus data.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.BusNetwork;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The places, then the stations (each once), whose names contain the keyword; names equal to it
 * come first, then names starting with it. An empty keyword, or a city other than the data's,
 * gives none. The listener is called on the main thread, never with a null list.
 */
public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    /**
     * The context is ignored here. The AMap class uses it to reach its online service, but this
     * stub reads only the local bus data.
     */
    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Tip> tips;
                int code = AMapException.CODE_AMAP_SUCCESS;
                try {
                    tips = requestInputtips();
                } catch (AMapException e) {
                    tips = new ArrayList<>();
                    code = e.getErrorCode();
                }
                final List<Tip> result = tips;
                final int rCode = code;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGetInputtips(result, rCode);
                        }
                    }
                });
            }
        }, "Inputtips").start();
    }

    /** The work of requestInputtipsAsyn, on the calling thread. */
    List<Tip> requestInputtips() throws AMapException {
        if (query == null) {
            throw new AMapException(AMapException.CODE_AMAP_INVALID_PARAMETER, "no query");
        }
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim();
        List<Tip> found = new ArrayList<>();
        if (keyword.isEmpty()) {
            return found;
        }
        BusNetwork net = BusNetwork.get();
        // If the bus data doesn't serve the city, this gives an empty list with the success code
        // rather than searching that city as the AMap service does.
        if (!net.servesCity(query.getCity())) {
            return found;
        }
        for (BusNetwork.Place place : net.places) {
            if (place.name != null && place.name.contains(keyword)) {
                found.add(new Tip(place.id, place.name, place.address,
                        new LatLonPoint(place.lat, place.lng)));
            }
        }
        for (BusNetwork.Station station : net.stations()) {
            if (station.name != null && station.name.contains(keyword)) {
                found.add(new Tip(station.code, station.name, join(net.linesAt(station.code)), station.point()));
            }
        }
        List<Tip> sorted = new ArrayList<>();
        for (int rank = 0; rank < 3; rank++) {
            for (Tip tip : found) {
                if (rank(tip.getName(), keyword) == rank) {
                    sorted.add(tip);
                }
            }
        }
        return sorted;
    }

    private static int rank(String name, String keyword) {
        return name.equals(keyword) ? 0 : name.startsWith(keyword) ? 1 : 2;
    }

    private static String join(List<String> names) {
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(name);
        }
        return sb.toString();
    }
}
