/*
 * Wraps a LocalCountry payload, with its country and region codes, under a data field.
 */
package com.torderex.sharedcode.data.networking.locale;

import com.torderex.sharedcode.data.networking.models.LocalCountry;

public class LocaleResponse {
  public LocalCountry data;
}
