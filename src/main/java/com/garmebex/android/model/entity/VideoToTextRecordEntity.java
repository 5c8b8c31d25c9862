/*
 * Holds one page of the task list as plain Serializable data: two page numbers and a list of
 * RecordBean items, each describing one task by its id, title, thumbnail, length and time, all as
 * strings.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of video-to-text tasks.
 */
public class VideoToTextRecordEntity implements Serializable {

    private int current_page;
    private int last_page;
    /**
     * Until set, data is null and both page numbers are 0.
     */
    private List<RecordBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<RecordBean> getData() {
        return data;
    }

    public void setData(List<RecordBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data is appended through its own toString; for a java.util list that prints each
        // RecordBean's toString between square brackets, so one line shows the whole page.
        return "VideoToTextRecordEntity{" +
                "current_page=" + current_page +
                ", last_page=" + last_page +
                ", data=" + data +
                '}';
    }

    /**
     * Nested and Serializable, so serializing a page with a non-null data list also serializes
     * each RecordBean without NotSerializableException.
     */
    public static class RecordBean implements Serializable {

        private String task_id;
        private String title;
        private String thumb;
        /**
         * Whole seconds, as a string.
         */
        private String length;
        private String time;

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        /**
         * Returns the text unparsed; "125", for instance, stands for 2 minutes 5 seconds and needs
         * Integer.parseInt before any arithmetic.
         */
        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return "RecordBean{" +
                    "task_id='" + task_id + '\'' +
                    ", title='" + title + '\'' +
                    ", thumb='" + thumb + '\'' +
                    ", length='" + length + '\'' +
                    ", time='" + time + '\'' +
                    '}';
        }
    }
}
