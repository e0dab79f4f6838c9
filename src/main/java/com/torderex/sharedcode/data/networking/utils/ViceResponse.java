/*
 * Carries a message, an exception and an HTTP code describing a request's outcome.
 */
package com.torderex.sharedcode.data.networking.utils;

import java.io.IOException;

public class ViceResponse {

  public String message;
  public Exception e;
  public int code;


  /**
   * code stays 0 when this constructor or the IOException one is used.
   */
  public ViceResponse(String message, Exception e) {
    this.message = message;
    this.e = e;
  }

  public ViceResponse(String message, Exception e,int code) {
    this.message = message;
    this.e = e;
    this.code = code;
  }

  public ViceResponse(String message, IOException e) {
    this.message = message;
    this.e = e;
  }

  /**
   * Returns message itself, which AuthHelper compares against the "network-fail" marker.
   */
  public String getUrl() {
    return this.message;
  }

}
