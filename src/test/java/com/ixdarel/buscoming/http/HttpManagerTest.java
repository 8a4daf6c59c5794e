/*
 * Runs a local HttpServer on BASE_URL's port and drives HttpManager's GET, form POST, JSON POST,
 * full-URL GET and synchronous POST through it. The handler echoes method, query, content type and
 * body in "result", so each assertion checks the request as it was sent. Callbacks append to
 * results, and next waits for the oldest entry and removes it, matching answers to requests in
 * order.
 */
package com.ixdarel.buscoming.http;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.ixdarel.buscoming.BusApi;
import com.ixdarel.buscoming.comomm.HttpConstants;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    private HttpServer server;
    private final List<String> results = new ArrayList<>();

    /** Answers /bus_api/ok with code 200 and the request it saw; /bus_api/bad with 500, JSON or not. */
    @Before
    public void setUp() throws Exception {
        // BASE_URL must name a port: getPort returns -1 otherwise, and the socket address rejects
        // it. A backlog of 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(HttpConstants.BASE_URL).getPort()), 0);
        server.createContext("/bus_api", exchange -> {
            // The "\A" delimiter reads the whole body as one token. An empty body has no token,
            // hence "".
            Scanner in = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            String body = in.hasNext() ? in.next() : "";
            String path = exchange.getRequestURI().getPath();
            JsonObject answer = new JsonObject();
            answer.addProperty("code", path.endsWith("/ok") ? "200" : "500");
            answer.addProperty("result", exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery()
                    + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " " + body);
            // /text answers plain text instead of JSON, and only /ok gets status 200.
            byte[] out = (path.endsWith("/text") ? "服务器错误" : answer.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.endsWith("/ok") ? 200 : 500, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private SimpleHttpCallback callback() {
        return new SimpleHttpCallback() {
            @Override
            public void onResult(int code, String json) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                // JSON answers are reduced to their "result" value, and anything else is kept raw,
                // for example "0 服务器错误".
                results.add(code + " " + (json.startsWith("{") ? GsonManager.getJsonElementAsString(json, "result") : json));
            }
        };
    }

    private String next() {
        BusApi.waitFor(() -> !results.isEmpty());
        return results.remove(0);
    }

    @Test
    public void getAndPostReachTheServerAndReportItsCode() {
        HttpManager.doGet("/app/ok?line=1", callback());
        // There is no Content-Type, so it shows as null, and the empty body leaves the trailing
        // space.
        assertEquals("200 GET line=1 null ", next());
        HttpManager.doPost("/app/ok", "line=1&dir=0", callback());
        assertEquals("200 POST null application/x-www-form-urlencoded; charset=utf-8 line=1&dir=0", next());
        HttpManager.doPostJson("/app/ok", "{\"line\":1}", callback());
        assertEquals("200 POST null application/json; charset=utf-8 {\"line\":1}", next());
        HttpManager.doGetUrl(HttpConstants.BASE_URL + "/app/ok", callback());
        assertEquals("200 GET null null ", next());
        // The synchronous call returns the raw body with no status code.
        String body = HttpManager.syncDoPostJson("/app/ok", "{}");
        assertEquals("POST null application/json; charset=utf-8 {}", GsonManager.getJsonElementAsString(body, "result"));
    }

    @Test
    public void serverErrorsAndFailuresReachOnResult() {
        HttpManager.doGet("/app/bad", callback());
        // A 500 status with a JSON body reaches onResult as code 500 with the parsed result.
        assertEquals("500 GET null null ", next());
        HttpManager.doPost("/app/text", "a=1", callback());
        // A 500 status with a non-JSON body is reported as code 0 with the raw text.
        assertEquals("0 服务器错误", next());
        server.stop(0);
        HttpManager.doGet("/app/ok", callback());
        // With the server stopped, the connection failure also arrives as code 0.
        assertTrue(next().startsWith("0 "));
        // The synchronous call returns null on failure.
        assertNull(HttpManager.syncDoPostJson("/app/ok", "{}"));
    }
}
