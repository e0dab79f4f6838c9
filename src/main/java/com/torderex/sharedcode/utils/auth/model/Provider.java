/*
 * Holds four nullable strings: id, name and two logo URLs. The Parcelable methods write and read
 * them in one fixed order (id, name, light logo, dark logo), so a provider comes back whole after
 * passing through a Parcel.
 */
package com.torderex.sharedcode.utils.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A TV provider. The no-arg form is an empty placeholder (all values null), used to pad the
 * provider grid.
 */
public class Provider implements IProvider {
    private String id;
    private String name;
    private String lightLogo;
    private String darkLogo;

    public Provider() { }

    public Provider(String id, String name, String lightLogo, String darkLogo) {
        this.id = id;
        this.name = name;
        this.lightLogo = lightLogo;
        this.darkLogo = darkLogo;
    }

    /**
     * Must read in exactly the order writeToParcel writes; swapping two reads would put one
     * field's value into another.
     */
    protected Provider(Parcel in) {
        id = in.readString();
        name = in.readString();
        lightLogo = in.readString();
        darkLogo = in.readString();
    }

    /**
     * Parcelable requires this static field to rebuild providers, and arrays of them, when they
     * are read back from a Parcel.
     */
    public static final Creator<Provider> CREATOR = new Creator<Provider>() {
        @Override
        public Provider createFromParcel(Parcel in) {
            return new Provider(in);
        }

        @Override
        public Provider[] newArray(int size) {
            return new Provider[size];
        }
    };

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLightLogo() {
        return lightLogo;
    }

    /**
     * Only the logos have setters; id and name stay as given at construction.
     */
    @Override
    public void setLightLogo(String lightLogo) {
        this.lightLogo = lightLogo;
    }

    @Override
    public String getDarkLogo() {
        return darkLogo;
    }

    @Override
    public void setDarkLogo(String darkLogo) {
        this.darkLogo = darkLogo;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are declared.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(lightLogo);
        dest.writeString(darkLogo);
    }
}
