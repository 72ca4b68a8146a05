/*
 * Mutable holder for one tracking event. It has the same five fields that StatisticsUtil.track
 * takes besides the Context: action, label, page, type and extra Properties. Every field starts
 * null and is set through its own setter.
 */
package com.mimelix.shoppingguide.util.statistics.track.event;

import java.util.Properties;

/**
 * 一次埋点事件
 */
public class TrackEvent {

    private String action;
    private String label;
    private String page;
    private String type;
    private Properties properties;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
