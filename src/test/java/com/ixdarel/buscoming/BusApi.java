package com.ixdarel.buscoming;

import android.os.Looper;

import com.ixdarel.buscoming.stub.BusApiServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the bus API replacement on the port that the app's server setting names, and a
 * wait that runs the main looper while replies arrive on OkHttp's threads.
 */
public final class BusApi {

    private static BusApiServer server;
    private static HttpServer failing;

    private static int port() {
        // The property must be set and must name a port; a URI without a port gives -1.
        return URI.create(System.getProperty("buscoming.api.base")).getPort();
    }

    public static synchronized void start() throws Exception {
        // Repeated starts are ignored, so a rule and a direct call can both use this.
        if (server == null) {
            server = BusApiServer.start(port());
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
        if (failing != null) {
            failing.stop(0);
            failing = null;
        }
    }

    /** In the replacement's place, a server that answers every request with 500. */
    public static synchronized void answerServerError() throws IOException {
        // Stopping first frees the port before the failing server binds it.
        stop();
        // It binds loopback on the same port, so the app reaches it without any setting change.
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        failing.createContext("/", ex -> {
            // A length of -1 sends the 500 with no body.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
    }

    /** The running replacement, whose monitor holds its answers while a test keeps it. */
    static synchronized Object replacement() {
        // This is null while no replacement is running.
        return server;
    }

    /** Starts the replacement before each test and stops it after. */
    public static ExternalResource server() {
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                start();
            }

            @Override
            protected void after() {
                stop();
            }
        };
    }

    public static void waitFor(BooleanSupplier condition) {
        // The wait gives up after 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs callbacks that OkHttp's threads posted to the main looper. The short
            // sleep lets those threads work.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure.
                throw new AssertionError(e);
            }
        }
        // A last idle runs work posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BusApi() {
    }
}
