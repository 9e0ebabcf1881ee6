/*
 * Entry screen. onCreate sets the layout and starts AppConfig.FetchData with a FetchCallbackImpl,
 * which calls showContent after the splash interstitial. showContent reads AppConfig.myResponse,
 * so it must run only after the fetch has stored that response.
 */
package com.belvarel.brookhavenrobloxgame.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.brookhavenrobloxgame.AppConfig;
import com.belvarel.brookhavenrobloxgame.R;

import app.ui.list.ContentAdapter;
import app.ui.list.MoreAppsAdapter;
import callbacks.FetchCallbackImpl;

/**
 * The start: fetches the configuration, and once the splash interstitial closes shows the content
 * list, the more-apps list and the banner.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppConfig.FetchData(this, new FetchCallbackImpl(this));
    }

    /**
     * Builds both adapters from the fetched response, then hands the banner container to
     * AppConfig.ShowBanner, which fills or empties it according to the ad settings.
     */
    public void showContent() {
        ((RecyclerView) findViewById(R.id.content_list)).setAdapter(new ContentAdapter(this, AppConfig.myResponse.getContent()));
        ((RecyclerView) findViewById(R.id.more_apps_list)).setAdapter(new MoreAppsAdapter(this, AppConfig.myResponse.getMoreApps()));
        AppConfig.ShowBanner(this, findViewById(R.id.banner_container));
    }
}
