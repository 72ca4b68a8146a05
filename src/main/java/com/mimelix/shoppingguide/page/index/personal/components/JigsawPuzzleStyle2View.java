/*
 * Renders a home-pick module as a vertical staggered grid of banner images, with the column count
 * supplied by the caller. setData parses the module's JSON into MTopBannerData and returns early
 * when there are no items. Otherwise it configures the RecyclerView with a new
 * DetailsStillsAdapter. Clicking a banner records a tracking event and then navigates through
 * JumpUtil, using a path built from that same event. The view must be created with an Activity
 * context, because initView casts the context for navigation.
 */
package com.mimelix.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app595347.R;
import com.mimelix.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.mimelix.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.mimelix.shoppingguide.page.index.home.obj.HomePickData;
import com.mimelix.shoppingguide.page.index.home.obj.MTopBannerData;
import com.mimelix.shoppingguide.util.jump.route.JumpUtil;
import com.mimelix.shoppingguide.util.statistics.track.event.StatisticsUtil;
import com.mimelix.shoppingguide.util.statistics.track.event.TrackEvent;
import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Properties;

/**
 * 描述：拼图模块样式2
 */
public class JigsawPuzzleStyle2View extends FrameLayout {

    @Bind(R.id.root)
    LinearLayout root;
    private MTopBannerData bannerData;
    private String moduleTitle;
    private HomePickData pickData;
    private String jsonData;
    private int position;
    private Context context;
    private Activity activity;
    @Bind(R.id.recycerview)
    RecyclerView recyclerView;
    private int spanCount;
    private GridSpacingItemDecoration spacingItemDecoration;


    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, this, true);
        ButterKnife.bind(this);
        // The application context feeds the adapter and the tracking calls; the Activity is kept
        // separately because JumpUtil navigates from it.
        context = getContext().getApplicationContext();
        // Throws ClassCastException if the view is inflated with a context that is not an
        // Activity.
        activity = (Activity) getContext();
    }

    public void setData(HomePickData pickData,int spanCount) {
        this.spanCount = spanCount;
        this.pickData = pickData;
        // Any failure while reading or parsing the JSON is swallowed; the check below then decides
        // whether anything is rendered.
        try {
            moduleTitle = pickData.getModuleTitle();
            jsonData = pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            bannerData = gson.fromJson(jsonData, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
        }

        // Nothing is configured for a missing list or an empty list; the RecyclerView keeps
        // whatever it showed before.
        if (bannerData == null || bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty())
            return;

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);


        recyclerView.setLayoutManager(manager);

        // A new adapter is created on every call, so a second setData replaces the previous
        // adapter and its click listener.
        DetailsStillsAdapter adapter = new DetailsStillsAdapter(context);
        recyclerView.setAdapter(adapter);
        // Added only on the first call, so repeated setData calls do not stack spacing; the
        // decoration keeps the span count from that first call.
        if (spacingItemDecoration==null) {
            spacingItemDecoration=new GridSpacingItemDecoration(spanCount, 0, true);
            recyclerView.addItemDecoration(spacingItemDecoration);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The adapter receives the raw module data and the span count, not the bannerData parsed
        // here.
        adapter.setData(pickData,spanCount);


        adapter.setOnBannerClickListener(new DetailsStillsAdapter.OnBannerClickListener() {
            @Override
            public void onClick(MTopBannerData.BannerItem item, int position) {
                JumpBean jumpBean = item.getJumpBean();

                // A clicked item without a JumpBean is ignored: nothing is tracked and nothing
                // opens.
                if (jumpBean != null) {
                    int jump_type = jumpBean.getJump_type();

                    TrackEvent trackEvent = new TrackEvent();
                    trackEvent.setAction("click");
                    // The label uses the 1-based position: the first banner (position 0) gets the
                    // suffix 1.
                    trackEvent.setLabel("首页轮播banner" + String.valueOf(position + 1));
                    // The page name always ends in the constant 1, whichever banner was clicked.
                    trackEvent.setPage("首页/首页顶部分类" + 1);

                    Properties properties = new Properties();

                    // Jump type 1 is tracked as a goods click that carries the jump value as gid.
                    // Every other type is tracked as normal, with the jump parameters added by
                    // StatisticsUtil.
                    if (jump_type == 1) {
                        trackEvent.setType("goods");
                        properties.put("gid", jumpBean.getJump_value());
                    } else {
                        trackEvent.setType("normal");
                        properties = StatisticsUtil.addJumpParams(properties, jumpBean);
                    }

                    trackEvent.setProperties(properties);

                    StatisticsUtil.track(context, trackEvent.getAction(), trackEvent.getLabel(), trackEvent.getPage(), trackEvent.getType(), trackEvent.getProperties());
                    // The path is built from the same page and label that were just tracked, and
                    // is passed to JumpUtil.jump together with the JumpBean.
                    String ssid = StatisticsUtil.buildPath(false, trackEvent.getPage(), trackEvent.getLabel());
                    JumpUtil.jump(activity, jumpBean, ssid);
                }
            }
        });


    }

    @Override
    public void setBackgroundColor(int color) {
        // Colors the inflated root layout rather than this FrameLayout, so a caller's background
        // color lands on the module's content area.
        root.setBackgroundColor(color);
    }
}
