/*
 * Downloads a remote JSON ad configuration with Volley, parses it with Gson into static fields,
 * then starts the AdMob, IronSource, Audience Network and AppLovin MAX SDKs and sends each banner,
 * native or interstitial request to whichever network the configuration names. All state is static
 * and shared, and nearly every method reads `ads`, so FetchData's success path must run before any
 * Show or Load call. Interstitial requests end in the caller's close callback, called at once when
 * ads are off, not yet due, not loaded or failing. Otherwise it is handed to a listener after the
 * ad is shown.
 */
package com.belvarel.brookhavenrobloxgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import config.AdsConfig;
import config.AdsResponse;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.belvarel.brookhavenrobloxgame.ui.MainActivity;

import actions.MaxInterstitialListener;

import java.util.Objects;

import app.ads.AdmobInitListener;
import app.ads.AdmobInterstitialListener;
import app.ads.AppLovinInitListener;
import app.ads.AdmobNativeListener;
import app.ads.AppLovinNativeListener;
import app.ads.FacebookNativeListener;
import app.ads.IronSourceInterstitialListener;
import app.ads.NoOpFacebookInterstitialListener;
import app.ads.FacebookInterstitialListener;
import app.ads.InterstitialCloseCallback;
import app.ads.InterstitialLoadCallback;
import listeners.FetchCallback;

import callbacks.FetchCallbackImpl;

import runnables.InterstitialDelayRunnable;

import tasks.FetchCallbackRunnable;

public class AppConfig {

    /**
     * This class never assigns this field. ShowAdmobInterstitial treats null as not loaded and
     * starts a new load.
     */
    public static InterstitialAd admobInterstitialAd;

    /**
     * Replaced by a new instance on every LoadFanInterstitial call, and null until the first one.
     */
    public static com.facebook.ads.InterstitialAd fanInterstitialAd;

    /**
     * Replaced by a new instance on every LoadMaxInterstitial call. ShowMaxInterstitial checks
     * both null and isReady.
     */
    public static MaxInterstitialAd maxInterstitialAd;

    public static MaxNativeAdLoader nativeAdLoader;

    public static MaxAd nativeAd;

    /**
     * Holds the AdMob native ad currently shown, so onAdmobNativeLoaded can destroy it when the
     * next one arrives.
     */
    public static NativeAd NativeAdmob;

    /**
     * Counter for SHowInterstitial. It starts at 1, rises on each call that shows nothing and
     * returns to 1 when it equals the configured interval. With interval 3, calls one and two
     * raise it to 2 and 3, and call three matches and shows an ad.
     */
    public static int ClickCount = 1;

    public static com.facebook.ads.NativeAd nativeAdFan;

    /**
     * Null until handleFetchResponse runs. Show methods then fail inside their try blocks and fall
     * back, but InitSdk and the Load methods have no such guard.
     */
    public static AdsConfig ads;

    public static AdsResponse myResponse;


    /**
     * Builds a new request queue on each call. Only the success path sets `ads` and initializes
     * the SDKs.
     */
    public static void FetchData(Activity activity, FetchCallback fetchCallback) {
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        // The configuration URL comes from a string resource.
        String url = activity.getResources().getString(R.string.JSOnLInk);
        StringRequest stringRequest = new StringRequest(url,
                response -> handleFetchResponse(activity, fetchCallback, response),
                error -> onFetchError(fetchCallback, error));

        requestQueue.add(stringRequest);
    }


