/*
 * Robolectric tests of AppConfig's banner and native-ad paths. configure replaces AppConfig.ads
 * with settings parsed by Host.ads, so each case picks a network and the ads switch. The tests
 * check which view class lands in the container and that disabled ads or null settings leave it
 * empty. They also check how populateUnifiedNativeAd shows or hides assets and that the MAX native
 * listener destroys the old ad. AppConfig fields are static and shared, so tests assign what they
 * depend on before calling in.
 */
package com.belvarel.brookhavenrobloxgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdmobNativeListener;
import app.ads.AppLovinNativeListener;

@RunWith(RobolectricTestRunner.class)
public class BannerNativeTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void configure(String network, boolean enabled) {
        // Builds lenient JSON such as {adsEnabled:true, bannerNetwork:'max', nativeNetwork:'max'},
        // setting the same network for banner and native.
        AppConfig.ads = Host.ads("{adsEnabled:" + enabled + ", bannerNetwork:'" + network + "', nativeNetwork:'" + network + "'}");
    }

    @Test
    public void bannerOfEachNetworkAndEmptiedWhenAdsOffOrAStepThrows() {
        String[] networks = {"max", "admob", "iron", "fan"};
        // views[i] is the class expected for networks[i]; the Audience Network classes are fully
        // qualified because AdView is already imported from AdMob.
        Class<?>[] views = {MaxAdView.class, AdView.class, IronSourceBannerLayout.class, com.facebook.ads.AdView.class};
        for (int i = 0; i < networks.length; i++) {
            // A fresh container per network, so each check sees only that network's view.
            LinearLayout container = new LinearLayout(activity);
            configure(networks[i], true);
            AppConfig.ShowBanner(activity, container);
            assertEquals(networks[i], 1, container.getChildCount());
            assertSame(networks[i], views[i], container.getChildAt(0).getClass());
            // Only the MAX banner is checked for height, which must equal the banner_height
            // dimension in pixels.
            if (i == 0) {
                assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.banner_height),
                        container.getChildAt(0).getLayoutParams().height);
            }
        }

        LinearLayout container = new LinearLayout(activity);
        container.addView(new View(activity));
        // With ads disabled, ShowBanner must remove the existing child rather than leave it in
        // place.
        configure("max", false);
        AppConfig.ShowBanner(activity, container);
        assertEquals(0, container.getChildCount());
        container.addView(new View(activity));
        // Null settings also empty the container, and ShowBanner must return without throwing.
        AppConfig.ads = null;
        AppConfig.ShowBanner(activity, container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeAdOfEachNetworkAndClearedWhenAdsOff() {
        boolean[] destroyed = {false};
        // An earlier AdMob native ad whose destroy is recorded; the final assertTrue requires that
        // showing a new AdMob native ad destroy it.
        AppConfig.NativeAdmob = new NativeAd() {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        };
        // Only max, admob and fan are exercised for native ads.
        String[] networks = {"max", "admob", "fan"};
        Class<?>[] views = {MaxNativeAdView.class, NativeAdView.class, com.facebook.ads.NativeAdView.class};
        for (int i = 0; i < networks.length; i++) {
            FrameLayout container = new FrameLayout(activity);
            configure(networks[i], true);
            AppConfig.ShowNative(activity, container);
            // Idling the main looper runs posted work, so the ad view is in the container before
            // it is counted.
            shadowOf(getMainLooper()).idle();
            assertEquals(networks[i], 1, container.getChildCount());
            assertSame(networks[i], views[i], container.getChildAt(0).getClass());
        }
        assertTrue(destroyed[0]);

        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        configure("admob", false);
        AppConfig.ShowNative(activity, container);
        assertEquals(0, container.getChildCount());
        container.addView(new View(activity));
        // onAdFailedToLoad with a null error still clears the container.
        new AdmobNativeListener(container).onAdFailedToLoad(null);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void populateUnifiedNativeAdHidesMissingAssets() {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admobnative, null);
        // A bare NativeAd returns no assets, so body, call to action and stars go INVISIBLE while
        // the icon goes GONE.
        AppConfig.populateUnifiedNativeAd(new NativeAd(), adView);
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_stars).getVisibility());

        // Compared by identity below, so this exact instance must reach the ImageView.
        Drawable icon = new ColorDrawable(0xFF3F51B5);
        AppConfig.populateUnifiedNativeAd(new NativeAd() {
            @Override
            public String getHeadline() {
                return "Headline";
            }

            @Override
            public String getBody() {
                return "Body";
            }

            @Override
            public String getCallToAction() {
                return "Install";
            }

            @Override
            public Image getIcon() {
                return new Image() {
                    @Override
                    public Drawable getDrawable() {
                        return icon;
                    }
                };
            }

            @Override
            public Double getStarRating() {
                return 4.5;
            }
        }, adView);
        // With every asset present, each view shows its value, and body and icon become VISIBLE
        // again.
        assertEquals("Headline", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) adView.findViewById(R.id.ad_body)).getText().toString());
        assertEquals(View.VISIBLE, adView.findViewById(R.id.ad_body).getVisibility());
        assertEquals("Install", ((Button) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertSame(icon, ((ImageView) adView.findViewById(R.id.ad_app_icon)).getDrawable());
        assertEquals(View.VISIBLE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        // getStarRating returns the Double 4.5; the RatingBar holds a float, compared with zero
        // tolerance since 4.5 converts exactly.
        assertEquals(4.5f, ((RatingBar) adView.findViewById(R.id.ad_stars)).getRating(), 0f);
    }

    @Test
    public void maxNativeListenerDestroysThePreviousAd() {
        List<MaxAd> destroyed = new ArrayList<>();
        // This loader subclass records each destroyed ad and does not call the superclass.
        AppConfig.nativeAdLoader = new MaxNativeAdLoader("id", activity) {
            @Override
            public void destroy(MaxAd ad) {
                destroyed.add(ad);
            }
        };
        MaxAd previous = new MaxAd() { };
        MaxAd next = new MaxAd() { };
        // previous is the ad already held in AppConfig.nativeAd when the next one loads.
        AppConfig.nativeAd = previous;
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        MaxNativeAdView adView = new MaxNativeAdView(activity);
        // The listener must destroy previous through the loader, store next, and put adView in the
        // container.
        new AppLovinNativeListener(container).onNativeAdLoaded(adView, next);
        assertEquals(List.of(previous), destroyed);
        assertSame(next, AppConfig.nativeAd);
        // One child, so the placeholder added above was removed rather than kept beside the ad.
        assertEquals(1, container.getChildCount());
        assertSame(adView, container.getChildAt(0));
    }
}
