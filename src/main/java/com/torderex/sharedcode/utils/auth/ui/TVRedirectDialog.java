/*
 * Dialog with two text buttons: one posts a RedirectOnClickEvent to the default EventBus, and the
 * other dismisses the dialog. onCreate removes the title bar, inflates the layout and then binds
 * the views with ButterKnife. That binding also routes clicks on both buttons to onClick.
 */
package com.torderex.sharedcode.utils.auth.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.EventBus.RedirectOnClickEvent;

import org.greenrobot.eventbus.EventBus;

public class TVRedirectDialog extends Dialog {
    @BindView(R.id.download_from_app_store)
    ViceTextView download;
    @BindView(R.id.maybe_later)
    ViceTextView maybeLater;

    public TVRedirectDialog(Context context) {
        super(context, R.style.RoundedCornersDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView. The platform throws if a feature
        // is requested after the content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tv_redirect);

        // Binding must come after setContentView, because the views are looked up in the inflated
        // window content.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.download_from_app_store, R.id.maybe_later})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.download_from_app_store:
                // Posting the event does not dismiss the dialog here.
                EventBus.getDefault().post(new RedirectOnClickEvent( "viceontv", null));
                break;
            case R.id.maybe_later:
                dismiss();
                break;

        }
    }

}
