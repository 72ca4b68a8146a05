/*
 * Robolectric tests for two module view holders from the ddq package. The hot-goods holder must
 * show its goods in a three-column grid, replace them on rebind, and open the tapped goods' detail
 * screen. The empty holder must collapse to zero height and hide its frame.
 */
package com.mimelix.shoppingguide.page.index.ddq;

import static com.mimelix.shoppingguide.PageTestSupport.layout;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app595347.R;
import com.google.gson.Gson;
import com.mimelix.shoppingguide.model.IntentGoodsDetailBean;
import com.mimelix.shoppingguide.page.index.ddq.adapter.vh.ModuleHotVH;
import com.mimelix.shoppingguide.page.index.ddq.adapter.vh.ModulesEmptyVH;
import com.mimelix.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.mimelix.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.mimelix.shoppingguide.util.navigation.GoodsDetailNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DdqModulesTest {
    /**
     * The activity is built and set up so that its startActivity calls are recorded for
     * shadowOf(activity).getNextStartedActivity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * A FrameLayout parent lets the root's layout_ attributes become layout params. Passing false
     * keeps the view unattached.
     */
    private View inflate(int layout) {
        return LayoutInflater.from(activity).inflate(layout, new FrameLayout(activity), false);
    }

    /**
     * Wraps the goods in full page JSON holding one type-2 module, parses it as DdqNewDataBean,
     * and returns that module.
     */
    private static DdqNewListBean module(String goods) {
        String json = "{\"current_round\":\"10:00\",\"list\":[{\"type\":2,\"list\":[" + goods + "]}]}";
        return new Gson().fromJson(json, DdqNewDataBean.class).getList().get(0);
    }

    /**
     * The cast assumes each grid child is a TextView.
     */
    private static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void hotModuleShowsGoodsInThreeColumnsAndOpensTheTappedOne() {
        View itemView = inflate(R.layout.layout_index_ddq_module_hot);
        ModuleHotVH holder = new ModuleHotVH(itemView, activity);
        RecyclerView grid = itemView.findViewById(R.id.item_recycler_ddq_module);

        holder.bindData(module("{\"id\":\"11\",\"title\":\"A\"},{\"id\":\"12\",\"title\":\"B\"},{\"id\":\"13\",\"title\":\"C\"}"));
        // Needed because a RecyclerView creates its child views only during measure and layout;
        // without this pass, titles would see no children.
        layout(itemView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("A", "B", "C"), titles(grid));

        // A second bind with two goods must show exactly D and E, so binding replaces the goods
        // rather than appending them.
        holder.bindData(module("{\"id\":\"21\",\"title\":\"D\"},{\"id\":\"22\",\"title\":\"E\"}"));
        layout(itemView);
        assertEquals(Arrays.asList("D", "E"), titles(grid));

        // After the rebind, child 1 is goods E, so the detail Intent must carry id 22, name E and
        // fromType 20011.
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNavigator.ACTION_GOODS_DETAIL, intent.getAction());
        IntentGoodsDetailBean bean = (IntentGoodsDetailBean) intent.getSerializableExtra(GoodsDetailNavigator.EXTRA_GOODS_DETAIL);
        assertEquals("22", bean.getId());
        assertEquals("E", bean.getGoodsName());
        assertEquals(20011, bean.getFromType());
    }

    @Test
    public void emptyModuleTakesNoRoom() {
        View itemView = inflate(R.layout.layout_index_ddq_module_empty);
        new ModulesEmptyVH(itemView, activity).hideEmptyFrame();

        // Inflating with a FrameLayout parent yields FrameLayout params, so this cast passes only
        // if hideEmptyFrame installs RecyclerView layout params.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(0, params.height);
        assertEquals(View.GONE, itemView.findViewById(R.id.frame_empty_base).getVisibility());
    }
}
