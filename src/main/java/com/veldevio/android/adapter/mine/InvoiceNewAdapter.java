/*
 * Binds a list of invoice entries to rows of item_invoice_normal. The host supplies data through
 * setShopList, which replaces the list reference and redraws every row. The host also registers a
 * delete callback through setdeleteClick. Each bound row shows the head and code, and shows the
 * bank and address block only for type 1. Delete taps go back to the host by position, while edit
 * taps open InvoiceaddActivity directly with the whole entry.
 */
package com.veldevio.android.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.entity.InvoiceBean;
import com.veldevio.android.updata.activity.InvoiceaddActivity;

import java.util.ArrayList;
import java.util.List;

public class InvoiceNewAdapter extends RecyclerView.Adapter<InvoiceNewAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before data arrives. setShopList stores the caller's
     * list itself, so edits the caller makes later appear after the next notify.
     */
    private List<InvoiceBean.DataBean> shopList = new ArrayList<>();
    private OnClick ondelClick;
    private OneditClick oneditClick;
    private OnIntentClick onIntentClick;

    public InvoiceNewAdapter(Context context) {
        this.context=context;
    }

    /**
     * Expects a non-null list, because getItemCount calls size() on it directly.
     * notifyDataSetChanged rebinds every visible row rather than diffing the old and new lists.
     */
    public void setShopList(List<InvoiceBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(context).inflate(R.layout.item_invoice_normal,parent,false);
        return new InvoiceNewAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.invoiceHead.setText(shopList.get(position).getInvoiceHead());
        holder.invoiceCode.setText(shopList.get(position).getInvoiceCode());

        // Type 1 fills the four extra detail fields and shows the add block. Every other value,
        // including 0 or an unknown code, hides it. The else branch must hide add, or a recycled
        // holder that last showed a type 1 entry would keep the block visible.
        if(shopList.get(position).getInvoiceType()==1){
            holder. invoiceType.setText("增值税专用 ");
            holder. invoiceAddr.setText(shopList.get(position).getInvoiceAddr());
            holder.invoiceBankName.setText(shopList.get(position).getInvoiceBankName());
            holder.invoiceBankNo.setText(shopList.get(position).getInvoiceBankNo());
            holder.invoicePhoneNumber.setText(shopList.get(position).getInvoicePhoneNumber());
            holder.add.setVisibility(View.VISIBLE);

        }else{
            holder.invoiceType.setText("普通发票");
            holder.add.setVisibility(View.GONE);

        }


        // Called without a null check, so setdeleteClick must be called before the list can be
        // tapped. The host receives the position that was bound here.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ondelClick.item(position);
            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit is handled inside the adapter, not through oneditClick. The receiver gets
                // "type" set to the string "1" and the entry under "bean". Passing the entry this
                // way requires InvoiceBean.DataBean to be Serializable or Parcelable.
                Intent i = new Intent(context, InvoiceaddActivity.class);
                i.putExtra("type", "1");
                i.putExtra("bean", shopList.get(position));
                context.startActivity(i);
            }
        });


    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Looks up every child view once per holder, so binding only sets text, visibility and
     * listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView invoiceType;
        public TextView invoiceHead;
        public TextView invoiceCode;
        public TextView invoiceAddr;
        public TextView invoiceBankName;
        public TextView invoiceBankNo;
        public TextView invoicePhoneNumber;
        public TextView edit;
        public TextView del;
        public LinearLayout add;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            invoicePhoneNumber=itemView.findViewById(R.id.invoicePhoneNumber);
            invoiceType=itemView.findViewById(R.id.invoiceType);
            invoiceHead=itemView.findViewById(R.id.invoiceHead);
            invoiceCode=itemView.findViewById(R.id.invoiceCode);
            invoiceAddr=itemView.findViewById(R.id.invoiceAddr);
            invoiceBankName=itemView.findViewById(R.id.invoiceBankName);
            invoiceBankNo=itemView.findViewById(R.id.invoiceBankNo);
            edit=itemView.findViewById(R.id.edit);
            del=itemView.findViewById(R.id.del);
            add=itemView.findViewById(R.id.add);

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



    /**
     * All three callback types receive the adapter position of the tapped row.
     */
    public interface OnClick {

        void item(int position);

    }


    public interface OneditClick {

        void item(int position);

    }

    public interface OnIntentClick {

        void item(int position);

    }

}
