/*
 * A Robolectric test for HotProxyAreaView, which is used directly as a RecyclerView. It checks one
 * cell per config item, a picture from a URL or from a resource, a label from text or else name,
 * tap positions sent to the listener, an empty list, and locked data that a later setNewData must
 * not replace.
 */
package com.mimelix.shoppingguide.page.index.personal;

import static com.mimelix.shoppingguide.PageTestSupport.glideModel;
import static com.mimelix.shoppingguide.PageTestSupport.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app595347.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mimelix.shoppingguide.page.index.personal.components.HotProxyAreaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotProxyAreaViewTest {

    /**
     * The TypeToken keeps the generic element type, so Gson builds PersonalTkConfigBean items
     * instead of maps.
     */
    private static List<PersonalTkConfigBean> items(String json) {
        return new Gson().fromJson(json, new TypeToken<List<PersonalTkConfigBean>>() {
        }.getType());
    }

    private static int columns(HotProxyAreaView view) {
        return ((GridLayoutManager) view.getLayoutManager()).getSpanCount();
    }

    @Test
    public void showsOneCellPerItemAndKeepsLockedData() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HotProxyAreaView view = new HotProxyAreaView(activity);
        // A one-element array lets the lambda store the tapped position, since captured locals
        // must be effectively final.
        int[] tapped = {-1};
        view.setOnItemClickListener((adapter, cell, position) -> tapped[0] = position);
        int res = R.drawable.shape_personal_list_bac;
        // Three items: a URL with text, a resource id with no text, and a resource id with empty
        // text.
        view.setNewData(items("[{\"img\":\"http://localhost/a.png\",\"text\":\"Team\",\"name\":\"n1\"},"
                + "{\"imgResourceId\":" + res + ",\"name\":\"Orders\"},{\"imgResourceId\":" + res + ",\"text\":\"\",\"name\":\"Help\"}]"));
        layout(view);

        // With three items the grid is expected to have three columns and to refuse vertical
        // scrolling.
        assertEquals(3, columns(view));
        assertEquals(3, view.getChildCount());
        assertFalse(view.getLayoutManager().canScrollVertically());
        View first = view.getChildAt(0).findViewById(R.id.imageView);
        View second = view.getChildAt(1).findViewById(R.id.imageView);
        // The first cell's picture goes through Glide. The second makes no Glide request and shows
        // the drawable resource as its background.
        assertEquals("http://localhost/a.png", glideModel(first));
        assertNull(glideModel(second));
        assertEquals(res, shadowOf(second.getBackground()).getCreatedFromResId());
        // Team comes from text. Orders and Help fall back to name because their text is missing or
        // empty.
        String[] labels = {"Team", "Orders", "Help"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) view.getChildAt(i).findViewById(R.id.tv_label)).getText().toString());
        }

        // Tapping the third cell must report position 2, and getItem(2) must be the Help item.
        view.getChildAt(2).performClick();
        assertEquals(2, tapped[0]);
        assertEquals("Help", view.getItem(2).getName());

        view.setNewData(items("[]"));
        layout(view);
        assertEquals(0, view.getChildCount());

        // After data is set with the lock flag true, the next setNewData must leave it in place.
        // The view then shows two cells in two columns, and item 1 is B.
        view.setNewDataWithLock(items("[{\"name\":\"A\"},{\"name\":\"B\"}]"), true);
        view.setNewData(items("[{\"name\":\"C\"}]"));
        layout(view);
        assertEquals(2, columns(view));
        assertEquals(2, view.getChildCount());
        assertEquals("B", view.getItem(1).getName());
    }
}
