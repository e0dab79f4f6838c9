/*
 * Shows a header, a button that asks the host to change page, and a list of recent articles. The
 * layout is inflated in the constructor, and onFinishInflate binds the views with ButterKnife and
 * wires either the phone or the tablet button frame. setLatestArticles numbers the articles,
 * builds a PopularAdapter and gives the list a vertical layout on phones or a horizontal one on
 * tablets. The adapter draws text rows with a relative time on phones and image cards sized from
 * the screen width on tablets. Tapping a row or card posts a ListItemOnClickEvent on the default
 * EventBus.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.ui.widgets.ChangePageInterface;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class PopularBottomWidget extends LinearLayout {
  @BindView(R.id.latest_stories_button)
  ViceTextView latestStoriesButton;
  @BindView(R.id.latest_stories_button_tablet)
  ViceTextView latestStoriesButtonTablet;

  @BindView(R.id.latest_stories_button_frame)
  LinearLayout latestStoriesButtonFrame;
  @BindView(R.id.latest_stories_button_frame_tablet)
  LinearLayout latestStoriesButtonFrameTablet;

  @BindView(R.id.latest_articles_list)
  RecyclerView latestArticleList;

  @BindView(R.id.header_text)
  ViceTextView headerText;

  @BindView(R.id.subheader_text)
  ViceTextView subheaderText;

  /**
   * Language code from setLatestArticles; the phone cell compares it to "fr" to pick a date
   * pattern, so it must be non-null once a row older than a day is bound.
   */
  String localeLang;

  /**
   * Replaced with a new instance on every setLatestArticles call.
   */
  PopularAdapter mAdapter;

  /**
   * Called when the latest-stories button is tapped; set it with setChangePageInterface before the
   * user can tap, since the click handlers use it without a null check.
   */
  ChangePageInterface pageChanger;

  public PopularBottomWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflating with attachToRoot true makes the layout's views children of this LinearLayout, so
    // ButterKnife.bind(this) can find them in onFinishInflate.
    inflater.inflate(R.layout.popular_bottom_widget_layout, this, true);
    Timber.d("Constructor");

  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Binding must come first, because every bound field is used right below.
    ButterKnife.bind(this);
    headerText.setText(ViceApplication.getContext().getString(R.string.you_are_caught_up));
    subheaderText.setText(ViceApplication.getContext().getString(R.string.the_latest_from_vice_network));

    // Only one frame gets a listener: on tablets the phone frame is hidden and the tablet frame
    // shown; on phones both frames keep the visibility set in the layout.
    if (ViewHelper.isTablet()) {
      latestStoriesButtonFrame.setVisibility(View.GONE);
      latestStoriesButtonFrameTablet.setVisibility(View.VISIBLE);
      latestStoriesButtonTablet.setText(ViceApplication.getContext().getString(R.string.all_latest_stories));
      latestStoriesButtonFrameTablet.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          pageChanger.changePage();
        }
      });
    }
    else {
      latestStoriesButton.setText(ViceApplication.getContext().getString(R.string.all_latest_stories));
      latestStoriesButtonFrame.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          pageChanger.changePage();
        }
      });
    }
  }

  /**
   * Does nothing when articles is null. The adapter keeps this same list, and its Article objects
   * are changed in place: index positions here, and publish dates in the future during binding.
   */
  public void setLatestArticles(ArrayList<Article> articles, String localeLang) {
    if (articles == null) {
      return;
    }
    this.localeLang = localeLang;

    // Each article's index is its list position, from 0 to size - 1.
    int index = 0;
    for (int i = 0; i < articles.size(); i++) {
      articles.get(i).setIndexPosition(index);
      index++;
    }

    Timber.d("setLatestArticles: " + articles.size());

    // Both branches build a fresh adapter; the first call attaches it, and later calls swap it in
    // with false so views already in the list are not removed and recycled first.
    if (mAdapter == null) {
      mAdapter = new PopularAdapter(articles, ViewHelper.isTablet());
      latestArticleList.setAdapter(mAdapter);
    }
    else {
      mAdapter = new PopularAdapter(articles, ViewHelper.isTablet());
      latestArticleList.swapAdapter(mAdapter, false);
    }
    latestArticleList.setMotionEventSplittingEnabled(false);
    // A new layout manager is set on every call: horizontal for the tablet card row, vertical for
    // phone rows.
    latestArticleList.setLayoutManager(new LinearLayoutManager(getContext(), ViewHelper.isTablet() ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
  }

  /**
   * Picks the cell kind from tabletDisplay, fixed when the adapter is built, rather than from a
   * view type.
   */
  class PopularAdapter extends RecyclerView.Adapter {
    ArrayList<Article> data;
    boolean tabletDisplay = false;

    public PopularAdapter(ArrayList<Article> data, boolean tabletDisplay) {
      this.data = data;
      this.tabletDisplay = tabletDisplay;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (tabletDisplay) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.popular_bottom_widget_cell_layout_tablet, parent, false);
        return new PopularViewHolderTablet(layout);
      }
      LinearLayout layout = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.popular_bottom_widget_cell_layout_phone, parent, false);

      ((ImageView)layout.findViewById(R.id.circle)).setColorFilter(Color.parseColor("#363636"), PorterDuff.Mode.SRC_ATOP);

      return new PopularViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      // A publish date at or after now is moved to one minute ago, so the label reads as one
      // minute old instead of a negative age; this writes back into the Article.
      if (data.get(position).getPublish_date() >= System.currentTimeMillis()) {
        data.get(position).setPublish_date(System.currentTimeMillis() - 60000);
      }

      String time = "";
      if (holder instanceof PopularViewHolder) {
        PopularViewHolder popularViewHolder = (PopularViewHolder) holder;
        popularViewHolder.title.setText(Html.fromHtml(data.get(position).getTitle()));
        long diff = System.currentTimeMillis() - data.get(position).getPublish_date();
        long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        long diffHours = TimeUnit.MILLISECONDS.toHours(diff);

        // Over one hour (3,600,000 ms) shows hours, or a date once more than 24 whole hours have
        // passed: 90 minutes gives diffHours 1 and the singular hour string, 30 hours gives a
        // date. Under an hour, less than one whole minute shows the seconds string, and a clamped
        // date one minute old gives diffMinutes 1 and the singular minute string.
        if (diff > 1000 * 60 * 60) {
          // Older than a day shows the date, otherwise the hours
          if (diffHours > 24) {
            // French puts the day before the full month name, other languages the short month
            // first; month names follow SimpleDateFormat's default locale.
            time = new SimpleDateFormat(localeLang.toLowerCase().equals("fr") ? "dd MMMM, yyyy" : "MMM dd, yyyy").format(new Date(data.get(position).getPublish_date()));
          }
          else {
            time = diffHours > 1 ? ViceApplication.getContext().getString(R.string.hours_ago, diffHours) : ViceApplication.getContext().getString(R.string.hour_ago, diffHours);
          }
        }
        else {
          if (diffMinutes == 0) {
            time = ViceApplication.getContext().getString(R.string.seconds_ago);
          }
          else {
            time = diffMinutes > 1 ? ViceApplication.getContext().getString(R.string.minutes_ago, diffMinutes) : ViceApplication.getContext().getString(R.string.minute_ago, diffMinutes);
          }
        }
        popularViewHolder.time.setText(time);

        // The listener captures the bound position, so it reports the article that was at that
        // position when the row was bound; the extras flag marks where the tap came from, and no
        // shared image view is passed.
        popularViewHolder.layout.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View view) {
            Bundle args = new Bundle();
            args.putBoolean("isFromPopularBottomWidget", true);
            EventBus.getDefault().post(new ListItemOnClickEvent(data.get(position), args, null, data.get(position).getTitle(), data.get(position).getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9), data.get(position).getChannel().getSlug()));
          }
        });
      }
      else if (holder instanceof PopularViewHolderTablet) {
        PopularViewHolderTablet popularViewHolder = (PopularViewHolderTablet) holder;
        ImageView imageView = popularViewHolder.image;
        LinearLayout layout = popularViewHolder.layout;

        if (ViewHelper.isPortrait()) {
          // Portrait fits three cards: screen width minus a set of 15dp gutters, divided by 3.
          // With a 1200 px screen, 15dp = 30 px and six gutters, the card is (1200 - 180) / 3 =
          // 340 px wide and 340 * 0.5625 = 191 px high, a 16:9 image.
          int width = (ViewHelper.getScreenWidth() - (ViewHelper.dpToPx(15) * (ViewHelper.isTablet() ? 6 : 4))) / 3;
          imageView.getLayoutParams().width = width;
          imageView.getLayoutParams().height = (int) (width * 0.5625f);

          // Outer cards get 15dp on the screen edge and the gaps between cards split 8 + 7 dp;
          // only the first three positions are set here.
          if (position == 0) {
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(15);
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).rightMargin = ViewHelper.dpToPx(8);
          }
          else if (position == 1) {
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(7);
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).rightMargin = ViewHelper.dpToPx(7);
          }
          else if (position == 2) {
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(8);
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).rightMargin = ViewHelper.dpToPx(15);
          }
        }
        else {
          // Landscape fits four cards on the same scheme: (1200 - 7 * 30) / 4 = 247 px wide and
          // 138 px high.
          int width = (ViewHelper.getScreenWidth() - (ViewHelper.dpToPx(15) * (ViewHelper.isTablet() ? 7 : 5))) / 4;
          imageView.getLayoutParams().width = width;
          imageView.getLayoutParams().height = (int) (width * 0.5625f);

          // Same edge and gap pattern spread over four positions, with 8dp on both sides of the
          // third card.
          if (position == 0) {
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(15);
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).rightMargin = ViewHelper.dpToPx(8);
          }
          else if (position == 1) {
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(7);
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).rightMargin = ViewHelper.dpToPx(7);
          }
          else if (position == 2) {
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(8);
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).rightMargin = ViewHelper.dpToPx(8);
          }
          else if (position == 3) {
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(7);
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).rightMargin = ViewHelper.dpToPx(15);
          }
        }

        popularViewHolder.title.setText(Html.fromHtml(data.get(position).getTitle()));
        long diff = System.currentTimeMillis() - data.get(position).getPublish_date();
        long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        long diffHours = TimeUnit.MILLISECONDS.toHours(diff);

        // Tablet cards have no date case, so anything past an hour shows an hour count; two days
        // shows 48 hours.
        if (diff > 1000 * 60 * 60) {
          time = diffHours > 1 ? ViceApplication.getContext().getString(R.string.hours_ago, diffHours) : ViceApplication.getContext().getString(R.string.hour_ago, diffHours);
        }
        else {
          if (diffMinutes == 0) {
            time = ViceApplication.getContext().getString(R.string.seconds_ago);
          }
          else {
            time = diffMinutes > 1 ? ViceApplication.getContext().getString(R.string.minutes_ago, diffMinutes) : ViceApplication.getContext().getString(R.string.minute_ago, diffMinutes);
          }
        }

        popularViewHolder.time.setText(time);

        // Transition names need API 21 and differ per position, and the click below passes this
        // image so the opened screen can animate from it.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
          popularViewHolder.image.setTransitionName("image_transition_latest_popular_" + position);
        }

        popularViewHolder.layout.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View view) {
            EventBus.getDefault().post(new ListItemOnClickEvent(data.get(position), new Bundle(), ((PopularViewHolderTablet) holder).image, data.get(position).getTitle(), data.get(position).getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9), data.get(position).getChannel().getSlug()));
          }
        });

        // Loads the 16:9 thumbnail at the image view's current pixel size, center-cropped, with
        // the transformed resource cached on disk.
        GlideHelper.loadIntoImageView(Glide.with(getContext()), data.get(position).getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9),
            ((PopularViewHolderTablet) holder).image, ((PopularViewHolderTablet) holder).image.getWidth(), ((PopularViewHolderTablet) holder).image.getHeight(), PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP,
            new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE), false);
      }
    }

    @Override
    public int getItemCount() {
      return data.size();
    }

    /**
     * Holds a phone row's views, found once by id when the holder is created.
     */
    public class PopularViewHolder extends RecyclerView.ViewHolder {
      public ViceTextView title;
      public ViceTextView time;
      public LinearLayout layout;

      public PopularViewHolder(View v) {
        super(v);
        title = v.findViewById(R.id.title);
        time = v.findViewById(R.id.time);
        layout = v.findViewById(R.id.item_layout);
      }
    }

    /**
     * Tablet card holder; image is the view that gets sized, loaded and passed as the transition
     * source.
     */
    public class PopularViewHolderTablet extends RecyclerView.ViewHolder {
      public ViceTextView title;
      public ViceTextView time;
      public ImageView image;
      public LinearLayout layout;

      public PopularViewHolderTablet(View v) {
        super(v);
        title = v.findViewById(R.id.title);
        time = v.findViewById(R.id.time);
        image = v.findViewById(R.id.image);
        layout = v.findViewById(R.id.item_layout);
      }
    }
  }

  public void setChangePageInterface(ChangePageInterface pageChanger) {
    this.pageChanger = pageChanger;
  }
}
