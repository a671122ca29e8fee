/*
 * Shows picture thumbnails followed by one trailing add tile. Remote picture paths set through
 * setList come first, each loaded by appending the path to a fixed server prefix. Bitmaps held
 * locally, from the constructor or showImage, come next, and the add tile comes last. Tapping the
 * add tile calls the setaddClick listener with no arguments. Tapping a thumbnail's delete icon
 * calls the setdeleteClick listener with the adapter position, which the host must map back to the
 * correct list.
 */
package com.veldevio.android.adapter.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;

import java.util.ArrayList;
import java.util.List;

public class ShowImageNewAdapter extends RecyclerView.Adapter<ShowImageNewAdapter.ViewHolder> {

    private List<Bitmap> imageList;
    private List<String> list;
    private OnClick onClick;
    private Context context;
    private OnIntentClick onIntentClick;

    public ShowImageNewAdapter(List<Bitmap> imageList, Context context) {
        this.imageList = imageList;
        // The path list starts empty, so the position arithmetic in onBindViewHolder works before
        // setList is ever called.
        this.list = new ArrayList<>();
        this.context = context;
    }

    public void showImage(List<Bitmap> list) {
        this.imageList = list;
        notifyDataSetChanged();
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_showimage, parent, false);
        return new ViewHolder(v);
    }


    /**
     * Positions below list.size() are remote paths. The positions after them are bitmaps, read at
     * index position minus list.size(), and the last position is the add tile. With 2 paths and 3
     * bitmaps the count is 6: positions 0 and 1 load paths, 2 to 4 show bitmaps 0 to 2, and 5 is
     * the add tile. With both lists empty the count is 1, and position 0 takes the first branch.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // the slot after all images is the "add" button
        if (imageList.size() + list.size() == 0) {
            // The add icon is decoded from resources each time this tile is bound, and the delete
            // icon is hidden because there is nothing to remove.
            Bitmap resource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.shopadd);
            holder.imageView.setImageBitmap(resource);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onIntentClick.item();
                }
            });
            holder.del.setVisibility(View.GONE);
        } else if (imageList.size() + list.size() == position) {
            Bitmap resource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.shopadd);
            holder.imageView.setImageBitmap(resource);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onIntentClick.item();
                }
            });
            holder.del.setVisibility(View.GONE);
        } else {
            // uploaded image paths come first, then local bitmaps
            if (list.size() > 0 && list.size() > position) {
                holder.imageView.setImageURI("http://www.server.example/" + list.get(position));
            } else {
                holder.imageView.setImageBitmap(imageList.get(position - list.size()));
            }
            // The image click listener is cleared because this holder may earlier have been the
            // add tile. Without this, tapping a thumbnail would still start the add action.
            holder.imageView.setOnClickListener(null);
            holder.del.setVisibility(View.VISIBLE);
            // The callback receives the adapter position, not a list index. A position below
            // list.size() refers to a remote path; any higher position refers to bitmap index
            // position minus list.size().
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClick.item(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the trailing add tile, so the count is never below 1 and the add tile
        // is always shown.
        return imageList.size() + list.size() + 1;
    }

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView imageView;
        public ImageView del;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            del = itemView.findViewById(R.id.del);
        }
    }

    public interface OnClick {
        void item(int position);
    }

    public interface OnIntentClick {
        void item();
    }
}
