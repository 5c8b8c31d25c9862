/*
 * Holds one minute product as plain Serializable data: its int id, and its title, time, language,
 * day and price all as strings, with a boolean free flag.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;

/**
 * A video-to-text minute product. A product priced "0.00" is claimed for free, and only while
 * free is false.
 */
public class VideoToTextTimeProductEntity implements Serializable {

    /**
     * The only int among the product's fields; every other value is text.
     */
    private int id;
    private String title;
    /**
     * time, like day, is a string; any number in it must be parsed before use.
     */
    private String time;
    private String language;
    private String day;
    /**
     * Text rather than a number, unlike ProductEntity's int price, so it can carry a value written
     * with decimals such as "0.00".
     */
    private String price;
    /**
     * Read through isFree(); false until set.
     */
    private boolean free;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    @Override
    public String toString() {
        return "VideoToTextTimeProductEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", language='" + language + '\'' +
                ", day='" + day + '\'' +
                ", price='" + price + '\'' +
                ", free=" + free +
                '}';
    }
}
