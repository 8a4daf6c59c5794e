// Part of the RouteSearch replacement: plans bus trips over the lines of the bus data.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.BusNetwork;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A plan walks (straight) from the start to one of the stations near it, rides one direction of
 * a line to a station near the target and walks on. Plans with one transfer, at a station shared
 * by two lines, are added where they are a second or more faster than every plan without one
 * (so not for the same ride split at a station two lines share, but always where no
 * line serves both ends). Each line (or pair of lines) gives at most one plan, its fastest; plans
 * are sorted by duration, then walking distance, and the first MAX_PLANS are kept.
 * Walking is at WALK_SPEED, riding at the network's busSpeedKmh; waits are not counted.
 */
final class BusPlanner {
    /** Walking speed, metres a second. */
    static final double WALK_SPEED = 1.2;
    /** The farthest a station may be from the start or target, metres. */
    static final double MAX_WALK = 2000;
    /** The nearest stations considered at each end. */
    static final int NEAR_STATIONS = 6;
    static final int MAX_PLANS = 5;

    /** One ride: a direction of a line from station index board to alight (board < alight). */
    private static final class Ride {
        final BusNetwork.Line line;
        final BusNetwork.Direction direction;
        final int board;
        final int alight;

        Ride(BusNetwork.Line line, BusNetwork.Direction direction, int board, int alight) {
            this.line = line;
            this.direction = direction;
            this.board = board;
            this.alight = alight;
        }
    }

    /** A candidate plan: its rides and its seconds and walking metres, for choosing and sorting. */
    private static final class Plan {
        final List<Ride> rides = new ArrayList<>();
        double seconds;
        double walk;
    }

    private final BusNetwork net;
    private final double busSpeed;
    /** Per direction, the metres ridden from its first station to each station. */
    private final Map<BusNetwork.Direction, double[]> along = new IdentityHashMap<>();

    BusPlanner(BusNetwork net) {
        this.net = net;
        this.busSpeed = net.busSpeedKmh / 3.6;
        for (BusNetwork.Line line : net.lines) {
            for (BusNetwork.Direction direction : line.directions) {
                List<BusNetwork.Station> stations = direction.stations;
                double[] metres = new double[stations.size()];
                for (int i = 1; i < metres.length; i++) {
                    metres[i] = metres[i - 1] + BusNetwork.distance(stations.get(i - 1).lat, stations.get(i - 1).lng,
                            stations.get(i).lat, stations.get(i).lng);
                }
                along.put(direction, metres);
            }
        }
    }

    /** Whether a point stands for "no position": null or 0,0. */
    static boolean unknown(LatLonPoint point) {
        return point == null || (point.getLatitude() == 0 && point.getLongitude() == 0);
    }

    /** The best plans, at most MAX_PLANS; empty when no line serves the two points. */
    List<BusPath> plan(LatLonPoint from, LatLonPoint to) {
        Map<String, Double> starts = near(from);
        Map<String, Double> ends = near(to);
        List<Plan> plans = direct(starts, ends);
        double fastest = Double.MAX_VALUE;
        for (Plan plan : plans) {
            fastest = Math.min(fastest, plan.seconds);
        }
        for (Plan plan : withTransfer(starts, ends)) {
            if (plan.seconds < fastest - 1) {
                plans.add(plan);
            }
        }
        Collections.sort(plans, new Comparator<Plan>() {
            @Override
            public int compare(Plan a, Plan b) {
                int c = Double.compare(a.seconds, b.seconds);
                return c != 0 ? c : Double.compare(a.walk, b.walk);
            }
        });
        List<BusPath> paths = new ArrayList<>();
        for (Plan plan : plans.subList(0, Math.min(MAX_PLANS, plans.size()))) {
            paths.add(toPath(plan, from, to));
        }
        return paths;
    }

    /** The NEAR_STATIONS stations nearest the point within MAX_WALK: code to walking metres. */
    private Map<String, Double> near(LatLonPoint point) {
        Map<String, Double> near = new LinkedHashMap<>();
        if (unknown(point)) {
            return near;
        }
        final Map<String, Double> metres = new HashMap<>();
        List<BusNetwork.Station> stations = net.stations();
        for (BusNetwork.Station station : stations) {
            metres.put(station.code, BusNetwork.distance(point.getLatitude(), point.getLongitude(), station.lat, station.lng));
        }
        Collections.sort(stations, new Comparator<BusNetwork.Station>() {
            @Override
            public int compare(BusNetwork.Station a, BusNetwork.Station b) {
                return Double.compare(metres.get(a.code), metres.get(b.code));
            }
        });
        for (BusNetwork.Station station : stations) {
            double walk = metres.get(station.code);
            if (near.size() == NEAR_STATIONS || walk > MAX_WALK) {
                break;
            }
            near.put(station.code, walk);
        }
        return near;
    }

    private double rideSeconds(BusNetwork.Direction direction, int board, int alight) {
        double[] metres = along.get(direction);
        return (metres[alight] - metres[board]) / busSpeed;
    }

