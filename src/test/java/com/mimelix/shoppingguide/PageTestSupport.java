package com.mimelix.shoppingguide;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Lays views out as a page would, and reads which picture Glide was asked for.
 */
public final class PageTestSupport {

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** The model of the Glide request that into(view) left on the view, or null without one. */
    public static Object glideModel(View view) throws Exception {
        Object request = view.getTag();
        if (request == null) {
            return null;
        }
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
