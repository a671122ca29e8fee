/*
 * Lists messages as item_message rows, each with a checkbox for multi-select. Message text is dark
 * when msgStatus is 0 and grey otherwise. Tapping a row opens MessagedetailActivity for that
 * message id. Checking a box writes the state into the entry and hands the whole list to the
 * callback registered with setaddClick. That callback must be set before any box is touched.
 */
package com.veldevio.android.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.entity.MessageListBean;
import com.veldevio.android.updata.activity.MessagedetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageNewAdapter extends RecyclerView.Adapter<MessageNewAdapter.ViewHolder> {

    private Context context;
    /**
     * Entries carry their own checked flag, and it is the only record of selection. Checked state
     * therefore survives holder recycling and is visible to the host through the shared list.
     */
    private List<MessageListBean.DataBean> shopList = new ArrayList<>();
    private OnClick ondelClick;
    private OneditClick oneditClick;
    private OnIntentClick onIntentClick;

    public MessageNewAdapter(Context context) {
        this.context=context;
    }

    public void setShopList(List<MessageListBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(context).inflate(R.layout.item_message,parent,false);
        return new MessageNewAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.content.setText(shopList.get(position).getMsgContent());
        // Status 0 draws #222222 and every other value draws #999999. Both branches set a colour
        // so a recycled row never keeps the previous entry's colour.
        if(shopList.get(position).getMsgStatus()==0){
            holder.content.setTextColor(Color.parseColor("#222222"));
        }else{
            holder.content.setTextColor(Color.parseColor("#999999"));
        }


        // Restores the box from the entry before the new listener is attached, so a recycled
        // holder shows its own entry's state.
        holder.check.setChecked(shopList.get(position).isChecked());
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a user touch. Programmatic setChecked calls, such as
                // the one during binding, pass through without writing into the list or notifying
                // the host.
                if(buttonView.isPressed()){
                    shopList.get(position).setChecked(holder.check.isChecked());
                    // Hands over the adapter's own list rather than just the checked items. The
                    // receiver must pick out the entries whose isChecked is true.
                    onIntentClick.item(shopList);

                }



            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(context, MessagedetailActivity.class);
                // Concatenating with "" turns the id into a String, so the receiver must read it
                // with getStringExtra.
                i.putExtra("msgId",""+shopList.get(position).getId());
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public CheckBox check;
        public TextView content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            check=itemView.findViewById(R.id.check);
            content=itemView.findViewById(R.id.content);
        }
    }

    public void setdeleteClick(OnClick ondelClick) {
        this.ondelClick = ondelClick;
    }

    public void seteditClick(OneditClick oneditClick) {
        this.oneditClick = oneditClick;
    }
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }



    public interface OnClick {

        void item(int position);

    }


    public interface OneditClick {

        void item(int position);

    }

    /**
     * Unlike the other two callback types, this one receives the entire list instead of a
     * position.
     */
    public interface OnIntentClick {

        void item(List<MessageListBean.DataBean> productSelectBeanList);

    }

}
