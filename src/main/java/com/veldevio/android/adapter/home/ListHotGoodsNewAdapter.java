package com.veldevio.android.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.framework.base.URLConstant;
import com.veldevio.android.framework.module.home.entity.ListHotGoodsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot goods rows; tapping a row reports its position through OnShopClick.
 */
public class ListHotGoodsNewAdapter extends RecyclerView.Adapter<ListHotGoodsNewAdapter.ViewHolder> {

    private Context context;
    private OnShopClick onshopClick;
    private List<ListHotGoodsEntity.DataBean> shopList = new ArrayList<>();

    public ListHotGoodsNewAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<ListHotGoodsEntity.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.listelitegoodsitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ListHotGoodsEntity.DataBean bean = shopList.get(position);
        holder.listelitegoods_goodsimages.setImageURI(URLConstant.IMGE_URL + bean.getGoods_images());
        holder.listelitegoods_goodsname.setText(bean.getGoods_name());
        holder.listelitegoods_price.setText("" + bean.getPrice());
        holder.listelitegoods_salenum.setText(bean.getSale_num() + "人付款");
        holder.listelitegoods_goodskeywordone.setText("" + bean.getExpress_price());
        holder.listelitegoods_goodskeywordtwo.setText("" + bean.getExpress_price());
        holder.listelitegoods_goodskeywordthree.setText("" + bean.getExpress_price());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onshopClick.item(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView listelitegoods_goodsimages;
        public TextView listelitegoods_goodsname;
        public TextView listelitegoods_price;
        public TextView listelitegoods_salenum;
        public TextView listelitegoods_goodskeywordone;
        public TextView listelitegoods_goodskeywordtwo;
        public TextView listelitegoods_goodskeywordthree;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            listelitegoods_goodsimages = itemView.findViewById(R.id.listelitegoods_goodsimages);
            listelitegoods_goodsname = itemView.findViewById(R.id.listelitegoods_goodsname);
            listelitegoods_price = itemView.findViewById(R.id.listelitegoods_price);
            listelitegoods_salenum = itemView.findViewById(R.id.listelitegoods_salenum);
            listelitegoods_goodskeywordone = itemView.findViewById(R.id.listelitegoods_goodskeywordone);
            listelitegoods_goodskeywordtwo = itemView.findViewById(R.id.listelitegoods_goodskeywordtwo);
            listelitegoods_goodskeywordthree = itemView.findViewById(R.id.listelitegoods_goodskeywordthree);
        }
    }

    public interface OnShopClick {
        void item(int my);
    }

    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }
}
