// Replacement for the map vendor's online data: Changsha's bus network read from /changsha_bus.json.
package com.amap.api.services.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The lines, stations and places of the city, read once with Gson from the classpath resource
 * /changsha_bus.json (UTF-8). Used by the search replacements in help, route and busline.
 */
public final class BusNetwork {
    public static final String RESOURCE = "/changsha_bus.json";

    public static final class Station {
        public String code;
        public String name;
        public double lat;
        public double lng;

        public LatLonPoint point() {
            return new LatLonPoint(lat, lng);
        }
    }

    public static final class Direction {
        public List<Station> stations;
    }

    public static final class Line {
        public String name;
        public float fare;
        public List<Direction> directions;
    }

    public static final class Place {
        public String id;
        public String name;
        public String address;
        public double lat;
        public double lng;
    }

    private static BusNetwork loaded;

    public String city;
    public double busSpeedKmh;
    public List<Line> lines;
    public List<Place> places;
    /** Each station once, by code, in the order first met; filled after reading. */
    private transient Map<String, Station> stations;
    /** The names of the lines stopping at each station code. */
    private transient Map<String, List<String>> linesAt;

    /** The network, read on first use; a failed read is tried again on the next call. */
    public static synchronized BusNetwork get() throws AMapException {
        if (loaded == null) {
            loaded = read();
        }
        return loaded;
    }

    private static BusNetwork read() throws AMapException {
        InputStream in = BusNetwork.class.getResourceAsStream(RESOURCE);
        if (in == null) {
            throw new AMapException(AMapException.CODE_AMAP_DATA_UNAVAILABLE, RESOURCE + " not on the classpath");
        }
        BusNetwork net;
        try {
            Reader reader = new InputStreamReader(in, "UTF-8");
            net = new Gson().fromJson(reader, BusNetwork.class);
        } catch (IOException | JsonParseException e) {
            throw new AMapException(AMapException.CODE_AMAP_DATA_UNAVAILABLE, "cannot read " + RESOURCE, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
        if (net == null) {
            throw new AMapException(AMapException.CODE_AMAP_DATA_UNAVAILABLE, RESOURCE + " is empty");
        }
        net.index();
        return net;
    }

    private void index() {
        if (lines == null) {
            lines = new ArrayList<>();
        }
        if (places == null) {
            places = new ArrayList<>();
        }
        if (busSpeedKmh <= 0) {
            busSpeedKmh = 20;
        }
        stations = new LinkedHashMap<>();
        linesAt = new LinkedHashMap<>();
        for (Line line : lines) {
            if (line.directions == null) {
                line.directions = new ArrayList<>();
            }
            for (Direction direction : line.directions) {
                if (direction.stations == null) {
                    direction.stations = new ArrayList<>();
                }
                for (Station station : direction.stations) {
                    if (!stations.containsKey(station.code)) {
                        stations.put(station.code, station);
                        linesAt.put(station.code, new ArrayList<String>());
                    }
                    List<String> names = linesAt.get(station.code);
                    if (!names.contains(line.name)) {
                        names.add(line.name);
                    }
                }
            }
        }
    }

    /** Each station once, in the order first met in the data. */
    public List<Station> stations() {
        return new ArrayList<>(stations.values());
    }

    /** The names of the lines stopping at the station, in data order. */
    public List<String> linesAt(String stationCode) {
        List<String> names = linesAt.get(stationCode);
        return names != null ? new ArrayList<>(names) : new ArrayList<String>();
    }

    /** Whether a query for this city is about this network; an empty city means no restriction. */
    public boolean servesCity(String queryCity) {
        if (queryCity == null || queryCity.trim().isEmpty()) {
            return true;
        }
        return stripCity(queryCity).equals(stripCity(city));
    }

    private static String stripCity(String name) {
        String s = name == null ? "" : name.trim();
        return s.endsWith("市") ? s.substring(0, s.length() - 1) : s;
    }

    /** The great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static double distance(LatLonPoint a, LatLonPoint b) {
        return distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }
}
