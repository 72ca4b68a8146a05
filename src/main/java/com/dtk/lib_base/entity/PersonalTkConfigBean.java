/*
 * Holds one personal-center setting item: a picture as a URL (img) or a drawable resource id, plus
 * text and name strings. It has no setters, so reflection-based parsing such as Gson fills it.
 */
package com.dtk.lib_base.entity;

/**
 * 个人中心的一个设置项
 */
public class PersonalTkConfigBean {

    private String img;
    private int imgResourceId;
    private String text;
    private String name;

    public String getImg() {
        return img;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }
}
