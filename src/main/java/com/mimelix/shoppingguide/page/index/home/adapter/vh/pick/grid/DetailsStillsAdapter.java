/*
 * Turns a home module's JSON into a grid of banner pictures. setData parses the module's JSON
 * string into MTopBannerData, keeps its banner list and rebinds every cell. onBindViewHolder loads
 * each banner's picture into its cell and forwards a tap, with that banner and its current
 * position, to one optional listener. The list starts empty, so the adapter shows nothing until
 * setData runs.
 */
package com.mimelix.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app595347.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.mimelix.shoppingguide.page.index.home.obj.HomePickData;
import com.mimelix.shoppingguide.page.index.home.obj.MTopBannerData;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：拼图模块样式2 的图片网格，每个 banner 一格
 */
public class DetailsStillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MTopBannerData.BannerItem> bannerItemList = new ArrayList<>();
    private OnBannerClickListener onBannerClickListener;

    public DetailsStillsAdapter(Context context) {
        this.context = context;
    }

    public void setData(HomePickData pickData, int spanCount) {
        MTopBannerData bannerData = null;
        // Every failure in here, including a null pickData or truncated JSON, is swallowed and
        // leaves bannerData null. Gson also returns null for a null JSON string. In all these
        // cases the grid empties instead of crashing.
        try {
            bannerData = new Gson().fromJson(pickData.getModuleDataJsonStr(), MTopBannerData.class);
        } catch (Exception e) {
        }
        // After this, the list is never null, so getItemCount and onBindViewHolder need no null
        // check.
        bannerItemList = bannerData == null || bannerData.getBannerItemList() == null
                ? new ArrayList<>() : bannerData.getBannerItemList();
        notifyDataSetChanged();
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of this layout must be a SuperDraweeView, because onBindViewHolder casts
        // itemView to one.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The banner is captured at bind time, while the position passed to the listener is read
        // when the click happens.
        final MTopBannerData.BannerItem item = bannerItemList.get(position);
        ImageLoader.with(context).load(item.getBannerImgUrl(), (SuperDraweeView) holder.itemView, 0.0F);
        holder.itemView.setOnClickListener(view -> {
            if (onBannerClickListener != null) {
                onBannerClickListener.onClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return bannerItemList.size();
    }

    public interface OnBannerClickListener {
        void onClick(MTopBannerData.BannerItem item, int position);
    }
}
