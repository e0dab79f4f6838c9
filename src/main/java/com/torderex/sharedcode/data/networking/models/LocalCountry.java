/*
 * Holds country and region codes, each in its own inner type with one code field.
 */
package com.torderex.sharedcode.data.networking.models;

public class LocalCountry {

  public Country country;
  public Region region;

  public class Region {
    public String code;
  }

  public class Country{
    public String code;
  }

}
