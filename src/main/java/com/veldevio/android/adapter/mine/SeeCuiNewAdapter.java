/*
 * Lists orders in a RecyclerView, each row showing the buyer's avatar and nickname with the order
 * number and order time; tapping a row opens the order detail screen. setShopList supplies the
 * entries, and onCreateViewHolder inflates item_cui rows whose ViewHolder caches seven views.
 * onBindViewHolder fills those views from the entry at that position and attaches the tap handler.
 * The two listener setters only store callbacks.
 */
package com.veldevio.android.adapter.mine;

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
import com.veldevio.android.entity.SeecuiBean;
import com.veldevio.android.view.mine.myshop.ShoporderdActivity2New;

import java.util.ArrayList;
import java.util.List;

public class SeeCuiNewAdapter extends RecyclerView.Adapter<SeeCuiNewAdapter.ViewHolder> {

    private Context context;
    private List<SeecuiBean.DataBean> shopList = new ArrayList<>();

    public SeeCuiNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and redraws; the caller's list is kept rather than copied, and null makes
     * getItemCount throw.
     */
    public void setShopList(List<SeecuiBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cui, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both image views load the same small avatar path, joined to a fixed image host; a null
        // path turns into "null" at the end of the URL.
        holder.image.setImageURI("http://www.img.example/" + shopList.get(position).getHeadsmall());
        holder.image_goods.setImageURI("http://www.img.example/" + shopList.get(position).getHeadsmall());
        // The user nickname fills three text views: shop_name, name and param.
        holder.shop_name.setText(shopList.get(position).getUser_nickname());
        holder.name.setText(shopList.get(position).getUser_nickname());
        // Order number and order time are shown after fixed labels, so an order_sn of 1001 appears
        // as the label followed by 1001.
        holder.orderId.setText("订单号:"+shopList.get(position).getOrder_sn());
        holder.param.setText(shopList.get(position).getUser_nickname());
        holder.time.setText("下单时间:"+shopList.get(position).getAdd_time());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives order_id and uid as strings built by prepending an
                // empty string, so an id of 42 is sent as "42"; the position is the one captured
                // at bind time.
                Intent n=new Intent(context, ShoporderdActivity2New.class);
                n.putExtra("order_id",""+shopList.get(position).getOrder_id());
                n.putExtra("uid",""+shopList.get(position).getUid());
                context.startActivity(n);
            }
        });

    }


    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Holds the row views found once in the item_cui layout; a missing id leaves its field null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public SimpleDraweeView image;
        public SimpleDraweeView image_goods;
        public TextView shop_name;
        public TextView param;
        public TextView orderId;
        public TextView time;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            image_goods = view.findViewById(R.id.image_goods);
            shop_name = view.findViewById(R.id.shop_name);
            name = view.findViewById(R.id.name);
            param = view.findViewById(R.id.param);
            orderId = view.findViewById(R.id.orderId);
            time = view.findViewById(R.id.time);
        }
    }

    public interface OnClick {
        void item(int position);
    }

    private OnClick onClick;

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }


    public interface OnIntentClick {
        void item();
    }

    private OnIntentClick onIntentClick;

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }
}
