/*
 * Lists a shop's withdrawal records. setShopList swaps in the records and rebinds. Each bind
 * writes a label, the amount after a currency sign, and the time. The label depends on the account
 * type, and one type shows a partly hidden account. Tapping a row opens the withdrawal detail
 * screen with the shop id and cash id, both passed as strings.
 */
package com.veldevio.android.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.entity.GetCashListBean;
import com.veldevio.android.view.mine.myshop.CashdetailActivity2New;

import java.util.ArrayList;
import java.util.List;

public class CashNewAdapter extends RecyclerView.Adapter<CashNewAdapter.ViewHolder> {
    private List<GetCashListBean.DataBean> shopList = new ArrayList<>();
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

    public CashNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference; a null list here would break getItemCount.
     */
    public void setShopList(List<GetCashListBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cash, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Masks the middle of the account number
        if(shopList.get(position).getAccount_type()==1){
            // Account type 1 names Alipay, showing characters 0-1 and 6-9 around four stars, as
            // many of them as a shorter account has. Other account types get a plain label.
            String account = shopList.get(position).getAccount();
            // The Math.min bounds keep both substrings inside the string. For example, abcdefghijk
            // (11 characters) gives ab****ghij. abcd gives ab**** because both bounds of the
            // second substring clamp to 4, and a one-character a gives a****. The account must not
            // be null when the type is 1.
            holder.name.setText("提现 - 到支付宝"+account.substring(0,Math.min(2,account.length()))+"****"+account.substring(Math.min(6,account.length()),Math.min(10,account.length())));
        }else {
            holder.name.setText("提现");
        }

        // The amount is shown exactly as the record holds it, after a currency sign.
        holder.money.setText("￥"+shopList.get(position).getMoney());
        holder.time.setText(shopList.get(position).getAdd_time());




        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CashdetailActivity2New.class);
                // Empty-string concatenation passes both ids as strings, read from the record at
                // the position captured during this bind.
                intent.putExtra("shop_id",shopList.get(position).getShop_id()+"");
                intent.putExtra("cash_id",shopList.get(position).getCash_id()+"");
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
        this.ondelClick = onClick;

    }
    public void seteditClick(OneditClick onClick) {
        this.oneditClick = onClick;

    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    /**
     * Holds text views only; this row layout has no image.
     */
    class  ViewHolder extends RecyclerView.ViewHolder{

        public TextView name;
        public TextView money;
        public TextView time;
        public ViewHolder(@NonNull View view) {
            super(view);
            name=view.findViewById(R.id.name);
            money=view.findViewById(R.id.money);
            time=view.findViewById(R.id.time);
        }
    }
}
