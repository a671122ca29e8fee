/*
 * Lists the goods of one order, binding each item's image, name, price with a currency sign,
 * quantity with an "x" prefix and spec text into item_oederdetaild rows. setShopList replaces the
 * list and rebinds every row. Rows have no click listeners, and the delete flag and listener
 * setters only store their values.
 */
package com.veldevio.android.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.entity.Orderdetail;

import java.util.ArrayList;
import java.util.List;

public class DetailordersNewAdapter extends RecyclerView.Adapter<DetailordersNewAdapter.ViewHolder> {

    private boolean isdel=false;
    private OnClick ondelClick;
    private OnIntentClick onIntentClick;
    private OneditClick oneditClick;
    private List<Orderdetail.DataBean.GoodsBean> shopList = new ArrayList<>();
    private Context context;

    public DetailordersNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference, so the list must not be null, and changes the caller
     * makes to it appear after the next rebind.
     */
    public void setShopList(List<Orderdetail.DataBean.GoodsBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_oederdetaild, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.image.setImageURI("http://www.images-host.example/"+shopList.get(position).getGoodsImg());
        holder.name.setText(shopList.get(position).getGoodsName());

        // Price and quantity are built by string concatenation; for example, a price that prints
        // as 19.9 and a count of 2 bind as "￥19.9" and "x2".
        holder.price.setText("￥"+shopList.get(position).getGoodsPrice());
        holder.num.setText("x"+shopList.get(position).getGoodsNum());
        // The spec line is hidden when the spec names are null or empty, and shown with that text
        // otherwise. Visibility is set in both branches because a recycled holder would otherwise
        // keep the previous row's state.
        if (shopList.get(position).getGoodsSpecNames()==null||shopList.get(position).getGoodsSpecNames().equals("")){
            holder.param.setVisibility(View.GONE);
        }else {
            holder.param.setVisibility(View.VISIBLE);
            holder.param.setText(shopList.get(position).getGoodsSpecNames());
        }


    }

    public boolean isIsdel() {
        return isdel;
    }

    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setdeleteClick(OnClick onClick) {
        ondelClick = onClick;
    }

    public void seteditClick(OneditClick onClick) {
        oneditClick = onClick;
    }

    public void setaddClick(OnIntentClick addClick) {
        onIntentClick = addClick;
    }

    /**
     * Caches the five views of an order item row when it is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;
        public TextView name,param,price,num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            num = itemView.findViewById(R.id.num);
            price = itemView.findViewById(R.id.price);
            param = itemView.findViewById(R.id.param);
        }
    }

    public interface OnClick {
        public void item(int position);
    }

    public interface OneditClick {
        public void item(int position);
    }

    public interface OnIntentClick {
        public void item(int position);
    }
}
