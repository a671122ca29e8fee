/*
 * Lists the spec groups of one goods item. Each group is a title above a three-column grid of its
 * options. Every bind creates a new GoodsParamNewAdapter for the inner grid and passes its chip
 * taps on to the OnIntentClick set through setaddClick, together with the group's position.
 */
package com.veldevio.android.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.adapter.home.GoodsParamNewAdapter;
import com.veldevio.android.framework.module.commodity.entity.OneGoodsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Spec groups of the goods popup: each row is a group over its item chips; a chip tap reports
 * (group, item) through OnIntentClick.
 */
public class ParamTypeNewAdapter extends RecyclerView.Adapter<ParamTypeNewAdapter.ViewHolder> {

    private Context context;
    private OnIntentClick onIntentClick;
    /**
     * Starts empty, so no groups show before setList. setList keeps the caller's list and redraws
     * every group.
     */
    private List<OneGoodsEntity.SpecBean> list = new ArrayList<>();

    public ParamTypeNewAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<OneGoodsEntity.SpecBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.title_typechild.setText(list.get(position).getName());
        // A new inner adapter on each bind, so a recycled row never keeps the previous group's
        // chips or click listener.
        GoodsParamNewAdapter paramAdapter = new GoodsParamNewAdapter(context);
        paramAdapter.setaddClick(new GoodsParamNewAdapter.OnShopClick() {
            @Override
            public void item(int item) {
                // position is the outer group index captured at bind time, and item is the chip
                // index inside that group. For example, the third chip of the second group reports
                // (1, 2).
                onIntentClick.item(position, item);
            }
        });
        // Three chips per grid row, so a group with five options takes two rows.
        holder.recyclerview_typechild.setLayoutManager(new GridLayoutManager(context, 3));
        holder.recyclerview_typechild.setAdapter(paramAdapter);
        paramAdapter.setShopList(list.get(position).getList());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title_typechild;
        public RecyclerView recyclerview_typechild;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title_typechild = itemView.findViewById(R.id.title_typechild);
            recyclerview_typechild = itemView.findViewById(R.id.recyclerview_typechild);
        }
    }

    /**
     * parentPosition is the spec group, and position is the option inside that group.
     */
    public interface OnIntentClick {
        void item(int parentPosition, int position);
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }
}
