/*
 * An Android FrameLayout that shows a scrolling list of videos, grouped into pages keyed by season
 * number in a TreeMap. Key -1 holds non-season videos, and key 0 is labelled WEBISODES.
 * setPlaylistVideos fills the groups, picks which season to show, sorts the lists and binds a
 * ContentFeedAdapter; the season picker dialog later rebinds a fresh adapter to another group.
 * Scrolling the NestedScrollView to its bottom appends a null loading item and asks the
 * PlaylistCallback for the next page; onMoreEpisodes or onMoreClips then removes that item and
 * appends the results. setVideo and clearNowPlaying set the "nowPlaying" display flag on the
 * matching video. setPlaylistVideos must run before any scroll-triggered load, because the scroll
 * listener reads the layout manager and adapter that only it assigns.
 */
package com.torderex.sharedcode.ui.widgets.playlistwidgets;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.Season;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.video.PlaylistCallback;
import com.torderex.sharedcode.ui.widgets.views.PlaylistBlock;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.TypefaceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.TreeMap;

import org.jsoup.helper.StringUtil;

import timber.log.Timber;

public class VideoPlaylistWidget extends FrameLayout {

    /**
     * Receives the page requests built in loadVideosByPage; it must be set through setCallback
     * before a load-more scroll can happen.
     */
    private PlaylistCallback callback;

    @BindView(R.id.playlist_title_view)
    ViceTextView titleView;
    @BindView(R.id.playlist_listview)
    public RecyclerView playlistListView;
    @BindView(R.id.season_picker_frame)
    FrameLayout seasonPickerFrame;
    @BindView(R.id.season_picker)
    ViceTextView seasonPicker;
    @BindView(R.id.video_playlist_nestedscrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.playlist_block)
    PlaylistBlock playlistBlock;
    @BindView(R.id.padding)
    View padding;

    /**
     * The video to mark as now playing; setNowPlaying matches list items against it by id, so it
     * must be non-null whenever that method runs.
     */
    private Video currentVideo;
    /**
     * Season number to page of videos. Because a TreeMap iterates keys in ascending order, the
     * picker lists seasons low to high and the last key is the highest season.
     */
    private TreeMap<Integer, EpisodePage> episodesLists = new TreeMap<>();

    private AlertDialog dialog;
    /**
     * mIsLoading is true from loadVideosByPage until onMoreEpisodes or onMoreClips returns, which
     * blocks overlapping page requests. isNowPlayingVisible records whether a nowPlaying flag is
     * currently set.
     */
    private boolean mIsDark, mIsLoading = false, isCollection = false, hasSeasonEpisodes = false, isNowPlayingVisible = false;
    private boolean gridDisplay = false;
    private ContentFeedAdapter contentFeedAdapter;
    private GridLayoutManager mLayoutManager;
    /**
     * playlistType stays -1 only until initSeasonPicker runs during construction, where it becomes
     * SHOW_PLAYLIST or VIDEO_PLAYLIST. visibleThreshold is recomputed on every load-more check.
     */
    private int seasonNumber, visibleThreshold, SHOW_PLAYLIST = 1, VIDEO_PLAYLIST = 2, playlistType = -1;
    private int totalCount;
    private RequestManager requestManager;

    /**
     * Starts empty unless the five-argument constructor replaces it. Its flags drive setup, and it
     * is also written with is_from_show_detail and is_dark before being handed to each adapter as
     * extras.
     */
    private Bundle feedContextBundle = new Bundle();

