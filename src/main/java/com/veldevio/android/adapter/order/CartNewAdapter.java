/*
 * Flattens the cart into one RecyclerView list in which each shop bean is followed by its goods
 * beans. The layout is chosen by the element's class: item_cartshop for a shop header, item_cart
 * for a goods row. A goods row shows the bean's checked flag and writes taps back to it. It then
 * reports the flat position through the OnClick given to setaddClick.
 */
package com.veldevio.android.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.entity.CartBean;
import com.veldevio.android.framework.base.URLConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart: each shop's name followed by its goods rows (check box, image, name, spec, price and
 * count). Checking a row changes its bean and tells the host.
 */
public class CartNewAdapter extends RecyclerView.Adapter<CartNewAdapter.ViewHolder> {

    /**
     * A mixed list of CartBean.DataBean headers and CartBean.GoodsBean rows, in display order. For
     * example, shop A with 2 goods and shop B with 1 good give [A, a1, a2, B, b1], which is five
     * rows.
     */
    private List<Object> rows = new ArrayList<>();
    private Context context;
    private OnClick onClick;

    public CartNewAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<CartBean.DataBean> shops) {
        // Cleared first, so a second call replaces the cart instead of adding to it.
        rows.clear();
        for (CartBean.DataBean shop : shops) {
            rows.add(shop);
            rows.addAll(shop.getGoods());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 means a shop header and 1 a goods row; onCreateViewHolder uses the same values to pick
        // the layout.
        return rows.get(position) instanceof CartBean.DataBean ? 0 : 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.item_cartshop : R.layout.item_cart;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (rows.get(position) instanceof CartBean.DataBean) {
            holder.nameshop.setText(((CartBean.DataBean) rows.get(position)).getShopName());
            // A header row shows only the shop name, so the goods fields below are not bound for
            // it.
            return;
        }
        CartBean.GoodsBean bean = (CartBean.GoodsBean) rows.get(position);
        // Set from the bean on every bind, so a recycled check box shows this row's state and not
        // the previous one's.
        holder.check.setChecked(bean.isChecked());
        holder.check.setOnClickListener(v -> {
            bean.setChecked(holder.check.isChecked());
            // The bean is updated before item() runs, so the host sees the new state in the beans.
            // position is the flat index, headers included, so b1 in the example above reports 4.
            onClick.item(position);
        });
        holder.image.setImageURI(URLConstant.IMGE_URL + bean.getGoodsImg());
        holder.name.setText(bean.getGoodsName());
        holder.param.setText(bean.getSpecNames());
        // Hides the spec line when getSpecNames is null or empty.
        holder.param.setVisibility(bean.getSpecNames() == null || bean.getSpecNames().equals("") ? View.GONE : View.VISIBLE);
        holder.price.setText("￥" + bean.getPrice());
        holder.num.setText("x" + bean.getNum());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public void setaddClick(OnClick onClick) {
        this.onClick = onClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameshop, name, param, price, num;
        public CheckBox check;
        public SimpleDraweeView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameshop = itemView.findViewById(R.id.nameshop);
            check = itemView.findViewById(R.id.check);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            param = itemView.findViewById(R.id.param);
            price = itemView.findViewById(R.id.price);
            num = itemView.findViewById(R.id.num);
        }
    }

    public interface OnClick {
        void item(int position);
    }
}
