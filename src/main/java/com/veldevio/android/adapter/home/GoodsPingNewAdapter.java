/*
 * Lists product reviews, and each row shows the reviewer's photo, name and text above a nested
 * three-column grid of review pictures fed by PingImageNewAdapter. setShopList swaps the review
 * list and redraws all rows. Each bind builds a fresh grid layout and image adapter for its row,
 * so a recycled row never shows another review's pictures.
 */
package com.veldevio.android.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.entity.PingListBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsPingNewAdapter extends RecyclerView.Adapter<GoodsPingNewAdapter.ViewHolder> {

    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;
    private List<PingListBean.DataBean> shopList =new ArrayList<>();

    public GoodsPingNewAdapter(Context context) {
        this.context = context;
    }

    public  void setShopList(List<PingListBean.DataBean> shopList)
    {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ping, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The photo path is appended straight onto the server base address.
        holder.image.setImageURI("http://www.mall.example"+shopList.get(position).getUserPhoto());
        holder.name.setText(shopList.get(position).getLoginName());
        // Appending an empty string shows a null content as the text null rather than throwing.
        holder.content.setText(shopList.get(position).getContent()+"");

        // Three equal columns filled top to bottom, so four pictures take two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        PingImageNewAdapter pingImageNewAdapter = new PingImageNewAdapter(context);
        holder.recy_image.setLayoutManager(gridLayoutManager);
        holder.recy_image.setAdapter(pingImageNewAdapter);
        // The image list is handed over even when it is null or empty; the visibility check below
        // decides whether the grid takes up space.
        pingImageNewAdapter.setList(shopList.get(position).getImages());
        // A missing or empty picture list hides the grid completely, so the row closes up around
        // the text.
        if(shopList.get(position).getImages()==null ||shopList.get(position).getImages().size()==0)
        {
            holder.recy_image.setVisibility(View.GONE);
        }
        else
        {
            holder.recy_image.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;
        public TextView name;
        public TextView content;
        public RecyclerView recy_image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
            recy_image = itemView.findViewById(R.id.recy_image);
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
