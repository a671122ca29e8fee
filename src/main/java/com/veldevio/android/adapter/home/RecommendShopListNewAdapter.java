/*
 * Binds recommended-shop beans to item_recommendshop rows in a RecyclerView. setShopList swaps in
 * the caller's list and redraws every row. Each bind loads the shop image from
 * URLConstant.IMGE_URL joined to the bean's path, and sets a click listener that starts
 * ShopdetailActivity for that row's shop id.
 */
package com.veldevio.android.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.framework.base.URLConstant;
import com.veldevio.android.framework.module.home.entity.RecommendShopListEntity;
import com.veldevio.android.updata.activity.ShopdetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended shops (image, name, address); a tap opens the shop.
 */
public class RecommendShopListNewAdapter extends RecyclerView.Adapter<RecommendShopListNewAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 before the first setShopList. Any later list is held by
     * reference, not copied into this one.
     */
    private List<RecommendShopListEntity.DataBean> shopList = new ArrayList<>();

    public RecommendShopListNewAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<RecommendShopListEntity.DataBean> shopList) {
        this.shopList = shopList;
        // Redraws every row, since the whole list may have been replaced.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommendshop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecommendShopListEntity.DataBean bean = shopList.get(position);
        // The server sends relative image paths, so the base set in ShopApplication is put in
        // front, e.g. base + "a/1.jpg".
        holder.image.setImageURI(URLConstant.IMGE_URL + bean.getShopImg());
        holder.name.setText(bean.getShopName());
        holder.addr.setText(bean.getShopAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopdetailActivity.class);
                // Appending "" turns the id into a String, so the extra is stored as a String
                // whatever type getShopId returns.
                intent.putExtra("shop_id", bean.getShopId() + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView name;
        public TextView addr;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            addr = itemView.findViewById(R.id.addr);
        }
    }
}
