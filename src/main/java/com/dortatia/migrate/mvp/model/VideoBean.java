/*
 * Groups a video section: one VideoDescBean with about, label and desc text, and a list of
 * VideoData items, each with its own url and share data. This is a different type from
 * MigrateIndexBean.VideoBean, which holds only id and title.
 */
package com.dortatia.migrate.mvp.model;

import java.util.List;

public class VideoBean {

    private VideoDescBean video_desc;
    /**
     * Null until setVideo is called, and the getter returns the stored list itself.
     */
    private List<VideoData> video;

    public VideoDescBean getVideo_desc() {
        return video_desc;
    }

    public void setVideo_desc(VideoDescBean video_desc) {
        this.video_desc = video_desc;
    }

    public List<VideoData> getVideo() {
        return video;
    }

    public void setVideo(List<VideoData> video) {
        this.video = video;
    }

    /**
     * Descriptive text only; none of its fields points to a specific video.
     */
    public static class VideoDescBean {

        private String about;
        private String label;
        private String desc;

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
