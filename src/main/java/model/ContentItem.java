/*
 * Data holder that Gson fills from the content list. ItemActivity reads the image URL, title and
 * description. The category tag is kept as a plain string and is not checked here.
 */
package model;

import java.io.Serializable;

/**
 * One content item; its category tag names MOD, MAP or SKIN. Serializable, so the item screen
 * receives it in its Intent.
 */
public final class ContentItem implements Serializable {
    private String imageUrl;
    private String title;
    private String description;
    private String category;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }
}
