/*
 * Lists the change log of a sale record in a RecyclerView, each row showing the actor's avatar and
 * nickname, the log text and its time. setShopList swaps in the entries and redraws.
 * onCreateViewHolder inflates a row and its ViewHolder caches the four views, and onBindViewHolder
 * copies the entry at the given position into them. The listener setters just keep the callbacks
 * they are given.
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

public class SaleHistoryNewAdapter extends RecyclerView.Adapter<SaleHistoryNewAdapter.ViewHolder> {

    private Context context;
    private List<SaleDetailBean.DataBean.LogBean> shopList = new ArrayList<>();

    public SaleHistoryNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the passed list by reference and rebinds all rows; null here leads to an exception in
     * getItemCount.
     */
    public void setShopList(List<SaleDetailBean.DataBean.LogBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_salehistory, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(shopList.get(position).getNickname());
        // Avatar paths are relative to a fixed image host and are simply appended to it.
        holder.image.setImageURI("http://www.img.example/" + shopList.get(position).getAvatar());
        // The price view carries the log's text content, not an amount.
        holder.price.setText(shopList.get(position).getLogContent());
        holder.time.setText(shopList.get(position).getLogTime());
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;
        public TextView price;
        public TextView name;
        public TextView time;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            price = view.findViewById(R.id.price);
            name = view.findViewById(R.id.name);
            time = view.findViewById(R.id.time);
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
     * Has the same name as the OnIntentClick setter; the argument's type picks the overload, so a
     * null literal needs a cast.
     */
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }
}
