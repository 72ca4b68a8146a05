/*
 * Starts the goods detail screen through an implicit Intent with a custom action. The whole
 * IntentGoodsDetailBean travels as one Serializable extra under intent_goods_detail, which is the
 * key the tests use with getSerializableExtra.
 */
package com.mimelix.shoppingguide.util.navigation;

import android.app.Activity;
import android.content.Intent;

import com.mimelix.shoppingguide.model.IntentGoodsDetailBean;

/**
 * 打开商品详情页。该页面不在本代码中，Intent 以 action 指向它。
 */
public class GoodsDetailNavigator {
    public static final String ACTION_GOODS_DETAIL = "com.mimelix.shoppingguide.action.GOODS_DETAIL";
    public static final String EXTRA_GOODS_DETAIL = "intent_goods_detail";

    public static void toGoodsDetail(Activity activity, IntentGoodsDetailBean intentGoodsDetailBean) {
        Intent intent = new Intent(ACTION_GOODS_DETAIL);
        intent.putExtra(EXTRA_GOODS_DETAIL, intentGoodsDetailBean);
        activity.startActivity(intent);
    }
}
