/*
 * Lists orders as item_myorder rows. The type string given at construction decides which one of
 * four action bars (tofu, tofa, toshou, toping) is visible and which of its buttons get listeners,
 * and that choice is the same for every row. Each row also shows the shop name and nests a
 * vertical RecyclerView fed with the order's inner list. Some buttons open activities directly
 * with the order under "bean". Others call back to the host through onClick, onIntentClick or
 * onshopClick, which must be registered before those buttons are tapped. Tapping the row opens
 * ShoporderdActivity2New.
 */
package com.veldevio.android.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.adapter.order.ChildOrderNewAdapter;
import com.veldevio.android.entity.GetAllOrder;
import com.veldevio.android.updata.activity.GoodsfunctionActivity;
import com.veldevio.android.updata.activity.SaleserviceActivity;
import com.veldevio.android.utils.SpUtils;
import com.veldevio.android.view.mine.myshop.ShoporderdActivity2New;
import com.veldevio.android.view.mine.order.ShowevaluateActivity;

import java.util.ArrayList;
import java.util.List;

public class MyOrderNewAdapter extends RecyclerView.Adapter<MyOrderNewAdapter.ViewHolder>{//我的订单适配器

    private Context context;
    private List<GetAllOrder.DataBean> shopList = new ArrayList<>();
    private OnClick onClick;
    private OnIntentClick onIntentClick;
    private OnShopClick onshopClick;
    private OnShowClick onshowClick;
    /**
     * Fixed for the adapter's lifetime and matched against "0" through "6". It must not be null,
     * because switching on a null String throws. A value outside that range matches no case,
     * leaving the bars as the layout inflated them.
     */
    private String type = "";

    public MyOrderNewAdapter(Context context, String  type) {
        this.context=context;
        this.type = type;
    }