    public VideoPlaylistWidget(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VideoPlaylistWidget(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlaylistWidget(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The fields are assigned before init runs so that init and initSeasonPicker read flags from
     * this bundle; the other constructors fall back to the empty default bundle.
     */
    public VideoPlaylistWidget(@NonNull Context context, boolean gridDisplay, boolean isDark, RequestManager requestManager, Bundle feedContextBundle) {
        super(context);
        this.gridDisplay = gridDisplay;
        this.mIsDark = isDark;
        this.requestManager = requestManager;
        this.feedContextBundle = feedContextBundle;
        init(context);
    }

    /**
     * Inflation must come before ButterKnife.bind, because the bound views only exist after the
     * layout is attached to this widget.
     */
    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.video_playlist_widget, this, true);
        ButterKnife.bind(this);
        //If the adapter changes data, make a full bind, don't just animate the change.
        RecyclerView.ItemAnimator itemAnimator = playlistListView.getItemAnimator();
        if(itemAnimator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        // A zero change duration, together with disabling change animations, makes
        // notifyItemChanged from setNowPlaying rebind the row at once.
        playlistListView.getItemAnimator().setChangeDuration(0);
        
        // Load-more stays enabled when the key is absent, because getBoolean is given true as its
        // default.
        if (feedContextBundle.getBoolean("enable_load_more", true)) {
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // Fires only when scrolled exactly to the bottom. For example, a content
                    // height of 3000 and a viewport of 1200 trigger at scrollY 1800.
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        // Despite its name, this holds the layout manager's total item count.
                        int visibleItemCount = mLayoutManager.getItemCount();
                        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                        // Collections never page, and a group that has already reported fewer
                        // items than a full page is not requested again.
                        if (!mIsLoading && !isCollection && ViceApiHelper.isInternetAvailable() && !episodesLists.get(seasonNumber).hasLoadedAll) {

                            String id = null;
                            Video video = null;
                            if (episodesLists != null) {
                                // The first item of the shown group decides the request. Its id
                                // starts as the season id and is replaced by the show id when that
                                // video is not an episode.
                                video = episodesLists.get(seasonNumber).videoList.get(0);
                                id = video.getEpisode().getSeason().getId();
                                if (!video.isEpisode()) {
                                    id = video.getShow().getId();
                                }
                            }
                            if (video != null && id != null) {
                                if (video.isEpisode()) {
                                    // These thresholds match the page sizes checked in
                                    // handleAdapterFooter. With 30 items and a threshold of 10, a
                                    // load starts once the last visible position reaches 20,
                                    // because 30 <= 20 + 10.
                                    visibleThreshold = 10;
                                } else {
                                    visibleThreshold = 24;
                                }
                                if (visibleItemCount <= (lastVisibleItem + visibleThreshold)) {
                                    // The null loading item is added in a posted runnable, so the
                                    // adapter insert happens outside this scroll callback. The
                                    // result handlers remove the last item when isLoadMore is
                                    // true, expecting this placeholder.
                                    playlistListView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            episodesLists.get(seasonNumber).videoList.add(null);
                                            contentFeedAdapter.notifyItemInserted(episodesLists.get(seasonNumber).videoList.size() - 1);
                                        }
                                    });
                                    // page starts at 1, so the first extra request asks for page
                                    // 2.
                                    episodesLists.get(seasonNumber).page++;
                                    loadVideosByPage(episodesLists.get(seasonNumber).page, video.isEpisode(), id, true, seasonNumber);
                                }
                            }

                        }

                    }
                }
            });
        }

        // Both flags put every video into the -1 group and turn off sorting and paging.
        if(feedContextBundle.getBoolean("isCollection") || feedContextBundle.getBoolean("freeEpisodes")){
            isCollection = true;
        }

        initSeasonPicker();
    }

    /**
     * Builds the dialog that switches seasons and sets playlistType from the
     * isFromVideoDetailScreen flag.
     */
    private void initSeasonPicker(){
        Timber.e("initSeasonPicker");

        final View.OnClickListener seasonClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.LanguageDialog);
                builder.setTitle("SEASONS:");

                LayoutInflater inflater = (LayoutInflater) ViceApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                LinearLayout linearLayout = (LinearLayout)inflater.inflate(R.layout.language_picker, null);
                final ListView seasonList = (ListView) linearLayout.findViewById(R.id.listview);
                int index = 0;
                // Labels follow the TreeMap's ascending key order, and index remembers the row of
                // the season being shown so that row starts checked.
                final CharSequence seasons[] = new CharSequence[episodesLists.keySet().size()];
                for (int position = 0; position < episodesLists.keySet().size(); position++) {
                    int seasonKey = (int) episodesLists.keySet().toArray()[position];
                    seasons[position] = getSeasonString(seasonKey);
                    if(seasonNumber == seasonKey)
                        index = position;
                }

                ListAdapter listAdapter = new SeasonPickerAdapter(getContext(), R.layout.langauge_picker_item, seasons);
                seasonList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                seasonList.setAdapter(listAdapter);
                seasonList.setItemChecked(index, true);
                seasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // Tapping the season already shown only closes the dialog.
                        if(seasons[position].toString().equals(seasonPicker.getText()))
                            dialog.dismiss();
                        else{
                            String strSeason = seasons[position].toString();
                            // This reverses getSeasonString: WEBISODES gives 0, and "SEASON 3"
                            // gives 3 once the prefix is stripped.
                            if(strSeason .equals("WEBISODES"))
                                seasonNumber = 0;
                            else {
                                strSeason = strSeason.replace("SEASON ", "");
                                seasonNumber = Integer.parseInt(strSeason);
                            }
                            setSeasonPickerText();
                            Timber.d("numEpisodes in  season " + seasonNumber + " : " + episodesLists.get(seasonNumber).videoList.size());
                            // A new adapter is built for the chosen group and set up the same way
                            // as in setPlaylistVideos; the existing layout manager is kept.
                            contentFeedAdapter = new ContentFeedAdapter();
                            feedContextBundle.putBoolean("is_from_show_detail", playlistType == SHOW_PLAYLIST);
                            feedContextBundle.putBoolean("is_dark", mIsDark);
                            contentFeedAdapter.setData(episodesLists.get(seasonNumber).videoList);
                            contentFeedAdapter.setDisplayType(FeedPresenter.Type.TYPE_FEED_ITEM);
                            contentFeedAdapter.setExtras(feedContextBundle);
                            contentFeedAdapter.setDisplayAds(false);
                            contentFeedAdapter.setIsDark(mIsDark);
                            handleAdapterFooter(episodesLists.get(seasonNumber).hasLoadedAll, episodesLists.get(seasonNumber).videoList);
                            playlistListView.setAdapter(contentFeedAdapter);
                            dialog.dismiss();
                        }
                    }
                });

                builder.setView(linearLayout);
                dialog = builder.create();
                // When the dialog shows, the current season's row is coloured black and the others
                // grey; only rows that currently exist as children are styled.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        int count = seasonList.getChildCount();
                        for (int i = 0; i < count; i++) {
                            String currentSeasonStr = ((CheckedTextView)seasonList.getChildAt(i)).getText().toString();
                            String sNumber = currentSeasonStr.replace("SEASON ", "");
                            if((StringUtil.isNumeric(sNumber) && seasonNumber == Integer.parseInt(sNumber)) ||
                                    (currentSeasonStr.equals("WEBISODES") && seasonNumber == 0)){
                                ((CheckedTextView)seasonList.getChildAt(i)).setTextColor(Color.BLACK);
                            }
                            else{
                                ((CheckedTextView)seasonList.getChildAt(i)).setTextColor(Color.parseColor("#999999"));
                            }
                        }
                    }
                });
                dialog.show();
                // The title view can only be found after show(), once the dialog has built its
                // content, so the styling follows that call.
                TextView textView = (TextView) dialog.findViewById(R.id.alertTitle);

                Typeface bold = TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/HelveticaNeue-Bold.ttf");
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                textView.setTypeface(bold);
            }
        };

        // The picker text neither clicks nor consumes touches, so taps reach the surrounding frame
        // that holds the click listener.
        seasonPicker.setClickable(false);
        seasonPicker.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        seasonPickerFrame.setOnClickListener(seasonClickListener);

        // The video detail screen hides the picker and its padding entirely; other screens get
        // white text and a down-arrow icon.
        if(feedContextBundle.getBoolean("isFromVideoDetailScreen")){
            playlistType = VIDEO_PLAYLIST;
            padding.setVisibility(View.GONE);
            seasonPicker.setVisibility(View.GONE);
            seasonPickerFrame.setVisibility(View.GONE);
        }
        else {
            playlistType = SHOW_PLAYLIST;
            seasonPicker.setTextColor(Color.WHITE);
            seasonPickerFrame.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.square_corners_transparent_white));
            seasonPicker.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_keyboard_arrow_down_white, 0);
        }


    }

    /**
     * Turns a season key into its label, for example 0 becomes "WEBISODES" and 2 becomes "SEASON
     * 2".
     */
    private String getSeasonString(int seasonKey) {
        if(seasonKey == 0){
            return "WEBISODES";
        }

        return "SEASON " + Integer.toString(seasonKey);
    }

    /**
     * Chooses one of three requests. A video playlist asks for all episode and clip types of a
     * Show with season -1. A show playlist asks for full_length and part episodes of a Season by
     * descending episode number, and for clips otherwise. mIsLoading stays true until a result
     * handler clears it.
     */
    private void loadVideosByPage(int page, boolean isEpisode, String id, boolean loadmore, int season) {
        Timber.d("loadVideosByPage");
        mIsLoading = true;

        if (playlistType != SHOW_PLAYLIST) {
            callback.getEpisodesByPage(page, -1, Show.class, id, "full_length,part,trailer,excerpt,extra_scene,promo,variant,web_only", "episode_display_mode", loadmore);
        } else if (isEpisode) {
            callback.getEpisodesByPage(page, season, Season.class, id, "full_length,part", "-episode_number", loadmore);
        } else {
            callback.getClipsByPage(page, id, "trailer,excerpt,extra_scene,promo,variant,web_only", loadmore);
        }
    }

    public void setPlaylistTitle(String title){
        if(title != null){
            // Html.fromHtml turns markup and entities in the title into plain text.
            titleView.setText(Html.fromHtml(title).toString());
        }
    }

    /**
     * Sorts each incoming video into a page group, numbers it with that group's running counter,
     * chooses the shown season, and binds the adapter and layout manager.
     */
    public void setPlaylistVideos(ArrayList<Video> videos, Video currentVideo){
        Timber.d("setPlaylistVideos");

        for(Video v: videos){
            // A new bucket is created only while the key of the video's target bucket is absent.
            // Otherwise the video takes the else branch.
            int targetKey = (playlistType == SHOW_PLAYLIST && !isCollection) ? getSeasonKey(v) : -1;
            if(!episodesLists.keySet().contains(targetKey)){
                ArrayList<Video> list = new ArrayList<>();
                list.add(v);
                EpisodePage episodePage = new EpisodePage();
                // counter starts at 0, so the first video of a group gets index 0 and later ones
                // 1, 2 and so on.
                v.setIndexPosition(episodePage.counter);
                episodePage.counter++;

                episodePage.setVideoList(list);
                int seasonKey = -1;
                if(playlistType == SHOW_PLAYLIST && !isCollection) {
                    if(v.getVideo_type().equals("full_length") || v.getVideo_type().equals("part")) {
                        seasonKey = v.getEpisode().getSeason().getSeason_number();
                    }
                }
                episodesLists.put(seasonKey, episodePage);
            }
            else{
                boolean shouldAddEpisode = false;
                int indexPosition = -1;
                int seasonKey = -1;

                // The first two branches leave seasonKey at -1, placing the video in the -1 group;
                // only season episodes use their own season's group. The counter is at least 1
                // here, so indexPosition is never -1 when a branch matches.
                if(playlistType != SHOW_PLAYLIST){
                    if(episodesLists.get(-1) != null) {
                        indexPosition = episodesLists.get(-1).counter;
                        shouldAddEpisode = true;
                    }
                }
                else if(isCollection || (!v.getVideo_type().equals("full_length") && !v.getVideo_type().equals("part") && episodesLists.get(-1) != null)){
                    indexPosition = episodesLists.get(-1).counter;
                    shouldAddEpisode = true;
                }
                else if(v.getVideo_type().equals("full_length") || v.getVideo_type().equals("part")) {
                    if (episodesLists.get(v.getEpisode().getSeason().getSeason_number()) != null) {
                        seasonKey = v.getEpisode().getSeason().getSeason_number();
                        indexPosition = episodesLists.get(seasonKey).counter;
                        shouldAddEpisode = true;
                    }
                }

                if(shouldAddEpisode && indexPosition != -1) {
                    v.setIndexPosition(indexPosition);
                        episodesLists.get(seasonKey).videoList.add(v);
                        episodesLists.get(seasonKey).counter++;

                }
            }

        }

        // With one group the picker is hidden and that group is shown. If its key is a real
        // season, the current video's season overrides it.
        if(episodesLists.size() == 1) {
            //EPISODE PLAYLIST VIDEOS
            padding.setVisibility(View.GONE);
            seasonPicker.setVisibility(View.GONE);
            seasonPickerFrame.setVisibility(View.GONE);
            seasonNumber = (int)episodesLists.firstKey();
            if(episodesLists.firstKey() != -1){
                hasSeasonEpisodes = true;
                if (currentVideo != null) {
                    seasonNumber = currentVideo.getEpisode().getSeason().getSeason_number();
                }
            }
        }
        else {
            //SEASON PLAYLIST VIDEOS
            hasSeasonEpisodes = true;
            // condensePicker narrows the picker frame to 350dp with a 30dp left margin.
            if(feedContextBundle.getBoolean("condensePicker", false)){
                ((LinearLayout.LayoutParams)seasonPickerFrame.getLayoutParams()).width = ViewHelper.dpToPx(350);
                ((LinearLayout.LayoutParams)seasonPickerFrame.getLayoutParams()).leftMargin = ViewHelper.dpToPx(30);
            }
            if (currentVideo != null && (currentVideo.getVideo_type().equals("full_length") || currentVideo.getVideo_type().equals("part"))) {
                seasonNumber = currentVideo.getEpisode().getSeason().getSeason_number();
            }
            else {
                // Without a playing episode, the highest season is shown; for example, keys -1, 1,
                // 2 and 3 give 3.
                seasonNumber = (int)episodesLists.keySet().toArray()[episodesLists.size() - 1];
            }
            setSeasonPickerText();

        }


        // A grid shows two columns; otherwise there is one vertical column.
        if (gridDisplay) {
            mLayoutManager = new GridLayoutManager(this.getContext(), 2);
        } else {
            mLayoutManager = new GridLayoutManager(this.getContext(), 1, GridLayoutManager.VERTICAL, false);
        }


        if(!isCollection)
            sortList(hasSeasonEpisodes);

        Timber.e("episodesLists size: " + episodesLists.size());
        Timber.e("episodesLists seasonNumber: " + seasonNumber);

        // If the chosen season has no group, for example when the current video's season is not
        // among the given videos, no adapter is bound.
        if(episodesLists.get(seasonNumber) == null){
            return;
        }

        contentFeedAdapter = new ContentFeedAdapter();
        ArrayList<Video> playlistItems = episodesLists.get(seasonNumber).videoList;

        feedContextBundle.putBoolean("is_from_show_detail", playlistType == SHOW_PLAYLIST);
        feedContextBundle.putBoolean("is_dark", mIsDark);
        contentFeedAdapter.setData(playlistItems);
        contentFeedAdapter.setDisplayType(FeedPresenter.Type.TYPE_FEED_ITEM);
        contentFeedAdapter.setExtras(feedContextBundle);
        contentFeedAdapter.setDisplayAds(false);
        contentFeedAdapter.setIsDark(mIsDark);
        // The footer choice is made before the adapter is attached, using the same page-size rules
        // as load-more.
        handleAdapterFooter(episodesLists.get(seasonNumber).hasLoadedAll, episodesLists.get(seasonNumber).videoList);
        playlistListView.setAdapter(contentFeedAdapter);
        playlistListView.setLayoutManager(mLayoutManager);
    }

    private void setSeasonPickerText(){
        seasonPicker.setText(getSeasonString(seasonNumber));
    }

    /**
     * Sorts season episodes by season number, then by episode number, both descending.
     * Without season episodes only the current list is sorted by episode number descending.
     */
    private void sortList(boolean hasSeasonEpisodes) {
        if (hasSeasonEpisodes) {
            for (EpisodePage episodePage : episodesLists.values()) {
                if (episodePage != null) {
                    Collections.sort(episodePage.videoList, new Comparator<Video>() {
                        @Override
                        public int compare(Video o1, Video o2) {
                            int value1, value2;
                            // Compares by season descending and, on a tie, by episode descending.
                            // For episodes 5 and 3 of one season, o1 = 5 and o2 = 3 give 3 - 5 =
                            // -2, so episode 5 comes first.
                            if ((value1 = o2.getEpisode().getSeason().getSeason_number() - o1.getEpisode().getSeason().getSeason_number()) == 0) {
                                value1 = o2.getEpisode().getEpisode_number();
                                value2 = o1.getEpisode().getEpisode_number();
                            } else {
                                value1 = o2.getEpisode().getSeason().getSeason_number();
                                value2 = o1.getEpisode().getSeason().getSeason_number();
                            }
                            return value1 - value2;
                        }
                    });
                }
            }
        } else {
            // Only the shown group is sorted, and only when it has more than one item and its
            // first item is an episode.
            if (episodesLists.get(seasonNumber).videoList.size() > 1 && episodesLists.get(seasonNumber).videoList.get(0) != null &&
                    episodesLists.get(seasonNumber).videoList.get(0).isEpisode()) {
                Collections.sort(episodesLists.get(seasonNumber).videoList, new Comparator<Video>() {
                    @Override
                    public int compare(Video o1, Video o2) {
                        return o2.getEpisode().getEpisode_number() -
                                o1.getEpisode().getEpisode_number();
                    }
                });
            }
        }
    }

    /**
     * Shows a loading footer only when the list holds at least one full page and more remain.
     * Episodes need 10 or more items and other videos 24 or more, so 12 clips get no footer while
     * 12 episodes not all loaded do.
     */
    private void handleAdapterFooter(boolean hasLoadedAll, ArrayList<Video> videoList){
        if (videoList.size() >= 10) {

            if (videoList.get(0) != null && videoList.get(0).isEpisode()) {
                if (!hasLoadedAll) {
                    contentFeedAdapter.setUsesFooter(true);
                } else {
                    contentFeedAdapter.setUsesFooter(false);
                }
            } else {
                if(videoList.size() >= 24) {
                    if (!hasLoadedAll) {
                        contentFeedAdapter.setUsesFooter(true);
                    } else {
                        contentFeedAdapter.setUsesFooter(false);
                    }
                }
                else{
                    contentFeedAdapter.setUsesFooter(false);
                }
            }
        } else {
            contentFeedAdapter.setUsesFooter(false);
        }
    }

    /**
     * Clears the previous now-playing mark, then marks the given video. Returns true if it is
     * found in the season list searched. With season episodes, that list is the video's own
     * season, or the -1 list for videos that are not full_length or part.
     */
    public boolean setVideo(Video video){
        Timber.d("setVideo");
        clearNowPlaying();

        this.currentVideo = video;

        if(video != null && episodesLists != null && episodesLists.size() >= 1) {
            // This local copy shadows the field. With season episodes it is replaced by the
            // video's own group key, so the search looks in the video's group rather than the one
            // on screen.
            int seasonNumber = this.seasonNumber;
            if (hasSeasonEpisodes) {
                seasonNumber = getSeasonKey(currentVideo);
            }
            if (episodesLists.get(seasonNumber) == null) return false;

            for (Video v : episodesLists.get(seasonNumber).videoList) {
                // Stops at the first video whose id matches.
                if (setNowPlaying(v, true)) return true;
            }
        }
        return false;
    }

    /**
     * Returns the season number for full_length and part videos, and -1 for any other video.
     */
    private int getSeasonKey(Video video) {
        if (video.getVideo_type().equals("full_length") || video.getVideo_type().equals("part")) {
            return video.getEpisode().getSeason().getSeason_number();
        }
        return -1;
    }

    public void setTitleMargin(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // Each margin is passed through ViewHelper.pxToDp before it is stored in the layout
        // params.
        params.leftMargin = ViewHelper.pxToDp(left);
        params.topMargin = ViewHelper.pxToDp(top);
        params.rightMargin = ViewHelper.pxToDp(right);
        params.bottomMargin = ViewHelper.pxToDp(bottom);
        titleView.setLayoutParams(params);
    }

    public void setListViewMargin(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) playlistListView.getLayoutParams();
        params.leftMargin = ViewHelper.pxToDp(left);
        params.topMargin = ViewHelper.pxToDp(top);
        params.rightMargin = ViewHelper.pxToDp(right);
        params.bottomMargin = ViewHelper.pxToDp(bottom);
        playlistListView.setLayoutParams(params);
    }

    public void hidePlaylistTitleView(boolean hide){
        titleView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Paging state for one season group. page is the last page requested, starting at 1.
     * hasLoadedAll is set once a response returns fewer items than a full page. counter is the
     * next index position to assign.
     */
    private class EpisodePage {
        int page = 1;
        boolean hasLoadedAll = false;
        int counter = 0;

        ArrayList<Video> videoList;

        public EpisodePage(){
        }

        public EpisodePage(ArrayList<Video> videoList){
            this.videoList = videoList;
        }

        public void setVideoList(ArrayList<Video> list){
            this.videoList = list;
        }
    }

    /**
     * An ArrayAdapter over the season labels that applies the bold font to each row's text1 view.
     */
    public class SeasonPickerAdapter extends ArrayAdapter {
        public SeasonPickerAdapter(@NonNull Context context, int resource, CharSequence[] season) {
            super(context, resource, season);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            CheckedTextView textView = ((CheckedTextView) view.findViewById(android.R.id.text1));
            textView.setTypeface(TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/HelveticaNeue-Bold.ttf"));
            return view;
        }
    }

    /**
     * Runs only while a mark is visible. It looks in the same group as setVideo and clears the
     * first video whose id matches.
     */
    public void clearNowPlaying(){
        if(currentVideo != null && isNowPlayingVisible && episodesLists != null && episodesLists.size() >= 1) {
            int seasonNumber = this.seasonNumber;
            if (hasSeasonEpisodes) {
                seasonNumber = getSeasonKey(currentVideo);
            }
            if (episodesLists.get(seasonNumber) == null) return;
            for (Video v : episodesLists.get(seasonNumber).videoList) {
                if(setNowPlaying(v, false)) break;
            }

        }
    }

    /**
     * Matches a video to currentVideo by id, writes the nowPlaying flag into its display data and
     * records it. When the video's season is not the one on screen, no row is refreshed. It
     * returns true on any id match, even if the video is not in the adapter's data.
     */
    private boolean setNowPlaying(Video video, boolean isTrue){
        if(video != null && currentVideo.getId().equals(video.getId())) {
            video.getDisplayData().putBoolean("nowPlaying", isTrue);
            isNowPlayingVisible = isTrue;

            if(hasSeasonEpisodes && seasonNumber != getSeasonKey(currentVideo)) {
                return true;
            }
            ArrayList<? extends BaseViceModel> dataModelList = this.contentFeedAdapter.getDataSet();
            for (int i = 0; i < dataModelList.size(); i++) {
                if (((Video) dataModelList.get(i)).getId().equals(video.getId())) {
                    this.contentFeedAdapter.notifyItemChanged(i);
                    return true;
                }
            }

            return true;
        }
        return false;
    }

    /**
     * Handles one page of episodes. It drops the loading item, marks the group fully loaded when
     * the page is short, for example 7 results when 10 are expected, and appends the results to
     * the shown group.
     */
    public void onMoreEpisodes(ArrayList<Video> video, int NUMBER_OF_EPISODES_PER_CALL, boolean isLoadMore) {
        if(episodesLists != null && episodesLists.get(seasonNumber) != null) {

            if (isLoadMore) {
                //remove last item because we added progressbar
                episodesLists.get(seasonNumber).videoList.remove(episodesLists.get(seasonNumber).videoList.size() - 1);
                // After the removal, the list size equals the index the loading item occupied.
                contentFeedAdapter.notifyItemRemoved(episodesLists.get(seasonNumber).videoList.size());
            }

            if (video.size() == 0 || video.size() < NUMBER_OF_EPISODES_PER_CALL) {
                contentFeedAdapter.setUsesFooter(false);
                episodesLists.get(seasonNumber).hasLoadedAll = true;
            }
        }

        if (video.size() >= 1) {
            if(playlistType == VIDEO_PLAYLIST && currentVideo != null &&
                    currentVideo.isEpisode() && currentVideo.getEpisode().getSeason().getSeason_number() == seasonNumber) {
                // In a video playlist the playing episode may arrive in a later page, so it is
                // marked here if nothing is marked yet and its season is the one shown.
                if(!isNowPlayingVisible) {
                    for (Video v : video) {
                        if (setNowPlaying(v, true)) break;
                    }
                }
            }

            // insertStart is read after the loading item is removed. For example, 20 items plus
            // the loading item become 20, and 10 new results are announced at positions 20 to 29.
            int insertStart = episodesLists.get(seasonNumber).videoList.size();
            episodesLists.get(seasonNumber).videoList.addAll(video);

            // The adapter is notified of every inserted item.
            this.contentFeedAdapter.notifyItemRangeInserted(insertStart, video.size());
        }

        // Cleared even when nothing was added, so the next scroll to the bottom can request again.
        mIsLoading = false;
    }

    /**
     * Same flow as onMoreEpisodes for clips; here the playing video is marked when it is not an
     * episode.
     */
    public void onMoreClips(ArrayList<Video> clips, int NUMBER_OF_CLIPS_PER_CALL, boolean isLoadMore) {
        if(episodesLists != null && episodesLists.get(seasonNumber) != null) {

            if (isLoadMore) {
                //remove last item because we added progressbar

                episodesLists.get(seasonNumber).videoList.remove(episodesLists.get(seasonNumber).videoList.size() - 1);
                contentFeedAdapter.notifyItemRemoved(episodesLists.get(seasonNumber).videoList.size());
            }

            if (clips.size() == 0 || clips.size() < NUMBER_OF_CLIPS_PER_CALL) {
                contentFeedAdapter.setUsesFooter(false);
                episodesLists.get(seasonNumber).hasLoadedAll = true;
            }
        }

        if (clips != null && clips.size() >= 1) {

            if(playlistType == VIDEO_PLAYLIST && currentVideo != null && !currentVideo.isEpisode()) {
                if(!isNowPlayingVisible) {
                    for (Video v : clips) {
                        if (setNowPlaying(v, true)) break;
                    }
                }
            }

            int insertStart = episodesLists.get(seasonNumber).videoList.size();
            episodesLists.get(seasonNumber).videoList.addAll(clips);

            this.contentFeedAdapter.notifyItemRangeInserted(insertStart, clips.size());
        }

        mIsLoading = false;
    }

    /**
     * Shows the collection block, loading its images through the RequestManager from the
     * five-argument constructor. On tablets the block's top margin is set to 0.
     */
    public void setPlaylistBlock(Collection collection){
        playlistBlock.setVisibility(View.VISIBLE);
        playlistBlock.setPlaylist(collection, requestManager);
        if(ViewHelper.isTablet()){
            ((LinearLayout.LayoutParams) playlistBlock.getLayoutParams()).topMargin = 0;
        }
    }

    public void setCallback(PlaylistCallback callback) {
        this.callback = callback;
    }

    public boolean hasSeasonEpisodes(){
        return hasSeasonEpisodes;
    }

}
