/*
 * Lists the goods of one sale record in a RecyclerView, each row showing an image, name, quantity
 * and price. The owner passes entries to setShopList, which redraws everything. RecyclerView then
 * inflates rows through onCreateViewHolder, whose ViewHolder caches the views, and fills each row
 * from the entry at its position in onBindViewHolder. The listener setters only store callbacks.
 */
package com.veldevio.android.adapter.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.entity.SaleDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SaleDetailNewAdapter extends RecyclerView.Adapter<SaleDetailNewAdapter.ViewHolder> {

    private Context context;
    private List<SaleDetailBean.DataBean.DetailBean.GlistsBean> shopList = new ArrayList<>();

    public SaleDetailNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; a null list makes
     * getItemCount throw.
     */
    public void setShopList(List<SaleDetailBean.DataBean.DetailBean.GlistsBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_saledatail, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(shopList.get(position).getGoodsName());
        // The goods image path is appended to a fixed image host; a null path becomes the text
        // "null" at the end of the URL.
        holder.image.setImageURI("http://www.img.example/" + shopList.get(position).getGoodsImg());
        // A quantity of 3 is shown as "x3", and the price gets a yuan sign in front.
        holder.num.setText("x" + shopList.get(position).getGoodsNum());
        holder.price.setText("￥" + shopList.get(position).getGoodsPrice());
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;
        public TextView name;
        public TextView num;
        public TextView price;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            num = view.findViewById(R.id.num);
            price = view.findViewById(R.id.price);
        }
    }

    public interface OnClick {
        void item(int position, boolean ischck);
    }

    private OnClick onClick;

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnIntentClick {
        void item(int buy_num, int goods_id);
    }

    private OnIntentClick onIntentClick;

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    public interface OnShopClick {
        void item(int position);
    }

    private OnShopClick onshopClick;

    /**
     * Overloads setaddClick by parameter type, so a plain null argument matches both overloads and
     * won't compile unless it is cast.
     */
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }
}
