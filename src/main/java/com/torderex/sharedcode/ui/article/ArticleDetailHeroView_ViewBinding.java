/*
 * Connects the views inflated into ArticleDetailHeroView to its eight bound fields and clears them
 * again. The constructor finds each id under a source view and casts it to the field's type.
 * unbind sets the same fields to null, and a second call throws because target is already cleared.
 */
package com.torderex.sharedcode.ui.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class ArticleDetailHeroView_ViewBinding implements Unbinder {
    private ArticleDetailHeroView target;

    public ArticleDetailHeroView_ViewBinding(ArticleDetailHeroView target) {
        // Uses the view itself as the search root, since its layout was inflated into it as
        // children.
        this(target, target);
    }

    public ArticleDetailHeroView_ViewBinding(ArticleDetailHeroView target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another type, raises an exception
        // that names the field.
        target.titleViewPortrait = Utils.findRequiredViewAsType(source, R.id.hero_title_text_view_portrait, "field 'titleViewPortrait'", ViceTextView.class);
        target.readTimeViewPortrait = Utils.findRequiredViewAsType(source, R.id.hero_readtime_text_view_portrait, "field 'readTimeViewPortrait'", ViceTextView.class);
        target.metaLayoutPortrait = Utils.findRequiredViewAsType(source, R.id.meta_layout_portrait, "field 'metaLayoutPortrait'", LinearLayout.class);
        target.heroDetailLayout = Utils.findRequiredViewAsType(source, R.id.hero_detail_layout, "field 'heroDetailLayout'", LinearLayout.class);
        target.contributorListPortrait = Utils.findRequiredViewAsType(source, R.id.contributor_list_portrait, "field 'contributorListPortrait'", ListView.class);
        target.summaryViewPortrait = Utils.findRequiredViewAsType(source, R.id.hero_summary_text_view_portrait, "field 'summaryViewPortrait'", ViceTextView.class);
        target.topicPortrait = Utils.findRequiredViewAsType(source, R.id.hero_topic_portrait, "field 'topicPortrait'", ViceTextView.class);
        target.heroChannelBadge = Utils.findRequiredViewAsType(source, R.id.hero_channel_badge, "field 'heroChannelBadge'", ImageView.class);
    }

    @Override
    public void unbind() {
        ArticleDetailHeroView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so any later unbind call hits the guard
        // above.
        this.target = null;

        target.titleViewPortrait = null;
        target.readTimeViewPortrait = null;
        target.metaLayoutPortrait = null;
        target.heroDetailLayout = null;
        target.contributorListPortrait = null;
        target.summaryViewPortrait = null;
        target.topicPortrait = null;
        target.heroChannelBadge = null;
    }
}
