/*
 * A FrameLayout that shows a video's title, its show as a "FROM" section, and a description that
 * collapses to three lines with a clickable more or less link. setVideo ignores a video whose id
 * matches the one already shown, chooses the dek or else the summary as the description, and
 * starts handleDescriptionResize. That method waits for the next layout pass to learn the line
 * count, cuts the text and appends the link. Clicking the link restores the full description kept
 * in the description field and runs the resize again with the opposite link. clear empties the
 * contributions adapter if one exists, drops the context and unbinds drawables under layout_frame.
 */
package com.torderex.sharedcode.ui.video.heroview;

import android.content.Context;
import android.text.Html;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.ViewHelper;

import java.util.ArrayList;

public class VideoHero extends FrameLayout implements VideoHeroInterface {

    @BindView(R.id.layout_frame)
    LinearLayout layoutFrame;
    @BindView(R.id.condensed_meta_layout)
    LinearLayout condensedMetaLayout;
    @BindView(R.id.hero_title_text_view)
    ViceTextView title;
    @BindView(R.id.section_tv)
    ViceTextView section;
    @BindView(R.id.section_container) RelativeLayout sectionContainer;
    @BindView(R.id.contributor_tv)
    ViceTextView contributor;
    @BindView(R.id.description_content)
    ViceTextView descriptionContent;
    @BindView(R.id.condensed_frame)
    FrameLayout condensedFrame;

    RequestManager requestManager;

    Context context;
    boolean isCollapsed = true;
    boolean isTablet = false;
    Video mVideo;
    ContributionsArrayAdapter contributorsListAdapter;
    /**
     * description holds the full text that every expand and collapse restores; it is assigned only
     * from a non-empty dek or summary, so otherwise it keeps its previous value.
     */
    String description, imageUrl;

    public VideoHero(Context context) {
        super(context);
        this.context = context;
    }

    public VideoHero(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating during construction gives onFinishInflate the children it binds.
        inflater.inflate(R.layout.video_hero_view, this, true);
        this.context = context;
    }

