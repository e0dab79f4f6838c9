/*
 * Renders an article's header inside a FrameLayout: title, primary topic, an optional channel
 * badge, a date or byline line, a summary and a contributor list. The two-argument constructor
 * inflates the child layout, onFinishInflate binds the child views and sets margins for tablets or
 * phones, and setArticle then fills the views. setArticle stores the article in mArticle, and
 * setPublishDate, setContributorAndDate and setContribution read its channel name, so an article
 * must be set before they run.
 */
package com.torderex.sharedcode.ui.article;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.Contribution;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.CustomTypefaceSpan;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.TypefaceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Header view of an article showing title, topic, summary, date and contributors.
 */

public class ArticleDetailHeroView extends FrameLayout {
    Article mArticle;
    @BindView(R.id.hero_title_text_view_portrait)
    ViceTextView titleViewPortrait;
    @BindView(R.id.hero_readtime_text_view_portrait)
    ViceTextView readTimeViewPortrait;
    @BindView(R.id.meta_layout_portrait)
    LinearLayout metaLayoutPortrait;
    @BindView(R.id.hero_detail_layout)
    LinearLayout heroDetailLayout;
    @BindView(R.id.contributor_list_portrait)
    ListView contributorListPortrait;
    @BindView(R.id.hero_summary_text_view_portrait)
    ViceTextView summaryViewPortrait;
    @BindView(R.id.hero_topic_portrait)
    ViceTextView topicPortrait;
    @BindView(R.id.hero_channel_badge)
    ImageView heroChannelBadge;
    /**
     * Glide manager for the channel badge; while it is null setChannelBadge does nothing, so
     * setRequestManager has to run before setArticle for a badge to appear.
     */
    private RequestManager requestManager;

