/*
 * Holds one banner's image reference, title, description and text, all strings exposed only
 * through getters.
 */
package com.dalderia.aiscanner.bean;

public class BannerBean {
    private String img;
    private String title;
    private String des;
    private String text;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getText() {
        return text;
    }
}
