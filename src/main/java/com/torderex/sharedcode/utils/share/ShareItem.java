package com.torderex.sharedcode.utils.share;

/**
 * An app that can receive a share: the package and activity a share intent is sent to.
 */
public class ShareItem {

    public String packageName;

    public String activityInfoName;

    public ShareItem(String packageName, String activityInfoName) {
        this.packageName = packageName;
        this.activityInfoName = activityInfoName;
    }
}
