/*
 * with() wraps a Context in a new loader on each call, and load() hands the URL to Glide for that
 * context, which loads the picture into the given view.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * 经 Glide 加载图片
 */
public class ImageLoader {
    private Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public void load(String url, SuperDraweeView view, float radius) {
        Glide.with(context).load(url).into(view);
    }
}
