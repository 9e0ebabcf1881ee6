/*
 * Root object that Gson builds from the fetched configuration. AppConfig keeps it as myResponse,
 * and MainActivity.showContent passes getContent and getMoreApps to the two list adapters. A list
 * missing from the JSON is null.
 */
package config;

import java.util.List;

import model.ContentItem;
import model.MoreApp;

/**
 * The remote configuration: the ad settings, the content items and the more-apps list.
 */
public final class AdsResponse {
    private AdsConfig ads;
    private List<ContentItem> content;
    private List<MoreApp> moreApps;

    public AdsConfig getAds() {
        return ads;
    }

    public List<ContentItem> getContent() {
        return content;
    }

    public List<MoreApp> getMoreApps() {
        return moreApps;
    }
}
