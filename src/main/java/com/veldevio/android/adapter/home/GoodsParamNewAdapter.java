/*
 * Shows the selectable options of one product specification, each as a check box over an optional
 * picture, and reports taps to the host. The checked look is drawn only from each option's
 * param_check value, so a tap changes nothing on screen by itself. The host receives the position
 * through the OnShopClick passed to setaddClick, and the new state appears only after it updates
 * the data and calls setShopList.
 */
package com.veldevio.android.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.framework.module.commodity.entity.OneGoodsEntity;

import java.util.ArrayList;
import java.util.List;

public class GoodsParamNewAdapter extends RecyclerView.Adapter<GoodsParamNewAdapter.ViewHolder> {

    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;
    private List<OneGoodsEntity.SpecBean.ListBean> shopList = new ArrayList<>();

    public GoodsParamNewAdapter(Context context) {
        this.context = context;
    }

    public  void setShopList(List<OneGoodsEntity.SpecBean.ListBean> shopList)
    {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.param_flow, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The picture slot is hidden when the option has no image path, so text-only options take
        // up no image space.
        if(shopList.get(position).getItemImg()!=null && !shopList.get(position).getItemImg().equals(""))
        {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageURI("http://www.mall.example/"+shopList.get(position).getItemImg());
        }
        else {
            holder.image.setVisibility(View.GONE);
        }
        // Only the exact string 1 counts as selected; any other value draws the unselected
        // background.
        if(shopList.get(position).getParam_check().equals("1"))
        {
            holder.itemName.setChecked(true);
            holder.lin.setBackgroundResource(R.drawable.type_orders);
        }
        else {
            holder.itemName.setChecked(false);
            holder.lin.setBackgroundResource(R.drawable.type_ordern);
        }
        holder.itemName.setText(shopList.get(position).getItemName());
        // The check box is made non-clickable so it cannot toggle itself out of step with the
        // data, and the tap reaches the row listener instead.
        holder.itemName.setClickable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs an OnShopClick set through setaddClick before the first tap.
                onshopClick.item(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;
        public CheckBox itemName;
        public LinearLayout lin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            itemName = itemView.findViewById(R.id.itemName);
            lin = itemView.findViewById(R.id.lin);
        }
    }

    public interface OnClick{
        void item(int position);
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

    public void setaddClick(OnShopClick onshopClick){
        this.onshopClick = onshopClick;
    }
}
