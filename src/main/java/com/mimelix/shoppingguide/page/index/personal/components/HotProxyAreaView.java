/*
 * Shows a list of PersonalTkConfigBean entries as a grid that does not scroll. The column count
 * follows the item count, so all cells sit in one row. init attaches a background, item spacing
 * and a grid layout manager to the nested adapter, and the adapter binds each cell's image and
 * label. Callers feed data through setNewData or setNewDataWithLock. Once setNewDataWithLock
 * stores true, later setNewData calls are ignored until it is called again with false.
 */
package com.mimelix.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app595347.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.util.StringUtil;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotProxyAreaView extends RecyclerView
{
    /**
     * Created empty and attached in init; each data call replaces its list.
     */
    private MineProxyGridAdapter adapter = new MineProxyGridAdapter(null);
    /**
     * Changed only by setNewDataWithLock; while true, setNewData returns before touching the
     * adapter or the column count.
     */
    private boolean dataLocked = false;
    private ScrollerGridLayoutManager layoutManager;

    public HotProxyAreaView(Context context)
    {
        this(context, null);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        addItemDecoration(new SpacesItemDecoration(5,false));

        // Starts with three columns; setSpanCount replaces this value as soon as data arrives.
        layoutManager = new ScrollerGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        // Scrolling is off both here and for nested scrolling, so the grid never scrolls on its
        // own and leaves scrolling to its parent.
        layoutManager.setScrollEnabled(false);
        setNestedScrollingEnabled(false);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }


    /**
     * 设置item的点击事件
     */
    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener){
        adapter.setOnItemClickListener(listener);
    }

    /**
     * 获取setting item
     * @param index index
     * @return PersonalTkConfigBean
     */
    public PersonalTkConfigBean getItem(int index)
    {
        return adapter.getItem(index);
    }

    /**
     * 设置数据
     * @param data data
     */
    public void setNewData(List<PersonalTkConfigBean> data){
        if (dataLocked)return;
        adapter.setNewData(data);
        // One column per item: with 4 entries the grid gets 4 columns and a single row.
        setSpanCount(data.size());
    }

    /**
     * 设置数据，isLocked为true时之后的setNewData不再生效
     */
    public void setNewDataWithLock(List<PersonalTkConfigBean> data, boolean isLocked)
    {
        // Applies the data even when a lock is already set, then records the new lock state for
        // later setNewData calls.
        dataLocked = isLocked;
        adapter.setNewData(data);
        setSpanCount(data.size());
    }

    /**
     * 设置列数
     * @param count    count
     */
    public void setSpanCount(int count){
        // Clamped so the grid never gets fewer than one column: an empty list gives max(0, 1) = 1
        // column.
        layoutManager.setSpanCount(Math.max(count, 1));
    }

    /**
     * 绑定数据
     */
    public static class MineProxyGridAdapter extends BaseQuickAdapter<PersonalTkConfigBean, BaseViewHolder>
    {
        public MineProxyGridAdapter(@Nullable ArrayList<PersonalTkConfigBean> data) {
            super(R.layout.layout_cell_mine_proxy_area, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonalTkConfigBean item) {
            bindProxyCell(helper, item);
        }

        protected void bindProxyCell(BaseViewHolder helper, PersonalTkConfigBean item)
        {
            AppCompatImageView imageView = helper.getView(R.id.imageView);
            // A non-empty image URL is loaded with Glide; otherwise the bean's local drawable id
            // is shown.
            if (!StringUtil.isEmpty(item.getImg()))
            {
                Glide.with(imageView.getContext())
                        .load(item.getImg())
                        .into(imageView);
            }else
            {
                // Cancels any Glide load still tied to this recycled view, so a URL from an
                // earlier item cannot later replace the local drawable.
                Glide.clear(imageView);
                imageView.setBackgroundResource(item.getImgResourceId());
            }

            // The label prefers the bean's text and falls back to its name when the text is empty.
            if (StringUtil.isEmpty(item.getText()))
            {
                helper.setText(R.id.tv_label, item.getName());
            }else
            {
                helper.setText(R.id.tv_label, item.getText());
            }
        }
    }
}
