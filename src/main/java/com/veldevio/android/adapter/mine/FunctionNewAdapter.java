/*
 * Shows a single-choice list in which each row has a name and a RadioButton that reflects the
 * item's checked flag. Tapping a button unchecks every item, checks the tapped one and passes the
 * whole list to the OnShopClick listener. The adapter itself doesn't call notifyDataSetChanged
 * after a tap, so the listener decides what gets redrawn.
 */
package com.veldevio.android.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.entity.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class FunctionNewAdapter extends RecyclerView.Adapter<FunctionNewAdapter.ViewHolder> {


    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;
    private List<FunctionBean.DataBean> shopList = new ArrayList<>();
    private Context context;

    public FunctionNewAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<FunctionBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_function, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.name.setText(shopList.get(position).getDataName());
        // The checked state comes from the data on every bind, so a recycled RadioButton shows its
        // own item's flag rather than the previous row's.
        holder.one.setChecked(shopList.get(position).isChecked());
        holder.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one keeps at most one item checked. For
                // example, tapping row 2 when row 0 was checked leaves only row 2 true in the
                // list.
                for (int i=0;i<shopList.size();i++){
                    shopList.get(i).setChecked(false);
                }
                shopList.get(position).setChecked(true);
                // An OnShopClick listener must be registered through setaddClick before any tap,
                // because it is called here without a null check.
                onshopClick.item(shopList);
            }
        });
    }


    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name, line;
        public RadioButton one;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            one = itemView.findViewById(R.id.one);
            name = itemView.findViewById(R.id.name);
            line = itemView.findViewById(R.id.line);
        }
    }

    public interface OnClick {
        public void item(int a, boolean b);
    }

    public interface OnIntentClick {
        public void item(int a, int b);
    }
    public interface OnShopClick {
        public void item(List<FunctionBean.DataBean> list);
    }
}
