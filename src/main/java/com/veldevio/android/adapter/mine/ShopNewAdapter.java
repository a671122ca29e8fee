/*
 * Shows goods beans in item_shop cells with image, name, price and paid count, and keeps the
 * cell's delete and edit icons hidden. setShopList replaces the list and redraws. A tap on a cell
 * passes its position to the OnIntentClick registered through setaddClick. That listener has to be
 * set before the first tap, because onClick calls it directly.
 */
package com.veldevio.android.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.entity.GetMyShopinfo;
import com.veldevio.android.framework.base.URLConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods grid (image, name, price, sales); a tap reports the row through OnIntentClick and the
 * caller opens the goods.
 */
public class ShopNewAdapter extends RecyclerView.Adapter<ShopNewAdapter.ViewHolder> {
    private List<GetMyShopinfo.DataBean> shopList = new ArrayList<>();
    private Context context;
    /**
     * Set by setaddClick and null until then; every row's click calls it without a check.
     */
    private OnIntentClick onIntentClick;

    public interface OnIntentClick {
        void item(int position);
    }

    public ShopNewAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<GetMyShopinfo.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GetMyShopinfo.DataBean bean = shopList.get(position);
        holder.image.setImageURI(URLConstant.IMGE_URL + bean.getGoods_images());
        holder.name.setText(bean.getGoods_name());
        // Adds a ￥ sign in front of the price, e.g. 12.5 shows as ￥12.5.
        holder.money.setText("￥" + bean.getPrice());
        // Adds 人付款 after the sales count, e.g. 30 shows as 30人付款.
        holder.pay.setText(bean.getSale_num() + "人付款");
        // The item_shop layout has delete and edit icons. They are hidden on every bind, so a
        // recycled cell cannot show them here.
        holder.del.setVisibility(View.GONE);
        holder.edit.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. The listener is replaced on each bind,
                // so it stays in step with the row the holder now shows.
                onIntentClick.item(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView name;
        public TextView money;
        public TextView pay;
        public ImageView del;
        public ImageView edit;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            money = view.findViewById(R.id.money);
            pay = view.findViewById(R.id.pay);
            edit = view.findViewById(R.id.edit);
            del = view.findViewById(R.id.del);
        }
    }
}
