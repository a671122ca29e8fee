/*
 * Shows one section's goods as cards. setShopList swaps in the list and a shop id, and each bind
 * fills the image, name, price and sales count from the item at that position. Two flags, set
 * through setIsdel and setIsedit, decide whether every card shows its delete and edit icons, and
 * changing either one rebinds all cards. Taps on those icons report the bound position to the
 * registered callbacks. A tap on the card opens the goods detail screen with that item's goods id
 * and the shared shop id.
 */
package com.veldevio.android.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.entity.GetShopDetailBean;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;

import java.util.ArrayList;
import java.util.List;

public class ShopNewAdapter extends RecyclerView.Adapter<ShopNewAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before data arrives; setShopList replaces this
     * reference, so passing null there would break the count.
     */
    private List<GetShopDetailBean.DataBean.RecommGoodsBean> shopList = new ArrayList<>();
    private Context context;
    private boolean isdel = false;
    private boolean isedit = false;
    private String shop_id;
    public interface OnClick {
        void item(int position);
    }
    public interface OneditClick {
        void item(int position);
    }


    public interface OnIntentClick {
        void item(int position);
    }

    private OnIntentClick onIntentClick;

    private OnClick ondelClick;
    private OneditClick oneditClick;

    public ShopNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy. shop_id is only read when a card is
     * tapped, so assigning it after the rebind request still reaches every card.
     */
    public void setShopList(List<GetShopDetailBean.DataBean.RecommGoodsBean> shopList, String shop_id) {
        this.shopList = shopList;
        notifyDataSetChanged();
        this.shop_id = shop_id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item's stored image path is appended to a fixed host prefix to form the address the
        // drawee view loads.
        holder.image.setImageURI("http://www.shop.example/" + shopList.get(position).getGoods_images());
        holder.name.setText(shopList.get(position).getGoods_name());
        holder.money.setText("￥" + shopList.get(position).getExpress_price());
        holder.pay.setText(shopList.get(position).getSale_num() + "人付款");
        // Visibility is set in both branches because holders are recycled; otherwise a card reused
        // after delete mode ended would keep its icon.
        if (isdel) {
            holder.del.setVisibility(View.VISIBLE);
        } else {
            holder.del.setVisibility(View.GONE);
        }
        if(isedit){
            holder.edit.setVisibility(View.VISIBLE);
        }else {
            holder.edit.setVisibility(View.GONE);
        }

        // These listeners capture this bind's position and call the edit and delete callbacks
        // directly, so seteditClick and setdeleteClick must run before setIsedit or setIsdel shows
        // the icons.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneditClick.item(position);
            }
        });
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ondelClick.item(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CommodityDetailsActivity2.class);
                intent.putExtra("gid",shopList.get(position).getGoods_id());
                intent.putExtra("shop_id",shop_id);
                context.startActivity(intent);
            }
        });

    }

    public boolean isIsdel() {
        return isdel;
    }

    /**
     * Rebinds every card so the delete icons appear or disappear together.
     */
    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
        notifyDataSetChanged();
    }

    public boolean isIsedit() {
        return isedit;
    }

    public void setIsedit(boolean isedit) {
        this.isedit = isedit;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return shopList.size();
    }



    public void setdeleteClick(OnClick onClick) {
        this.ondelClick = onClick;

    }
    public void seteditClick(OneditClick onClick) {
        this.oneditClick = onClick;

    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    class  ViewHolder extends RecyclerView.ViewHolder{
        public SimpleDraweeView image;
        public TextView name;
        public TextView money;
        public TextView pay;
        public ImageView del;
        public ImageView edit;
        public ViewHolder(@NonNull View view) {
            super(view);
            image=view.findViewById(R.id.image);
            name=view.findViewById(R.id.name);
            money=view.findViewById(R.id.money);
            pay=view.findViewById(R.id.pay);
            edit=view.findViewById(R.id.edit);
            del=view.findViewById(R.id.del);




        }
    }
}
