/*
 * Shows category names as a vertical list of radio-button rows, with a divider under every row
 * except the last. The host supplies the categories through setList, which swaps the list in
 * and rebinds every row. When the user presses a row's radio button, the row index goes to the
 * listener registered with setdeleteClick.
 */
package com.veldevio.android.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.entity.GetOneCategory;

import java.util.ArrayList;
import java.util.List;

public class ShowITypeNewAdapter extends RecyclerView.Adapter<ShowITypeNewAdapter.ViewHolder> {

    /**
     * Empty at first, so getItemCount is 0 until setList is called. The list passed in is
     * kept by reference.
     */
    private List<GetOneCategory.CodeBean> list = new ArrayList<>();
    private OnClick onClick;
    private Context context;
    private OnIntentClick onIntentClick;

    public ShowITypeNewAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<GetOneCategory.CodeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout's own width and height apply,
        // and leaves attaching the view to the RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.iten_shoptype,parent,false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The nested list is made visible on every bind. The divider test compares against size
        // minus one: with four categories only position 3 hides its divider. The other rows set it
        // back to visible, because a recycled last row may arrive with it hidden.
        holder.recy.setVisibility(View.VISIBLE);
        // hide the divider on the last item
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.radiobutton.setText(list.get(position).getName());

        // The listener is replaced on every bind so that a recycled row reports its current
        // position. The isPressed check limits the callback to changes made by the user's touch; a
        // setChecked call from code does not reach onClick.
        holder.radiobutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()){
                    onClick.item(position);
                }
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

        public TextView line;
        public RadioButton radiobutton;
        public RecyclerView recy;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            radiobutton = itemView.findViewById(R.id.btn_camera_pop_cancel);
            line = itemView.findViewById(R.id.line);
            recy = itemView.findViewById(R.id.recy);

        }
    }

    public interface OnClick {
        void item(int position);
    }

    public interface OnIntentClick {
        void item(int position,int positio);
    }
}
