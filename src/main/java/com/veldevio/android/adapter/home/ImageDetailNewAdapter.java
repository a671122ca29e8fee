/*
 * Shows a product's detail pictures one per row, each loaded from a relative path joined to the
 * fixed server base address. setShopList swaps the stored path list and redraws all rows. None of
 * the shown code reacts to taps on these rows.
 */
package com.veldevio.android.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailNewAdapter extends RecyclerView.Adapter<ImageDetailNewAdapter.ViewHolder> {

    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;
    /**
     * Starts empty, so nothing is shown until setShopList is called.
     */
    private List<String> shopList = new ArrayList<>();

    public ImageDetailNewAdapter(Context context) {
        this.context = context;
    }

    public  void setShopList(List<String> shopList)
    {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detailimage, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each row binds only its own path, and the view holder keeps no other state, so a
        // recycled row needs no reset.
        holder.goods_image.setImageURI("http://www.mall.example/"+shopList.get(position));
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class  ViewHolder  extends RecyclerView.ViewHolder {

        public SimpleDraweeView goods_image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goods_image = itemView.findViewById(R.id.image_detail);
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
