// The bus network behind the replacement for the bus company's HTTP API: reads
// changsha_bus.json (lines, their two directions, stations and buses) and works out where the
// buses are and how far, along the line, each is from a station.
package com.ixdarel.buscoming.stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class BusNetwork {

    static class Station {
        String code;
        String name;
        double lat;
        double lng;
    }

    /** A bus between station segment and segment + 1 of its direction, fraction of the way. */
    static class Bus {
        String id;
        int segment;
        double fraction;
    }

    static class Direction {
        int flag;
        String firstRun;
        String lastRun;
        List<Station> stations;
        List<Bus> buses;
    }

    static class Line {
        String code;
        String name;
        double fare;
        List<Direction> directions;

        /** The direction with this flag (1 or 2), or null. */
        Direction direction(int flag) {
            for (Direction d : directions) {
                if (d.flag == flag) return d;
            }
            return null;
        }
    }

    /** A bus still to come at a station: its index in the direction's buses, stops and metres away. */
    static class Arrival {
        Bus bus;
        int busIndex;
        int stops;
        double metres;
    }

    double busSpeedKmh;
    List<Line> lines;

    /** Reads /changsha_bus.json from the classpath. */
    static BusNetwork load() throws IOException {
        InputStream in = BusNetwork.class.getResourceAsStream("/changsha_bus.json");
        if (in == null) throw new IOException("changsha_bus.json is not on the classpath");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            BusNetwork net = new Gson().fromJson(reader, BusNetwork.class);
            for (Line line : net.lines) {
                for (Direction d : line.directions) {
                    for (Bus bus : d.buses) {
                        if (bus.segment < 0 || bus.segment >= d.stations.size() - 1) {
                            throw new IOException("bus " + bus.id + " is off line " + line.code);
                        }
                    }
                }
            }
            return net;
        }
    }

    Line lineByCode(String code) {
        for (Line line : lines) {
            if (line.code.equals(code)) return line;
        }
        return null;
    }

    Line lineByName(String name) {
        for (Line line : lines) {
            if (line.name.equals(name)) return line;
        }
        return null;
    }

    static int indexOfCode(Direction d, String statCode) {
        for (int i = 0; i < d.stations.size(); i++) {
            if (d.stations.get(i).code.equals(statCode)) return i;
        }
        return -1;
    }

    static int indexOfName(Direction d, String statName) {
        for (int i = 0; i < d.stations.size(); i++) {
            if (d.stations.get(i).name.equals(statName)) return i;
        }
        return -1;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static double metres(Station a, Station b) {
        return metres(a.lat, a.lng, b.lat, b.lng);
    }

    /** {lat, lng} of a bus, on the straight line between its two stations. */
    static double[] position(Direction d, Bus bus) {
        Station a = d.stations.get(bus.segment), b = d.stations.get(bus.segment + 1);
        return new double[]{a.lat + (b.lat - a.lat) * bus.fraction, a.lng + (b.lng - a.lng) * bus.fraction};
    }

    /** The buses before station k of the direction, nearest first. */
    static List<Arrival> arrivals(Direction d, int k) {
        List<Arrival> list = new ArrayList<>();
        for (int i = 0; i < d.buses.size(); i++) {
            Bus bus = d.buses.get(i);
            if (bus.segment >= k) continue;
            Arrival a = new Arrival();
            a.bus = bus;
            a.busIndex = i;
            a.stops = k - bus.segment;
            a.metres = (1 - bus.fraction) * metres(d.stations.get(bus.segment), d.stations.get(bus.segment + 1));
            for (int s = bus.segment + 1; s < k; s++) {
                a.metres += metres(d.stations.get(s), d.stations.get(s + 1));
            }
            list.add(a);
        }
        list.sort(Comparator.comparingDouble(a -> a.metres));
        return list;
    }

    /** Minutes a bus needs for this many metres at busSpeedKmh. */
    double minutes(double metres) {
        return metres / (busSpeedKmh * 1000 / 60);
    }
}
