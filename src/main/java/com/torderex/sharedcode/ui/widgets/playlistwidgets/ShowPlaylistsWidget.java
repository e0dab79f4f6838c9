/*
 * Inflates a tab strip above a view pager for showing playlists and styles the tabs. Every
 * constructor funnels into init, so the widget looks the same whether it is built in code or from
 * XML. The fields are null until they are bound, so binding has to come right after inflation and
 * before the tabs are touched.
 */
package com.torderex.sharedcode.ui.widgets.playlistwidgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.show.MultiPlaylistAdapter;

public class ShowPlaylistsWidget extends LinearLayout {

    @BindView(R.id.tablayout_playlist_tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager_playlists)
    ViewPager viewPager;

    MultiPlaylistAdapter adapter;

    int halfScreenHeight = 0;

    public ShowPlaylistsWidget(Context context) {
        super(context);
        init(context);
    }

    public ShowPlaylistsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShowPlaylistsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = inflate(context, R.layout.show_playlists_widget, this);
        ButterKnife.bind(this, root);
        tabLayout.setVisibility(View.VISIBLE);
        // Keeps up to three pages on each side of the current one alive, so swiping among nearby
        // playlists doesn't rebuild them.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setBackgroundColor(Color.BLACK);
        // A height of zero hides the selected-tab underline.
        tabLayout.setSelectedTabIndicatorHeight(0);
    }

}
