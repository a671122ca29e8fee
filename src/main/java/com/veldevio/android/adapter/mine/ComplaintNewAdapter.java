/*
 * Shows complaints, one row each, with the shop name, order number, complaint time and status text
 * copied straight from the entity's getters. setShopList replaces the list and rebinds every row.
 * Tapping a row opens ComplaintdetailActivity with that complaint's shop id and complaint id as
 * String extras.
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

import com.veldevio.android.R;
import com.veldevio.android.entity.ComplaintBean;
import com.veldevio.android.updata.activity.ComplaintdetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ComplaintNewAdapter extends RecyclerView.Adapter<ComplaintNewAdapter.ViewHolder> {


    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;
    private List<ComplaintBean.DataBean> shopList = new ArrayList<>();
    private Context context;

    public ComplaintNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and getItemCount reads its size, so
     * the list passed in must not be null.
     */
    public void setShopList(List<ComplaintBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_complaint, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.name.setText(shopList.get(position).getShopName());

        holder.order_sn.setText(shopList.get(position).getOrderNo());
        holder.time.setText(shopList.get(position).getComplainTime());
        holder.status.setText(shopList.get(position).getComplainStatus());
        // Both ids become Strings by appending an empty string, so the detail screen must read
        // String extras; for example, shop id 7 and complaint id 15 arrive as "7" and "15".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ComplaintdetailActivity.class);
                intent.putExtra("shop_id",shopList.get(position).getShopId()+"");
                intent.putExtra("id",shopList.get(position).getComplainId()+"");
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

    /**
     * There are two setaddClick overloads, and the compiler picks one by the listener's type. An
     * OnIntentClick and an OnShopClick are therefore kept in separate fields.
     */
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }
    /**
     * Holds the four text views of item_complaint, looked up once when a row is inflated and
     * reused on every rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name, order_sn, time, status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            order_sn = itemView.findViewById(R.id.order_sn);
            name = itemView.findViewById(R.id.name);
            status = itemView.findViewById(R.id.status);
            time = itemView.findViewById(R.id.time);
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
