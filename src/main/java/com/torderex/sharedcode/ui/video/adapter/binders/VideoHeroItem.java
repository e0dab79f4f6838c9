/*
 * Renders a hero card for one video in a feed. It inflates a data-bound layout and fills the
 * title, description and show-section fields from a Video, unwrapping it from a DisplayModule when
 * needed. bindContent is the entry point and runs through setInstanceData and handleVideo, which
 * schedules handleDescriptionResize to run after the next layout pass. Tapping the more/less label
 * restores the full description and schedules another resize with the opposite label, so the
 * resize method and its click handler call each other in turn. Clicks on the show title and on the
 * label post events to the default EventBus.
 */
package com.torderex.sharedcode.ui.video.adapter.binders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.databinding.VideoHeroItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.ItemLifecycleObserver;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewActionHandler;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class VideoHeroItem extends FrameLayout implements ContentBinder, FeedItemInterface, ViewActionHandler {

    /**
     * description holds the full, untruncated text. The truncation logic changes only the
     * TextView's text and restores from this field when the label is tapped.
     */
    public SpannableString description, title;
    /**
     * section holds the trimmed show title. contributor is set to a fixed label each time a video
     * is handled.
     */
    public String section, contributor;
    Video videoModel;
    Context context;
    VideoHeroItemBinding videoHeroItemBinding;
    RequestManager requestManager;
    ContributionsArrayAdapter contributorsListAdapter;
    /**
     * Set to true on inflation and for every handled video; nothing in this class sets it to
     * false.
     */
    boolean isCollapsed = true;
    boolean isTablet = false;
    /**
     * Held weakly so this view does not keep the activity reachable; init reads it right after
     * construction.
     */
    private WeakReference<Activity> activity;
    String imageUrl;
    /**
     * The caller's Bundle, held by reference. The show-title click writes extra keys into this
     * same object before posting it.
     */
    private Bundle mFeedContextBundle;

    public VideoHeroItem(Activity context, Bundle feedContextBundle) {
        super(context);
        activity = new WeakReference<Activity>(context);
        init(feedContextBundle);
    }

    public VideoHeroItem(Activity context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        activity = new WeakReference<Activity>(context);
        init(feedContextBundle);
    }

    /**
     * The view registers with the lifecycle observer only while the activity is still reachable,
     * and the cast requires that activity to implement LifecycleOwner. Inflation then attaches the
     * binding's root to this FrameLayout, so the binding exists before any bind call.
     */
    private void init(Bundle feedContextBundle) {
        if (activity.get() != null) {
            ItemLifecycleObserver.INSTANCE.registerLifecycle(((LifecycleOwner) activity.get()).getLifecycle());
            ItemLifecycleObserver.INSTANCE.registerActionHandler(this);
        }
        videoHeroItemBinding = VideoHeroItemBinding.inflate(LayoutInflater.from(activity.get()), this, true);
        mFeedContextBundle = feedContextBundle;
    }

    /**
     *
     * @param viewCode          - Presentation View Code
     * @param contentItem
     * @param moreParams        - {@link Bundle}
     * @param position
     * @param preferenceManager
     * @param adobePassDelegate
     * @param analyticsManager
     * @param activityManager   - {@link ActivityManager}
     * @param localeManager     - {@link LocaleManager}
     */
    @Override
    public void bindContent(int viewCode, Object contentItem, Bundle moreParams, int position, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate,
                            AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        // The binding gets this view as its content item before the instance data below is filled
        // in.
        videoHeroItemBinding.setContentItem(this);
        setInstanceData((BaseViceModel) contentItem, position, preferenceManager);
    }

    /**
     * A DisplayModule is unwrapped to its record, which is cast to Video. A module with a null
     * record, or any other model type, leaves the view unchanged.
     */
    private void setInstanceData(final BaseViceModel instanceData, int position, PreferenceManager preferenceManager) {
        if (instanceData instanceof DisplayModule) {
            DisplayModule displayModule = (DisplayModule) instanceData;
            if (null != displayModule.getRecord()) {
                Video record = (Video) (displayModule.getRecord());
                handleVideo(record);
            }
        } else if (instanceData instanceof Video) {
            Video video = (Video) instanceData;
            handleVideo(video);
        }
    }

    /**
     * Title and description are converted from HTML to plain text, so the later truncation works
     * on plain-text character indices. When video is null, only videoModel is cleared.
     */
    private void handleVideo(final Video video) {
        Timber.d("handleVideo..");
        videoModel = video;
        if (video != null) {
            if (videoModel.getTitle() != null) {
                // A null title keeps whatever title the previously bound video left.
                title = new SpannableString(Html.fromHtml(videoModel.getTitle()).toString());
            }
            videoHeroItemBinding.descriptionContent.setVisibility(VISIBLE);
            // The dek takes priority over the summary. If both are null or empty, description
            // is cleared.
            if (video.getDek() != null && !video.getDek().isEmpty()) {
                description = new SpannableString(Html.fromHtml(videoModel.getDek()).toString());
            } else if (video.getSummary() != null && !video.getSummary().isEmpty()) {
                description = new SpannableString(Html.fromHtml(videoModel.getSummary()).toString());
            } else {
                description = new SpannableString("");
            }
            // Resizing must wait for layout because it needs the TextView's line count and line
            // ends. Three lines with the more label is the collapsed starting state.
            handleDescriptionResize(3, ViceApplication.getContext().getString(R.string.more), true, true);
            if(!isCollapsed){
                isCollapsed = true;
            }
            contributor = "FROM";
        if (videoModel.getShow() != null && videoModel.getShow().getTitle() != null) {
            videoHeroItemBinding.sectionContainer.setVisibility(VISIBLE);
            videoHeroItemBinding.contributorTv.setVisibility(VISIBLE);
            // The listener is replaced on every bind, so it posts the video bound at that time.
            section = videoModel.getShow().getTitle().trim(); videoHeroItemBinding.sectionTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These keys are written into the shared feed Bundle on each click, so the
                    // caller's bundle keeps them afterwards.
                    mFeedContextBundle.putString("itemName", "Show Button");
                    mFeedContextBundle.putBoolean("isFromShowButton", true);
                    EventBus.getDefault().post(new ListItemOnClickEvent(videoModel, mFeedContextBundle));
                }
            });
        } else {
            // Without a show title, the section row and the contributor label are hidden together.
            videoHeroItemBinding.sectionContainer.setVisibility(GONE);
            videoHeroItemBinding.contributorTv.setVisibility(GONE);
        }
}

    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setTabletView(boolean isTablet) {
        this.isTablet = isTablet;
    }

    /**
     * Turns (role, name) pairs into rows of a contributor list: first is the role, second the
     * display name.
     */
    public class ContributionsArrayAdapter extends ArrayAdapter<Pair<String, String>> {

        ArrayList<Pair<String, String>> objects;

        public ContributionsArrayAdapter(Context context, int textViewResourceId, ArrayList<Pair<String, String>> objects) {
            super(context, textViewResourceId, objects);
            this.objects = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled row is reused as it is; inflation happens only when convertView is null.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.contributor_layout_video, null);
            }

            ViceTextView roleTextView = (ViceTextView) convertView.findViewById(R.id.role);
            if (roleTextView != null) {
                StringBuilder roleBuilder = new StringBuilder();
                String role = objects.get(position).first.toLowerCase();

               // Five known roles are replaced by localized strings, and any other role stays as
               // the lowercased raw value. For example, "Producer" becomes the producer string
               // resource, while "Narrator" stays "narrator" and is then shown as "Narrator".
               switch(role.toLowerCase()){
                   case  "author":
                       role = ViceApplication.getContext().getString(R.string.author);
                       break;
                   case "producer":
                       role = ViceApplication.getContext().getString(R.string.producer);
                       break;
                   case "director":
                       role = ViceApplication.getContext().getString(R.string.director);
                       break;
                   case "host":
                       role = ViceApplication.getContext().getString(R.string.host);
                       break;
                   case "editor":
                       role = ViceApplication.getContext().getString(R.string.editor);
                       break;
               }

                roleBuilder.append(role);
                roleBuilder.setCharAt(0, Character.toUpperCase(roleBuilder.charAt(0)));
                role = roleBuilder.toString();

                roleTextView.setText(role);
            }
            if (convertView.findViewById(R.id.name) != null) {
                ViceTextView nameTextView = (ViceTextView) convertView.findViewById(R.id.name);

                nameTextView.setText(objects.get(position).second);
            }
            return convertView;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ButterKnife binding runs after XML inflation finishes, and the collapsed flag is reset
        // with it.
        ButterKnife.bind(this);
        isCollapsed = true;
    }

    public void setCompanionAd() {

    }

    /**
     * Rebuilds the description text after the next layout pass, cut to maxLine lines and ending in
     * the expandText label. A maxLine of 0 keeps one line, a positive value keeps that many lines
     * plus an ellipsis, and any other value (the expand path passes -1) keeps every line. viewMore
     * is passed to the label's click handler to decide which way the next tap toggles.
     */
    public void handleDescriptionResize(final int maxLine, final String expandText, final boolean viewMore, final boolean isFromStart) {
        videoHeroItemBinding.descriptionContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the rewrite happens once per
                // request. If it stayed attached, it would run again on every layout, including
                // the one its own setText causes.
                videoHeroItemBinding.descriptionContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                String text;

                int lineEndIndex;
                // On the initial collapse, a description that already fits in three lines is shown
                // in full with no label. This check uses the literal 3, not maxLine.
                if (isFromStart && videoHeroItemBinding.descriptionContent.getLineCount() <= 3) {
                    videoHeroItemBinding.descriptionContent.setText(description);
                } else {
                    if (maxLine == 0) {
                        // Room for the label is made by dropping expandText.length() - 1
                        // characters before the end of the first line.
                        lineEndIndex = videoHeroItemBinding.descriptionContent.getLayout().getLineEnd(0);
                        text = videoHeroItemBinding.descriptionContent.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    } else if (maxLine > 0 && videoHeroItemBinding.descriptionContent.getLineCount() >= maxLine) {
                        // Example: with a four-character label and the third line ending at index
                        // 120, the kept prefix is characters 0 to 116 (117 characters), followed
                        // by "... " and the label.
                        lineEndIndex = videoHeroItemBinding.descriptionContent.getLayout().getLineEnd(maxLine - 1);
                        text = videoHeroItemBinding.descriptionContent.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + "..." + " " + expandText;
                    } else {
                        // This branch also covers a positive maxLine when the text has fewer lines
                        // than that. The whole laid-out text is kept, and only a space plus the
                        // label is appended.
                        lineEndIndex = videoHeroItemBinding.descriptionContent.getLayout().getLineEnd(videoHeroItemBinding.descriptionContent.getLayout().getLineCount() - 1);
                        text = videoHeroItemBinding.descriptionContent.getText().subSequence(0, lineEndIndex) + " " + expandText;

                    }
                    videoHeroItemBinding.descriptionContent.setText(text);
                    // LinkMovementMethod routes taps to the ClickableSpan added in the next
                    // statement; without it the label would not respond.
                    videoHeroItemBinding.descriptionContent.setMovementMethod(LinkMovementMethod.getInstance());
                    // The clickable label is built from the view's current text, which is now text;
                    // description keeps the full text.
                    videoHeroItemBinding.descriptionContent.setText(addClickablePartTextViewResizable(Html.fromHtml(videoHeroItemBinding.descriptionContent.getText().toString()), lineEndIndex, expandText, viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });
    }

    /**
     * Wraps the first occurrence of spanableText in the given text with a ViewMoreSpan, from that
     * occurrence's start to start plus the label's length. If the label is absent, the text is
     * returned with no span.
     */
    private SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final int lineEndIndex,
                                                                     final String spanableText, final boolean viewMore) {
        String plainText = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);
        if (plainText.contains(spanableText)) {
            ssb.setSpan(new ViewMoreSpan(true) {
                @Override
                public void onClick(View widget) {
                    // The full description is restored before resizing, because the resize
                    // measures line ends on whatever text the view currently holds.
                    videoHeroItemBinding.descriptionContent.setLayoutParams(videoHeroItemBinding.descriptionContent.getLayoutParams());
                    videoHeroItemBinding.descriptionContent.setText(description, TextView.BufferType.SPANNABLE);
                    videoHeroItemBinding.descriptionContent.invalidate();
                    // After a more tap (viewMore true), maxLines stays -1, so every line shows
                    // with the less label. After a less tap, it returns to three lines with the
                    // more label.
                    int maxLines = -1;
                    String buttonText = ViceApplication.getContext().getString(R.string.less);
                    if (!viewMore) {
                        maxLines = 3;
                        buttonText = ViceApplication.getContext().getString(R.string.more);

                    }

                    // Passing !viewMore flips the toggle for the next tap, and passing isFromStart
                    // as false keeps the label even on short text.
                    handleDescriptionResize(maxLines, buttonText, !viewMore, false);
                    HashMap<String, Object> adobeContext = new HashMap<>();
                    adobeContext.put("itemIndex", 0);
                    adobeContext.put("linkUID", videoModel.getId());
                    // The analytics item name follows the direction of this tap: expanding reports
                    // Show Details, collapsing reports Hide Details.
                    adobeContext.put("itemName", viewMore ? "Show Details" : "Hide Details");
                    adobeContext.put("linkType", "Video");
                    EventBus.getDefault().post(new AnalyticsEvent(null, "click", adobeContext, videoModel, null));

                }
            }, plainText.indexOf(spanableText), plainText.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }


    /**
     * A clickable span styled as the more/less label. Its own onClick does nothing;
     * addClickablePartTextViewResizable subclasses it anonymously to supply the click behavior.
     */
    public class ViewMoreSpan extends ClickableSpan {

        private boolean isUnderline = false;

        /**
         * Constructor
         */
        public ViewMoreSpan(boolean isUnderline) {
            this.isUnderline = isUnderline;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(isUnderline);
            // The colour is resolved through the enclosing view's getContext, since a span has no
            // context of its own.
            ds.setColor(ContextCompat.getColor(getContext(), R.color.white));
        }

        @Override
        public void onClick(View widget) {
              }
    }

    /**
     * Empties the contributor adapter if one was created, drops the stored context, and unbinds
     * drawables under the layout_frame view.
     */
    public void clear() {
        if (null != contributorsListAdapter) {
            contributorsListAdapter.clear();
        }
        context = null;
        ViewHelper.unbindDrawables(findViewById(R.id.layout_frame));
    }

    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public void fireClickEvent(BaseViceModel outboundModel, View targetView, int clickType) {
        //Implementing this handler just to satisfy the interface
    }

    @Override
    public BaseViceModel getModel() {
        // Always returns null; the bound video is kept in videoModel instead.
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();


    }

    /**
     * This and the lifecycle callbacks below do nothing in this class.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onViewRecycled() {

    }

    @Override
    public void onDestroy() {

    }


}