    public VideoHero(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setTabletView(boolean isTablet) {
        this.isTablet = isTablet;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        isCollapsed = true;
    }

    @Override
    public void setVideo(Video video, Show show) {
        if (video == null) return;

        // Showing the same video again is a no-op, keyed on its id; the current video's id must be
        // non-null for this comparison.
        if (mVideo != null && mVideo.getId().equals(video.getId())) {
            return;
        }
        mVideo = video;

        if (video.getTitle() != null) {
            title.setText(Html.fromHtml(video.getTitle()).toString());
        }

        descriptionContent.setVisibility(VISIBLE);
        if (video.getDek() != null &&!video.getDek().isEmpty()) {
            description = Html.fromHtml(video.getDek()).toString();
        }
        else if( video.getSummary()!= null && !video.getSummary().isEmpty()) {
            description= Html.fromHtml(video.getSummary()).toString();
        }
        descriptionContent.setText(description);
        // Starts in the collapsed state: three lines, the "more" link, a click that expands, and
        // the rule that short text needs no link.
        handleDescriptionResize(3, ViceApplication.getContext().getString(R.string.more), true, true);
        fillContributionsList();

        if (!isCollapsed) {
            isCollapsed = true;
        }

        // The "FROM" label and the section container are shown only when the video's show has a
        // title, which is trimmed before display.
        contributor.setText("FROM");
        if (mVideo.getShow() != null && mVideo.getShow().getTitle() != null) {
            contributor.setVisibility(VISIBLE);
            sectionContainer.setVisibility(VISIBLE);
            section.setText(mVideo.getShow().getTitle().trim());
        } else {
            sectionContainer.setVisibility(GONE);
            contributor.setVisibility(GONE);
        }
    }

    public void fillContributionsList() {
    }

    /**
     * maxLine 0 keeps one line, a positive maxLine cuts at that line when the text reaches it, and
     * anything else, such as -1, keeps the whole text; in each case the link text is appended.
     * isFromStart lets text of three lines or fewer appear in full with no link.
     */
    public void handleDescriptionResize(final int maxLine, final String expandText, final boolean viewMore, final boolean isFromStart) {
        descriptionContent.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself so the work runs once per call; otherwise
                        // the setText calls below would start new layout passes that run it again.
                        descriptionContent.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        int lineendindex;
                        String text;
                        // Short descriptions are shown in full without an expand link
                        if (isFromStart && descriptionContent.getLineCount() <= 3) {
                            descriptionContent.setText(description);
                        } else {
                            if (maxLine == 0) {
                                lineendindex = descriptionContent.getLayout().getLineEnd(0);
                                // The kept text is shortened by the link length minus one so the
                                // link fits at the end of the line; a first line ending at 40 with
                                // a link of length 4 keeps 37 characters.
                                text = descriptionContent.getText().subSequence(0, lineendindex - expandText.length() + 1) + " " + expandText;

                            } else if (maxLine > 0 && descriptionContent.getLineCount() >= maxLine) {

                                lineendindex = descriptionContent.getLayout().getLineEnd(maxLine - 1);

                                // For example, with a third line ending at 150 and a link of
                                // length 4, the first 147 characters are kept, followed by "... "
                                // and the link.
                                text = descriptionContent.getText().subSequence(0, lineendindex - expandText.length() + 1) + "... " + expandText;
                            } else {

                                // The end of the last line covers the whole laid-out text, so this
                                // branch, used for the expanded state, appends the link to the
                                // full description.
                                lineendindex = descriptionContent.getLayout().getLineEnd(descriptionContent.getLayout().getLineCount() - 1);
                                text = descriptionContent.getText().subSequence(0, lineendindex) + " " + expandText;

                            }

                            descriptionContent.setText(text);
                            // A LinkMovementMethod is needed for touches on the ClickableSpan to
                            // reach its onClick.
                            descriptionContent.setMovementMethod(LinkMovementMethod.getInstance());
                            descriptionContent.setText(
                                    addClickablePartTextViewResizable(Html.fromHtml(descriptionContent.getText().toString()), lineendindex, expandText,

                                            viewMore));

                        }

                    }
                });
    }

    /**
     * The span covers the first occurrence of the link text in the plain string; if that text does
     * not occur, the string is returned with no span.
     */
    private SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final int iEnd, final String spanableText, final boolean viewMore) {
        String plainText = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);
        if (plainText.contains(spanableText)) {
            ssb.setSpan(new ViewMoreSpan(true) {
                @Override
                public void onClick(View widget) {
                    // Setting the same layout params again requests a new layout, and the listener
                    // registered by the next resize call runs on that pass.
                    ViewGroup.LayoutParams params = descriptionContent.getLayoutParams();
                    descriptionContent.setLayoutParams(params);
                    descriptionContent.setText(description, TextView.BufferType.SPANNABLE);
                    descriptionContent.invalidate();
                    // A "more" link leads to the full text with a "less" link, and a "less" link
                    // leads back to three lines with "more".
                    if (viewMore) {
                        handleDescriptionResize(-1, ViceApplication.getContext().getString(R.string.less), false, false);
                    } else {
                        handleDescriptionResize(3, ViceApplication.getContext().getString(R.string.more), true, false);
                    }
                }
            }, plainText.indexOf(spanableText), plainText.indexOf(spanableText) + spanableText.length(), 0);
        }
        return ssb;
    }

    /**
     * Draws the link in white, underlined or not as the constructor decides; its own onClick does
     * nothing, so each use overrides it.
     */
    public class ViewMoreSpan extends ClickableSpan {

        private boolean isUnderline = false;

        public ViewMoreSpan(boolean isUnderline) {
            this.isUnderline = isUnderline;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(isUnderline);
            ds.setColor(ContextCompat.getColor(getContext(), R.color.white));
        }

        @Override
        public void onClick(View widget) {

        }
    }

    public void setPlaylist(Collection collection) {}

    public void setCompanionAd() {}


    /**
     * After clear, context is null; drawables are released starting from the layout_frame child.
     */
    public void clear() {
        if (contributorsListAdapter != null) {
            contributorsListAdapter.clear();
        }
        context = null;
        ViewHelper.unbindDrawables(findViewById(R.id.layout_frame));
    }

    /**
     * Fills a list row from a pair of role (first) and name (second), reusing convertView when one
     * is passed.
     */
    public class ContributionsArrayAdapter extends ArrayAdapter<Pair<String, String>> {
        ArrayList<Pair<String, String>> objects;

        public ContributionsArrayAdapter(Context context, int textViewResourceId, ArrayList<Pair<String, String>> objects) {
            super(context, textViewResourceId, objects);
            this.objects = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View v = convertView;
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.contributor_layout_video, null);
            }
            ViceTextView text = (ViceTextView) v.findViewById(R.id.role);
            if (text != null) {
                StringBuilder upperCaseString = new StringBuilder();
                // The role is lower-cased and known roles are replaced by their localized strings;
                // unknown roles such as "cinematographer" pass through and become
                // "Cinematographer" once the first letter is upper-cased. An empty role makes
                // setCharAt throw.
                String tempRole = this.objects.get(position).first.toLowerCase();
                switch (tempRole.toLowerCase()) {
                    case "editor":
                        tempRole = ViceApplication.getContext().getString(R.string.editor);
                        break;
                    case "author":
                        tempRole = ViceApplication.getContext().getString(R.string.author);
                        break;
                    case "director":
                        tempRole = ViceApplication.getContext().getString(R.string.director);
                        break;
                    case "host":
                        tempRole = ViceApplication.getContext().getString(R.string.host);
                        break;
                    case "producer":
                        tempRole = ViceApplication.getContext().getString(R.string.producer);
                        break;
                }
                upperCaseString.append(tempRole);
                upperCaseString.setCharAt(0, Character.toUpperCase(upperCaseString.charAt(0)));
                tempRole = upperCaseString.toString();
                text.setText(tempRole);
            }
            text = (ViceTextView) v.findViewById(R.id.name);
            if (text != null) {
                text.setText(objects.get(position).second);

            }
            return v;

        }

    }

    /**
     * Only stores the manager; nothing else in this class reads it.
     */
    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

}
