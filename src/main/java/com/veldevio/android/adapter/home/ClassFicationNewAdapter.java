/*
 * Shows a list of categories in which each row has a title and its own nested grid of
 * subcategories, and tapping a subcategory opens ListHotGoodsActivity2 for it. setShopList
 * replaces the category list and redraws all rows. onBindViewHolder then builds a fresh
 * TypeCategoryAdapter for the row and hands it that category's child list. The nested adapter is
 * an inner class, so it starts activities from the outer adapter's context.
 */
package com.veldevio.android.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.entity.GetOneCategory;
import com.veldevio.android.framework.base.MyBaseViewHolder;
import com.veldevio.android.framework.module.home.activity.ListHotGoodsActivity2;
import com.veldevio.android.framework.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassFicationNewAdapter extends RecyclerView.Adapter<ClassFicationNewAdapter.ViewHolder> {

    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;
    /**
     * Starts empty, so the list shows zero rows until setShopList is called.
     */
    private List<GetOneCategory.ChildCategory.DataBean> shopList = new ArrayList<>();

    public ClassFicationNewAdapter(Context context) {
        this.context = context;
    }

    public  void setShopList(List<GetOneCategory.ChildCategory.DataBean> shopList)
    {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Concatenating with an empty string turns a null name into the text null instead of
        // throwing.
        holder.title_typechild.setText(""+shopList.get(position).getName());

        // A new nested adapter is created on each bind, so a recycled row never keeps the children
        // of the category it showed before.
        ClassFicationNewAdapter.TypeCategoryAdapter typeCategoryAdapter = new ClassFicationNewAdapter.TypeCategoryAdapter();
        holder.recyclerview_typechild.setAdapter(typeCategoryAdapter);

        typeCategoryAdapter.addData(shopList.get(position).getChild());
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title_typechild;
        public RecyclerView recyclerview_typechild;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title_typechild = itemView.findViewById(R.id.title_typechild);
            recyclerview_typechild = itemView.findViewById(R.id.recyclerview_typechild);
        }
    }
    /**
     * Fills each subcategory cell from the classificationitem layout through BaseQuickAdapter's
     * convert callback, which runs once per child item.
     */
    public class TypeCategoryAdapter  extends BaseQuickAdapter<GetOneCategory.ChildCategory.DataBean.ChildBean, MyBaseViewHolder> {

        public TypeCategoryAdapter( ) {
            super(R.layout.classificationitem);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, GetOneCategory.ChildCategory.DataBean.ChildBean item) {
            helper.setText(R.id.tv_typechild, StringUtil.preventNull(item.getSimpleName()));
            SimpleDraweeView sdv_typechild = helper.getView(R.id.iv_typechild);
            // The image path is relative, so the fixed server base address is put in front of it.
            sdv_typechild.setImageURI("http://www.mall.example/"+item.getCatImg());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //商品列表
                    Intent intent = new Intent(context, ListHotGoodsActivity2.class);
                    // The target screen receives the subcategory's simple name and its category id
                    // under these two keys.
                    intent.putExtra("goods_name",item.getSimpleName());
                    intent.putExtra("cate_id", item.getCatId() );
                    context.startActivity(intent);
                }
            });
        }
    }

    public interface OnClick{
        void item(int position);
    }

    public interface OnIntentClick{
        void item(int position,int ppp);
    }

    public void setdeleteClick(OnClick onClick){
        this.onClick = onClick;
    }

    public void setaddClick(OnIntentClick onIntentClick){
        this.onIntentClick = onIntentClick;
    }

    public interface OnShopClick{
        void item(int position);
    }

    /**
     * This overload of setaddClick is chosen by argument type: passing an OnShopClick stores it
     * here rather than in the OnIntentClick field.
     */
    public void setaddClick(OnShopClick onshopClick){
        this.onshopClick = onshopClick;
    }
}
