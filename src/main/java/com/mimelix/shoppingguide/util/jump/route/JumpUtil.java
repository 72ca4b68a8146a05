/*
 * Performs the navigation that a JumpBean describes. Type 1 passes only the goods id to
 * GoodsDetailNavigator. Any other type opens jump_value as a URI with ACTION_VIEW, adding the
 * caller's ssid string as an extra under the key ssid.
 */
package com.mimelix.shoppingguide.util.jump.route;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dtk.lib_base.entity.JumpBean;
import com.mimelix.shoppingguide.model.IntentGoodsDetailBean;
import com.mimelix.shoppingguide.util.navigation.GoodsDetailNavigator;

/**
 * 按 JumpBean 跳转：类型 1 打开商品详情页，其余类型以 ACTION_VIEW 打开链接
 */
public class JumpUtil {
    public static final String EXTRA_SSID = "ssid";

    public static void jump(Activity activity, JumpBean jumpBean, String ssid) {
        if (jumpBean.getJump_type() == 1) {
            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
            // Only the id is set, so fromType stays 0 and goodsName stays null on this path.
            intentGoodsDetailBean.setId(jumpBean.getJump_value());
            GoodsDetailNavigator.toGoodsDetail(activity, intentGoodsDetailBean);
        } else {
            // Uri.parse does not validate the string. If no installed activity handles the
            // resulting Intent, startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpBean.getJump_value()));
            intent.putExtra(EXTRA_SSID, ssid);
            activity.startActivity(intent);
        }
    }
}
