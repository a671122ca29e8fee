/*
 * Lists the user's saved goods. setShopList swaps in the list, clearShopList empties the view, and
 * both trigger a full rebind. Each bind fills the image, name, price and a credential label. It
 * shows the delete button only while the delete flag is on and wires two taps. The button reports
 * the position to the delete callback, and the card body opens the goods detail screen. The goods
 * id and shop id both come from each saved item.
 */
package com.veldevio.android.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.entity.GetCollectionList;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CollectionNewListAdapter extends RecyclerView.Adapter<CollectionNewListAdapter.ViewHolder> {
    private List<GetCollectionList.DataBean> shopList = new ArrayList<>();
    private Context context;

    public interface OnClick {
        void item(int position);
    }
    public interface OneditClick {
        void item(int position);
    }
    private boolean isdel=false;

    public interface OnIntentClick {
        void item(int position);
    }

    private OnIntentClick onIntentClick;

    private OnClick ondelClick;
    private OneditClick oneditClick;

    public CollectionNewListAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<GetCollectionList.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }
    /**
     * Swaps in a fresh empty list instead of clearing the current one. setShopList keeps the
     * caller's list, so clearing it in place would also empty the caller's data.
     */
    public void clearShopList() {
        this.shopList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collectiongoods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The saved item's image path is appended to the fixed host prefix, as in the other goods
        // lists.
        holder.image.setImageURI("http://www.shop.example/"+shopList.get(position).getGoodsImg());
        holder.name.setText(shopList.get(position).getGoodsName());
        holder.money.setText("￥"+shopList.get(position).getShopPrice());
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        // Only the first credential name is shown, and only when one exists; otherwise the label
        // is empty.
        if(shopList.get(position).getAccreds()!=null&&shopList.get(position).getAccreds().size()>0){
            holder.pay.setText(shopList.get(position).getAccreds().get(0).getAccredName());
        }else {
            holder.pay.setText("");
        }

        // Set on every bind, so a recycled row leaves delete mode along with all the others once
        // the flag goes off.
        holder.del.setVisibility(isdel ? View.VISIBLE : View.GONE);
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is called directly, so setdeleteClick must run before
                // setIsdel(true) shows the button. The position is the one from this bind and
                // indexes the list only while the list is unchanged.
                ondelClick.item(position);
            }
        });
        // The listener sits on the lin layout, not the whole row. Goods id and shop id come from
        // the saved item, unlike ShopNewAdapter, which uses one shop id for all its cards.
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CommodityDetailsActivity2.class);
                intent.putExtra("gid",shopList.get(position).getGoodsId());
                intent.putExtra("shop_id",shopList.get(position).getShopId());
                context.startActivity(intent);
            }
        });

    }

    public boolean isIsdel() {
        return isdel;
    }

    /**
     * Switches delete mode for all rows at once by rebinding every row.
     */
    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
        notifyDataSetChanged();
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

    class  ViewHolder extends RecyclerView.ViewHolder{
        public SimpleDraweeView image;
        public TextView name;
        public TextView money;
        public TextView pay;
        public TextView del;
        public RelativeLayout lin ;
        public ViewHolder(@NonNull View view) {
            super(view);
            image=view.findViewById(R.id.image);
            name=view.findViewById(R.id.name);
            money=view.findViewById(R.id.money);
            pay=view.findViewById(R.id.pay);
            del=view.findViewById(R.id.del);
            lin=view.findViewById(R.id.lin);
        }
    }
}
