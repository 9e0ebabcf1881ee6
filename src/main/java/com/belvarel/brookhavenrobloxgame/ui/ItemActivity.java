/*
 * Shows one content item. The ContentItem arrives serialized in the Intent under EXTRA_ITEM, which
 * ItemClickListener sets, and its fields fill the activity_item layout. Glide loads the image into
 * its view asynchronously.
 */
package com.belvarel.brookhavenrobloxgame.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvarel.brookhavenrobloxgame.R;
import com.bumptech.glide.Glide;

import model.ContentItem;

/**
 * The item screen: the image, title and description of the item in its Intent.
 */
public class ItemActivity extends Activity {
    /**
     * Key shared with ItemClickListener; the sender and this screen must use the same constant.
     */
    public static final String EXTRA_ITEM = "item";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);
        ContentItem item = (ContentItem) getIntent().getSerializableExtra(EXTRA_ITEM);
        Glide.with(this).load(item.getImageUrl()).into((ImageView) findViewById(R.id.image));
        ((TextView) findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) findViewById(R.id.description)).setText(item.getDescription());
    }
}
