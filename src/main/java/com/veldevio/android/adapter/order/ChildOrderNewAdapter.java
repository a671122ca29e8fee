package com.veldevio.android.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.entity.GetAllOrder;
import com.veldevio.android.framework.base.URLConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one order in the order list: image, name, spec, price and count.
 */
public class ChildOrderNewAdapter extends RecyclerView.Adapter<ChildOrderNewAdapter.ViewHolder> {

    private List<GetAllOrder.DataBean.ListBean> list = new ArrayList<>();
    private Context context;

    public ChildOrderNewAdapter(Context context) {
        this.context = context;
    }

    public void setImageList(List<GetAllOrder.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_oederdetaild, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetAllOrder.DataBean.ListBean bean = list.get(position);
        holder.image.setImageURI(URLConstant.IMGE_URL + bean.getGoodsImg());
        holder.name.setText(bean.getGoodsName());
        holder.price.setText("￥" + bean.getGoodsPrice());
        holder.num.setText("x" + bean.getGoodsNum());
        if (bean.getGoodsSpecNames() == null || bean.getGoodsSpecNames().equals("")) {
            holder.param.setVisibility(View.GONE);
        } else {
            holder.param.setVisibility(View.VISIBLE);
            holder.param.setText(bean.getGoodsSpecNames());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;
        public TextView name, param, price, num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            num = itemView.findViewById(R.id.num);
            price = itemView.findViewById(R.id.price);
            param = itemView.findViewById(R.id.param);
        }
    }
}
