/*
 * A plain mutable holder for one playable video: its title, description, stream address and a live
 * flag.
 */
package com.ixdator.video.ijkplayer;

/**
 * 播放信息：标题、描述、地址，以及是否直播
 */
public class VideoPlayEntity {
    public String title;
    public String desc;
    public String url;
    public boolean isLive;
}
