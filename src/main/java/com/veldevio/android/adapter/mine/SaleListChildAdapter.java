/*
 * Shows the goods of one sale list entry as a nested list, each row with a goods image and name.
 * SaleListNewAdapter creates one of these on each bind and passes it that entry's goods through
 * setShopList, which redraws. Rows are inflated in onCreateViewHolder and filled by position in
 * onBindViewHolder. The listener setters only store callbacks.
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
import com.veldevio.android.entity.SaleListBean;

import java.util.ArrayList;
import java.util.List;

public class SaleListChildAdapter extends RecyclerView.Adapter<SaleListChildAdapter.ViewHolder> {

    private Context context;
    private List<SaleListBean.DataBean.GlistsBean> shopList = new ArrayList<>();

    public SaleListChildAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference and a full redraw is requested; a null list makes getItemCount
     * fail.
     */
    public void setShopList(List<SaleListBean.DataBean.GlistsBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_salelistchild, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.goods_name.setText(shopList.get(position).getGoodsName());
        // The relative image path is joined to a fixed image host; a null path ends the URL with
        // "null".
        holder.image.setImageURI("http://www.img.example/" + shopList.get(position).getGoodsImg());

    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Caches the image and name views of an item_salelistchild row; an id absent from that layout
     * leaves its field null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;
        public TextView goods_name;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            goods_name = view.findViewById(R.id.goods_name);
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
     * Overloaded with the OnIntentClick setter above; a bare null argument is ambiguous between
     * them and must be cast.
     */
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }
}
