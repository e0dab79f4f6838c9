/*
 * Displays a playlist summary: a header, the collection's title, its item count and a square
 * thumbnail. setPlaylist fills in the text, then loads the thumbnail through the given
 * RequestManager. It keeps that manager so onDetachedFromWindow can cancel the load into the image
 * view.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.glide.GlideHelper;

public class PlaylistBlock extends FrameLayout {

    RequestManager requestManager;

    @BindView(R.id.playlist_image) ImageView playlistImage;
    @BindView(R.id.playlist_text) ViceTextView playlistHeader;
    @BindView(R.id.title_text) ViceTextView playlistTitle;
    @BindView(R.id.num_videos) ViceTextView numTextViews;

    public PlaylistBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.playlist_block, this, true);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound only after inflation finishes, so setPlaylist must not be called before
        // this.
        ButterKnife.bind(this);

    }

    public void setPlaylist(Collection playlistCollection, RequestManager requestManager) {
        playlistHeader.setText(ViceApplication.getContext().getString(R.string.playlist));

        playlistTitle.setText(playlistCollection.getTitle());

        this.requestManager = requestManager;

        numTextViews.setText(ViceApplication.getContext().getString(R.string.x_videos_in_playlist, playlistCollection.getCollection_items().size()));
        // The text is set before this check, so a finishing Activity still gets the labels but no
        // image load is started.
        if(getContext() instanceof Activity) {
            if(((Activity) getContext()).isFinishing()) {
                return;
            }
        }

        // A null RequestManager skips the thumbnail entirely.
        if(requestManager != null) {
            // Uses the 1:1 crop of the thumbnail and the image view's current width and height,
            // which are 0 until the view has been laid out.
            String thumbnailUrl = playlistCollection.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1);
            GlideHelper.loadIntoImageView(requestManager, thumbnailUrl, playlistImage, playlistImage.getWidth(), playlistImage.getHeight(), PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_JPEG, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE), false);
        }
        if(ViewHelper.isTablet()) {
            ((LinearLayout.LayoutParams) playlistImage.getLayoutParams()).leftMargin = ViewHelper.dpToPx(30);
            playlistImage.requestLayout();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(requestManager != null) {
            // Clearing the request into playlistImage stops a pending load from landing on a
            // detached view.
            requestManager.clear(playlistImage);
        }
    }
}
