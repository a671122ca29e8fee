/*
 * Binds collected shops to RecyclerView rows, each showing a shop image, the shop name and three
 * goods thumbnails that Fresco loads by putting a fixed image host prefix before the stored paths.
 * setShopList and clearShopList replace the list, and setIsdel sets a delete mode flag that
 * decides whether each row's cancel view shows; all three rebind every row with
 * notifyDataSetChanged. Tapping a cancel view passes the row position to the listener registered
 * with setdeleteClick. Tapping the row body opens ShopdetailActivity for that shop.
 */
package com.veldevio.android.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.entity.GetCollectionShop;
import com.veldevio.android.updata.activity.ShopdetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectionNewShopAdapter extends RecyclerView.Adapter<CollectionNewShopAdapter.ViewHolder> {

    /**
     * Delete mode flag. When true, every bound row shows its cancel view, and setIsdel rebinds all
     * rows so the visibility follows the new value.
     */
    private boolean isdel=false;
    private OnClick ondelClick;
    private OnIntentClick onIntentClick;
    private OneditClick oneditClick;
    /**
     * Starts as an empty list so getItemCount returns 0 before data arrives. setShopList stores
     * the caller's list reference, so a null list must not be passed.
     */
    private List<GetCollectionShop.DataBean> shopList = new ArrayList<>();
    private Context context;

    public CollectionNewShopAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<GetCollectionShop.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }
    /**
     * Swaps in a fresh empty list rather than clearing the current one, so a list the caller
     * earlier passed to setShopList is left untouched.
     */
    public void clearShopList(){
        this.shopList=new ArrayList<>();
        notifyDataSetChanged();
    };

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collectionshop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.image.setImageURI("http://www.images-host.example/"+shopList.get(position).getShopImg());
        // Three or more goods fill the slots from the first three; two goods reuse the first image
        // in slot three; one good fills all three slots. With zero goods the slots are cleared.
        if (shopList.get(position).getGoods().size()>=3){
            holder.image_one.setImageURI("http://www.images-host.example/"+shopList.get(position).getGoods().get(0).getGoodsImg());
            holder.image_two.setImageURI("http://www.images-host.example/"+shopList.get(position).getGoods().get(1).getGoodsImg());
            holder.image_three.setImageURI("http://www.images-host.example/"+shopList.get(position).getGoods().get(2).getGoodsImg());
        }else if (shopList.get(position).getGoods().size()==2){//fewer than three goods: repeat images to fill all slots
            holder.image_one.setImageURI("http://www.images-host.example/"+shopList.get(position).getGoods().get(0).getGoodsImg());
            holder.image_two.setImageURI("http://www.images-host.example/"+shopList.get(position).getGoods().get(1).getGoodsImg());
            holder.image_three.setImageURI("http://www.images-host.example/"+shopList.get(position).getGoods().get(0).getGoodsImg());
        }else if (shopList.get(position).getGoods().size()==1){
            holder.image_one.setImageURI("http://www.images-host.example/"+shopList.get(position).getGoods().get(0).getGoodsImg());
            holder.image_two.setImageURI("http://www.images-host.example/"+shopList.get(position).getGoods().get(0).getGoodsImg());
            holder.image_three.setImageURI("http://www.images-host.example/"+shopList.get(position).getGoods().get(0).getGoodsImg());
        }else {
            // Holders are recycled, so the controllers must be cleared here. Otherwise a shop with
            // no goods would keep showing the thumbnails of whichever shop the view last
            // displayed.
            holder.image_one.setController(null);
            holder.image_two.setController(null);
            holder.image_three.setController(null);
        }
        holder.title.setText(shopList.get(position).getShopName());

        holder.cancle.setVisibility(isdel ? View.VISIBLE : View.GONE);
        // Reports the position captured at bind time. The handler must be set through
        // setdeleteClick before any cancel view is tapped, because it is called without a null
        // check.
        holder.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ondelClick.item(position);
            }
        });
        // shop_id is sent as a String made by appending an empty string to the id, so the detail
        // screen reads a String extra; for example, id 42 arrives as "42".
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShopdetailActivity.class);
                intent.putExtra("shop_id", shopList.get(position).getShopId()+"");
                context.startActivity(intent);
            }
        });
    }

    public boolean isIsdel() {
        return isdel;
    }

    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setdeleteClick(OnClick onClick) {
        ondelClick = onClick;
    }

    public void seteditClick(OneditClick onClick) {
        oneditClick = onClick;
    }

    public void setaddClick(OnIntentClick addClick) {
        onIntentClick = addClick;
    }

    /**
     * Looks up the views of item_collectionshop once per inflated row so binding doesn't search
     * the layout again. title is a CheckBox that is used here only for its text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image,image_one,image_two,image_three;
        public CheckBox title;
        public TextView cancle;
        public RelativeLayout lin;
        public ImageView text_fa;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            image_one=itemView.findViewById(R.id.image_one);
            image_two=itemView.findViewById(R.id.image_two);
            image_three=itemView.findViewById(R.id.image_three);
            title = itemView.findViewById(R.id.title);
            text_fa = itemView.findViewById(R.id.text_fa);
            cancle = itemView.findViewById(R.id.cancle);
            lin = itemView.findViewById(R.id.lin);
        }
    }

    public interface OnClick {
        public void item(int position);
    }

    public interface OneditClick {
        public void item(int position);
    }

    public interface OnIntentClick {
        public void item(int position);
    }
}
