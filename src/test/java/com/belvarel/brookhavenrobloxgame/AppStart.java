/*
 * Runs the app once on Robolectric against a configuration host process, then prints the view
 * tree. The host starts before the activity so FetchData can reach it, and finally destroys it
 * even when a step fails. Host.await polls until AppConfig.myResponse is set, and idleFor advances
 * main-looper time by 5 s. A further 2 s of wall-clock time gives image loads a chance to finish
 * before printing.
 */
package com.belvarel.brookhavenrobloxgame;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvarel.brookhavenrobloxgame.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The README's start command, not a test: runs MainActivity in its host, Robolectric, with the
 * stand-in configuration host, advances the main looper through the fetch, the 5 s wait and the
 * splash interstitial, then prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Process host = Host.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Host.await(() -> AppConfig.myResponse != null);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Deadline of now plus 2000 ms, checked as a condition, so Host.await returns once
            // wall time passes it.
            long imagesLoaded = System.currentTimeMillis() + 2000;
            Host.await(() -> System.currentTimeMillis() > imagesLoaded);
            print(activity.findViewById(android.R.id.content), "");
        } finally {
            host.destroy();
            host.waitFor();
        }
    }

    /**
     * Depth-first walk that skips GONE views and their children. It prints text for views with
     * text, [image] for image views with a drawable, and the class name for non-android classes;
     * each level indents two more spaces.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        String name = view.getClass().getName();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + "[image]");
        } else if (!name.startsWith("android.")) {
            System.out.println(indent + "[" + name + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
