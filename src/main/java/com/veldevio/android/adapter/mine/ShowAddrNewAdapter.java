/*
 * Renders a list of user addresses as RecyclerView rows. The host hands the whole list to
 * setList, which swaps it in and rebinds every row. Each row shows the name, mobile number and
 * address, plus the def badge when the entry's tag equals a fixed label. Taps on the edit icon and
 * on the rest of the row are passed, with the row index, to the two listeners the host registers
 * through setaddClick and setdeleteClick.
 */
package com.veldevio.android.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.entity.UserAddr;

import java.util.ArrayList;
import java.util.List;

public class ShowAddrNewAdapter extends RecyclerView.Adapter<ShowAddrNewAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setList is first called. setList stores
     * the caller's list by reference and does not copy it, so changes to that list show up at the
     * next rebind.
     */
    private List<UserAddr.DataBean> list = new ArrayList<>();
    private OnClick onClick;
    private Context context;
    private OnIntentClick onIntentClick;

    public ShowAddrNewAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<UserAddr.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.recy_address, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getUser_name());
        holder.phone.setText(list.get(position).getMobile());
        holder.addr.setText(list.get(position).getAddress());
        // The badge is set in both directions because rows are recycled. Setting only VISIBLE
        // would leave the badge showing on a reused row whose entry is not tagged.
        if (list.get(position).getTag().equals("默认")) {
            holder.def.setVisibility(View.VISIBLE);
        } else {
            holder.def.setVisibility(View.GONE);
        }
        // The position is captured when the row is bound. Because setList calls
        // notifyDataSetChanged, every row is rebound with a fresh index whenever the list is
        // replaced.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit icon reports to the listener set by setaddClick, and taps elsewhere on
                // the row report to the one set by setdeleteClick. The icon's own click listener
                // consumes its taps, so they never also reach the row listener.
                onIntentClick.item(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.item(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name, phone, addr, def;
        private ImageView edit;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            addr = itemView.findViewById(R.id.addr);
            edit = itemView.findViewById(R.id.edit);
            def = itemView.findViewById(R.id.def);
        }
    }

    public interface OnClick {
        void item(int position);
    }

    public interface OnIntentClick {
        void item(int position);
    }
}
