/*
 * Lists ordered goods, each row showing the product image, loaded from a fixed server prefix plus
 * the goods image path, and the goods name. A tap on the row starts CommodityDetailsActivity2 with
 * the goods and shop ids. A tap on the row's toping text starts ShowevaluateActivity with the
 * order number and goods id. Rows come from setShopList, which swaps in the list and rebinds every
 * row. Both screens are started directly from the Context passed to the constructor.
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
import com.veldevio.android.entity.Myorder;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;
import com.veldevio.android.view.mine.order.ShowevaluateActivity;

import java.util.ArrayList;
import java.util.List;

public class TopingNewAdapter extends RecyclerView.Adapter<TopingNewAdapter.ViewHolder> {

    /**
     * Empty until setShopList is called, so no rows appear at first. The given list is kept by
     * reference, not copied.
     */
    private List<Myorder.DataBean> shopList = new ArrayList<>();
    private OnClick onClick;
    private Context context;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;

    public TopingNewAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<Myorder.DataBean> list) {
        shopList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_toping, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.image.setImageURI("http://www.server.example/" + shopList.get(position).getGoods_img());
        holder.name.setText(shopList.get(position).getGoods_name());
        holder.toping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id goes out here as a String extra, built by concatenation, and below
                // as an int extra. The same key therefore carries different types in the two
                // intents.
                Intent intent = new Intent(context, ShowevaluateActivity.class);
                intent.putExtra("order_sn", shopList.get(position).getOrder_sn());
                intent.putExtra("goods_id", shopList.get(position).getGoods_id() + "");
                // The constructor's Context should be an Activity, because startActivity from any
                // other Context requires FLAG_ACTIVITY_NEW_TASK, and these intents do not set it.
                context.startActivity(intent);
            }
        });
        // The toping text lies inside the row and has its own listener. Taps on it open
        // ShowevaluateActivity and never also trigger this row handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommodityDetailsActivity2.class);
                // Integer.parseInt throws NumberFormatException when the goods id is not a plain
                // decimal integer, and the click then fails before the activity starts.
                intent.putExtra("gid", Integer.parseInt(shopList.get(position).getGoods_id()));
                intent.putExtra("shop_id", shopList.get(position).getShop_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    /**
     * This overload shares its name with the one above. Java chooses between them at compile time
     * by the type of the listener passed in.
     */
    public void setaddClick(OnShopClick onShopClick) {
        this.onshopClick = onShopClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;
        public TextView name;
        public TextView toping;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            toping = itemView.findViewById(R.id.toping);
        }
    }

    public interface OnClick {
        void item(int position, boolean is);
    }

    public interface OnIntentClick {
        void item(int position, int integer);
    }

    public interface OnShopClick {
        void item(int position);
    }
}
