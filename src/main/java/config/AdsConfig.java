/*
 * Holder that Gson fills from the ads object of the response; it has no setters, only getters. A
 * key missing from the JSON leaves its field at the Java default: false, 0 or null. The network
 * fields hold names such as max, admob, iron or fan, which the ad code switches on.
 */
package config;

/**
 * The ad settings of the remote configuration, as Gson reads them: which network serves each
 * format, how often, and each network's ids. The Audience Network and MAX banners share bannerId.
 */
public final class AdsConfig {
    /**
     * When false, ShowBanner and ShowNative empty their containers instead of loading an ad, as
     * BannerNativeTest checks.
     */
    private boolean adsEnabled;
    private int clickInterval;
    private boolean loadingDialogEnabled;
    /**
     * Read by InterstitialDelayRunnable. An unknown name closes at once, and a null name throws
     * inside the switch, which its catch also turns into onClosed.
     */
    private String interstitialNetwork;
    private String splashInterstitialNetwork;
    private String bannerNetwork;
    private String nativeNetwork;
    private int nativeInterval;
    private String ironSourceAppKey;
    private String ironSourceInterstitialPlacement;
    private String ironSourceBannerPlacement;
    private String admobInterstitialId;
    private String admobBannerId;
    private String admobNativeId;
    private String fanInterstitialId;
    private String fanNativeId;
    private String maxInterstitialId;
    private String maxNativeId;
    private String bannerId;

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public int getClickInterval() {
        return clickInterval;
    }

    public boolean isLoadingDialogEnabled() {
        return loadingDialogEnabled;
    }

    public String getInterstitialNetwork() {
        return interstitialNetwork;
    }

    public String getSplashInterstitialNetwork() {
        return splashInterstitialNetwork;
    }

    public String getBannerNetwork() {
        return bannerNetwork;
    }

    public String getNativeNetwork() {
        return nativeNetwork;
    }

    public int getNativeInterval() {
        return nativeInterval;
    }

    public String getIronSourceAppKey() {
        return ironSourceAppKey;
    }

    public String getIronSourceInterstitialPlacement() {
        return ironSourceInterstitialPlacement;
    }

    public String getIronSourceBannerPlacement() {
        return ironSourceBannerPlacement;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public String getAdmobNativeId() {
        return admobNativeId;
    }

    public String getFanInterstitialId() {
        return fanInterstitialId;
    }

    public String getFanNativeId() {
        return fanNativeId;
    }

    public String getMaxInterstitialId() {
        return maxInterstitialId;
    }

    public String getMaxNativeId() {
        return maxNativeId;
    }

    public String getBannerId() {
        return bannerId;
    }
}