    public static void InitSdk(Activity activity) {
        MobileAds.initialize(activity, new AdmobInitListener(activity));

        // IronSource SDK
        IronSource.init(activity, ads.getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

        // Meta Audience Network SDK
        AudienceNetworkAds.buildInitSettings(activity).withInitListener(initResult -> onSdkInitialized(activity, initResult)).initialize();
        // The IronSource interstitial load is requested straight after init, so a later
        // ShowIronInterstitial may find it ready.
        LoadIronInterstitial(activity);

        // AppLovin MAX SDK
        AppLovinSdk.getInstance( activity ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( activity, new AppLovinInitListener(activity) );


    }


    /**
     * The loaded ad goes to InterstitialLoadCallback. This method does not assign
     * admobInterstitialAd itself.
     */
    public static void LoadAdmobInterstitial(Activity activity) {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        InterstitialAd.load(activity,ads.getAdmobInterstitialId(), adRequest, new InterstitialLoadCallback());
    }



    public static void LoadFanInterstitial(Activity activity) {
        // Each call drops the previous instance and its loaded ad.
        fanInterstitialAd = new com.facebook.ads.InterstitialAd(activity,ads.getFanInterstitialId());
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fanInterstitialAd.buildLoadAdConfig()
                .withAdListener(new NoOpFacebookInterstitialListener())
                .build();
        fanInterstitialAd.loadAd(loadAdConfig);
    }



    public static void LoadMaxInterstitial(Activity activity) {
        // Loading is asynchronous. ShowMaxInterstitial shows the ad only once isReady reports
        // true.
        maxInterstitialAd = new MaxInterstitialAd( ads.getMaxInterstitialId(), activity );
        maxInterstitialAd.loadAd();

    }


    /**
     * Gate for in-app interstitials. The caller continues from the close callback whether or not
     * an ad is shown.
     */
    public static void SHowInterstitial(Activity activity, InterstitialCloseCallback interstitialCloseCallback){

        try {

            if (ads.isAdsEnabled()) {

                // An interstitial is shown only on every n-th click
                if (ads.getClickInterval() == ClickCount) {

                    // The counter is reset before the show attempt, so the interval restarts even
                    // when the chosen network has nothing ready.
                    ClickCount = 1;

                    if ( ads.isLoadingDialogEnabled() ) {
                        // The dialog is not cancelable. After 2000 ms the runnable receives it
                        // together with the activity and callback.
                        ProgressDialog progressDialog = new ProgressDialog(activity);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Loading Ads...");
                        progressDialog.show();
                        // A Handler built with no arguments uses the calling thread's Looper, so
                        // this must run on a thread that has one, such as the main thread.
                        new Handler().postDelayed(new InterstitialDelayRunnable(progressDialog, activity, interstitialCloseCallback, 8, 0), 2000);
                    } else {

                        // Network names are matched exactly. A null name makes the string switch
                        // throw NullPointerException, which the catch below turns into onClosed.
                        switch ( ads.getInterstitialNetwork() ) {

                            case "max":
                                ShowMaxInterstitial(activity,interstitialCloseCallback);
                                break;

                            case "admob":
                                ShowAdmobInterstitial(activity,interstitialCloseCallback);
                                break;

                            case "iron":
                                ShowIronInterstitial(activity,interstitialCloseCallback);
                                break;

                            case "fan":
                                ShowFanInterstitial(activity,interstitialCloseCallback);
                                break;
                            default:
                                // An unrecognized network name skips the ad but still lets the
                                // caller continue.
                                interstitialCloseCallback.onClosed();
                                break;
                        }
                    }

                } else {
                    // The counter only advances on calls that don't attempt an ad.
                    ClickCount = ClickCount + 1;
                    interstitialCloseCallback.onClosed();
                }

            } else {
                interstitialCloseCallback.onClosed();
            }

        } catch (Exception e) {
            // Any exception, for example `ads` still null before the fetch finishes, ends in
            // onClosed so the caller is never left waiting.
            interstitialCloseCallback.onClosed();
        }
    }


    /**
     * Splash variant: it has no click counting and no loading dialog, and it uses its own network
     * setting.
     */
    public static void SHowInterstitialSplash(Activity activity, InterstitialCloseCallback interstitialCloseCallback){

        try {

            if (ads.isAdsEnabled()) {

                switch ( ads.getSplashInterstitialNetwork() ) {

                    case "max":
                        ShowMaxInterstitial(activity,interstitialCloseCallback);
                        break;

                    case "admob":
                        ShowAdmobInterstitial(activity,interstitialCloseCallback);
                        break;

                    case "iron":
                        ShowIronInterstitial(activity,interstitialCloseCallback);
                        break;

                    case "fan":
                        ShowFanInterstitial(activity,interstitialCloseCallback);
                        break;
                    default:
                        interstitialCloseCallback.onClosed();
                        break;
                }

            } else {
                interstitialCloseCallback.onClosed();
            }

        } catch (Exception e) {
            interstitialCloseCallback.onClosed();
        }
    }


    /**
     * When no ad is ready, the caller continues at once and a reload is requested so a later call
     * may succeed. The listener gets the activity and the close callback.
     */
    public static void ShowIronInterstitial(Activity activity, InterstitialCloseCallback interstitialCloseCallback){

        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(ads.getIronSourceInterstitialPlacement());
            IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(activity,interstitialCloseCallback));
        } else {
            interstitialCloseCallback.onClosed();
            LoadIronInterstitial(activity);
        }

    }


