/*
 * Pairs one VideoData with a list of VideoData under video_recommand. Both are stored by reference
 * and read as null until they are set.
 */
package com.dortatia.migrate.mvp.model;

import java.util.List;

public class VideoDetailData {

    private VideoData video;
    private List<VideoData> video_recommand;

    public VideoData getVideo() {
        return video;
    }

    public void setVideo(VideoData video) {
        this.video = video;
    }

    public List<VideoData> getVideo_recommand() {
        return video_recommand;
    }

    public void setVideo_recommand(List<VideoData> video_recommand) {
        this.video_recommand = video_recommand;
    }
}
