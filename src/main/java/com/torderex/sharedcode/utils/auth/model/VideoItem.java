/*
 * Plain mutable bean for one video entry: two ids, video, thumbnail and poster strings, a title
 * and a protected flag. It has getters and setters only, with no validation. Only getVideoId and
 * getResourceId are marked as overriding IVideoItem. String fields stay null and isProtected stays
 * false until they are set.
 */
package com.torderex.sharedcode.utils.auth.model;

public class VideoItem implements IVideoItem {
    private String videoId;
    private String resourceId;
    private String video;
    private String thumbnail;
    private String poster;
    private String title;
    /**
     * Defaults to false until setIsProtected is called.
     */
    private boolean isProtected;



    @Override
    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getIsProtected() {
        return isProtected;
    }

    public void setIsProtected(boolean isProtected) {
        this.isProtected = isProtected;
    }

    @Override
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