    private static String code(BusNetwork.Direction direction, int index) {
        return direction.stations.get(index).code;
    }

    /** For each line, its fastest plan without a transfer, if it has one. */
    private List<Plan> direct(Map<String, Double> starts, Map<String, Double> ends) {
        List<Plan> plans = new ArrayList<>();
        for (BusNetwork.Line line : net.lines) {
            Plan best = null;
            for (BusNetwork.Direction direction : line.directions) {
                int n = direction.stations.size();
                for (int i = 0; i < n; i++) {
                    Double walkIn = starts.get(code(direction, i));
                    if (walkIn == null) {
                        continue;
                    }
                    for (int j = i + 1; j < n; j++) {
                        Double walkOut = ends.get(code(direction, j));
                        if (walkOut == null) {
                            continue;
                        }
                        double seconds = (walkIn + walkOut) / WALK_SPEED + rideSeconds(direction, i, j);
                        if (best == null || seconds < best.seconds) {
                            best = new Plan();
                            best.rides.add(new Ride(line, direction, i, j));
                            best.seconds = seconds;
                            best.walk = walkIn + walkOut;
                        }
                    }
                }
            }
            if (best != null) {
                plans.add(best);
            }
        }
        return plans;
    }

    /** For each pair of lines, its fastest plan riding the first, then the second from a shared station. */
    private List<Plan> withTransfer(Map<String, Double> starts, Map<String, Double> ends) {
        // For each line, the fastest way from each of its stations to the target: the second ride.
        Map<BusNetwork.Line, Map<String, Plan>> finishes = new IdentityHashMap<>();
        for (BusNetwork.Line line : net.lines) {
            Map<String, Plan> finish = new HashMap<>();
            for (BusNetwork.Direction direction : line.directions) {
                int n = direction.stations.size();
                for (int m = 0; m < n; m++) {
                    for (int j = m + 1; j < n; j++) {
                        Double walkOut = ends.get(code(direction, j));
                        if (walkOut == null) {
                            continue;
                        }
                        double seconds = walkOut / WALK_SPEED + rideSeconds(direction, m, j);
                        Plan known = finish.get(code(direction, m));
                        if (known == null || seconds < known.seconds) {
                            Plan leg = new Plan();
                            leg.rides.add(new Ride(line, direction, m, j));
                            leg.seconds = seconds;
                            leg.walk = walkOut;
                            finish.put(code(direction, m), leg);
                        }
                    }
                }
            }
            finishes.put(line, finish);
        }
        Map<String, Plan> best = new LinkedHashMap<>();
        for (BusNetwork.Line first : net.lines) {
            for (BusNetwork.Direction direction : first.directions) {
                int n = direction.stations.size();
                for (int i = 0; i < n; i++) {
                    Double walkIn = starts.get(code(direction, i));
                    if (walkIn == null) {
                        continue;
                    }
                    for (int k = i + 1; k < n; k++) {
                        for (BusNetwork.Line second : net.lines) {
                            Plan leg = second == first ? null : finishes.get(second).get(code(direction, k));
                            if (leg == null) {
                                continue;
                            }
                            double seconds = walkIn / WALK_SPEED + rideSeconds(direction, i, k) + leg.seconds;
                            String key = first.name + "\u0000" + second.name;
                            Plan known = best.get(key);
                            if (known == null || seconds < known.seconds) {
                                Plan plan = new Plan();
                                plan.rides.add(new Ride(first, direction, i, k));
                                plan.rides.add(leg.rides.get(0));
                                plan.seconds = seconds;
                                plan.walk = walkIn + leg.walk;
                                best.put(key, plan);
                            }
                        }
                    }
                }
            }
        }
        return new ArrayList<>(best.values());
    }

    private BusPath toPath(Plan plan, LatLonPoint from, LatLonPoint to) {
        List<BusStep> steps = new ArrayList<>();
        float cost = 0;
        LatLonPoint here = from;
        for (Ride ride : plan.rides) {
            List<BusStationItem> stations = new ArrayList<>();
            for (BusNetwork.Station station : ride.direction.stations.subList(ride.board, ride.alight + 1)) {
                stations.add(new BusStationItem(station.name, station.point()));
            }
            List<BusNetwork.Station> all = ride.direction.stations;
            String terminal = all.get(all.size() - 1).name;
            RouteBusLineItem busLine = new RouteBusLineItem(ride.line.name, terminal, stations, busSpeed);
            steps.add(new BusStep(walk(here, busLine.getDepartureBusStation().getLatLonPoint()), busLine));
            here = busLine.getArrivalBusStation().getLatLonPoint();
            cost += ride.line.fare;
        }
        WalkPath last = walk(here, to);
        if (last != null) {
            steps.add(new BusStep(last, null));
        }
        return new BusPath(steps, cost);
    }

    /** A straight walk, or null when the two points are less than a metre apart. */
    private static WalkPath walk(LatLonPoint from, LatLonPoint to) {
        return BusNetwork.distance(from, to) < 1 ? null : new WalkPath(from, to);
    }
}
