/*
 * One home module parsed from JSON: a title, with the module's own data kept as a raw JSON string
 * for later parsing.
 */
package com.mimelix.shoppingguide.page.index.home.obj;

/**
 * 首页的一个模块：标题与模块自身的 JSON 数据
 */
public class HomePickData {

    private String moduleTitle;
    private String moduleDataJsonStr;

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }
}
