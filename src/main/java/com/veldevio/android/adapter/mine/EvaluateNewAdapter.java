/*
 * Shows evaluated orders, each row with shop and goods images, shop name, goods name, price,
 * creation time and a five-star rating taken from the order's comment. setShopList replaces the
 * list and rebinds all rows. Tapping a row opens CommodityDetailsActivity2 with the goods and shop
 * ids. The rebuy button opens OrderdetailActivity2New with the goods details needed to order
 * again. The delete, intent and shop listener setters only store their listeners.
 */
package com.veldevio.android.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.entity.Myorder;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;
import com.veldevio.android.view.home.OrderdetailActivity2New;

import java.util.ArrayList;
import java.util.List;

public class EvaluateNewAdapter extends RecyclerView.Adapter<EvaluateNewAdapter.ViewHolder> {


    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;
    /**
     * Starts empty so getItemCount returns 0 before data arrives. setShopList stores the caller's
     * list reference, so it must not be null.
     */
    private List<Myorder.DataBean> shopList = new ArrayList<>();
    private Context context;

    public EvaluateNewAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<Myorder.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_allevaluate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Fresco loads both images from the host prefix followed by the stored path.
        holder.image.setImageURI("http://www.images-host.example/" + shopList.get(position).getShop_img());
        holder.image_g.setImageURI("http://www.images-host.example/" + shopList.get(position).getGoods_img());
        holder.name.setText(shopList.get(position).getShop_name());
        // Appending an empty string turns the price into text. If getPrice returns an int, passing
        // it straight to setText would look it up as a string resource id instead.
        holder.price.setText(shopList.get(position).getPrice() + "");
        holder.data.setText(shopList.get(position).getCreate_time());

        holder.param.setText(shopList.get(position).getShop_name());
        holder.name_g.setText(shopList.get(position).getGoods_name());

        // Stars are set only when the order has a comment. With no comment, or with a star value
        // outside 1 to 5 that falls to the default branch, the five icons keep whatever the
        // recycled holder last showed.
        if (shopList.get(position).getComments() != null) {
            // Each case draws the first n stars with ping_star and the rest with ping_starn; for
            // example, star value 3 gives three filled and two empty icons.
            switch (shopList.get(position).getComments().getStar()) {
                case 1:
                    holder.star_one.setImageResource(R.mipmap.ping_star);
                    holder.star_two.setImageResource(R.mipmap.ping_starn);
                    holder.star_three.setImageResource(R.mipmap.ping_starn);
                    holder.star_four.setImageResource(R.mipmap.ping_starn);
                    holder.star_five.setImageResource(R.mipmap.ping_starn);
                    break;
                case 2:
                    holder.star_one.setImageResource(R.mipmap.ping_star);
                    holder.star_two.setImageResource(R.mipmap.ping_star);
                    holder.star_three.setImageResource(R.mipmap.ping_starn);
                    holder.star_four.setImageResource(R.mipmap.ping_starn);
                    holder.star_five.setImageResource(R.mipmap.ping_starn);
                    break;
                case 3:
                    holder.star_one.setImageResource(R.mipmap.ping_star);
                    holder.star_two.setImageResource(R.mipmap.ping_star);
                    holder.star_three.setImageResource(R.mipmap.ping_star);
                    holder.star_four.setImageResource(R.mipmap.ping_starn);
                    holder.star_five.setImageResource(R.mipmap.ping_starn);
                    break;
                case 4:
                    holder.star_one.setImageResource(R.mipmap.ping_star);
                    holder.star_two.setImageResource(R.mipmap.ping_star);
                    holder.star_three.setImageResource(R.mipmap.ping_star);
                    holder.star_four.setImageResource(R.mipmap.ping_star);
                    holder.star_five.setImageResource(R.mipmap.ping_starn);
                    break;
                case 5:
                    holder.star_one.setImageResource(R.mipmap.ping_star);
                    holder.star_two.setImageResource(R.mipmap.ping_star);
                    holder.star_three.setImageResource(R.mipmap.ping_star);
                    holder.star_four.setImageResource(R.mipmap.ping_star);
                    holder.star_five.setImageResource(R.mipmap.ping_star);
                    break;
                default:
                    break;

            }

        }
        // gid and shop_id are put with the getters' own types rather than as Strings, unlike the
        // rebuy extras, so the receiving activity must read them with the matching typed getter.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommodityDetailsActivity2.class);
                intent.putExtra("gid",shopList.get(position).getGoods_id());
                intent.putExtra("shop_id",shopList.get(position).getShop_id());
                context.startActivity(intent);
            }
        });

        holder.rebuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuy opens the order screen with the goods, count, shop, params, name and
                // image, all as strings.
                Intent intent = new Intent(context, OrderdetailActivity2New.class);
                // Each value has an empty string appended, so a null field such as a missing
                // goods_param arrives as the text "null" rather than as a missing extra.
                intent.putExtra("goods_id",shopList.get(position).getGoods_id()+"");
                intent.putExtra("count",shopList.get(position).getCount()+"");
                intent.putExtra("shop_id",shopList.get(position).getShop_id()+"");
                intent.putExtra("goods_param",shopList.get(position).getGoods_param()+"");
                intent.putExtra("goods_name",shopList.get(position).getGoods_name()+"");
                intent.putExtra("price",shopList.get(position).getPrice()+"");
                intent.putExtra("goods_image",shopList.get(position).getGoods_img()+"");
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
     * This overload is chosen when the listener is an OnShopClick and fills a separate field from
     * the OnIntentClick overload above.
     */
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }

    /**
     * Looks up every row view once per inflation, including the five star icons used by the rating
     * switch and the rebuy button.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image, image_g;
        public TextView name, param, price, data, name_g;
        public ImageView star_one, star_two, star_three, star_four, star_five;
        public Button rebuy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            image_g = itemView.findViewById(R.id.image_g);
            name = itemView.findViewById(R.id.name);
            data = itemView.findViewById(R.id.data);
            name_g = itemView.findViewById(R.id.name_g);
            price = itemView.findViewById(R.id.price);
            param = itemView.findViewById(R.id.param);
            star_one = itemView.findViewById(R.id.star_one);
            star_two = itemView.findViewById(R.id.star_two);
            star_three = itemView.findViewById(R.id.star_three);
            star_four = itemView.findViewById(R.id.star_four);
            star_five = itemView.findViewById(R.id.star_five);
            rebuy = itemView.findViewById(R.id.rebuy);
        }
    }

    public interface OnClick {
        public void item(int a, boolean b);
    }

    public interface OnIntentClick {
        public void item(int a, int b);
    }
    public interface OnShopClick {
        public void item(int position);
    }
}
