/*
 * Holds one page of the purchase list in the same shape as VideoToTextRecordEntity: two page
 * numbers and a list of TimeBuyRecordBean items. Each item keeps its dates and remaining time as
 * text, so nothing here parses or compares them.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of video-to-text minute purchases.
 */
public class VideoToTextTimeBuyRecordEntity implements Serializable {

    private int current_page;
    private int last_page;
    /**
     * Null until set, as the page numbers are 0 until set.
     */
    private List<TimeBuyRecordBean> data;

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

    public List<TimeBuyRecordBean> getData() {
        return data;
    }

    public void setData(List<TimeBuyRecordBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // For a java.util list, data prints through each item's toString, so one line shows every
        // purchase on the page with its dates.
        return "VideoToTextTimeBuyRecordEntity{" +
                "current_page=" + current_page +
                ", last_page=" + last_page +
                ", data=" + data +
                '}';
    }

    /**
     * Serializable like its outer class, since serializing a page with items reaches each
     * TimeBuyRecordBean.
     */
    public static class TimeBuyRecordBean implements Serializable {

        private String title;
        private String buyDate;
        private String expireDate;
        /**
         * Kept as a string with no unit attached here; code that computes with it must parse it
         * first.
         */
        private String remainTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBuyDate() {
            return buyDate;
        }

        public void setBuyDate(String buyDate) {
            this.buyDate = buyDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getRemainTime() {
            return remainTime;
        }

        public void setRemainTime(String remainTime) {
            this.remainTime = remainTime;
        }

        @Override
        public String toString() {
            return "TimeBuyRecordBean{" +
                    "title='" + title + '\'' +
                    ", buyDate='" + buyDate + '\'' +
                    ", expireDate='" + expireDate + '\'' +
                    ", remainTime='" + remainTime + '\'' +
                    '}';
        }
    }
}
