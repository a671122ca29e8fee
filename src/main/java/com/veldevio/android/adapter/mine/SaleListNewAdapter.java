/*
 * Shows sale records as a RecyclerView list, each row holding a service type and status line, a
 * nested list of the record's goods, and a link to the record's detail screen. setShopList stores
 * the records and redraws. onBindViewHolder builds a fresh vertical layout manager and
 * SaleListChildAdapter for the row's inner RecyclerView and fills it with the record's goods. It
 * also wires the link to start SaledetailActivity. The listener setters only store callbacks.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.entity.SaleListBean;
import com.veldevio.android.updata.activity.SaledetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SaleListNewAdapter extends RecyclerView.Adapter<SaleListNewAdapter.ViewHolder> {

    private Context context;
    private List<SaleListBean.DataBean> shopList = new ArrayList<>();

    public SaleListNewAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<SaleListBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shalelist, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Service type text and status text are joined by two spaces into one line.
        holder.type.setText(shopList.get(position).getGoodsServiceTypeText() + "  " + shopList.get(position).getStatusText());
        // A new layout manager and child adapter are made on every bind, so a recycled row drops
        // the previous record's inner list and shows only this record's goods.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        SaleListChildAdapter adapter = new SaleListChildAdapter(context);
        holder.recy_data.setLayoutManager(manager);
        holder.recy_data.setAdapter(adapter);
        // The child adapter keeps this record's goods list by reference.
        adapter.setShopList(shopList.get(position).getGlists());

        holder.seedetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the record id as a string under the key "id"; the
                // position read here is the one captured when the row was bound.
                Intent n=new Intent(context, SaledetailActivity.class);
                n.putExtra("id",""+shopList.get(position).getId());
                context.startActivity(n);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView type;
        public TextView seedetail;
        public RecyclerView recy_data;

        public ViewHolder(@NonNull View view) {
            super(view);
            type = view.findViewById(R.id.type);
            seedetail = view.findViewById(R.id.seedetail);
            recy_data = view.findViewById(R.id.recy_data);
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

    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }
}