    public ArticleDetailHeroView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates article_detail_hero_view, attached as children of this view;
     * the binding in onFinishInflate looks the bound views up among those children.
     */
    public ArticleDetailHeroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.article_detail_hero_view, this, true);
    }

    public ArticleDetailHeroView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Setup all bindings and adjust layout margins.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding comes first because every later step reads heroDetailLayout or
        // metaLayoutPortrait, which stay null until bind sets them.
        ButterKnife.bind(this);

        if (ViewHelper.isTablet()) {
            // The casts need both layouts to sit in LinearLayout parents; on tablets the existing
            // params are edited in place, so anything else the layout file set on them is kept.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) heroDetailLayout.getLayoutParams();
            layoutParams.topMargin = ViewHelper.dpToPx(10);
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            display.getMetrics(metrics);
            LinearLayout.LayoutParams metaLayoutParams = (LinearLayout.LayoutParams) metaLayoutPortrait.getLayoutParams();
            if (ViewHelper.isPortrait()) {
                // Margins depend on orientation and smallest width: portrait gives 100dp per side
                // at 720 or more and 15dp below it, and landscape gives 230dp and 200dp.
                if (ViewHelper.getScreenSmallestWidth(metrics) >= 720) {
                    metaLayoutParams.leftMargin = ViewHelper.dpToPx(100);
                    metaLayoutParams.rightMargin = ViewHelper.dpToPx(100);
                } else {
                    metaLayoutParams.leftMargin = ViewHelper.dpToPx(15);
                    metaLayoutParams.rightMargin = ViewHelper.dpToPx(15);
                }
                metaLayoutPortrait.setLayoutParams(metaLayoutParams);
            } else {
                if(ViewHelper.getScreenSmallestWidth(metrics) >= 720){
                    metaLayoutParams.leftMargin = ViewHelper.dpToPx(230);
                    metaLayoutParams.rightMargin = ViewHelper.dpToPx(230);
                } else {
                    metaLayoutParams.leftMargin = ViewHelper.dpToPx(200);
                    metaLayoutParams.rightMargin = ViewHelper.dpToPx(200);
                }
                metaLayoutPortrait.setLayoutParams(metaLayoutParams);
            }

        } else {
            // Show meta data in phone

            metaLayoutPortrait.setVisibility(LinearLayout.VISIBLE);
            // Phones get a fresh full-width, wrap-height params object, so other params from the
            // layout file are dropped and only the 15dp side margins are set.
            LinearLayout.LayoutParams metaLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            metaLayoutParams.leftMargin = ViewHelper.dpToPx(15);
            metaLayoutParams.rightMargin = ViewHelper.dpToPx(15);
            metaLayoutPortrait.setLayoutParams(metaLayoutParams);
        }
    }

    /**
     * Bind data from article to show in views.
     **/
    public void setArticle(Article article, LocaleManager localeManager) {
        mArticle = article;

        setTitle(mArticle.getTitle());
        setTopic(mArticle.getPrimary_topic());

        // Only an exact, case-sensitive "video-lede" display type loads a badge; for other types
        // the badge view keeps the visibility from the layout.
        if (mArticle.getDisplay_type().equals("video-lede")) {
            setChannelBadge(mArticle.getChannel().getBadge_url());
        }
        setPublishDate(mArticle.getPublish_date(), localeManager);
        // Passing null hides the contributor list, so after setArticle it stays hidden until
        // setContribution gets a list.
        setContribution(null);

        if (mArticle != null) {
            // Summary takes priority over dek, and each is parsed as HTML; the view is hidden only
            // when both are null or empty.
            if (mArticle.getSummary() != null && !mArticle.getSummary().isEmpty()) {
                summaryViewPortrait.setText(Html.fromHtml(mArticle.getSummary()));

            } else if (mArticle.getDek() != null && !mArticle.getDek().isEmpty()) {
                summaryViewPortrait.setText(Html.fromHtml(mArticle.getDek()));

            } else {
                // No summary or dek so hide view
                summaryViewPortrait.setVisibility(GONE);
            }
        }
    }

    private void setChannelBadge(String channelBadgeUrl) {
        Timber.d("setChannelBadge: " + channelBadgeUrl);
        // Glide skips its memory cache for this load and keeps only the final resource on disk.
        if (requestManager != null) {
            heroChannelBadge.setVisibility(VISIBLE);
            GlideHelper.loadIntoImageView(requestManager, channelBadgeUrl, heroChannelBadge, new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE), false);
        }
    }

    /**
     * A null topic leaves the previous text in place.
     */
    private void setTopic(Topic topic) {
        if (topic != null)
            topicPortrait.setText(topic.getName());
    }

    public void setTitle(String title) {
        if (title != null) {
            titleViewPortrait.setText(Html.fromHtml(title));
        }
    }

    /**
     * Builds a byline from the author contribution, with the name in bold and then the date, or
     * shows the date alone. As a side effect it rewrites the role of each author entry in the
     * caller's list: the role is emptied when the name matches the staff or team string or the
     * channel name, and capitalized otherwise.
     */
    public void setContributorAndDate(ArrayList<Contribution> contributions, long postDate) {

        // If date is invalid, use now
        long convertedDate = postDate;
        // Times at or after now are clamped to one minute ago, so a postDate an hour in the future
        // shows today's date.
        if (postDate >= System.currentTimeMillis())
            convertedDate = System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS;

        Calendar calendar = new GregorianCalendar();
        Date trialTime = new Date(System.currentTimeMillis());
        calendar.setTime(trialTime);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date date = new Date(convertedDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
        Contribution contributor = null;

        // The role match ignores case, and when several authors are listed the last one becomes
        // the byline contributor.
        for (int idx = 0; idx < contributions.size(); idx++) {
            String name = "";
            if (contributions.get(idx).getRole() != null && contributions.get(idx).getRole().toLowerCase().equals("author")) {
                if (contributions.get(idx).getContributor() != null) {
                    name = contributions.get(idx).getContributor().getFull_name();
                }
                if (name.toLowerCase().contains(getContext().getString(R.string.staff)) || name.toLowerCase().contains(getContext().getString(R.string.team)) || name.toLowerCase().contains(mArticle.getChannel().getName().toLowerCase())) {
                    contributions.get(idx).setRole("");
                } else {
                    contributions.get(idx).setRole(ViewHelper.capitalize(contributions.get(idx).getRole()));
                }
                contributor = contributions.get(idx);
            }
        }
        // Needs both an author entry and a contributor on it; otherwise only the date is shown.
        if (contributor != null && contributor.getContributor() != null) {

            Typeface typefaceRegular = TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/FoundersGrotesk-Regular.otf");
            Typeface typefaceBold = TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/FoundersGrotesk-Bold.otf");

            String profileString = ViceApplication.getContext().getString(R.string.by, contributor.getContributor().getFull_name(), dateFormat.format(date));
            SpannableStringBuilder spanString = new SpannableStringBuilder(profileString);

            // Span ranges count from the start of the formatted string: regular over indexes 0–2,
            // bold from index 3 for as many characters as the name, and regular for the rest. With
            // the 7-character name "Ann Lee", end becomes 2+7+1 = 10, so bold covers indexes 3 to
            // 10.
            int start = 0;
            int end = 2;
            spanString.setSpan(new CustomTypefaceSpan("", typefaceRegular, false), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            start = end + 1;
            end += contributor.getContributor().getFull_name().length() + 1;
            spanString.setSpan(new CustomTypefaceSpan("", typefaceBold, false), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            start = end;
            end = spanString.length();
            spanString.setSpan(new CustomTypefaceSpan("", typefaceRegular, false), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            readTimeViewPortrait.setText(spanString);
        } else {
            readTimeViewPortrait.setText(Html.fromHtml(dateFormat.format(date)));
        }
    }


    /**
     * Writes a relative age or an absolute date, followed by the from_channel text and the channel
     * name, into readTimeViewPortrait. Any byline written there by setContributorAndDate is
     * replaced.
     */
    public void setPublishDate(long postDate, LocaleManager localeManager) {

        // If date is invalid, use now
        long convertedDate = postDate;
        // This is the same clamp as in setContributorAndDate; after it, deltaMilliseconds below is
        // at least one minute for future dates.
        if (postDate >= System.currentTimeMillis())
            convertedDate = System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS;

        Date date = new Date(convertedDate);
        SimpleDateFormat simpleDateFormat;
        // French resources get the day first with the full month name, and other languages get the
        // short month first; both use the API locale.
        if (localeManager.getResourcesLanguage().toLowerCase().equals("fr")) {
            simpleDateFormat = new SimpleDateFormat("dd MMMM, yyyy", localeManager.getApiLocale());
        } else {
            simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy", localeManager.getApiLocale());
        }

        String format = simpleDateFormat.format(date);
        long deltaMilliseconds = System.currentTimeMillis() - convertedDate;
        // Under an hour, minutes are shown; TimeUnit truncates, so 90 seconds gives 1, and
        // anything under a minute gives 0, and both of these take the singular string.
        if (deltaMilliseconds < DateUtils.HOUR_IN_MILLIS) {
            // Shorter than 1 hour
            long minutes = TimeUnit.MILLISECONDS.toMinutes(deltaMilliseconds);
            if (minutes > 1) {
                format = ViceApplication.getContext().getString(R.string.minutes_ago, minutes);
            } else {
                format = ViceApplication.getContext().getString(R.string.minute_ago, minutes);
            }
        } else if (deltaMilliseconds >= DateUtils.HOUR_IN_MILLIS && deltaMilliseconds <= (DateUtils.HOUR_IN_MILLIS * 5)) {
            // Between 1 and 5 hours
            long hours = TimeUnit.MILLISECONDS.toHours(deltaMilliseconds);
            if (hours > 1) {
                format = ViceApplication.getContext().getString(R.string.hours_ago, hours);
            } else {
                format = ViceApplication.getContext().getString(R.string.hour_ago, hours);
            }
        }

        // The channel text follows the date or age with no separator, then a space and the channel
        // name as ViewHelper formats it.
        String readtime = format + ViceApplication.getContext().getString(R.string.from_channel) + " " + ViewHelper.formatChannel(mArticle.getChannel().getName());
        readTimeViewPortrait.setText(readtime);
    }

    /**
     * Null hides the list. Otherwise every entry whose role is not "editor" (ignoring case) is
     * kept, its role is rewritten on the caller's object, and the kept entries are shown through
     * ContributorArrayAdapter.
     */
    public void setContribution(ArrayList<Contribution> contributions) {
        if (contributions == null) {
            // No contributions so hide view
            contributorListPortrait.setVisibility(GONE);

        } else {
            Timber.d("contributions size: " + contributions.size());

            ArrayList<Contribution> filtered = new ArrayList<>();
            // Display all contributor info except for editors
            for (int idx = 0; idx < contributions.size(); idx++) {
                if (contributions.get(idx).getRole() == null || !contributions.get(idx).getRole().toLowerCase().equals("editor")) {
                    String role = contributions.get(idx).getRole();
                    // A null role is shown as the localized contributor string, and that entry is
                    // kept.
                    if (role == null) {
                        role = ViceApplication.getContext().getString(R.string.contributor);
                    }
                    String name = "";
                    if (contributions.get(idx).getContributor() != null)
                        name = contributions.get(idx).getContributor().getFull_name();
                    Timber.d("contribution name: " + name + ", role: " + role);
                    // The staff and team strings are matched against the role, while the channel
                    // name is matched against the person's name. A match stores an empty role,
                    // which the adapter hides.
                    if (role.toLowerCase().contains(getContext().getString(R.string.staff)) || role.toLowerCase().contains(getContext().getString(R.string.team)) || name.toLowerCase().contains(mArticle.getChannel().getName().toLowerCase())) {
                        contributions.get(idx).setRole("");
                    } else {
                        // Only translator and author map to localized strings; other roles are
                        // shown as given, capitalized.
                        switch (role.toLowerCase()) {
                            case "translator":
                                role = ViceApplication.getContext().getString(R.string.translator);
                                break;
                            case "author":
                                role = ViceApplication.getContext().getString(R.string.author);
                                break;
                        }
                        contributions.get(idx).setRole(ViewHelper.capitalize(role));
                    }
                    filtered.add(contributions.get(idx));
                    Timber.d("AddContribution: " + contributions.get(idx).getRole());
                }
            }
            // isLandscape is false, so rows keep the orientation from contributor_layout.
            ContributorArrayAdapter adapter = new ContributorArrayAdapter(getContext().getApplicationContext(), R.layout.contributor_layout, filtered, false);
            contributorListPortrait.setAdapter(adapter);
            ViewHelper.setListViewHeightBasedOnChildren(contributorListPortrait);
        }
    }

    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Adapter over the filtered contributions that shows each one's full name and role in a
     * contributor_layout row.
     */
    private class ContributorArrayAdapter extends ArrayAdapter<Contribution> {
        Context context;
        ArrayList<Contribution> data = null;
        boolean isLandscape = false;

        public ContributorArrayAdapter(Context context, int layoutResourceId, ArrayList<Contribution> data, boolean isLandscape) {
            super(context, layoutResourceId, data);

            this.data = data;
            this.context = context;
            this.isLandscape = isLandscape;
        }


        /**
         * Inflates a new row on each call. The name is set only when a contributor is present, and
         * the role view is hidden when the role is null or empty, as it is for staff, team or
         * channel entries.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.contributor_layout, parent, false);
            if (isLandscape) {
                ((LinearLayout) view.findViewById(R.id.contributor_layout)).setOrientation(LinearLayout.VERTICAL);
            }
            ViceTextView contributorName = view.findViewById(R.id.name);
            ViceTextView contributorRole = view.findViewById(R.id.role);
            // get the current contribution according to the position
            Contribution contribution = data.get(position);

            if (contribution.getContributor() != null) {
                contributorName.setText(contribution.getContributor().getFull_name());
            }

            if (contributorRole != null) {
                if (contribution != null && contribution.getRole() != null && !contribution.getRole().isEmpty()) {
                    contributorRole.setText(contribution.getRole());
                } else {
                    contributorRole.setVisibility(GONE);
                }
            }
            return view;
        }
    }
}
