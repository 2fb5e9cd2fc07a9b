package com.peldevik.billoffare;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import recipeserver.RecipeServer;

/**
 * Runs the app under Robolectric against the recipe-server stand-in on a free localhost port, named to the app
 * through the billoffare.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static RecipeServer server;
    private static HttpServer refusing;

    @BeforeClass
    public static void startServer() {
        server = RecipeServer.start(0);
        System.setProperty("billoffare.server", "127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        if (refusing != null) {
            refusing.stop(0);
            refusing = null;
        }
    }

    /**
     * Points the app at a server that answers the next request with a non-zero status and then
     * points the app back at the stand-in.
     */
    public static void refuseNextRequest() {
        String standIn = System.getProperty("billoffare.server");
        if (refusing != null) {
            refusing.stop(0);
        }
        try {
            refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        refusing.createContext("/", exchange -> {
            System.setProperty("billoffare.server", standIn);
            byte[] reply = "{\"status\":205,\"msg\":\"没有信息\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        refusing.start();
        System.setProperty("billoffare.server", "127.0.0.1:" + refusing.getAddress().getPort());
    }

    /**
     * Delivers what a test left posted to the main looper: the bus's LiveData outlive the test, and a post whose
     * message is dropped with the looper would hold back every later post to that key.
     */
    @After
    public void deliverPosts() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; replies arrive from the network threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
