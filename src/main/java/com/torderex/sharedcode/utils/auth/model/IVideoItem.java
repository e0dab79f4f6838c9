package com.torderex.sharedcode.utils.auth.model;

/**
 * A video that needs authorization: its id and the resource id sent to the provider.
 */
public interface IVideoItem {

    String getVideoId();

    String getResourceId();
}
