/*
 * Checks the content and more-apps list adapters. It covers native ad rows placed among the items
 * at nativeInterval, category tag colours and the per-row detail toggle. It also checks that
 * opening an item goes through the interstitial click cycle before ItemActivity starts. Rows are
 * read straight from the list's children after setAdapter, and started activities come from
 * Robolectric's activity shadow.
 */
package com.belvarel.brookhavenrobloxgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.brookhavenrobloxgame.ui.ItemActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.ContentAdapter;
import app.ui.list.MoreAppsAdapter;
import model.ContentItem;
import model.MoreApp;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Categories come in mixed case. TAG_COLOURS pairs with them by index, so MOD and Mod both
     * expect the mods colour, meaning the colour lookup must ignore case.
     */
    private static final String[] TAGS = {"MOD", "map", "SKIN", "Mod"};
    private static final int[] TAG_COLOURS = {R.color.modscolor, R.color.mapscolor, R.color.skinpackcolor, R.color.modscolor};

    private Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity, null);
        // Ads off, nativeInterval 5 and clickInterval 2. With ClickCount at 1, the second click is
        // the due one.
        AppConfig.ads = Host.ads("{adsEnabled:false, nativeInterval:5, clickInterval:2}");
        AppConfig.ClickCount = 1;
    }

    /**
     * Builds count items through Gson, each with title Item i, description About i and category
     * TAGS[i % 4]. For example, item 5 gets map.
     */
    private static List<ContentItem> items(int count) {
        List<String> json = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            json.add("{title:'Item " + i + "', description:'About " + i + "', imageUrl:'http://127.0.0.1/" + i + ".png', category:'"
                    + TAGS[i % TAGS.length] + "'}");
        }
        return new Gson().fromJson("[" + String.join(",", json) + "]", new TypeToken<List<ContentItem>>() { }.getType());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id that the more icon's drawable was loaded from, read through
     * Robolectric's drawable shadow.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.more)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowsMixAdsAmongEveryItemWithTagColours() {
        // Counts 1 to 13 range from lists too short for any ad row to lists with several.
        for (int count = 1; count <= 13; count++) {
            list.setAdapter(new ContentAdapter(activity, items(count)));
            int shown = 0;
            for (int position = 0; position < list.getChildCount(); position++) {
                View row = list.getChildAt(position);
                // Every fifth row (positions 4, 9, 14) must be an ad row, and no other row may
                // hold an ad container.
                assertEquals(position % 5 == 4, row.findViewById(R.id.ad_container) != null);
                // shown counts item rows only. At position 7 it is 6: positions 0 to 3 give items
                // 0 to 3, position 4 is an ad, and positions 5 and 6 give items 4 and 5. Item 6
                // has category SKIN, so it expects the skin pack colour.
                if (position % 5 != 4) {
                    assertEquals("Item " + shown, text(row, R.id.title));
                    assertEquals("About " + shown, text(row, R.id.description));
                    assertEquals(activity.getColor(TAG_COLOURS[shown % TAGS.length]),
                            row.findViewById(R.id.category).getBackgroundTintList().getDefaultColor());
                    shown++;
                }
            }
            // Every item appears exactly once, however many ad rows were added.
            assertEquals(count, shown);
        }
    }

    @Test
    public void moreIconTogglesEachRowsOwnDetailPanel() {
        list.setAdapter(new ContentAdapter(activity, items(2)));
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        // Details start hidden, and each row's more icon toggles only that row's panel and icon.
        assertEquals(View.GONE, first.findViewById(R.id.details).getVisibility());
        first.findViewById(R.id.more).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.details).getVisibility());
        assertEquals(R.drawable.unmore, icon(first));
        second.findViewById(R.id.more).performClick();
        assertEquals(View.VISIBLE, second.findViewById(R.id.details).getVisibility());
        assertEquals(R.drawable.unmore, icon(second));
        first.findViewById(R.id.more).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.details).getVisibility());
        assertEquals(R.drawable.more, icon(first));
    }

    @Test
    public void cardAndButtonOpenTheItemScreenThroughTheClickCycle() {
        // Fan with a null ad makes a due click close at once, so ItemActivity starts without the
        // looper running.
        AppConfig.ads = Host.ads("{adsEnabled:true, nativeInterval:5, clickInterval:2, interstitialNetwork:'fan'}");
        AppConfig.fanInterstitialAd = null;
        list.setAdapter(new ContentAdapter(activity, items(3)));
        // A click at ClickCount 1 is not due: the item screen opens directly and the count rises
        // to 2.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, AppConfig.ClickCount);

        // The open button takes the same path as the card. At ClickCount 2 the click is due, so
        // the count goes back to 1 and a fan ad is created.
        list.getChildAt(2).findViewById(R.id.open).performClick();
        assertEquals(1, AppConfig.ClickCount);
        assertNotNull(AppConfig.fanInterstitialAd);
        Intent second = shadowOf(activity).getNextStartedActivity();
        // Building ItemActivity from the started intent shows item 2's text, so the intent carries
        // the clicked row's item.
        Activity screen = Robolectric.buildActivity(ItemActivity.class, second).setup().get();
        assertEquals("Item 2", text(screen.getWindow().getDecorView(), R.id.title));
        assertEquals("About 2", text(screen.getWindow().getDecorView(), R.id.description));
    }

    @Test
    public void moreAppsRowsShowNamesAndOpenTheirLinks() {
        List<MoreApp> apps = new Gson().fromJson("[{name:'One', link:'https://example.com/one'}, {name:'Two', link:'https://example.com/two'}]",
                new TypeToken<List<MoreApp>>() { }.getType());
        list.setAdapter(new MoreAppsAdapter(activity, apps));
        assertEquals(2, list.getChildCount());
        assertEquals("Two", text(list.getChildAt(1), R.id.title));
        // Clicking a row starts a view intent for that app's link.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/two", opened.getDataString());
    }
}
