/*
 * Finds the account fragment's views under the fragment's inflated root, stores twenty-six of them
 * in fragment fields and gives ten of them a click listener that forwards to the fragment's
 * onClick. Unlike the activity binding, every clickable view here is also a fragment field. Each
 * clickable view is also kept in a view field so unbind can detach its listener. unbind clears all
 * fields and listeners, and throws if it is called a second time.
 */
package com.torderex.sharedcode.ui.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

/**
 * Binds the fragment's fields and click handlers.
 */
public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks the bindings as cleared.
   */
  private AccountFragment target;

  /**
   * Holds the about button so unbind can remove its listener; the view fields that follow do the
   * same for the other nine clickable views.
   */
  private View view2131361826;

  private View view2131362196;

  private View view2131363519;

  private View view2131363271;

  private View view2131363458;

  private View view2131363529;

  private View view2131363525;

  private View view2131363526;

  private View view2131363524;

  private View view2131362180;

  /**
   * This is the only constructor, so the caller must supply the inflated root, which has to
   * contain every id below or the lookup throws. All binding happens in this one call.
   */
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast into a field and its listener setup.
    View view;
    // Each required lookup throws when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", FrameLayout.class);
    // loginLayout and accountLayout are plain LinearLayouts, bound here with no listener.
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", LinearLayout.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", ViceTextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.settings_header, "field 'header'", ViceTextView.class);
    target.languageHeader = Utils.findRequiredViewAsType(source, R.id.language_header, "field 'languageHeader'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
    target.providerLogo = Utils.findRequiredViewAsType(source, R.id.provider_logo, "field 'providerLogo'", ImageView.class);
    target.languageCard = Utils.findRequiredViewAsType(source, R.id.language_card, "field 'languageCard'", CardView.class);
    target.languageSection = Utils.findRequiredViewAsType(source, R.id.language_section_header, "field 'languageSection'", ViceTextView.class);
    target.aboutCard = Utils.findRequiredViewAsType(source, R.id.about_card, "field 'aboutCard'", CardView.class);
    target.aboutHeader = Utils.findRequiredViewAsType(source, R.id.about_section_header, "field 'aboutHeader'", ViceTextView.class);
    target.moreAppsCard = Utils.findRequiredViewAsType(source, R.id.more_apps_card, "field 'moreAppsCard'", CardView.class);
    target.moreAppsHeader = Utils.findRequiredViewAsType(source, R.id.more_apps_section_header, "field 'moreAppsHeader'", ViceTextView.class);
    target.magazineCard = Utils.findRequiredViewAsType(source, R.id.magazine_card, "field 'magazineCard'", CardView.class);
    target.magazineHeader = Utils.findRequiredViewAsType(source, R.id.magazine_section_header, "field 'magazineHeader'", ViceTextView.class);
    target.accountLayout = Utils.findRequiredViewAsType(source, R.id.account_layout, "field 'accountLayout'", LinearLayout.class);
    // The view is fetched once and then cast, so the field and the listener refer to the same
    // object.
    view = Utils.findRequiredView(source, R.id.about_button, "field 'about' and method 'onClick'");
    target.about = Utils.castView(view, R.id.about_button, "field 'about'", ViceTextView.class);
    view2131361826 = view;
    // All debouncing listeners share one enabled flag, which is re-enabled on the main thread
    // after a click. Two taps in quick succession, even on different views, therefore call onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment's onClick has to tell the ten views apart
        // from it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_button, "field 'contact' and method 'onClick'");
    target.contact = Utils.castView(view, R.id.contact_button, "field 'contact'", ViceTextView.class);
    view2131362196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.language_button, "field 'language' and method 'onClick'");
    target.language = Utils.castView(view, R.id.language_button, "field 'language'", ViceTextView.class);
    view2131363519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_and_terms_button, "field 'privacyAndTermsButton' and method 'onClick'");
    target.privacyAndTermsButton = Utils.castView(view, R.id.privacy_and_terms_button, "field 'privacyAndTermsButton'", ViceTextView.class);
    view2131363271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signin_signout_button, "field 'signInSignOut' and method 'onClick'");
    target.signInSignOut = Utils.castView(view, R.id.signin_signout_button, "field 'signInSignOut'", ViceTextView.class);
    view2131363458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.magazine_button, "field 'magazine' and method 'onClick'");
    target.magazine = Utils.castView(view, R.id.magazine_button, "field 'magazine'", ViceTextView.class);
    view2131363529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both more-apps views are cast to LinearLayout, so the whole row is the click target rather
    // than a text view.
    view = Utils.findRequiredView(source, R.id.more_apps_vice, "field 'moreAppsVice' and method 'onClick'");
    target.moreAppsVice = Utils.castView(view, R.id.more_apps_vice, "field 'moreAppsVice'", LinearLayout.class);
    view2131363525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_apps_viceland, "field 'moreAppsViceland' and method 'onClick'");
    target.moreAppsViceland = Utils.castView(view, R.id.more_apps_viceland, "field 'moreAppsViceland'", LinearLayout.class);
    view2131363526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apps, "field 'apps' and method 'onClick'");
    target.apps = Utils.castView(view, R.id.apps, "field 'apps'", ViceTextView.class);
    view2131363524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses the same config id as the activity binding; each binding looks it up only under its own
    // root.
    view = Utils.findRequiredView(source, R.id.config, "field 'configButtom' and method 'onClick'");
    target.configButtom = Utils.castView(view, R.id.config, "field 'configButtom'", ViceTextView.class);
    view2131362180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target so the field can be nulled first while the local still reaches the
    // fragment's fields.
    AccountFragment target = this.target;
    // Unbinding twice throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-six fields, in an order unlike the binding order; none of these steps
    // depends on another.
    target.about = null;
    target.contact = null;
    target.privacyAndTermsButton = null;
    target.language = null;
    target.magazine = null;
    target.apps = null;
    target.parentLayout = null;
    target.loginLayout = null;
    target.appVersion = null;
    target.header = null;
    target.signInSignOut = null;
    target.languageHeader = null;
    target.configButtom = null;
    target.moreAppsVice = null;
    target.moreAppsViceland = null;
    target.spinner = null;
    target.providerLogo = null;
    target.languageCard = null;
    target.languageSection = null;
    target.aboutCard = null;
    target.aboutHeader = null;
    target.moreAppsCard = null;
    target.moreAppsHeader = null;
    target.magazineCard = null;
    target.magazineHeader = null;
    target.accountLayout = null;

    // Removing each listener drops the fragment reference it captured, and only then is the view
    // field cleared.
    view2131361826.setOnClickListener(null);
    view2131361826 = null;
    view2131362196.setOnClickListener(null);
    view2131362196 = null;
    view2131363519.setOnClickListener(null);
    view2131363519 = null;
    view2131363271.setOnClickListener(null);
    view2131363271 = null;
    view2131363458.setOnClickListener(null);
    view2131363458 = null;
    view2131363529.setOnClickListener(null);
    view2131363529 = null;
    view2131363525.setOnClickListener(null);
    view2131363525 = null;
    view2131363526.setOnClickListener(null);
    view2131363526 = null;
    view2131363524.setOnClickListener(null);
    view2131363524 = null;
    view2131362180.setOnClickListener(null);
    view2131362180 = null;
  }
}
