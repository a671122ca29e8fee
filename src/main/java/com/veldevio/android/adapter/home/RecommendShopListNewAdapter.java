package com.veldevio.android.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.framework.module.home.entity.RecommendShopListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended shops. TODO issue 6: row layout (image, name, address) and a tap opening the shop.
 */
public class RecommendShopListNewAdapter extends RecyclerView.Adapter<RecommendShopListNewAdapter.ViewHolder> {

    private Context context;
    private List<RecommendShopListEntity.DataBean> shopList = new ArrayList<>();

    public RecommendShopListNewAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<RecommendShopListEntity.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(shopList.get(position).getShopName());
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
