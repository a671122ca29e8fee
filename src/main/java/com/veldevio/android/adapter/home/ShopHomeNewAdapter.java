/*
 * Builds a shop home screen from one detail response. setGetShopDetailBean stores that response
 * and rebinds. getItemCount and section() both read it on every call, so the row count and the
 * row-to-section mapping always follow the current bean. Each bound row builds its own two-column
 * grid with a new ShopNewAdapter and hands it that section's goods plus the shop id as a string.
 * The bean must be set before the RecyclerView first asks for a count, because every read goes
 * through getData().
 */
package com.veldevio.android.adapter.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.entity.GetShopDetailBean;

import java.util.List;

/**
 * Outer list for a shop's home page: each row is a titled section holding its own two-column grid
 * of goods, and the row position picks the section among those with goods.
 */
public class ShopHomeNewAdapter extends RecyclerView.Adapter<ShopHomeNewAdapter.ViewHolder> {
    private Context context;
    private GetShopDetailBean getShopDetailBean;
    public interface OnClick {
        void item(int position);
    }

    /**
     * Replaces the whole response and rebinds every row, which also recomputes how many sections
     * show and which row maps to which.
     */
    public void setGetShopDetailBean(GetShopDetailBean getShopDetailBean) {
        this.getShopDetailBean = getShopDetailBean;
        notifyDataSetChanged();
    }

    public interface OnIntentClick {
        void item();
    }

    private OnIntentClick onIntentClick;

    private OnClick onClick;

    public void showImage(List<Bitmap> imageS) {
        notifyDataSetChanged();
    }

    public ShopHomeNewAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_shophome,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Turns the row index into a fixed section index; for example, when only new and hot goods
        // exist, row 0 becomes 1 and row 1 becomes 3.
        position = section(position);
        // A new grid and inner adapter are made on every bind, so a recycled row never keeps the
        // goods of the section it showed before.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.recy.setLayoutManager(gridLayoutManager);
        ShopNewAdapter shopListAdapter = new ShopNewAdapter(context);
        holder.recy.setAdapter(shopListAdapter);
        // Order is fixed: 0 recommended, 1 newest, 2 promotions, 3 best sellers; a row shows the
        // section that section() maps it to.
        if(position==0){
            holder.item_name.setText("店主推荐");
            // Concatenating with an empty string passes the shop id as a string; the inner adapter
            // hands it to the detail screen when a card is tapped.
            shopListAdapter.setShopList(getShopDetailBean.getData().getRecomm_goods(), "" + getShopDetailBean.getData().getShopId());

        }else if(position==1){
            holder.item_name.setText("最新上映");
            shopListAdapter.setShopList(getShopDetailBean.getData().getNew_goods(), "" + getShopDetailBean.getData().getShopId());

        }
      else if(position==2){
            holder.item_name.setText("精品促销");
            shopListAdapter.setShopList(getShopDetailBean.getData().getBest_goods(), "" + getShopDetailBean.getData().getShopId());
        }
      else if(position==3){
            holder.item_name.setText("热销商品");
            shopListAdapter.setShopList(getShopDetailBean.getData().getHot_goods(), "" + getShopDetailBean.getData().getShopId());
        }
    }



    /**
     * Yields 0 to 4, one per section list that has goods; section() maps the rows onto those lists.
     */
    @Override
    public int getItemCount() {
        int num = 0;
        // A null list and an empty list both count as absent, which is the same test section()
        // uses, so the count and the mapping stay in step.
        if (getShopDetailBean.getData().getRecomm_goods() != null && getShopDetailBean.getData().getRecomm_goods().size() > 0) {
            num++;
        }
        if (getShopDetailBean.getData().getNew_goods() != null && getShopDetailBean.getData().getNew_goods().size() > 0) {
            num++;
        }
        if (getShopDetailBean.getData().getBest_goods() != null && getShopDetailBean.getData().getBest_goods().size() > 0) {
            num++;
        }
        if (getShopDetailBean.getData().getHot_goods() != null && getShopDetailBean.getData().getHot_goods().size() > 0) {
            num++;
        }
        return num;
    }

    /**
     * The fixed section (0 to 3) that the row at position shows: the rows skip the sections with no
     * goods, in the order above.
     */
    private int section(int position) {
        List<?>[] lists = {getShopDetailBean.getData().getRecomm_goods(), getShopDetailBean.getData().getNew_goods(),
                getShopDetailBean.getData().getBest_goods(), getShopDetailBean.getData().getHot_goods()};
        for (int i = 0; i < lists.length; i++) {
            // position-- only runs for non-empty lists, so it counts down through sections that
            // have goods. Trace with lists empty, full, empty, full and position 1: i=1 sees 1 and
            // leaves 0, then i=3 sees 0 and returns 3.
            if (lists[i] != null && lists[i].size() > 0 && position-- == 0) {
                return i;
            }
        }
        // A position past the last non-empty section yields 4, which matches no branch in
        // onBindViewHolder.
        return lists.length;
    }



    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;

    }
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    class  ViewHolder extends RecyclerView.ViewHolder{

        public RecyclerView recy;
        public TextView item_name;
        public ViewHolder(@NonNull View view) {
            super(view);
            // Looks up the nested list and the title once per inflated row, so each bind only sets
            // the adapter and the text.
            recy=view.findViewById(R.id.recy);
            item_name=view.findViewById(R.id.item_name);
        }
    }
}
