/*
 * Backs a picture-picker grid in which remote image paths come first, local bitmaps follow, and
 * one extra add tile always sits at the end. Callers fill the two sources through setList and
 * showImage, which each swap the stored reference and redraw every row. Tap handlers are
 * registered through setdeleteClick and setaddClick, and must be set before the grid is tapped. A
 * delete tap reports the combined row index, so the caller has to map it back: an index below the
 * path count is a path, otherwise it is the bitmap at index minus that count.
 */
package com.veldevio.android.adapter.home;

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

public class AllImageNewAdapter extends RecyclerView.Adapter<AllImageNewAdapter.ViewHolder> {

    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private  List<Bitmap> imageList;
    /**
     * Remote image paths. The constructor starts this empty so the two sizes can be added before
     * setList is first called.
     */
    private List<String>  list;


    public AllImageNewAdapter(List<Bitmap> imageList,Context context) {
        this.imageList = imageList;
        list = new ArrayList<String>();
        this.context =context;
    }

    public  void showImage(List<Bitmap> imageList)
    {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    public  void setList(List<String> list)
    {
        this.list = list;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_showimage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // With no paths and no bitmaps, the only row is position zero, and it becomes the add
        // tile.
        if((imageList.size()+list.size())==0)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.shopadd);
            holder.imageView.setImageBitmap(bitmap);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onIntentClick.item();
                }
            });
            holder.del.setVisibility(View.GONE);
        }
        else if((imageList.size()+list.size())==position)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.shopadd);
            holder.imageView.setImageBitmap(bitmap);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onIntentClick.item();
                }
            });
            holder.del.setVisibility(View.GONE);
        }
        else {
            // Paths fill the first rows and the bitmaps follow, offset by the path count, so
            // position 3 with 2 paths shows bitmap 1.
            if(list.size()>0 && list.size()>position)
            {
                holder.imageView.setImageURI("http://www.mall.example/"+list.get(position));
            }
            else
            {
                holder.imageView.setImageBitmap(imageList.get(position-list.size()));
            }
            holder.del.setVisibility(View.VISIBLE);
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the combined row index captured at bind time, not an index into
                    // either list.
                    onClick.item(position);

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // One more than the two lists together, to make room for the add tile.
        return imageList.size()+list.size()+1;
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

    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }

}
