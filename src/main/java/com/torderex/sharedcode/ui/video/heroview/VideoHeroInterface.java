/*
 * Declares the single call through which a hero view receives a video and its show.
 */
package com.torderex.sharedcode.ui.video.heroview;

import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Video;

public interface VideoHeroInterface {
    void setVideo(Video video, Show show);
}
