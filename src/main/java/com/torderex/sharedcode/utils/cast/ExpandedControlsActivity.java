/*
 * Cast expanded controller screen with two customisations. After injection in onCreate, it reads
 * the "streamType" preference (defaulting to buffered), and for live streams it hides the seek
 * bar, time and live indicators, the play/pause toggle and every button slot. onCreateOptionsMenu
 * adds a cast-only menu whose media route item is set up by CustomCastButtonFactory, and keeps
 * that item's action provider. CastDetailClickListener reads preferenceManager from this activity,
 * so injection must already have run when it fires.
 */
package com.torderex.sharedcode.utils.cast;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuItemCompat;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.utils.PreferenceManager;

import javax.inject.Inject;

/**
 * We have extended ExpandedControllerActivity in order to override
 * the behaviour of onCreateOptionsMenu so that we customize the Media Router options menu items.
 */

public class ExpandedControlsActivity extends ExpandedControllerActivity {

    private CustomMediaRouteActionProvider mMenuCustomMediaRouteActionProvider;
    @Inject
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the streamType read on the next line, which dereferences
        // preferenceManager.
        ViceApplication.getAppComponent().inject(this);
        if (preferenceManager.getInt("streamType", MediaInfo.STREAM_TYPE_BUFFERED) == MediaInfo.STREAM_TYPE_LIVE) {
            hideAllControls();
        }
    }

    private void hideAllControls(){

        View seekIndicators = findViewById(R.id.seek_bar_indicators);
        View startText = findViewById(R.id.start_text);
        View playPauseToggle = findViewById(R.id.button_play_pause_toggle);
        View liveIndicators = findViewById(R.id.live_indicators);
        View seekBar = findViewById(R.id.seek_bar);

        liveIndicators.setVisibility(View.GONE);
        startText.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        playPauseToggle.setVisibility(View.GONE);
        seekIndicators.setVisibility(View.GONE);

        // Slot buttons become INVISIBLE, keeping their layout space, while the views above become
        // GONE.
        for (int i=0; i < getButtonSlotCount(); i++){
            getButtonImageViewAt(i).setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The parent's menu is built first, and this menu's items are then inflated into the same
        // Menu.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_detail_cast_only, menu);
        CustomCastButtonFactory.setUpMediaRouteButton(getApplicationContext(),
                menu,
                R.id.media_route_menu_item);
        MenuItem mediaRouteMenuItem = menu.findItem(R.id.media_route_menu_item);

        // The cast assumes CustomCastButtonFactory has given this item a
        // CustomMediaRouteActionProvider; any other provider type would throw here.
        mMenuCustomMediaRouteActionProvider = (CustomMediaRouteActionProvider) MenuItemCompat.getActionProvider(mediaRouteMenuItem);
        mediaRouteMenuItem.setTitle(getString(R.string.media_route_menu_title));

        return true;
    }
}
