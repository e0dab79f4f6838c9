/*
 * Shows a list of providers in an adapter view, with one row per provider holding its name and
 * dark logo. The constructor pads the caller's list for the three-column grid layout. getView
 * inflates or reuses a row and loads the logo through GlideHelper. getCount reads the same list,
 * so padding entries count as real positions.
 */
package com.torderex.sharedcode.utils.auth.ui.mvpd;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.auth.model.IProvider;
import com.torderex.sharedcode.utils.auth.model.Provider;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import java.util.List;

import timber.log.Timber;

public class MvpdListArrayAdapter extends ArrayAdapter<IProvider> {
    /**
     * This is the very list passed to the constructor, so padding entries added below also appear
     * in the caller's list.
     */
    List<IProvider> iProviders;
    private int rowItemResourceId;

    public MvpdListArrayAdapter(@NonNull Context context, int resource, @NonNull List<IProvider> objects) {
        super(context, resource, objects);
        iProviders = objects;
        Timber.d("init MvpdListArrayAdapter: " + iProviders.size());
        if(resource == R.layout.mvpd_selector_grid_item) {
            // Pad with empty providers so the last grid row of three is full
            int diff = 3 - (iProviders.size() % 3);
            // Example: 7 providers give 7 % 3 = 1 and diff 2, padding to 9, while 6 or 0 providers
            // give diff 3, reset to 0 so no blank row is added.
            if(diff == 3) diff = 0;
            for(int i = 0; i < diff; i++) {
                iProviders.add(new Provider());
            }
        }
        this.rowItemResourceId = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        IProvider iProvider = getItem(position);

        LinearLayout rowView;
        // A new row wraps the inflated layout in a fresh LinearLayout; a recycled convertView is
        // taken to be such a wrapper, hence the cast.
        if (convertView == null) {
            rowView = new LinearLayout(getContext());
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi.inflate(rowItemResourceId, rowView, true);
        } else {
            rowView = (LinearLayout) convertView;
        }

        // On tablets the item's mvpd_layout is set to 130 dp tall; layouts without that id are
        // left alone.
        if (ViewHelper.isTablet() && rowView.findViewById(R.id.mvpd_layout) != null)
            rowView.findViewById(R.id.mvpd_layout).getLayoutParams().height = ViewHelper.dpToPx(130);

        TextView mvpdName = rowView.findViewById(R.id.mvpd_name);

        ImageView mvpdLogo;

        mvpdLogo = rowView.findViewById(R.id.mvpd_logo);

        if (iProvider != null) {

            if(mvpdName != null) mvpdName.setText(iProvider.getName());

            String url = iProvider.getDarkLogo();
            Object item = url;
            // A null logo URL clears any pending Glide load and the image left over from a
            // recycled row.
            if(mvpdLogo != null && item != null) {
                // Force secure logo URLs
                if(url.contains("http://")) {
                    url = url.replace("http://", "https://");
                    item = url;
                }

                RequestOptions r = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(new ColorDrawable(Color.WHITE));
                GlideHelper.loadIntoImageView(Glide.with(getContext()),url.contains(".png")?item:Uri.parse(url), mvpdLogo, r, true);
            } else if (mvpdLogo != null) {
                Glide.with(getContext()).clear(mvpdLogo);
                mvpdLogo.setImageDrawable(null);
            }

        }

        return rowView;
    }

    @Override
    public int getCount() {
        // Counts the padded list and returns 0 when the list is null.
        return iProviders == null ? 0 : iProviders.size();
    }
}