    public static void ShowFanInterstitial(Activity activity, InterstitialCloseCallback interstitialCloseCallback) {

        // Both a non-null instance and a loaded ad are required, because the instance exists as
        // soon as a load starts.
        if (fanInterstitialAd != null && fanInterstitialAd.isAdLoaded()) {

            fanInterstitialAd.show();

            fanInterstitialAd.buildLoadAdConfig()
                    .withAdListener(new FacebookInterstitialListener(activity,interstitialCloseCallback))
                    .build();

        } else {
            interstitialCloseCallback.onClosed();
            // Reloading replaces fanInterstitialAd with a fresh instance.
            LoadFanInterstitial(activity);
        }

    }


    public static void ShowMaxInterstitial(Activity activity, InterstitialCloseCallback interstitialCloseCallback){

        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {

            maxInterstitialAd.showAd();
            // The listener that receives the close callback is installed straight after showAd.
            maxInterstitialAd.setListener(new MaxInterstitialListener(19,interstitialCloseCallback,activity));

        } else {
            interstitialCloseCallback.onClosed();
            LoadMaxInterstitial(activity);
        }

    }

    public static void ShowAdmobInterstitial(Activity activity, InterstitialCloseCallback interstitialCloseCallback){

        // Only null is checked here, so a non-null field is taken to hold a loaded ad.
        if (admobInterstitialAd != null) {

            admobInterstitialAd.show(activity);
            admobInterstitialAd.setFullScreenContentCallback(new AdmobInterstitialListener(activity,interstitialCloseCallback));

        } else {
            interstitialCloseCallback.onClosed();
            LoadAdmobInterstitial(activity);
        }

    }



    /**
     * The per-network methods append a new view and don't clear the container first. A network
     * name with no matching case leaves the container unchanged.
     */
    public static void ShowBanner(Activity activity, LinearLayout bannerContainer){

        try {

            if (ads.isAdsEnabled()) {

                switch ( ads.getBannerNetwork() ) {

                    case "max":
                        ShowMaxBanner(activity,bannerContainer);
                        break;

                    case "admob":
                        ShowAdmobBanner(activity,bannerContainer);
                        break;

                    case "iron":
                        ShowIronBanner(activity,bannerContainer);
                        break;

                    case "fan":
                        ShowFanBanner(activity,bannerContainer);
                        break;
                }

            } else {
                if (bannerContainer.getChildCount() > 0) {
                    bannerContainer.removeAllViews();
                }
            }

        } catch (Exception e) {

            // On failure the container is emptied, which also removes a banner view added before
            // the exception.
            if (bannerContainer.getChildCount() > 0) {
                bannerContainer.removeAllViews();
            }
        }

    }



    public static void ShowIronBanner(Activity activity, LinearLayout bannerContainer){

        // Fixed 320x50 size. The view is attached before loading so the ad renders in place.
        IronSourceBannerLayout ironBanner = IronSource.createBanner(activity, new ISBannerSize(320, 50));
        bannerContainer.addView(ironBanner);
        IronSource.loadBanner(ironBanner, ads.getIronSourceBannerPlacement());

    }


    public static void ShowFanBanner(Activity activity, LinearLayout bannerContainer){

        // Reads the shared banner id, the same one ShowMaxBanner uses, so that id must belong to
        // the network getBannerNetwork names.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, ads.getBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(adView);
        adView.loadAd();

    }


