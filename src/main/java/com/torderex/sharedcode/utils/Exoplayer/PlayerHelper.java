package com.torderex.sharedcode.utils.Exoplayer;

import com.torderex.sharedcode.utils.ViewHelper;

public class PlayerHelper {

    /**
     * Height of the inline 16:9 player, which spans the screen's short side: 1080 px wide gives
     * 607 px, in either orientation.
     */
    public static int getPlayerHeight() {
        int width = Math.min(ViewHelper.getScreenWidth(), ViewHelper.getScreenHeight());
        return width * 9 / 16;
    }
}
