/*
 * Shows a video's detail header with show and episode titles, a description that collapses behind
 * a "more" icon, channel, runtime, rating, a show image and a contributor list. setVideo fills
 * these sections once per video id. It then hands the trimming of the description to a one-time
 * global-layout callback, which measures the visible lines and builds the condensed text.
 * toggleCollapseExpand switches between the condensed and full visible text and posts an analytics
 * event. Views are bound in onFinishInflate, the stored RequestManager is passed to every image
 * load, and the context must be an Activity for setVideo and the contributor list.
 */
package com.torderex.sharedcode.ui.video.heroview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.Contribution;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.ui.widgets.views.PlaylistBlock;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class PhoneHero extends FrameLayout implements VideoHeroInterface {
    @BindView(R.id.playlist_block)
    PlaylistBlock playlistBlock;
    @BindView(R.id.channel_title)
    ViceTextView channelTitle;
    @BindView(R.id.channel_layout)
    LinearLayout channel_layout;
    @BindView(R.id.channel_content)
    ViceTextView channelContent;
    @BindView(R.id.contributions_title)
    ViceTextView contributionsTitle;
    @BindView(R.id.contributions_content)
    ListView contributionsList;
    @BindView(R.id.runtime_title)
    ViceTextView runtimeTitle;
    @BindView(R.id.runtime_content)
    ViceTextView runtimeContent;
    @BindView(R.id.description_content)
    ViceTextView descriptionContent;
    @BindView(R.id.description_content_expand)
    ViceTextView descriptionContentExpand;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.layout_frame)
    LinearLayout layoutFrame;
    @BindView(R.id.expandable_metadata)
    LinearLayout expandableMetadata;
    @BindView(R.id.condensed_meta_layout)
    LinearLayout condensedMetaLayout;
    @BindView(R.id.hide_content_layout)
    LinearLayout hideContentLayout;
    @BindView(R.id.hide_content_button)
    ViceTextView hideContentButton;
    @BindView(R.id.contributions_frame)
    LinearLayout contributionsFrame;
    @BindView(R.id.rating_title)
    ViceTextView ratingTitle;
    @BindView(R.id.rating_content)
    ViceTextView ratingContent;
    @BindView(R.id.condensed_frame)
    FrameLayout condensedFrame;
    /**
     * Condensed description carrying the icon span. It is built in the layout callback and put
     * back by toggleCollapseExpand when collapsing.
     */
    SpannableStringBuilder ssb;

    @BindView(R.id.hero_title_text_view)
    ViceTextView title;
    @BindView(R.id.hero_show_title_text_view)
    ViceTextView showTitle;
    String imageUrl;
    String description;
    /**
     * Last video shown. setVideo compares its id to skip a repeat, and it is attached to each
     * analytics event.
     */
    Video mVideo;
    ContributionsArrayAdapter contributorsListAdapter;
    RequestManager requestManager;
    /**
     * True while the phone layout shows only the condensed description. Tablets set it false and
     * ignore toggles.
     */
    boolean isCollapsed = true;
    boolean isTablet = false;
    /**
     * Description text that fit in descriptionContent's first layout. The condensed variant below
     * ends in ten placeholder characters that receive the icon span.
     */
    String visibleText = "";
    String visibleTextCondensed = "";
    Context context;
    public PhoneHero(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * Only this constructor inflates the hero layout into itself; the other two constructors do
     * not inflate it.
     */
    public PhoneHero(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.video_detail_hero_view, this,true);
        this.context = context;
    }
    public PhoneHero(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }
    /**
     * Replaces the context used for the Activity casts in setVideo and fillContributionsList and
     * for the placeholder colour lookup.
     */
    public void setContext(Context context) {
        this.context = context;
    }
    /**
     * Read by setVideo and the layout callback, so it must be set before setVideo for the tablet
     * layout and the untrimmed description to apply.
     */
    public void setTabletView(boolean isTablet) {
        this.isTablet = isTablet;

    }

    /**
     * Binds the views and sets the fixed labels. channelTitle is measured with unspecified specs
     * so that its natural width can be copied to the roles and rating labels, which lines up their
     * value columns.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        isCollapsed = true;
        channelTitle.setText(ViceApplication.getContext().getString(R.string.channel_caps));
        channelTitle.measure(0,0);
        contributionsTitle.setText(ViceApplication.getContext().getString(R.string.roles));
        contributionsTitle.setWidth(channelTitle.getMeasuredWidth());
        runtimeTitle.setText(ViceApplication.getContext().getString(R.string.runtime).toUpperCase());
        hideContentButton.setText(ViceApplication.getContext().getString(R.string.hide_details).toUpperCase());
        // Passes the current state, so a tap while expanded collapses the block.
        hideContentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("Hide Content clicked");
                toggleCollapseExpand(isCollapsed);
            }
        });
        ratingTitle.setText(ViceApplication.getContext().getString(R.string.rating));
        ratingTitle.setWidth(channelTitle.getMeasuredWidth());
    }
    @Override
    public void setVideo(Video video, Show show) {


        if (video == null) return;


        String videoTitle = "";

        // The same video id again leaves the view untouched, so a repeated call neither resets the
        // layout nor adds another layout listener.
        if ((mVideo != null) && mVideo.getId().equals(video.getId())) {

            return;
        }

        // Tablets get a 450 dp frame, zero top margins and a 40 dp bottom margin. They also start
        // expanded with the extra metadata visible.
        if (isTablet) {
            layoutFrame.getLayoutParams().width = ViewHelper.dpToPx(450);
            condensedFrame.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) showImage.getLayoutParams();
            params.topMargin = 0;
            FrameLayout.LayoutParams metaParams = (FrameLayout.LayoutParams) condensedMetaLayout.getLayoutParams();
            metaParams.topMargin = 0;
            LinearLayout.LayoutParams frameParams = (LinearLayout.LayoutParams) condensedFrame.getLayoutParams();
            frameParams.topMargin = 0;
            FrameLayout.LayoutParams ads_layout_params = (FrameLayout.LayoutParams) layoutFrame.getLayoutParams();
            ads_layout_params.bottomMargin = ViewHelper.dpToPx(40);
            isCollapsed=false;
            expandableMetadata.setVisibility(VISIBLE);
            Timber.d("ExpandableMetadataVisible");
        }

        // Episodes are titled from the season and episode numbers. Season 2 episode 5 gives "S2
        // EP5", and season 0 episode 5 gives "WEB EP5". Without episode or season data the title
        // stays empty.
        if ((video.getVideo_type() != null) && (video.getVideo_type().equals("full_length") ||
                video.getVideo_type().equals("part"))) {
            if ((video.getEpisode() != null) && (video.getEpisode().getSeason() != null)) {
                if (video.getEpisode().getSeason().getSeason_number() == 0) {
                    videoTitle = String.format("WEB EP%d", video.getEpisode().getEpisode_number());
                } else {
                    videoTitle = String.format("S%d EP%d", video.getEpisode().getSeason().getSeason_number(), video.getEpisode().getEpisode_number());
                }
            }
        } else {
            // Other videos use the show title, upper-cased by the %S specifier, followed by the
            // upper-cased clip label. For example, a show "Night Shift" gives "NIGHT SHIFT / "
            // plus that label.
            if ((video.getShow() != null) && (video.getShow().getDisplayTitle() != null)) {
                videoTitle = String.format("%S / " + ViceApplication.getContext().getString(R.string.clip).toUpperCase(), video.getShow().getDisplayTitle());
            }
        }

        showTitle.setText(videoTitle);
        if (video.getTitle() != null) {
            // Html.fromHtml strips markup and decodes entities, so "A &amp; B" is shown as "A &
            // B".
            String videoName = Html.fromHtml(video.getTitle()).toString();
            title.setText(videoName);
        }

        // Kept invisible until the layout callback has swapped in the trimmed text, so the
        // untrimmed text never shows.
        descriptionContent.setVisibility(INVISIBLE);
        // Dek wins over summary. If both are null or empty, description is set to an empty
        // string.
        if ((video.getDek() != null) && !video.getDek().isEmpty()) {
            description = Html.fromHtml(video.getDek()).toString();

        } else if ((video.getSummary() != null) && !video.getSummary().isEmpty()) {
            String rawDesc = video.getSummary();
            description = Html.fromHtml(rawDesc).toString();
        } else {
            description = "";
        }


        descriptionContent.setText(description);
        descriptionContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollapseExpand(isCollapsed);
            }
        });

        // Resets the condensed area to 130 dp for each new video; the callback below may grow it.
        condensedMetaLayout.getLayoutParams().height = ViewHelper.dpToPx(130);
        descriptionContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Measure only once, after the first layout pass
                descriptionContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int descriptionContentHeight = descriptionContent.getHeight();
                int scrollY = descriptionContent.getScrollY();
                Layout layout = descriptionContent.getLayout();
                if (layout == null) return;

                // lastVisibleLineNumber is the line at the view's bottom edge, which may be only
                // partly visible.
                int firstVisibleLineNumber = layout.getLineForVertical(scrollY);
                int lastVisibleLineNumber = layout.getLineForVertical(scrollY + descriptionContentHeight);
                Timber.d("firstVisibleLineNumber: " + firstVisibleLineNumber);
                Timber.d("astVisibleLineNumber: " + lastVisibleLineNumber);
                // Height needed for every line up to the last visible one. For example, last line
                // index 4 with a 40 px line height gives 5 × 40 = 200 px.
                int getLineHeightCalculated = (lastVisibleLineNumber + 1) * descriptionContent.getLineHeight();

                Timber.d("getLineHeight: " + descriptionContent.getLineHeight());
                Timber.d("getLineHeightCalculated: " + getLineHeightCalculated);
                Timber.d("getHeight: " + descriptionContent.getHeight());

                // If that exceeds the view height, say 180 px, the condensed area grows by the
                // difference plus 10: 200 − 180 + 10 = 30 px.
                if (getLineHeightCalculated > descriptionContent.getHeight())
                    condensedMetaLayout.getLayoutParams().height = condensedMetaLayout.getLayoutParams().height + (getLineHeightCalculated-descriptionContent.getHeight() + 10);

                String rawDesc = description;


                // end is the character offset just past the last visible line. It splits the
                // description into the shown part and the remainder for descriptionContentExpand.
                int end = descriptionContent.getLayout().getLineEnd(lastVisibleLineNumber);
                visibleText = descriptionContent.getText().subSequence(0, end).toString();
                // Texts longer than 15 characters drop their last 10 visible characters before the
                // ellipsis to leave room for the icon. For example, end 100 keeps 90 characters.
                // Shorter texts are kept whole.
                if (visibleText.length() > 15)
                    visibleTextCondensed = descriptionContent.getText().subSequence(0, end - 10).toString() + "...  xxxxxxxxxx";
                else
                    visibleTextCondensed = descriptionContent.getText().subSequence(0, end).toString() + "...  xxxxxxxxxx";

                // Tablets show the full visible text plus the remainder, with no icon.
                if (isTablet) {
                    descriptionContent.setText(visibleText);
                    descriptionContentExpand.setText(rawDesc.subSequence(end, rawDesc.length()));

                } else {
                    // Phones hide the expandable block and show the condensed text with the icon.
                    // The remainder is put in descriptionContentExpand only when some text is left
                    // past end.
                    expandableMetadata.setVisibility(GONE);
                    Timber.d("expandableMetadata gone");
                    ssb = new SpannableStringBuilder(visibleTextCondensed);
                    Drawable d = getResources().getDrawable(R.drawable.more_icon);
                    // Fixed icon bounds in pixels, 51 wide by 38 high.
                    d.setBounds(0, 0, 51, 38);
                    // The trailing placeholder characters are replaced by the "more" icon
                    ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
                    ssb.setSpan(span, visibleTextCondensed.length() - 10, visibleTextCondensed.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    Timber.d("visibleTExt: " + visibleTextCondensed);
                    descriptionContent.setText(ssb, TextView.BufferType.SPANNABLE);

                    if (rawDesc.subSequence(end, rawDesc.length()).toString().isEmpty()) {
                        descriptionContentExpand.setVisibility(GONE);
                    }
                    else {
                        descriptionContentExpand.setVisibility(VISIBLE);
                        descriptionContentExpand.setText(rawDesc.subSequence(end, rawDesc.length()));
                    }

                }
                descriptionContent.setVisibility(VISIBLE);
            }
        });


        // Channel and display name are read with no null check, so each video passed here needs
        // both.
        channelContent.setText(video.getChannel().getDisplayName().toUpperCase());
        runtimeContent.setText(video.getFormattedDuration());
        ratingContent.setText(video.getRating());

        // The image load is skipped when the Activity is finishing or the video has no show. It
        // requests the 2:3 thumbnail, sized by the image view's current width and height, with
        // disk caching of the resource and a black placeholder.
        if (!((Activity) context).isFinishing() && (video.getShow() != null)) {
            imageUrl = video.getShow().getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3);

            GlideHelper.loadIntoImageView(requestManager, imageUrl, showImage, showImage.getWidth(), showImage.getHeight(), PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_JPEG,
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().placeholder(new ColorDrawable(ContextCompat.getColor(context, R.color.black))), false
            );
        }
        // Set only after every section is filled, so the id check above always compares against
        // the previous video.
        mVideo = video;
        fillContributionsList();
        // On phones a new video always starts collapsed, hiding the expanded metadata and the hide button.
        if (!isCollapsed && !isTablet) {
            isCollapsed = true;

            expandableMetadata.setVisibility(GONE);
            hideContentLayout.setVisibility(GONE);
        }
    }

    /**
     * The argument is the state before the tap. True expands: it restores the full visible text
     * and shows the metadata and hide button. False collapses back to the icon text. Tablets
     * return at once, and each phone toggle posts a click event naming the action.
     */
    public void toggleCollapseExpand(boolean isCollapsed) {
        if (isTablet) return;
        Timber.d("toggleCollapseExpand: " + isTablet);
        String action = null;
        if (isCollapsed) {
            action = "Show Details";
            this.isCollapsed = false;
            descriptionContent.setText(visibleText);
            expandableMetadata.setVisibility(VISIBLE);
            hideContentLayout.setVisibility(VISIBLE);
        } else {
            action = "Hide Details";
            this.isCollapsed = true;
            Timber.d("expandableMetadata gone");
            expandableMetadata.setVisibility(GONE);
            descriptionContent.setText(ssb);
            hideContentLayout.setVisibility(GONE);
        }
        // Fixed analytics fields identify the description module; only itemName changes between
        // Show Details and Hide Details.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pageModule", "Video Description");
        params.put("pageModuleName", "Video Description");
        params.put("pageModuleIndex", "0");
        params.put("itemIndex", "0");
        params.put("itemName", action);
        params.put("linkType", "LocalVideo");
        params.put("category","VideoScreen");
        EventBus.getDefault().post(new AnalyticsEvent(null, "click", params, mVideo, null));
    }

    /**
     * Does nothing until a video is set. The contributions are cast to ArrayList, so
     * getContributions must return one.
     */
    public void fillContributionsList() {
        List<Contribution> contributors;
        if (mVideo != null) {
            contributors = mVideo.getContributions();
            final ArrayList contributions = (ArrayList) contributors;
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty list hides the title, the list and the frame. Otherwise all three
                    // are made visible again, since an earlier video may have hidden them.
                    if (contributions.size() == 0) {
                        contributionsTitle.setVisibility(GONE);
                        if (contributionsList != null)
                            contributionsList.setVisibility(GONE);
                        contributionsFrame.setVisibility(GONE);
                        return;

                    }

                    contributionsTitle.setVisibility(VISIBLE);
                    if (contributionsList != null)
                        contributionsList.setVisibility(VISIBLE);
                    contributionsFrame.setVisibility(VISIBLE);
                    ArrayList contributorsListItems = new ArrayList();

                    for (int i = 0; i < contributions.size(); i++) {
                        // Each contribution becomes a (role, contributor full name) pair for the
                        // adapter.
                        Pair<String, String> contributor = new Pair<>(((Contribution) contributions.get(i)).getRole(), ((Contribution) contributions.get(i)).getContributor().getFull_name());
                        contributorsListItems.add(contributor);
                    }
                    Timber.d("contributorListSize: " + contributorsListItems.size());
                    // The adapter gets the application context rather than the Activity.
                    contributorsListAdapter = new ContributionsArrayAdapter(((Activity) context).getApplicationContext(), R.layout.contributor_layout_video, contributorsListItems);
                    if (contributionsList != null) {
                        contributionsList.setAdapter(contributorsListAdapter);
                        ViewHelper.setListViewHeightBasedOnChildren(contributionsList);
                    }
                }


            });
        }


    }


    /**
     * Empties the adapter, drops the context and unbinds drawables under layout_frame. A new
     * context must be given through setContext before setVideo or fillContributionsList runs
     * again.
     */
    public void clear() {

        if (contributorsListAdapter != null) contributorsListAdapter.clear();

        context = null;
        View view = findViewById(R.id.layout_frame);
        ViewHelper.unbindDrawables(view);
    }

    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void setPlaylist(Collection playlist) {
        // A null playlist leaves the block's visibility as it was.
        if (playlist == null) return;
        playlistBlock.setVisibility(VISIBLE);
        playlistBlock.setPlaylist(playlist, requestManager);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();


    }

    public void setCompanionAd() {

    }

    /**
     * Fills contributor rows from (role, name) pairs, inflating a row only when no recycled view
     * is passed in.
     */
    public class ContributionsArrayAdapter extends ArrayAdapter<Pair<String, String>> {

        ArrayList<Pair<String, String>> objects;

        public ContributionsArrayAdapter(Context context, int textViewResourceId,
                                         ArrayList<Pair<String, String>> objects) {
            super(context, textViewResourceId, objects);
            this.objects = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = li.inflate(R.layout.contributor_layout_video, null);
            }
            final ViceTextView role = view.findViewById(R.id.role);

            if (role != null) {
                StringBuilder sb = new StringBuilder();
                // Known roles match case-insensitively and are replaced by localized labels, while
                // other roles keep their lower-cased text. The first character is then
                // upper-cased, so "CAMERA" becomes "Camera".
                String roleString = objects.get(position).first.toLowerCase();
                switch (roleString.toLowerCase()) {
                    case "producer":
                        roleString = ViceApplication.getContext().getString(R.string.producer);
                        break;
                    case "host":
                        roleString = ViceApplication.getContext().getString(R.string.host);
                        break;
                    case "editor":
                        roleString = ViceApplication.getContext().getString(R.string.editor);
                        break;
                    case "director":
                        roleString = ViceApplication.getContext().getString(R.string.director);
                        break;
                    case "author":
                        roleString = ViceApplication.getContext().getString(R.string.author);
                        break;
                }
                sb.append(roleString);
                sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));

                roleString = sb.toString();
                role.setText(roleString);
            }
            // The name is shown exactly as stored, without case changes.
            final ViceTextView name = view.findViewById(R.id.name);
            if (name != null) {
                name.setText(objects.get(position).second);
            }

            return view;
        }

    }


}
