/*
 * Carries a goods id, an origin code (fromType) and a goods name to the goods detail screen. It
 * implements Serializable so that an Intent can hold it as a single extra, as GoodsDetailNavigator
 * does.
 */
package com.mimelix.shoppingguide.model;

import java.io.Serializable;

/**
 * 打开商品详情页时随 Intent 传入的数据
 */
public class IntentGoodsDetailBean implements Serializable {

    private String id;
    private int fromType;
    private String goodsName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
