/*
 * Renders a list of featured goods in which each row shows a picture, name, price, paid count and
 * three tag labels, and passes row taps to the host. setShopList swaps the stored list and redraws
 * all rows. Tapping a row calls the OnShopClick given to setaddClick with that row's position, so
 * the host looks the item up in the list it supplied.
 */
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
import com.veldevio.android.framework.module.home.entity.ListEliteGoodsEntity;

import java.util.ArrayList;
import java.util.List;

public class ListEliteGoodsNewAdapter extends RecyclerView.Adapter<ListEliteGoodsNewAdapter.ViewHolder> {

    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;
    private List<ListEliteGoodsEntity.DataBean> shopList = new ArrayList<>();

    public ListEliteGoodsNewAdapter(Context context) {
        this.context = context;
    }

    public  void setShopList(List<ListEliteGoodsEntity.DataBean> shopList)
    {
        this.shopList = shopList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.listelitegoodsitem, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.listelitegoods_goodsimages.setImageURI("http://www.mall.example/"+shopList.get(position).getGoods_images());
        holder.listelitegoods_goodsname.setText(shopList.get(position).getGoods_name());
        // Putting an empty string in front turns the price into text, so when the getter returns a
        // number, setText takes the CharSequence overload instead of treating the number as a
        // resource id.
        holder.listelitegoods_price.setText(""+shopList.get(position).getPrice());
        // The sale count is turned into text and followed by a fixed suffix label.
        holder.listelitegoods_salenum.setText(shopList.get(position).getSale_num()+"人付款");
        // All three tag labels show the same express price value.
        holder.listelitegoods_goodskeywordone.setText(""+shopList.get(position).getExpress_price());
        holder.listelitegoods_goodskeywordtwo.setText(""+shopList.get(position).getExpress_price());
        holder.listelitegoods_goodskeywordthree.setText(""+shopList.get(position).getExpress_price());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs an OnShopClick set through setaddClick before the first tap. The position
                // passed is the one captured when the row was bound.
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

    public interface OnClick{
        void item(int position,boolean isallcheck);
    }

    public interface OnIntentClick{
        void item(int position,int ppp);
    }

    public void setdeleteClick(OnClick onClick){
        this.onClick = onClick;
    }

    public void setaddClick(OnIntentClick onIntentClick){
        this.onIntentClick = onIntentClick;
    }

    public interface OnShopClick{
        void item(int position);
    }

    /**
     * This overload is chosen over the other setaddClick when the argument is an OnShopClick.
     */
    public void setaddClick(OnShopClick onshopClick){
        this.onshopClick = onshopClick;
    }
}
