/*
 * Lists a shop's orders in a RecyclerView, each row showing shop image and name, creation time,
 * the goods image and name, and an action button. The button's look depends on payment and order
 * status. setShopList supplies the entries, and onBindViewHolder fills a row from the entry at its
 * position, sets the button state and attaches two handlers. Tapping the row opens the order
 * detail screen, and tapping the enabled button opens the order change screen. The listener
 * setters only store callbacks.
 */
package com.veldevio.android.adapter.mine;

import android.annotation.SuppressLint;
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
import com.veldevio.android.entity.ShopOrderBean;
import com.veldevio.android.view.mine.myshop.ChangeorderActivity2New;
import com.veldevio.android.view.mine.myshop.ShoporderdActivity2New;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderNewAdapter extends RecyclerView.Adapter<ShopOrderNewAdapter.ViewHolder> {

    private Context context;
    private List<ShopOrderBean.DataBean> shopList = new ArrayList<>();

    public ShopOrderNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the caller's list as is, without copying, and redraws; a null list makes getItemCount
     * throw.
     */
    public void setShopList(List<ShopOrderBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shoporder, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Context.getColor(int), used below, exists from API level 23; this annotation only silences
     * lint's check for it.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.image.setImageURI("http://www.img.example/" + shopList.get(position).getShop_img());
        holder.name.setText(shopList.get(position).getShop_name());
        // The param view shows the order's creation time.
        holder.param.setText(shopList.get(position).getCreate_time());
        holder.image_goods.setImageURI("http://www.img.example/" + shopList.get(position).getGoods_img());
        holder.name_goods.setText(shopList.get(position).getGoods_name());
        // Every branch sets text, background, colour and clickability, so a recycled row never
        // keeps the previous order's button state. Example: pay_status 2 with status 3 keeps the
        // paid background and main colour but shows the completed text and is not clickable.
        if (shopList.get(position).getPay_status() == 2) {//已支付
            holder.order_button.setText("修改");
            holder.order_button.setBackgroundResource(R.drawable.type_orders);
            holder.order_button.setTextColor(context.getColor(R.color.main));
            holder.order_button.setClickable(true);
            if (shopList.get(position).getStatus() == 3) {//已完成状态
                holder.order_button.setText("已完成");
                holder.order_button.setClickable(false);
            }
        } else if (shopList.get(position).getPay_status() == 1) {//未支付
            // Pay status 1 and any other value both get the grey type_ordern look and a disabled
            // button; only the label differs.
            holder.order_button.setText("未支付");
            holder.order_button.setBackgroundResource(R.drawable.type_ordern);
            holder.order_button.setTextColor(context.getColor(R.color.hui));
            holder.order_button.setClickable(false);
        } else {//支付失败
            holder.order_button.setText("支付失败");
            holder.order_button.setBackgroundResource(R.drawable.type_ordern);
            holder.order_button.setTextColor(context.getColor(R.color.hui));
            holder.order_button.setClickable(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets order_id and uid as strings under those keys, matching
                // what SeeCuiNewAdapter sends to the same screen.
                Intent n = new Intent(context, ShoporderdActivity2New.class);
                n.putExtra("order_id", "" + shopList.get(position).getOrder_id());
                n.putExtra("uid", "" + shopList.get(position).getUid());
                context.startActivity(n);
            }
        });
        holder.order_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener makes the button clickable again, so only paid and unfinished orders may be changed
                if (shopList.get(position).getPay_status() != 2 || shopList.get(position).getStatus() == 3) {
                    return;
                }
                // Unlike the detail intent, shop_id and order_id are passed with their own types,
                // not as strings, and the express_num key carries the goods name.
                Intent n = new Intent(context, ChangeorderActivity2New.class);
                n.putExtra("shop_id", shopList.get(position).getShop_id());
                n.putExtra("order_id", shopList.get(position).getOrder_id());
                n.putExtra("express_num", shopList.get(position).getGoods_name());
                context.startActivity(n);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Caches the six row views of item_shoporder; an id missing from that layout leaves its field
     * null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;
        public TextView name;
        public TextView param;
        public SimpleDraweeView image_goods;
        public TextView name_goods;
        public TextView order_button;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            image_goods = view.findViewById(R.id.image_goods);
            name = view.findViewById(R.id.name);
            name_goods = view.findViewById(R.id.name_goods);
            order_button = view.findViewById(R.id.order_button);
            param = view.findViewById(R.id.param);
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
     * A second setaddClick overload chosen by argument type; a bare null argument matches both
     * overloads and must be cast to compile.
     */
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }
}
