/*
 * Lists product questions, showing the asker's name, the time, the question text and the reply,
 * with one row per entry of the list given to setList. Rows come only from setList, which swaps
 * the stored reference and redraws all rows. The list passed to the constructor is not kept.
 */
package com.veldevio.android.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.entity.GoodsConsult;

import java.util.ArrayList;
import java.util.List;

public class GoodsConsultNewAdapter extends RecyclerView.Adapter<GoodsConsultNewAdapter.ViewHolder> {

    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    /**
     * Starts empty, so getItemCount returns zero before setList is called.
     */
    private List<GoodsConsult.DataBean> list =new ArrayList<>();

    public GoodsConsultNewAdapter(List<GoodsConsult.DataBean> list, Context context) {
        this.context = context;
    }

    public  void setList(List<GoodsConsult.DataBean> list)
    {
        this.list = list;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goodsconsult, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // A null or empty login name falls back to a fixed placeholder label, so the name slot is
        // never blank.
        if(list.get(position).getLoginName()!=null && !list.get(position).getLoginName().equals(""))
        {
            holder.nickname.setText(list.get(position).getLoginName());
        }
        else {
            holder.nickname.setText("游客");
        }
        // Time, question and reply are shown exactly as the entry holds them, with no formatting.
        holder.time.setText(list.get(position).getCreateTime());
        holder.consultContent.setText(list.get(position).getConsultContent());
        holder.reply.setText(list.get(position).getReply());

    }

    @Override
    public int getItemCount() {
        // The row count follows whichever list was set last, so setList must be given a non-null
        // list.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nickname;
        public TextView time;
        public TextView consultContent;
        public TextView reply;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nickname = itemView.findViewById(R.id.nickname);
            time = itemView.findViewById(R.id.time);
            consultContent = itemView.findViewById(R.id.consultContent);
            reply = itemView.findViewById(R.id.reply);
        }
    }

    public interface OnClick {
        void item(int position);
    }

    public interface OnIntentClick {
        void item();
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

}
