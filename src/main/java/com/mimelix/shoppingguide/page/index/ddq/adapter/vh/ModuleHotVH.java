/*
 * Shows one hot-selling section of the ddq page as a row holding a three-column grid of goods. The
 * constructor binds the annotated views and builds a spacing decoration. bindData then stores the
 * section bean and its list and sets up the nested grid, reusing one RecHotNewAdapter across
 * rebinds. Tapping a grid item opens the goods detail page for that item through
 * GoodsDetailNavigator.
 */
package com.mimelix.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app595347.R;
import com.mimelix.shoppingguide.model.IntentGoodsDetailBean;
import com.mimelix.shoppingguide.page.index.ddq.adapter.RecHotNewAdapter;
import com.mimelix.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.mimelix.shoppingguide.util.navigation.GoodsDetailNavigator;
import com.mimelix.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.log.LogUtil;

import java.util.List;

/**
 * @desc 热销版块
 */
public final class ModuleHotVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    private GridLayoutManager layoutManager;
    private SpaceItemDecoration spaceDecoration;
    private RecHotNewAdapter adapter;
    private DdqNewListBean data;
    private List<DdqNewListBean.ListBean> list;
    private Context context;
    private Activity activity;
    @Bind(R.id.linear_recycler_module_title_base)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.img_recycler_module_title)
    ImageView img_recycler_module_title;
    @Bind(R.id.tv_recycler_module_title)
    TextView tv_recycler_module_title;
    @Bind(R.id.item_recycler_ddq_module)
    RecyclerView mRecyclerViewHot;

    public ModuleHotVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The adapter receives the application context, while the activity itself is kept for the
        // layout manager and for navigation.
        this.context = activity.getApplicationContext();
        this.activity = activity;
        // Created once per holder, so later binds can remove and re-add this same instance.
        spaceDecoration = new SpaceItemDecoration(context, 10017, 7);
    }

    @Override
    public void onClick(View view) {
    }


    public void bindData(DdqNewListBean data) {
        this.data = data;
        list = data.getList();

        // With nested scrolling off, the outer list handles scrolling while this grid only lays
        // out its items.
        mRecyclerViewHot.setNestedScrollingEnabled(false);
        setupHeader();
        setupRecycler();
    }

    private void setupHeader() {

    }

    private void setupRecycler() {
        // An empty list returns before any setup, leaving whatever adapter and items an earlier
        // bind put in the grid.
        if (list.size() <= 0) {
            return;
        }
        layoutManager = new GridLayoutManager(activity, 3);
        mRecyclerViewHot.setLayoutManager(layoutManager);
        // Removing the decoration first keeps rebinds of a recycled holder from applying the same
        // spacing twice.
        mRecyclerViewHot.removeItemDecoration(spaceDecoration);
        mRecyclerViewHot.addItemDecoration(spaceDecoration);
        // An existing adapter only receives the new list, so the click listener and the touch
        // listener below are attached once per holder.
        if (adapter != null) {
            LogUtil.print("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter!=null");
            adapter.updateData(list);
        } else {
            LogUtil.print("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter==null");
            adapter = new RecHotNewAdapter(context, data.getType(), list);
            adapter.setOnItemClickListener(new RecHotNewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // 详情页面
                    IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                    // Items are read from the adapter at click time, so a tap after updateData
                    // uses the current list.
                    intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                    intentGoodsDetailBean.setFromType(20011);
                    intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());
                    GoodsDetailNavigator.toGoodsDetail(activity, intentGoodsDetailBean);
                }
            });
            mRecyclerViewHot.setAdapter(adapter);

            disableTouchIntercept();
        }
    }

    /**
     * 添加一个不拦截任何触摸事件的监听
     */
    public void disableTouchIntercept() {
        // Returning false from onInterceptTouchEvent means this listener never claims a gesture,
        // so touches keep reaching the grid's items.
        mRecyclerViewHot.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }
}
