/*
 * Parsed form of one module: its type number and its goods, each with an id and a title. There are
 * no setters, so reflection-based parsing fills the fields.
 */
package com.mimelix.shoppingguide.page.index.ddq.bean;

import java.util.List;

/**
 * 咚咚抢页面的一个版块：type 与商品列表
 */
public class DdqNewListBean {

    private int type;
    private List<ListBean> list;

    public int getType() {
        return type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
