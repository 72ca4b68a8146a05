/*
 * Helpers for click tracking. addJumpParams writes a JumpBean's type and value into a Properties
 * object as strings. buildPath joins page and label with a slash. track logs all event fields as
 * one line through LogUtil, under that class's tag.
 */
package com.mimelix.shoppingguide.util.statistics.track.event;

import android.content.Context;
import android.net.Uri;

import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.log.LogUtil;

import java.util.Properties;

/**
 * 埋点工具。App 上报事件的统计服务不在本代码中，也不在此重建：track 只把事件的全部字段经 LogUtil 写入日志。
 */
public class StatisticsUtil {

    public static Properties addJumpParams(Properties properties, JumpBean jumpBean) {
        properties.put("jump_type", String.valueOf(jumpBean.getJump_type()));
        // Properties is a Hashtable, so a null jump_value makes put throw NullPointerException.
        properties.put("jump_value", jumpBean.getJump_value());
        return properties;
    }

    /**
     * 点击来源路径：页面/标签，encode 为 true 时经 URL 编码
     */
    public static String buildPath(boolean encode, String page, String label) {
        String path = page + "/" + label;
        // Uri.encode also escapes the separating slash, so an encoded path comes back as a single
        // component.
        return encode ? Uri.encode(path) : path;
    }

    public static void track(Context context, String action, String label, String page, String type, Properties properties) {
        LogUtil.print("track---->action=" + action + ", label=" + label + ", page=" + page
                + ", type=" + type + ", properties=" + properties);
    }
}