    public void setShopList(List<GetAllOrder.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_myorder,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        // The switch compares strings with equals. Because type is shared, a recycled holder
        // always gets the same bar visibility it had before.
        switch (type)
        {
            // Types "0" and "6" hide all four bars, so those rows offer no action buttons.
            case "0":
                holder. tofu.setVisibility(View.GONE);
                holder.toshou.setVisibility(View.GONE);
                holder. tofa.setVisibility(View.GONE);
                holder. toping.setVisibility(View.GONE);
                break;
            // Type "1" shows tofu. xiu goes to onClick and topay goes to onIntentClick, both with
            // the row position.
            case "1":
                holder. tofu.setVisibility(View.VISIBLE);
                holder.toshou.setVisibility(View.GONE);
                holder. tofa.setVisibility(View.GONE);
                holder. toping.setVisibility(View.GONE);

                // onClick also serves cui under type "2", so the host must use the adapter's type
                // to tell which button fired.
                holder.xiu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClick.item(position);
                    }
                });

                holder.topay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onIntentClick.item(position);
                    }
                });

                break;
            // Type "2" shows tofa. cui goes to onClick, tousu opens GoodsfunctionActivity with the
            // order, and buys goes to onshopClick.
            case "2":
                holder. tofu.setVisibility(View.GONE);
                holder.toshou.setVisibility(View.GONE);
                holder. tofa.setVisibility(View.VISIBLE);
                holder. toping.setVisibility(View.GONE);

                holder. cui.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClick.item(position);
                    }
                });

                holder. tousu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(context, GoodsfunctionActivity.class);
                        // Putting the entry into the Intent requires GetAllOrder.DataBean to be
                        // Serializable or Parcelable. The same applies to every "bean" extra
                        // below.
                        i.putExtra("bean", shopList.get(position));
                        context.startActivity(i);
                    }
                });

                holder. buys.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onshopClick.item(position);
                    }
                });
                break;
            // Type "3" shows toshou. cha opens GoodsfunctionActivity, sure goes to onshopClick,
            // and ju goes to onIntentClick.
            case "3":

                holder. tofu.setVisibility(View.GONE);
                holder.toshou.setVisibility(View.VISIBLE);
                holder. tofa.setVisibility(View.GONE);
                holder. toping.setVisibility(View.GONE);

                holder. cha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent i = new Intent(context, GoodsfunctionActivity.class);
                        i.putExtra("bean", shopList.get(position));
                        context.startActivity(i);
                    }
                });

                holder.sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // onshopClick serves buys under type "2" and sure here. onIntentClick
                        // serves topay under type "1" and ju here.
                        onshopClick.item(position);
                    }
                });

                holder. ju.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onIntentClick.item(position);
                    }
                });
                break;
            // Type "4" shows toping. liu opens SaleserviceActivity, ts opens
            // GoodsfunctionActivity, and ping opens ShowevaluateActivity.
            case "4":

                holder. tofu.setVisibility(View.GONE);
                holder.toshou.setVisibility(View.GONE);
                holder. tofa.setVisibility(View.GONE);
                holder. toping.setVisibility(View.VISIBLE);

                holder.liu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(context, SaleserviceActivity.class);
                        i.putExtra("bean", shopList.get(position));
                        context.startActivity(i);
                    }
                });

                holder.  ts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(context, GoodsfunctionActivity.class);
                        i.putExtra("bean", shopList.get(position));
                        context.startActivity(i);
                    }
                });

                holder.ping.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(context, ShowevaluateActivity.class);
                        i.putExtra("bean", shopList.get(position));
                        context.startActivity(i);
                    }
                });
                break;
            // Identical to type "4", so both types show the same bar and buttons.
            case "5":
                holder. tofu.setVisibility(View.GONE);
                holder.toshou.setVisibility(View.GONE);
                holder. tofa.setVisibility(View.GONE);
                holder. toping.setVisibility(View.VISIBLE);

                holder.liu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(context, SaleserviceActivity.class);
                        i.putExtra("bean", shopList.get(position));
                        context.startActivity(i);
                    }
                });

                holder.  ts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(context, GoodsfunctionActivity.class);
                        i.putExtra("bean", shopList.get(position));
                        context.startActivity(i);
                    }
                });

                holder. ping.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(context, ShowevaluateActivity.class);
                        i.putExtra("bean", shopList.get(position));
                        context.startActivity(i);
                    }
                });
                break;
            case "6":
                holder. tofu.setVisibility(View.GONE);
                holder.toshou.setVisibility(View.GONE);
                holder. tofa.setVisibility(View.GONE);
                holder. toping.setVisibility(View.GONE);
                break;
        }



        // nameshop is a CheckBox, but here only its text is set to the shop name.
        holder.nameshop.setText(shopList.get(position).getShopName());
        // A new layout manager and child adapter are built on every bind. A layout manager can
        // belong to only one RecyclerView, and the new adapter replaces whatever a recycled holder
        // showed before.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ChildOrderNewAdapter adapter = new ChildOrderNewAdapter(context);
        holder.recy.setLayoutManager(manager);
        holder.recy.setAdapter(adapter);
        // The child adapter receives this order's own inner list, so the nested rows always match
        // the outer entry just bound.
        adapter.setGoodsList(shopList.get(position).getList());


        //跳转到我的订单详情页
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShoporderdActivity2New.class);
                // The order id is turned into a String by concatenation, and uid is read from
                // SpUtils when the row is clicked, not when it is bound.
                intent.putExtra("order_id",""+shopList.get(position).getOrderId());
                intent.putExtra("uid",SpUtils.getString(context,"uid"));
                context.startActivity(intent);
            }
        });



    }


    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Groups each status bar with its buttons: toshou with cha, sure and ju; tofa with cui, tousu
     * and buys; tofu with xiu and topay; toping with liu, ping and ts.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout shops;
        public CheckBox check;

        RelativeLayout toshou;//待收货
        TextView cha;
        TextView sure;
        TextView ju;

        RelativeLayout tofa;//待发货
        TextView cui;
        TextView tousu;
        TextView buys;


        RelativeLayout tofu;// 待付款
        TextView xiu;
        TextView topay;

        RelativeLayout toping;//待评价
        TextView liu;
        TextView ping;
        TextView  ts;

        public CheckBox nameshop;

        public RecyclerView recy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            shops=itemView.findViewById(R.id.shops);
            check=itemView.findViewById(R.id.check);

            toshou=itemView.findViewById(R.id.toshou);
            cha= itemView.findViewById(R.id.cha);
            sure= itemView.findViewById(R.id.sure);
            ju= itemView.findViewById(R.id.ju);

            tofa=itemView.findViewById(R.id.tofa);
            cui= itemView.findViewById(R.id.cui);
            tousu=itemView.findViewById(R.id.tousu);
            buys= itemView.findViewById(R.id.buys);

            tofu=itemView.findViewById(R.id.tofu);
            xiu=itemView.findViewById(R.id.xiu);
            topay=itemView.findViewById(R.id.topay);

            toping=itemView.findViewById(R.id.toping);
            liu=itemView.findViewById(R.id.liu);
            ping=itemView.findViewById(R.id.ping);
            nameshop=itemView.findViewById(R.id.nameshop);



            recy=itemView.findViewById(R.id.recy);
            ts=itemView.findViewById(R.id.ts);






        }

    }

    /**
     * Registers the handler shared by xiu under type "1" and cui under type "2".
     */
    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }
    /**
     * The three setaddClick overloads are chosen by the argument's declared interface at compile
     * time. OnIntentClick and OnShopClick share the same method shape, so an untyped lambda would
     * be ambiguous; pass an explicitly typed instance.
     */
    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }
    public void setaddClick(OnShopClick onshopClick) {
        this.onshopClick = onshopClick;
    }
    public void setaddClick(OnShowClick onshowClick) {
        this.onshowClick = onshowClick;
    }



    public interface OnClick {

        void item(int position);

    }
    public interface OnIntentClick {

        void item(int position);

    }
    public interface OnShopClick {

        void item(int position);

    }
    public interface OnShowClick {

        void item(int position,View view);

    }
}
