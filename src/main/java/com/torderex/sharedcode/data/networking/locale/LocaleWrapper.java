package com.torderex.sharedcode.data.networking.locale;

import com.torderex.sharedcode.utils.ViceAppSettings;

import javax.inject.Inject;

/**
 * Locale lookup wrapper. Dagger injects its settings through AppComponent.inject(LocaleWrapper).
 */
public class LocaleWrapper {

  @Inject ViceAppSettings viceAppSettings;
}
