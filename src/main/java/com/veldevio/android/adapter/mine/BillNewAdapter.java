/*
 * Lists a shop's orders as bill rows. setShopList swaps in the order list and rebinds. Each bind
 * fills the image, goods name, amount, payment status and creation time from the order at that
 * position. Tapping a row opens the order detail screen and passes the order id and user id as
 * strings.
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
import com.veldevio.android.entity.ShopOrderBean;
import com.veldevio.android.view.mine.myshop.ShoporderdActivity2New;

import java.util.ArrayList;
import java.util.List;

public class BillNewAdapter extends RecyclerView.Adapter<BillNewAdapter.ViewHolder> {
    private List<ShopOrderBean.DataBean> shopList = new ArrayList<>();
    private Context context;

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

    public BillNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference; a null list here would break getItemCount.
     */
    public void setShopList(List<ShopOrderBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses the same fixed host prefix as the goods cards, followed by the order's stored image
        // path.
        holder.image.setImageURI("http://www.shop.example/"+shopList.get(position).getGoods_img());
        holder.name.setText(shopList.get(position).getGoods_name());
        // The amount always gets a leading plus sign; for example, a price of 30 reads +30.
        holder.bill.setText("+"+shopList.get(position).getPrice());
        holder.param.setText(shopList.get(position).getPay_status_name());
        holder.time.setText(shopList.get(position).getCreate_time());





        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShoporderdActivity2New.class);
                // Concatenating with an empty string puts both extras as strings, whatever the
                // ids' own types are. They are read from the order at the position captured during
                // this bind.
                intent.putExtra("order_id",shopList.get(position).getOrder_id()+"");
                intent.putExtra("uid",shopList.get(position).getUid()+"");
                context.startActivity(intent);
            }
        });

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

    /**
     * Finds the five views once per inflated row, so each bind only sets text and the image.
     */
    class  ViewHolder extends RecyclerView.ViewHolder{
        public SimpleDraweeView image;
        public TextView name;
        public TextView bill;
        public TextView param;
        public TextView time;
        public ViewHolder(@NonNull View view) {
            super(view);
            image=view.findViewById(R.id.image);
            name=view.findViewById(R.id.name);
            bill=view.findViewById(R.id.bill);
            param=view.findViewById(R.id.param);
            time=view.findViewById(R.id.time);
        }
    }
}
