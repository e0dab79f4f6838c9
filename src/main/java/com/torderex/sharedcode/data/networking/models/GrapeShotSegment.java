/*
 * Data holder for a segment with a single title field.
 */
package com.torderex.sharedcode.data.networking.models;

public class GrapeShotSegment {

  public String title;

}
