/*
 * Filled by Gson; ItemClickListener opens link with an ACTION_VIEW Intent, parsed as given.
 */
package model;

/**
 * Another app: its icon, its name and the link that a click opens.
 */
public final class MoreApp {
    private String iconUrl;
    private String name;
    private String link;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
