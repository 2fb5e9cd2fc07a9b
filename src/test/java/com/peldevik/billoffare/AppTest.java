package com.peldevik.billoffare;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import recipeserver.RecipeServer;

/**
 * Runs the app under Robolectric against the recipe-server stand-in on a free localhost port, named to the app
 * through the billoffare.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static RecipeServer server;

    @BeforeClass
    public static void startServer() {
        server = RecipeServer.start(0);
        System.setProperty("billoffare.server", "127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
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