    public static void ShowMaxBanner(Activity activity, LinearLayout bannerContainer){

        MaxAdView maxAdView = new MaxAdView( ads.getBannerId(), activity );
        // The height comes from a dimension resource converted to pixels, and the width fills the
        // parent.
        int heightPx  = activity.getResources().getDimensionPixelSize(R.dimen.banner_height );

        maxAdView.setLayoutParams( new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, heightPx ) );
        bannerContainer.addView( maxAdView );
        maxAdView.loadAd();
    
    }




    public static void ShowAdmobBanner(Activity activity, LinearLayout bannerContainer){

        AdView adView = new AdView(activity);
        // Ad size and unit id are both set before loadAd, which AdMob requires.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(ads.getAdmobBannerId());
        bannerContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    /**
     * There is no IronSource case. "iron" or any unknown name leaves the container as it is.
     */
    public static void ShowNative(Activity activity, FrameLayout nativeAdContainer){

        try {

            if (ads.isAdsEnabled()) {

                switch ( ads.getNativeNetwork() ) {

                    case "max":
                        ShowMaxNative(activity,nativeAdContainer);
                        break;

                    case "admob":
                        ShowAdmobNative(activity,nativeAdContainer);
                        break;

                    case "fan":
                        ShowFanNative(activity,nativeAdContainer);
                        break;
                }

            } else {
                if (nativeAdContainer != null) {
                    nativeAdContainer.removeAllViews();
                }
            }

        } catch (Exception e) {

            if (nativeAdContainer != null) {
                nativeAdContainer.removeAllViews();
            }
        }

    }


    public static void ShowAdmobNative(Activity activity, FrameLayout nativeAdContainer){

        // The handler registered by forNativeAd stays on the builder, so the loader built at the
        // end sends loaded ads to onAdmobNativeLoaded.
        AdLoader.Builder builder = new AdLoader.Builder(activity, ads.getAdmobNativeId());
        builder
                .forNativeAd(loadedAd -> onAdmobNativeLoaded(activity, nativeAdContainer, loadedAd))
                .build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

        // Ad events go to AdmobNativeListener, which is given only the container.
        builder.withAdListener(new AdmobNativeListener(nativeAdContainer))
                .build().loadAd(new AdRequest.Builder().build());
    }


    public static void ShowFanNative(Activity activity, FrameLayout nativeAdContainer){

        // Kept in a static field so the ad object stays referenced while loading. Each call
        // replaces it.
        nativeAdFan = new com.facebook.ads.NativeAd(activity, ads.getFanNativeId());

        FacebookNativeListener nativeAdListener = new FacebookNativeListener(activity,nativeAdContainer);

        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAdFan.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .build();

        nativeAdFan.loadAd(loadAdConfig);
    }



    public static void ShowMaxNative(Activity activity, FrameLayout nativeAdContainer){

        // A new loader replaces the previous one on each call. The listener receives the container
        // to display into.
        nativeAdLoader = new MaxNativeAdLoader( ads.getMaxNativeId(), activity );
        nativeAdLoader.setNativeAdListener( new AppLovinNativeListener(nativeAdContainer) );
        nativeAdLoader.loadAd();

    }



    // Parses the remote ad configuration, initializes the ad networks and notifies the callback after a delay
    private static void handleFetchResponse(Activity activity, FetchCallback callback, String response) {
        // Fills `myResponse` and then `ads` in that order, and InitSdk below depends on `ads`
        // already being set.
        myResponse = new Gson().fromJson(response, AdsResponse.class);
        ads = myResponse.getAds();

        InitSdk(activity);

        // The callback runs 5000 ms later on a fixed timer, not tied to any SDK init listener.
        new Handler().postDelayed(new FetchCallbackRunnable(callback,12), 5000);
    }

    private static void onFetchError(FetchCallback fetchCallback, VolleyError error) {
        // Only a toast is shown and the callback is never invoked, so `ads` stays null. The cast
        // requires the callback to be a FetchCallbackImpl whose activity is a MainActivity.
        Toast.makeText((MainActivity) ((FetchCallbackImpl) fetchCallback).activity, "error, please try again later", Toast.LENGTH_SHORT).show();
    }



    private static void onAdmobNativeLoaded(Activity activity, FrameLayout nativeAdContainer, NativeAd nativeAd) {
        // The previous native ad is destroyed before it is replaced.
        if (NativeAdmob != null) {
            NativeAdmob.destroy();
        }

        NativeAdmob = nativeAd;

        // The view is inflated without a parent, which the lint suppression covers, and gets its
        // parent when it is added to the container below.
        @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.admobnative, null);
        populateUnifiedNativeAd(nativeAd, adView);

        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }

        if (nativeAdContainer != null) {
            // Clearing first keeps exactly one native ad view in the container.
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(adView);
        }
    }

    public static void populateUnifiedNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // Each asset view is registered with NativeAdView before setNativeAd. A missing id makes
        // the requireNonNull calls below throw.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // A missing body or call to action is hidden with INVISIBLE, which keeps its layout space.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // A missing icon uses GONE, which collapses its space instead.
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is registered and filled, so the SDK binds the ad to
        // the completed view.
        adView.setNativeAd(nativeAd);
    }

    public static void LoadIronInterstitial(Activity activity) {
        // IronSource keeps one global interstitial, so this takes no ad object. Readiness is
        // checked later with isInterstitialReady.
        IronSource.loadInterstitial();
    }

    private static void onSdkInitialized(Activity activity, AudienceNetworkAds.InitResult initResult) {
        // The init result is not inspected, so the interstitial load is attempted either way.
        LoadFanInterstitial(activity);
    }
}
