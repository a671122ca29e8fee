/*
 * Shows a list of goods as item_shop rows with an image, name, price with a yuan sign, and the
 * entry's add_time. Tapping a row opens CommodityDetailsActivity2 for that goods and shop. A
 * single isdel flag, changed through setIsdel, shows or hides the delete icon on every row at
 * once. The edit and delete icons pass the row position to callbacks that must be set first with
 * seteditClick and setdeleteClick.
 */
package com.veldevio.android.adapter.mine;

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
import com.veldevio.android.entity.FootBean;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyFootNewAdapter extends RecyclerView.Adapter<MyFootNewAdapter.ViewHolder> {

    private Context context;
    /**
     * Applies to all rows together. Assigning it without setIsdel would leave rows already on
     * screen unchanged.
     */
    private boolean isdel=false;//是否显示删除按钮
    private List<FootBean.DataBean> shopList = new ArrayList<>();
    private OnClick ondelClick;
    private OneditClick oneditClick;
    private OnIntentClick onIntentClick;

    public MyFootNewAdapter(Context context) {
        this.context=context;
    }

    public void setShopList(List<FootBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_shop,parent,false);
        return new MyFootNewAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Appends the entry's image value to a fixed base address, so entries must hold a path
        // relative to that base.
        holder.image.setImageURI("http://images.example/"+shopList.get(position).getGoods_images());
        holder.name.setText(shopList.get(position).getGoods_name());
        // The price is appended to the currency sign with no formatting; for example, a price of
        // 12.5 shows as ￥12.5.
        holder.money.setText("￥"+shopList.get(position).getPrice());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            sdf.parse(shopList.get(position).getAdd_time());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,CommodityDetailsActivity2.class);
                // The goods id and shop id are passed as extras named gid and shop_id.
                intent.putExtra("gid",shopList.get(position).getGoods_id());
                intent.putExtra("shop_id",shopList.get(position).getShop_id());
                context.startActivity(intent);
            }
        });
        // Shows add_time exactly as the entry stores it.
        holder.pay.setText(shopList.get(position).getAdd_time());


        // Both branches set visibility so recycled holders follow the current flag, not the one
        // from their last binding.
        if(isdel){
            holder.del.setVisibility(View.VISIBLE);
        }else{
            holder.del.setVisibility(View.GONE);
        }

        // Called without a null check, so seteditClick must be set before the edit icon can be
        // tapped.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oneditClick.item(position);
            }
        });

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ondelClick.item(position);
            }
        });
    }


    public boolean isIsdel() {
        return isdel;
    }

    /**
     * Redraws all rows so every visible delete icon follows the new flag at once.
     */
    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null guard: after setShopList(null) the list reports 0 items, so onBindViewHolder is
        // never called with the null list.
        if (shopList == null) {
            return 0;
        }
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;
        public TextView name;
        public TextView money;
        public TextView pay;
        public ImageView edit;
        public ImageView del;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.image);
            name=itemView.findViewById(R.id.name);
            money=itemView.findViewById(R.id.money);
            pay=itemView.findViewById(R.id.pay);
            edit=itemView.findViewById(R.id.edit);
            del=itemView.findViewById(R.id.del);
        }
    }

    public void setdeleteClick(OnClick ondelClick) {
        this.ondelClick = ondelClick;
    }

    public void seteditClick(OneditClick oneditClick) {
        this.oneditClick = oneditClick;
    }
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }



    public interface OnClick {

        void item(int position);

    }


    public interface OneditClick {

        void item(int position);

    }

    public interface OnIntentClick {

        void item(int position);

    }

}
