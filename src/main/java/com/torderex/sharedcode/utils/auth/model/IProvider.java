package com.torderex.sharedcode.utils.auth.model;

import android.os.Parcelable;

/**
 * A TV provider (MVPD) with its display name and logos. Parcelable, since provider lists travel to
 * MvpdSelectorActivity in an Intent.
 */
public interface IProvider extends Parcelable {

    String getId();

    String getName();

    String getLightLogo();

    void setLightLogo(String lightLogo);

    String getDarkLogo();

    void setDarkLogo(String darkLogo);
}
