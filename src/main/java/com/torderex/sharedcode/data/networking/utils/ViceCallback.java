/*
 * Success gets the result plus its ViceResponse; failure gets only the ViceResponse.
 */
package com.torderex.sharedcode.data.networking.utils;

public interface ViceCallback<T> {
  void success(T response, ViceResponse viceResponse);
  void failure(ViceResponse response);
}
