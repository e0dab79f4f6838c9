/*
 * Decides whether a failed request was an HTTP 401, judged either from a ViceResponse or from the
 * exception held by a ViewError.
 */
package com.torderex.sharedcode.data.networking.utils;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.torderex.sharedcode.ui.ViewError;

import retrofit2.HttpException;

import timber.log.Timber;

public class AuthHelper {

  public static boolean isUnauthorized(ViceResponse response) {
    // Needs both the "network-fail" marker in message and code 401; message must be non-null, and
    // a 401 with any other message returns false.
    if (response.getUrl().equals("network-fail") && response.code == 401) {
      Timber.d("isUnauthorized - UnAuthorized");
      return true;
    }
    return false;
  }

  public static boolean isUnauthorized(ViewError viewError) {
    // Stays -1 for errors that are neither Apollo nor Retrofit HTTP exceptions, so those never
    // count as unauthorized.
    int errorCode = -1;
    if (viewError.getError() instanceof ApolloHttpException) {
      errorCode = ((ApolloHttpException) viewError.getError()).code();
    } else if (viewError.getError() instanceof HttpException) {
      errorCode = ((HttpException) viewError.getError()).code();
    }
    if (errorCode == 401) {
      Timber.d("isUnauthorized - UnAuthorized");
      return true;
    }
    return false;
  }

}
