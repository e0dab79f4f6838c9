/*
 * A FrameLayout that shows a video's heading on tablets: a show line with season and episode or a
 * clip label, the title, the description, the channel, the first host and the rating. The
 * two-argument constructor inflates the tablet hero layout into this view. onFinishInflate then
 * binds the child views and pushes the hero frame clear of the status and navigation bars.
 * setVideo reads the Video, its Episode and its contributions and writes text into those bound
 * views, so it needs onFinishInflate to have run first. The constructors taking only a Context, or
 * a style, do not inflate that layout.
 */
package com.torderex.sharedcode.ui.video.heroview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.Contribution;
import com.torderex.sharedcode.data.models.Episode;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.ViewHelper;

import java.util.ArrayList;

public class TabletHero extends FrameLayout implements VideoHeroInterface {

    @BindView(R.id.layout_frame) LinearLayout layoutFrame;
    @BindView(R.id.hero_show_title_text_view) ViceTextView showTitle;
    @BindView(R.id.hero_title_text_view) ViceTextView title;
    @BindView(R.id.description_content) ViceTextView descriptionContent;
    @BindView(R.id.channel_name) ViceTextView channelName;
    @BindView(R.id.hero_frame) FrameLayout heroFrame;
    @BindView(R.id.channel_head) ViceTextView channelHead;
    @BindView(R.id.host_name) ViceTextView hostName;
    @BindView(R.id.host_role) ViceTextView hostRole;
    @BindView(R.id.channel_host_divider) View channelHostDivider;


    @BindView(R.id.rating_content) ViceTextView ratingContent;

    Context context;
    boolean isCollapsed = true;
    Video mVideo;

    public TabletHero(Context context) {
        super(context);
        this.context = context;
    }

    public TabletHero(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view during construction means the layout's children already exist
        // when the inflater later calls onFinishInflate and binding runs.
        inflater.inflate(R.layout.video_detail_tablet_hero_view, this, true);
        this.context = context;
    }

    public TabletHero(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding comes first because the next lines use heroFrame; the top margin is increased by
        // the status bar height, keeping any margin from the layout, while the bottom margin is
        // replaced by the navigation bar height.
        ButterKnife.bind(this);
        ((LayoutParams) heroFrame.getLayoutParams()).topMargin += ViewHelper.getStatusBarHeight();
        ((LayoutParams) heroFrame.getLayoutParams()).bottomMargin = ViewHelper.getNavigationBarHeight();

        isCollapsed = true;
    }

    @Override
    public void setVideo(Video video, Show show) {

        mVideo = video;
        // When no show is passed, the video's own show is used, and it may still be null.
        if (show == null) {
            show = video.getShow();
        }
        final Show video_show = show;
        Episode episode = mVideo.getEpisode();
        // The cast requires getContributions to return an ArrayList; any other List type throws a
        // ClassCastException here.
        ArrayList<Contribution> contributionList = (ArrayList<Contribution>) mVideo.getContributions();


        // SHOW TITLE
        if (video_show != null && video_show.getDisplayTitle() != null) {
            String showtitleText = video_show.getDisplayTitle().toUpperCase();
            String showSeason = "S";
            String vidDisplayType = mVideo.getVideo_type();
            // Only the type full_length reads the episode, so for such videos the episode and its
            // season must be non-null. For a show titled Planet, season 2 and episode 5 give
            // "PLANET | S2 E5", and season 0 with episode 3 gives "PLANET | WEB E3".
            if (vidDisplayType.equals("full_length")) {
                String vidSeason = episode.getSeason().getSeason_number().toString();
                String vidEpisode = String.valueOf(episode.getEpisode_number());
                if(vidSeason.equals("0")) {
                    showSeason = "WEB E";
                    showtitleText = showtitleText + " | " + showSeason + vidEpisode;
                } else {
                    showtitleText = showtitleText + " | " + showSeason + vidSeason + " " + "E" + vidEpisode;
                }
            } else {
                // Any other video type gets the upper-cased clip string after the bar instead of
                // season and episode numbers.
                showtitleText = showtitleText +" | " + getResources().getString(R.string.clip).toUpperCase();
            }
            // Html.fromHtml decodes entities and drops tags, and toString discards the styling,
            // leaving plain text.
            showTitle.setText(Html.fromHtml(showtitleText).toString());
        }

        if (mVideo.getTitle() != null) {
            title.setText(Html.fromHtml(mVideo.getTitle()).toString());
        }

        if (mVideo.getDek() != null) {
            descriptionContent.setText(Html.fromHtml(mVideo.getDek()).toString());
        }

        //Channel
        if (mVideo.getChannel() != null) {
            channelName.setText(mVideo.getChannel().getDisplayName().toUpperCase());
            channelHead.setText(R.string.on);
        }
        // Only the first contribution whose role equals the localized host string is checked; the
        // loop breaks on it even when it has no contributor name, so later host entries are never
        // tried.
        boolean isHostAdded = false;
        for (int i = 0; i < contributionList.size(); i++) {
            if (contributionList.get(i).getRole().equals(getResources().getString(R.string.host))) {
                if (contributionList.get(i).getContributor() != null && contributionList.get(i).getContributor().getFull_name() != null) {
                    hostRole.setText(R.string.hosted_by);
                    hostName.setText(Html.fromHtml(contributionList.get(i).getContributor().getFull_name()).toString());
                    isHostAdded = true;
                }
                break;
            }
        }
        // Without a named host, the role, the name and the divider before them are all hidden.
        if (!isHostAdded) {
            hostRole.setVisibility(GONE);
            hostName.setVisibility(GONE);
            channelHostDivider.setVisibility(GONE);
        }
        // The rating is written with no null check, unlike the other text fields.
        ratingContent.setText(mVideo.getRating());

    }


}
