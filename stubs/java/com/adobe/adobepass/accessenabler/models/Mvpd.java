// Stand-in for Adobe Pass AccessEnabler's Mvpd (Adobe ships the SDK outside any registry): one TV
// provider.
package com.adobe.adobepass.accessenabler.models;

public class Mvpd {
    private final String id;
    private final String displayName;
    private final String logoUrl;

    public Mvpd(String id, String displayName, String logoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.logoUrl = logoUrl;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The fields joined by "(^)": id, display name, logo URL. */
    @Override
    public String toString() {
        return id + "(^)" + displayName + "(^)" + logoUrl + "(^)";
    }
}
