/*
 * Binds the views of a ConfigActivity's layout to its fields and later releases them. Building a
 * binding looks up each view by resource id under a root view, casts it to the field's type and
 * assigns it to the activity, so the layout must already be in place. unbind reverses this by
 * nulling the same fields, and it may run only once per binding. Until unbind, the binding keeps
 * the activity in target.
 */
package com.torderex.sharedcode.ui.config;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class ConfigActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private ConfigActivity target;

  /**
   * Searches from the window's decor view, so a view anywhere in the activity window can be found;
   * the layout holding these ids must already be set before this runs.
   */
  public ConfigActivity_ViewBinding(ConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails when the id is missing under source or when the view is not of the
   * requested class, and the quoted field name is what appears in that error. Lookups run top to
   * bottom, so a failure leaves target and the fields above it already assigned.
   */
  public ConfigActivity_ViewBinding(ConfigActivity target, View source) {
    this.target = target;

    // Every field from here down to resetTemppass is read as ViceTextView, so the layout must
    // declare those views as that type or a subclass of it.
    target.currentLocale = Utils.findRequiredViewAsType(source, R.id.current_locale, "field 'currentLocale'", ViceTextView.class);
    target.userPhysicalLocale = Utils.findRequiredViewAsType(source, R.id.user_physical_locale, "field 'userPhysicalLocale'", ViceTextView.class);
    target.userPhysicalRegionCode = Utils.findRequiredViewAsType(source, R.id.user_physical_region_code, "field 'userPhysicalRegionCode'", ViceTextView.class);
    target.resourcesLanguage = Utils.findRequiredViewAsType(source, R.id.resources_language, "field 'resourcesLanguage'", ViceTextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", ViceTextView.class);
    target.dev = Utils.findRequiredViewAsType(source, R.id.dev, "field 'dev'", ViceTextView.class);
    target.staging = Utils.findRequiredViewAsType(source, R.id.staging, "field 'staging'", ViceTextView.class);
    target.prod = Utils.findRequiredViewAsType(source, R.id.prod, "field 'prod'", ViceTextView.class);
    target.resetTemppass = Utils.findRequiredViewAsType(source, R.id.reset_temppass, "field 'resetTemppass'", ViceTextView.class);
    target.easter = Utils.findRequiredViewAsType(source, R.id.easter, "field 'easter'", ImageView.class);
    // Switches are read as the androidx SwitchCompat, so a platform android.widget.Switch in the
    // layout would fail the type check.
    target.enCa = Utils.findRequiredViewAsType(source, R.id.en_ca, "field 'enCa'", SwitchCompat.class);
    target.enUS = Utils.findRequiredViewAsType(source, R.id.en_us, "field 'enUS'", SwitchCompat.class);
    target.frCa = Utils.findRequiredViewAsType(source, R.id.fr_ca, "field 'frCa'", SwitchCompat.class);
    target.enUK = Utils.findRequiredViewAsType(source, R.id.en_uk, "field 'enUK'", SwitchCompat.class);
    // The field name de and the id de_de differ; the id, not the field name, decides which view is
    // bound.
    target.de = Utils.findRequiredViewAsType(source, R.id.de_de, "field 'de'", SwitchCompat.class);
    target.apiCalls = Utils.findRequiredViewAsType(source, R.id.api_calls_log, "field 'apiCalls'", SwitchCompat.class);
    target.instabug = Utils.findRequiredViewAsType(source, R.id.instabug, "field 'instabug'", SwitchCompat.class);
    // These three are plain TextView rather than ViceTextView, so any TextView subclass satisfies
    // them.
    target.sendTestNotif = Utils.findRequiredViewAsType(source, R.id.send_test_notif, "field 'sendTestNotif'", TextView.class);
    target.sendTestNotifWithImage = Utils.findRequiredViewAsType(source, R.id.send_test_notif_with_image, "field 'sendTestNotifWithImage'", TextView.class);
    target.sendTestNotifWithURL = Utils.findRequiredViewAsType(source, R.id.send_test_notif_with_url, "field 'sendTestNotifWithURL'", TextView.class);
    target.customImageUrlSwitch = Utils.findRequiredViewAsType(source, R.id.custom_image_url_switch, "field 'customImageUrlSwitch'", SwitchCompat.class);
    // The custom image URL controls bind an EditText, two Buttons and their RelativeLayout
    // container; each id must be present even while the container is hidden.
    target.customImageUrlEditText = Utils.findRequiredViewAsType(source, R.id.custom_image_url_ed, "field 'customImageUrlEditText'", EditText.class);
    target.customImageUrlSaveButton = Utils.findRequiredViewAsType(source, R.id.save_custom_image_url, "field 'customImageUrlSaveButton'", Button.class);
    target.customImageUrlClearButton = Utils.findRequiredViewAsType(source, R.id.clear_custom_image_url, "field 'customImageUrlClearButton'", Button.class);
    target.customImageUrlContainer = Utils.findRequiredViewAsType(source, R.id.custom_image_url_container, "field 'customImageUrlContainer'", RelativeLayout.class);
    target.ads = Utils.findRequiredViewAsType(source, R.id.ads, "field 'ads'", SwitchCompat.class);
    target.adobeEnvironment = Utils.findRequiredViewAsType(source, R.id.adobe_environment, "field 'adobeEnvironment'", SwitchCompat.class);
    target.edge = Utils.findRequiredViewAsType(source, R.id.edge, "field 'edge'", SwitchCompat.class);
    target.convivaStaging = Utils.findRequiredViewAsType(source, R.id.conviva_staging, "field 'convivaStaging'", SwitchCompat.class);
    target.sampleAdsVmap = Utils.findRequiredViewAsType(source, R.id.sample_ads_vmap, "field 'sampleAdsVmap'", SwitchCompat.class);
    target.sampleAdsVpaid = Utils.findRequiredViewAsType(source, R.id.sample_ads_vpaid, "field 'sampleAdsVpaid'", SwitchCompat.class);
    target.sampleDisplayAdsDfp = Utils.findRequiredViewAsType(source, R.id.sample_display_ads_dfp, "field 'sampleDisplayAdsDfp'", SwitchCompat.class);
    target.mockShowStates = Utils.findRequiredViewAsType(source, R.id.enable_mock_show_states, "field 'mockShowStates'", SwitchCompat.class);
    target.lockPreLivestream = Utils.findRequiredViewAsType(source, R.id.lock_pre_livestream, "field 'lockPreLivestream'", SwitchCompat.class);
    target.lockDuringLivestream = Utils.findRequiredViewAsType(source, R.id.lock_during_livestream, "field 'lockDuringLivestream'", SwitchCompat.class);
    target.lockPostLivestream = Utils.findRequiredViewAsType(source, R.id.lock_post_livestream, "field 'lockPostLivestream'", SwitchCompat.class);
    target.invalidateAuthToken = Utils.findRequiredViewAsType(source, R.id.invalidate_auth_token, "field 'invalidateAuthToken'", TextView.class);
    target.leakCanarySwitch = Utils.findRequiredViewAsType(source, R.id.leak_canary_switch, "field 'leakCanarySwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the nulling below still has an
    // object to write to.
    ConfigActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the views be reclaimed while the activity object lives on; code
    // that reads these fields after unbind must expect null.
    target.currentLocale = null;
    target.userPhysicalLocale = null;
    target.userPhysicalRegionCode = null;
    target.resourcesLanguage = null;
    target.version = null;
    target.dev = null;
    target.staging = null;
    target.prod = null;
    target.resetTemppass = null;
    target.easter = null;
    target.enCa = null;
    target.enUS = null;
    target.frCa = null;
    target.enUK = null;
    target.de = null;
    target.apiCalls = null;
    target.instabug = null;
    target.sendTestNotif = null;
    target.sendTestNotifWithImage = null;
    target.sendTestNotifWithURL = null;
    target.customImageUrlSwitch = null;
    target.customImageUrlEditText = null;
    target.customImageUrlSaveButton = null;
    target.customImageUrlClearButton = null;
    target.customImageUrlContainer = null;
    target.ads = null;
    target.adobeEnvironment = null;
    target.edge = null;
    target.convivaStaging = null;
    target.sampleAdsVmap = null;
    target.sampleAdsVpaid = null;
    target.sampleDisplayAdsDfp = null;
    target.mockShowStates = null;
    target.lockPreLivestream = null;
    target.lockDuringLivestream = null;
    target.lockPostLivestream = null;
    target.invalidateAuthToken = null;
    target.leakCanarySwitch = null;
  }
}
