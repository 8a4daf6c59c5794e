// Replacement for the bus company's HTTP API, which can't be had here: serves the app's
// /bus_api/app/... paths on 127.0.0.1, answering from the network in changsha_bus.json.
// Sign-in codes and collections are kept in memory while the server runs.
package com.ixdarel.buscoming.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class BusApiServer {

    private static final String BASE = "/bus_api/app";
    private static final String[] POSITIONS = {"firstPosition", "secondPosition", "thirdPosition"};

    /** A failed request: the message is shown to the user as it is. */
    private static class ApiError extends RuntimeException {
        ApiError(String message) {
            super(message);
        }
    }

    /** One line at one station in a user's collection. */
    private static class Collected {
        String lineCode;
        String statCode;
        int flag;
    }

    private final BusNetwork net;
    private final HttpServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, List<Collected>> collections = new HashMap<>();

    private BusApiServer(BusNetwork net, HttpServer server) {
        this.net = net;
        this.server = server;
    }

    public static BusApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BusApiServer api = new BusApiServer(BusNetwork.load(), http);
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 50448;
        BusApiServer api = start(port);
        System.out.println("Bus API on http://127.0.0.1:" + api.getPort() + "/bus_api");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = params(ex);
            Object data;
            synchronized (this) {
                data = route(ex.getRequestURI().getPath(), p);
            }
            if (data == null) {
                send(ex, 404, answer("接口不存在", "0", null));
            } else {
                send(ex, 200, answer("成功", "1", data));
            }
        } catch (ApiError e) {
            send(ex, 200, answer(e.getMessage(), "0", null));
        } catch (RuntimeException e) {
            send(ex, 500, answer("服务器内部错误", "0", null));
        }
    }

    /** The data of the answer, or null for an unknown path. */
    private Object route(String path, Map<String, String> p) {
        switch (path) {
            case BASE + "/sms/send": return smsSend(p);
            case BASE + "/sms/verify": return smsVerify(p);
            case BASE + "/queryLine": return queryLine(p);
            case BASE + "/queryStationBylineName": return nearestStation(p);
            case BASE + "/queryBusByNearby": return busByNearby(p);
            case BASE + "/changeLine": return changeLine(p);
            case BASE + "/queryBusDetails": return busDetails(p);
            case BASE + "/addBusCollection": return addCollection(p);
            case BASE + "/deleteBusCollection": return deleteCollection(p);
            case BASE + "/queryBusCollection": return queryCollection(p);
            default: return null;
        }
    }

    private Object smsSend(Map<String, String> p) {
        String phone = required(p, "phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError("手机号码输入有误");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return map("verify", code);
    }

    private Object smsVerify(Map<String, String> p) {
        String phone = required(p, "phone");
        String verify = required(p, "verify");
        String sent = smsCodes.get(phone);
        if (sent == null) throw new ApiError("请先获取验证码");
        if (!sent.equals(verify)) throw new ApiError("验证码错误");
        smsCodes.remove(phone);
        return map("USER_ID", "U" + phone, "PHONE", phone);
    }

    /** Stations and lines whose names contain the typed text. */
    private Object queryLine(Map<String, String> p) {
        String text = required(p, "lineName");
        List<Object> stations = new ArrayList<>();
        List<Object> busLines = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (BusNetwork.Line line : net.lines) {
            if (line.name.contains(text)) busLines.add(map("LINE_CODE", line.code, "LINE_NAME", line.name));
            for (BusNetwork.Direction d : line.directions) {
                for (BusNetwork.Station s : d.stations) {
                    if (s.name.contains(text) && seen.add(s.code)) {
                        stations.add(map("ID", s.code, "STAT_NAME", s.name, "STAT_LAT", s.lat, "STAT_LNG", s.lng));
                    }
                }
            }
        }
        return map("station", stations, "busLine", busLines);
    }

    /**
     * The station of the line nearest to the position sent; the first one when the position is
     * 0,0, which the app sends when it knows none.
     */
    private Object nearestStation(Map<String, String> p) {
        BusNetwork.Line line = line(p);
        double lng = number(p, "longitude");
        double lat = number(p, "latitude");
        List<BusNetwork.Station> stations = line.direction(1).stations;
        BusNetwork.Station best = stations.get(0);
        if (lat != 0 || lng != 0) {
            for (BusNetwork.Station s : stations) {
                if (BusNetwork.metres(lat, lng, s.lat, s.lng) < BusNetwork.metres(lat, lng, best.lat, best.lng)) best = s;
            }
        }
        return map("obj", map("statName", best.name, "statLng", best.lng, "statLat", best.lat));
    }

    /**
     * Every line through the named station, in direction upDownFlag, or in the other one where
     * the station is that direction's terminal (nobody boards there).
     */
    private Object busByNearby(Map<String, String> p) {
        String statName = required(p, "lineName");
        int flag = p.containsKey("upDownFlag") ? flag(p, "upDownFlag") : 1;
        List<Object> lines = new ArrayList<>();
        for (BusNetwork.Line line : net.lines) {
            BusNetwork.Direction d = line.direction(flag);
            int k = BusNetwork.indexOfName(d, statName);
            if (k < 0) continue;
            if (k == d.stations.size() - 1) {
                d = line.direction(3 - flag);
                k = BusNetwork.indexOfName(d, statName);
            }
            lines.add(lineAtStation(line, d, k));
        }
        List<Object> busList = new ArrayList<>();
        if (!lines.isEmpty()) busList.add(map("stationName", statName, "lines", lines));
        return map("busList", busList);
    }

    private Object changeLine(Map<String, String> p) {
        BusNetwork.Line line = lineByCode(required(p, "lineCode"));
        BusNetwork.Direction d = line.direction(flag(p, "upDownFlag"));
        int k = BusNetwork.indexOfCode(d, required(p, "statCode"));
        if (k < 0) throw new ApiError("该线路不经过此站点");
        return map("busList", lineAtStation(line, d, k));
    }

    private Object busDetails(Map<String, String> p) {
        BusNetwork.Line line = line(p);
        BusNetwork.Direction d = line.direction(p.containsKey("upDownFlag") ? flag(p, "upDownFlag") : 1);
        int k = BusNetwork.indexOfName(d, required(p, "statName"));
        if (k < 0) throw new ApiError("该线路不经过此站点");
        BusNetwork.Station station = d.stations.get(k);
        BusNetwork.Direction up = line.direction(1), down = line.direction(2);
        String userId = p.get("userId");
        boolean collected = userId != null && indexOf(collections.get(userId), line.code, station.code) >= 0;

        Map<String, Object> g = map("lineCode", line.code, "lineName", line.name,
                "statCode", station.code, "statName", station.name, "upDownFlag", String.valueOf(d.flag),
                "upFirstRunTime", up.firstRun, "upLastRunTime", up.lastRun,
                "downFirstRunTime", down.firstRun, "downLastRunTime", down.lastRun,
                "collected", collected ? "1" : "0");
        if (userId != null) g.put("userId", userId);
        List<BusNetwork.Arrival> arrivals = BusNetwork.arrivals(d, k);
        if (!arrivals.isEmpty()) {
            g.put("busId", arrivals.get(0).bus.id);
            g.put("gpsDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        for (int i = 0; i < POSITIONS.length && i < arrivals.size(); i++) {
            BusNetwork.Arrival a = arrivals.get(i);
            double[] at = BusNetwork.position(d, a.bus);
            g.put(POSITIONS[i], map("busIndex", a.busIndex, "cOrder", a.bus.segment + 2,
                    "latitude", coordinate(at[0]), "longitude", coordinate(at[1]),
                    "range", (int) Math.round(a.metres), "remainingTime", minutes(a.metres),
                    "stationOrderDifference", String.valueOf(a.stops)));
        }
        List<Object> buses = new ArrayList<>();
        for (BusNetwork.Bus bus : d.buses) {
            double[] at = BusNetwork.position(d, bus);
            buses.add(map("latitude", coordinate(at[0]), "longitude", coordinate(at[1])));
        }
        g.put("LonAndlatList", buses);
        List<Object> stations = new ArrayList<>();
        for (int i = 0; i < d.stations.size(); i++) {
            BusNetwork.Station s = d.stations.get(i);
            stations.add(map("statCode", s.code, "statName", s.name, "statLat", s.lat, "statLng", s.lng,
                    "stationOrder", i + 1));
        }
        g.put("allStationList", stations);
        return map("busGpsList", Collections.singletonList(g));
    }

    private Object addCollection(Map<String, String> p) {
        String userId = required(p, "userId");
        BusNetwork.Line line = lineByCode(required(p, "lineCode"));
        String statCode = required(p, "statCode");
        int flag = p.containsKey("upDownFlag") ? flag(p, "upDownFlag") : 1;
        if (BusNetwork.indexOfCode(line.direction(flag), statCode) < 0) throw new ApiError("该线路不经过此站点");
        List<Collected> list = collections.computeIfAbsent(userId, u -> new ArrayList<>());
        int i = indexOf(list, line.code, statCode);
        if (i >= 0) list.remove(i);
        Collected c = new Collected();
        c.lineCode = line.code;
        c.statCode = statCode;
        c.flag = flag;
        list.add(c);
        return map();
    }

    /** Removes the line at the station from the user's collection, or from everyone's without userId. */
    private Object deleteCollection(Map<String, String> p) {
        String lineCode = required(p, "lineId");
        String statCode = required(p, "statCode");
        String userId = p.get("userId");
        boolean removed = false;
        for (Map.Entry<String, List<Collected>> e : collections.entrySet()) {
            if (userId != null && !userId.equals(e.getKey())) continue;
            for (Iterator<Collected> it = e.getValue().iterator(); it.hasNext(); ) {
                Collected c = it.next();
                if (c.lineCode.equals(lineCode) && c.statCode.equals(statCode)) {
                    it.remove();
                    removed = true;
                }
            }
        }
        if (!removed) throw new ApiError("未找到该收藏");
        return map();
    }

    /** The user's collection grouped by station, in the order collected. */
    private Object queryCollection(Map<String, String> p) {
        List<Collected> list = collections.get(required(p, "userId"));
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        if (list != null) {
            for (Collected c : list) {
                BusNetwork.Line line = net.lineByCode(c.lineCode);
                BusNetwork.Direction d = line.direction(c.flag);
                int k = BusNetwork.indexOfCode(d, c.statCode);
                Map<String, Object> group = groups.computeIfAbsent(c.statCode,
                        code -> map("statName", d.stations.get(k).name, "lines", new ArrayList<Object>()));
                @SuppressWarnings("unchecked")
                List<Object> lines = (List<Object>) group.get("lines");
                lines.add(lineAtStation(line, d, k));
            }
        }
        return map("busList", new ArrayList<>(groups.values()));
    }

    /** A line at station k of direction d, with its nearest bus still to come, if any. */
    private Map<String, Object> lineAtStation(BusNetwork.Line line, BusNetwork.Direction d, int k) {
        List<BusNetwork.Station> stations = d.stations;
        Map<String, Object> m = map("lineCode", line.code, "lineName", line.name,
                "statCode", stations.get(k).code, "upDownFlag", d.flag, "stationOrder", k + 1,
                "upFirstRunTime", d.firstRun, "upLastRunTime", d.lastRun, "ticketPrice", fare(line.fare),
                "directionStatName", stations.get(stations.size() - 1).name,
                "nextStation", stations.get(Math.min(k + 1, stations.size() - 1)).name);
        List<BusNetwork.Arrival> arrivals = BusNetwork.arrivals(d, k);
        if (!arrivals.isEmpty()) {
            BusNetwork.Arrival a = arrivals.get(0);
            m.put("remainingTime", minutes(a.metres));
            m.put("range", (int) Math.round(a.metres));
            m.put("distanceStion", a.stops <= 1 ? "即将到站" : (Object) a.stops);
        }
        return m;
    }

    private static int indexOf(List<Collected> list, String lineCode, String statCode) {
        if (list == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).lineCode.equals(lineCode) && list.get(i).statCode.equals(statCode)) return i;
        }
        return -1;
    }

    /** The line named by lineCode, or else by lineName. */
    private BusNetwork.Line line(Map<String, String> p) {
        if (!p.containsKey("lineCode") && !p.containsKey("lineName")) throw new ApiError("缺少参数：lineCode");
        BusNetwork.Line line = p.containsKey("lineCode") ? net.lineByCode(p.get("lineCode")) : null;
        if (line == null && p.containsKey("lineName")) line = net.lineByName(p.get("lineName"));
        if (line == null) throw new ApiError("未找到该线路");
        return line;
    }

    private BusNetwork.Line lineByCode(String code) {
        BusNetwork.Line line = net.lineByCode(code);
        if (line == null) throw new ApiError("未找到该线路");
        return line;
    }

    private double minutes(double metres) {
        return Math.round(net.minutes(metres) * 10) / 10.0;
    }

    private static String fare(double fare) {
        return fare == Math.rint(fare) ? String.valueOf((long) fare) : String.valueOf(fare);
    }

    private static String coordinate(double value) {
        return String.format(Locale.ROOT, "%.6f", value);
    }

    private static String required(Map<String, String> p, String name) {
        String value = p.get(name);
        if (value == null) throw new ApiError("缺少参数：" + name);
        return value;
    }

    private static double number(Map<String, String> p, String name) {
        try {
            return Double.parseDouble(required(p, name));
        } catch (NumberFormatException e) {
            throw new ApiError("参数格式错误：" + name);
        }
    }

    private static int flag(Map<String, String> p, String name) {
        String value = required(p, name);
        if (!value.equals("1") && !value.equals("2")) throw new ApiError("上下行标志错误");
        return Integer.parseInt(value);
    }

    /** Form fields of the body and the query string, trimmed; blank ones count as missing. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String form : new String[]{ex.getRequestURI().getRawQuery(), body}) {
            if (form == null) continue;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                try {
                    String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).trim();
                    if (!value.isEmpty()) p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), value);
                } catch (IllegalArgumentException e) {
                    throw new ApiError("请求参数格式错误");
                }
            }
        }
        return p;
    }

    private static Map<String, Object> answer(String msg, String flag, Object data) {
        Map<String, Object> m = map("msg", msg, "flag", flag);
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
