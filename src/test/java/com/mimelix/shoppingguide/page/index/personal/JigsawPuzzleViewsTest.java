/*
 * Robolectric tests for the jigsaw-puzzle module views, styles 2, 3 and 4. Each view gets a
 * HomePickData whose module JSON lists banners. Tests check which picture Glide was asked to load
 * into each image view, the line LogUtil logged when a banner is tapped, and the Intent that the
 * tap starts. A module JSON that does not parse must load no picture.
 */
package com.mimelix.shoppingguide.page.index.personal;

import static com.mimelix.shoppingguide.PageTestSupport.glideModel;
import static com.mimelix.shoppingguide.PageTestSupport.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.dataoke.shoppingguide.app595347.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mimelix.shoppingguide.model.IntentGoodsDetailBean;
import com.mimelix.shoppingguide.page.index.home.obj.HomePickData;
import com.mimelix.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;
import com.mimelix.shoppingguide.page.index.personal.components.JigsawPuzzleStyle3View;
import com.mimelix.shoppingguide.page.index.personal.components.JigsawPuzzleStyle4View;
import com.mimelix.shoppingguide.util.jump.route.JumpUtil;
import com.mimelix.shoppingguide.util.navigation.GoodsDetailNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JigsawPuzzleViewsTest {
    /**
     * Four banners: the first, third and fourth open goods g1, g3 and g4 (jump type 1), and the
     * second opens a link (jump type 3).
     */
    private static final String[] BANNERS = {
            "{\"bannerImgUrl\":\"http://localhost/1.png\",\"jumpBean\":{\"jump_type\":1,\"jump_value\":\"g1\"}}",
            "{\"bannerImgUrl\":\"http://localhost/2.png\",\"jumpBean\":{\"jump_type\":3,\"jump_value\":\"https://localhost/sale\"}}",
            "{\"bannerImgUrl\":\"http://localhost/3.png\",\"jumpBean\":{\"jump_type\":1,\"jump_value\":\"g3\"}}",
            "{\"bannerImgUrl\":\"http://localhost/4.png\",\"jumpBean\":{\"jump_type\":1,\"jump_value\":\"g4\"}}"};
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Uses only the first count banners, so the same table can feed three- and four-picture
     * layouts.
     */
    private static HomePickData banners(int count) {
        return pickData("{\"bannerItemList\":[" + String.join(",", Arrays.copyOf(BANNERS, count)) + "]}");
    }

    /**
     * Building through JsonObject stores the module JSON as an escaped string value, which is how
     * HomePickData holds moduleDataJsonStr.
     */
    private static HomePickData pickData(String moduleJson) {
        JsonObject module = new JsonObject();
        module.addProperty("moduleTitle", "拼图");
        module.addProperty("moduleDataJsonStr", moduleJson);
        return new Gson().fromJson(module, HomePickData.class);
    }

    /**
     * Reads the newest line logged under the LogUtil tag, since track only logs. It throws if
     * nothing has been logged yet.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LogUtil");
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * Each call consumes the next started Intent, so taps must be checked in the order they
     * happen.
     */
    private String openedGoodsId() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNavigator.ACTION_GOODS_DETAIL, intent.getAction());
        return ((IntentGoodsDetailBean) intent.getSerializableExtra(GoodsDetailNavigator.EXTRA_GOODS_DETAIL)).getId();
    }

    @Test
    public void style3ShowsThreePicturesAndTracksAndJumpsOnTap() throws Exception {
        JigsawPuzzleStyle3View view = new JigsawPuzzleStyle3View(activity);
        // Four banners are given, but style 3 is expected to show only the first three.
        view.setData(banners(4), 0);
        int[] pictures = {R.id.img1, R.id.img2, R.id.img3};
        for (int i = 0; i < pictures.length; i++) {
            assertEquals("http://localhost/" + (i + 1) + ".png", glideModel(view.findViewById(pictures[i])));
        }

        view.findViewById(R.id.img1).performClick();
        // The label ends in the banner's number counted from 1. Jump type 1 logs type goods with
        // only a gid property.
        assertTrue(lastLog(), lastLog().contains("action=click, label=首页轮播banner1, page=首页/首页顶部分类1, type=goods, properties={gid=g1}"));
        assertEquals("g1", openedGoodsId());

        view.findViewById(R.id.img2).performClick();
        // The link banner logs type normal with the two jump fields that addJumpParams writes.
        // Each is checked on its own because Properties, a Hashtable, prints entries in no fixed
        // order.
        assertTrue(lastLog(), lastLog().contains("type=normal"));
        assertTrue(lastLog(), lastLog().contains("jump_value=https://localhost/sale"));
        assertTrue(lastLog(), lastLog().contains("jump_type=3"));
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://localhost/sale", link.getDataString());
        // The ssid equals the logged page and label joined by a slash, the unencoded form
        // buildPath produces.
        assertEquals("首页/首页顶部分类1/首页轮播banner2", link.getStringExtra(JumpUtil.EXTRA_SSID));

        // Setting the view's background colour must paint the inner root view.
        view.setBackgroundColor(Color.RED);
        assertEquals(Color.RED, ((ColorDrawable) view.findViewById(R.id.root).getBackground()).getColor());
    }

    @Test
    public void style4ShowsFourPictures() throws Exception {
        JigsawPuzzleStyle4View view = new JigsawPuzzleStyle4View(activity);
        view.setData(banners(4), 0);
        assertEquals("http://localhost/1.png", glideModel(view.findViewById(R.id.img1)));
        assertEquals("http://localhost/4.png", glideModel(view.findViewById(R.id.img4)));

        view.findViewById(R.id.img4).performClick();
        assertTrue(lastLog(), lastLog().contains("label=首页轮播banner4"));
        assertEquals("g4", openedGoodsId());
    }

    @Test
    public void moduleJsonThatDoesNotParseShowsNothing() throws Exception {
        JigsawPuzzleStyle3View view = new JigsawPuzzleStyle3View(activity);
        // This JSON is truncated, so parsing fails and img1 must get no Glide request.
        view.setData(pickData("{\"bannerItemList\":"), 0);
        assertNull(glideModel(view.findViewById(R.id.img1)));
    }

    @Test
    public void style2ShowsOneCellPerBannerInSpanCountColumns() throws Exception {
        JigsawPuzzleStyle2View view = new JigsawPuzzleStyle2View(activity);
        // The span-count argument 2 must become the staggered grid's span count, and three banners
        // must give three cells.
        view.setData(banners(3), 2);
        layout(view);
        RecyclerView grid = view.findViewById(R.id.recycerview);
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getChildCount());
        View third = grid.getChildAt(2);
        // Each cell is itself the picture view, so glideModel reads the cell directly.
        assertEquals("http://localhost/3.png", glideModel(third));

        third.performClick();
        assertTrue(lastLog(), lastLog().contains("label=首页轮播banner3, page=首页/首页顶部分类1, type=goods, properties={gid=g3}"));
        assertEquals("g3", openedGoodsId());
    }
}
