/*
 * Shows a goods list as a RecyclerView of single text cells, one per goods title, and reports taps
 * to one optional listener. updateData swaps the whole list reference and forces a full rebind.
 * getItem lets the listener map the reported position back to its goods. A null list shows zero
 * cells, but getItem then fails.
 */
package com.mimelix.shoppingguide.page.index.ddq.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app595347.R;
import com.mimelix.shoppingguide.page.index.ddq.bean.DdqNewListBean;

import java.util.List;

/**
 * @desc 热销版块商品
 */
public class RecHotNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int type;
    private List<DdqNewListBean.ListBean> list;
    private OnItemClickListener onItemClickListener;

    public RecHotNewAdapter(Context context, int type, List<DdqNewListBean.ListBean> list) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    public void updateData(List<DdqNewListBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public DdqNewListBean.ListBean getItem(int position) {
        return list.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root must be a TextView, because onBindViewHolder casts itemView to one.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_index_ddq_module_hot_goods, parent, false);
        // Subclassed anonymously because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(getItem(position).getTitle());
        // A new click listener replaces the old one on each bind, so a recycled cell never reports
        // its previous goods.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after items move. It can be NO_POSITION (-1) while the adapter is
                // being refreshed.
                onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
