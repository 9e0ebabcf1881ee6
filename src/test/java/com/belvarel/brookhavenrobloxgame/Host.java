/*
 * Starts a local HTTP server for tests that fetch configuration, drives Robolectric's paused main
 * looper until a condition holds, and parses ad settings from JSON. Call start before anything
 * fetches, and destroy the returned process when done. await is how work finished on other threads
 * gets delivered on the main thread.
 */
package com.belvarel.brookhavenrobloxgame;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;

import config.AdsConfig;

import java.io.IOException;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/**
 * The stand-in configuration host (Python's http.server over stubs/server on the port that
 * R.string.JSOnLInk names), and waiting on Robolectric's paused main looper.
 */
public final class Host {
    public static final int PORT = 8765;

    private Host() {
    }

    /**
     * Tries a TCP connect every 100 ms, up to 100 times (about 10 s). The first connect that
     * succeeds means the server is listening. Output is discarded so that a full pipe cannot stall
     * the server.
     */
    public static Process start() throws Exception {
        Process process = new ProcessBuilder("python3", "-m", "http.server", String.valueOf(PORT),
                "--bind", "127.0.0.1", "--directory", "stubs/server")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", PORT)) {
                return process;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        process.destroy();
        throw new IllegalStateException("the configuration host did not start");
    }

    /** Runs the main looper until done holds, for 20 s at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Each idle runs the tasks already posted, and the sleep gives background threads time to
        // post more. 1000 rounds of 20 ms give the 20 s bound.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs what was posted after the final check, whether done held or time ran
        // out.
        shadowOf(getMainLooper()).idle();
    }

    /** Ad settings as the remote configuration gives them. */
    public static AdsConfig ads(String json) {
        // Gson's fromJson parses leniently, so callers can write unquoted keys and single-quoted
        // strings.
        return new Gson().fromJson(json, AdsConfig.class);
    }
}
