/*
 * Shows one status page of the user's orders in a paged, pull-to-refresh list and runs the row
 * actions for that status. onCreateView binds the views and calls initView, which reads the type,
 * the uid and a presenter that returns replies to requesta or fail. initData sets up the list and
 * calls loadOrders. requesta handles each reply by its class: an order page fills or extends the
 * list, a Bean reports an action and reloads page 1 on success, and a FunctionBean opens the
 * reason popup. offset, allorder and position are shared across these calls, and a row's position
 * must be stored before its reason popup confirms.
 */
package com.veldevio.android.fragment.wode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.veldevio.android.adapter.mine.FunctionNewAdapter;
import com.veldevio.android.adapter.mine.MyOrderNewAdapter;
import com.veldevio.android.base.BaseFragmentNew;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.FunctionBean;
import com.veldevio.android.entity.GetAllOrder;
import com.veldevio.android.updata.activity.TopaydetailActivity;
import com.veldevio.android.utils.SpUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订单
 */
@SuppressLint("ValidFragment")
public class MyorderFragmentNew2 extends BaseFragmentNew implements LoginContract.IView, IWXAPIEventHandler {

    /**
     * Bound in onCreateView and set to null by unbind in onDestroyView, so requesta and fail test
     * it before touching the views.
     */
    @BindView(R.id.recy)
    XRecyclerView recy;
    private MyOrderNewAdapter myOrderAdapter;
    private GetAllOrder myorder;
    /**
     * Rows shown in the list, replaced by a page-1 reply and extended by later pages; every
     * adapter click index points into this list.
     */
    private List<GetAllOrder.DataBean> allorder;
    private PressenterImpl pressenter;
    private String uid;
    /**
     * Index of the row whose reason popup is open, stored before the reason request so the popup's
     * confirm and onActivityResult act on that row.
     */
    private int position;
    /**
     * Reason list from the latest FunctionBean reply; the popup writes the checked flags back into
     * its data.
     */
    private FunctionBean functionBean;
    private FunctionNewAdapter functionAdapter;
    /**
     * Reason value picked in the popup; cleared on each confirm, and if it stays empty the popup
     * stays open.
     */
    private String typeid = "";
    private String address_id = "";
    private String type;
    private View rootView;
    /**
     * Next page number to request; when it is 1 the next order reply replaces the list instead of
     * extending it.
     */
    private int offset;
    @BindView(R.id.linearimage)
    LinearLayout image;
    Unbinder unbinder;


    /**
     * The type string picks the order list and the row actions: "0" is all orders, "1" to pay, "2"
     * to deliver, "3" delivered, "4" to evaluate, "5" finished and "6" cancelled. Any other value
     * sends no request. It goes into the arguments, so the system can create the fragment again
     * through the empty constructor.
     */
    public MyorderFragmentNew2(String type) {
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        setArguments(arguments);
    }

    /**
     * Used when the system creates the fragment again; type then comes from the restored
     * arguments.
     */
    public MyorderFragmentNew2() {
    }

    @Override
    protected void initView() {
        // Needs the arguments set by the type constructor, because getArguments() returns null
        // when none were set.
        type = getArguments().getString("type");
        // Sent as uid with every list and action request.
        uid = SpUtils.getString(getActivity(), "uid");
        pressenter = new PressenterImpl();
        // Replies from every sendMessage in this class come back through requesta or fail on this
        // view.
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {

        // Page 1 makes the first reply build a fresh adapter.
        offset = 1;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManager);
        recy.setLoadingMoreEnabled(true);
        recy.setPullRefreshEnabled(true);
        // Refresh starts again at page 1. Load more asks for offset, which requesta already moved
        // past the last page; after pages 1 and 2 have loaded, the next request is page 3.
        recy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新
                offset = 1;
                loadOrders();
            }

            @Override
            public void onLoadMore() {
                loadOrders();
            }
        });
        loadOrders();


    }

    /**
     * 加载订单列表
     */
    private void loadOrders() {

        // Each status has its own endpoint, and every case sends the same map and expects a
        // GetAllOrder reply.
        String url = "";
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        // The page number goes out as a decimal string, for example "2".
        map.put("page", offset + "");
        map.put("token", Constant.TOKEN);
        switch (type) {
            case "0":
                url = "/appapi/order/all_orders";
                pressenter.sendMessage(getActivity(), url, map, GetAllOrder.class);
                break;
            case "1":
                url = "/appapi/order/all_orders_to_pay";
                pressenter.sendMessage(getActivity(), url, map, GetAllOrder.class);
                break;
            case "2":
                url = "/appapi/order/all_orders_to_deliver";
                pressenter.sendMessage(getActivity(), url, map, GetAllOrder.class);
                break;
            case "3":
                url = "/appapi/order/all_orders_deliver";
                pressenter.sendMessage(getActivity(), url, map, GetAllOrder.class);
                break;
            case "4":
                url = "/appapi/order/all_orders_to_evaluate";
                pressenter.sendMessage(getActivity(), url, map, GetAllOrder.class);
                break;
            case "5":
                url = "/appapi/order/all_orders_finish";
                pressenter.sendMessage(getActivity(), url, map, GetAllOrder.class);
                break;
            case "6":
                url = "/appapi/order/cancel_orders_list";
                pressenter.sendMessage(getActivity(), url, map, GetAllOrder.class);
                break;
            default:
                break;


        }
    }


    @Override
    public void requesta(Object bean) {
        // A reply that arrives after onDestroyView unbound the views is dropped; a new view loads
        // its list again.
        if (recy == null) {
            return;
        }
        if (bean instanceof GetAllOrder) {
            myorder = (GetAllOrder) bean;
            if (myorder.getCode() == 1) {
                recy.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                // A first page gets a new adapter for this type, and the click handlers are chosen
                // by type; types "0", "4", "5" and "6" get none here.
                if (offset == 1) {
                    myOrderAdapter = new MyOrderNewAdapter(getActivity(), type);
                    allorder = myorder.getData();
                    switch (type) {
                        // Type "3": confirming receipt calls order_over at once, while rejecting
                        // first asks the server for reasons.
                        case "3":
                            //确认收货
                            myOrderAdapter.setaddClick(new MyOrderNewAdapter.OnShopClick() {
                                @Override
                                public void item(int position) {
                                    Map<String, String> maps = new HashMap<>();
                                    maps.put("token", Constant.TOKEN);
                                    maps.put("uid", uid);
                                    // The adapter's position indexes allorder, so it must hold the
                                    // same rows the adapter shows.
                                    maps.put("order_id", allorder.get(position).getOrderId() + "");
                                    pressenter.sendMessage(getActivity(), "/appapi/order/order_over", maps, Bean.class);
                                }
                            });

                            //拒收
                            myOrderAdapter.setaddClick(new MyOrderNewAdapter.OnIntentClick() {
                                @Override
                                public void item(int position) {
                                    // Kept because the reason list arrives later in requesta and
                                    // the popup needs this row.
                                    MyorderFragmentNew2.this.position = position;
                                    Map<String, String> map = new HashMap<>();
                                    map.put("token", Constant.TOKEN);
                                    pressenter.sendMessage(getActivity(), "/appapi/order/rejectReason", map, FunctionBean.class);

                                }
                            });
                            break;
                        // Type "2": remind sends add_send_order at once; cancel asks for reasons
                        // first.
                        case "2":
                            //提醒发货
                            myOrderAdapter.setdeleteClick(new MyOrderNewAdapter.OnClick() {
                                @Override
                                public void item(int position) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("token", Constant.TOKEN);
                                    map.put("order_id", allorder.get(position).getOrderId() + "");
                                    map.put("uid", uid + "");
                                    pressenter.sendMessage(getActivity(), "/appapi/order/add_send_order", map, Bean.class);
                                }
                            });
                            //取消
                            myOrderAdapter.setaddClick(new MyOrderNewAdapter.OnShopClick() {
                                @Override
                                public void item(int position) {
                                    MyorderFragmentNew2.this.position = position;
                                    Map<String, String> map = new HashMap<>();
                                    map.put("token", Constant.TOKEN);
                                    pressenter.sendMessage(getActivity(), "/appapi/order/cancel_orders_reason", map, FunctionBean.class);
                                }
                            });
                            break;
                        // Type "1": cancel asks for reasons first; pay opens the payment screen.
                        case "1":
                            //取消
                            myOrderAdapter.setdeleteClick(new MyOrderNewAdapter.OnClick() {
                                @Override
                                public void item(int position) {
                                    MyorderFragmentNew2.this.position = position;
                                    Map<String, String> map = new HashMap<>();
                                    map.put("token", Constant.TOKEN);
                                    pressenter.sendMessage(getActivity(), "/appapi/order/cancel_orders_reason", map, FunctionBean.class);
                                }
                            });
                            // 去支付
                            myOrderAdapter.setaddClick(new MyOrderNewAdapter.OnIntentClick() {
                                @Override
                                public void item(int position) {
                                    Intent intent = new Intent(getActivity(), TopaydetailActivity.class);
                                    // Putting an object into an Intent needs it to be Serializable
                                    // or Parcelable, so DataBean has to stay one of them.
                                    intent.putExtra("orderbean", allorder.get(position));
                                    getActivity().startActivity(intent);
                                }
                            });
                            break;
                        default:
                            break;
                    }


                    // The adapter is set only for page 1; later pages reuse it.
                    recy.setAdapter(myOrderAdapter);
                } else {
                    // A later page extends the same list; 10 rows plus a page of 10 gives 20 rows.
                    allorder.addAll(myorder.getData());
                }
                // Moves forward only on code 1, so a failed page is requested again by the next
                // load more.
                offset++;
                myOrderAdapter.setShopList(allorder);


            }
            // This check also runs when code is not 1. If no rows have loaded, or page 1 comes
            // back empty, the empty image is shown instead of the list.
            if (allorder == null || allorder.size() == 0 || myorder.getCode() != 1 && offset == 1) {
                recy.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
            }

            // Both calls are made so that the refresh or load-more spinner, whichever is running,
            // stops.
            recy.loadMoreComplete();
            recy.refreshComplete();
        } else if (bean instanceof Bean) {
            // Reply to an action such as confirm, remind, cancel, reject or address change; its
            // message is always shown, and on success the list reloads from page 1.
            Bean bean1 = (Bean) bean;
            Toast.makeText(getActivity(), bean1.getMessage(), Toast.LENGTH_SHORT).show();
            if (bean1.getCode() == 1) {
                offset = 1;
                loadOrders();
            }

        } else if (bean instanceof FunctionBean) {

            // Reasons for a cancel or a reject; the popup lists them, and its confirm uses
            // position.
            functionBean = (FunctionBean) bean;
            showPopwindow();
        }


    }

    /**
     * 弹出的框
     */
    private PopupWindow popWindow;
    private PopupWindow mPopWindow;

    /**
     * Builds a bottom popup from functionBean; confirm sends the request for the checked reason
     * with the endpoint chosen by type, and any dismissal restores the window alpha.
     */
    private void showPopwindow() {
        View view = View.inflate(getActivity(), R.layout.popup_questiontype, null);
        Button button = view.findViewById(R.id.sure);
        RecyclerView recy = view.findViewById(R.id.recy);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        functionAdapter = new FunctionNewAdapter(getActivity());
        // The adapter hands back the changed list, which is stored so confirm reads the current
        // checked flags.
        functionAdapter.setaddClick(new FunctionNewAdapter.OnShopClick() {
            @Override
            public void item(List<FunctionBean.DataBean> data) {
                functionBean.setData(data);
                functionAdapter.setShopList(functionBean.getData());
            }
        });
        recy.setAdapter(functionAdapter);
        recy.setLayoutManager(layoutManager);
        functionAdapter.setShopList(functionBean.getData());

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared so a choice from an earlier press does not count.
                typeid = "";
                switch (type) {
                    case "0":
                        break;
                    default:
                        break;
                    // The order of the cases does not matter to a Java switch; "0" and any other
                    // type send nothing and just close the popup.
                    case "1":
                        //取消订单
                        for (int i = 0; i < functionBean.getData().size(); i++) {
                            if (functionBean.getData().get(i).isChecked()) {
                                typeid = functionBean.getData().get(i).getDataVal() + "";
                                Map<String, String> map = new HashMap<>();
                                map.put("token", Constant.TOKEN);
                                // position was set by the row click that asked for these reasons.
                                map.put("order_id", allorder.get(position).getOrderId() + "");
                                map.put("reason", functionBean.getData().get(i).getDataVal() + "");
                                map.put("uid", uid);
                                pressenter.sendMessage(getActivity(), "/appapi/order/cancel_orders", map, Bean.class);
                            }
                        }
                        // When no reason is checked, the method returns before dismiss, so the
                        // popup stays open with a hint.
                        if (typeid.equals("")) {
                            Toast.makeText(getActivity(), "请选择取消订单的原因", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;

                    case "2":
                        //取消订单
                        for (int i = 0; i < functionBean.getData().size(); i++) {
                            if (functionBean.getData().get(i).isChecked()) {
                                typeid = functionBean.getData().get(i).getDataVal() + "";
                                Map<String, String> map = new HashMap<>();
                                map.put("token", Constant.TOKEN);
                                map.put("order_id", allorder.get(position).getOrderId() + "");
                                map.put("reason", functionBean.getData().get(i).getDataVal() + "");
                                map.put("uid", uid);
                                pressenter.sendMessage(getActivity(), "/appapi/order/cancel_orders", map, Bean.class);
                            }
                        }
                        if (typeid.equals("")) {
                            Toast.makeText(getActivity(), "请选择取消订单的原因", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;

                    case "3":
                        //拒收
                        for (int i = 0; i < functionBean.getData().size(); i++) {
                            if (functionBean.getData().get(i).isChecked()) {
                                typeid = functionBean.getData().get(i).getDataVal() + "";
                                Map<String, String> map = new HashMap<>();
                                map.put("token", Constant.TOKEN);
                                map.put("order_id", allorder.get(position).getOrderId() + "");
                                map.put("reason", functionBean.getData().get(i).getDataVal() + "");
                                map.put("uid", uid);
                                // Rejection uses the reject endpoint with the same fields as a
                                // cancel.
                                pressenter.sendMessage(getActivity(), "/appapi/order/reject", map, Bean.class);
                            }
                        }
                        if (typeid.equals("")) {
                            Toast.makeText(getActivity(), "请选择拒收的原因", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                }
                // Dismissing runs the OnDismissListener, which sets the alpha back to 1.
                popWindow.dismiss();
            }
        });


        // 创建一个PopupWindow
        // 参数1:contentView 指定PopupWindow的内容
        // 参数2:width 指定PopupWindow的宽度
        // 参数3:height 指定PopupWindow的高度
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置一个动画效果

        popWindow.setAnimationStyle(R.style.AnimBottom);
        // 设置此参数获得焦点，否则无法点击
        popWindow.setFocusable(true);
        // Focusable and touchable let the reason list and the button take taps.
        popWindow.setTouchable(true);
        // 必须要给调用这个方法，否则点击popWindow以外部分，popWindow不会消失
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // Together with the background drawable, a touch outside closes the popup.
        popWindow.setOutsideTouchable(true);
        // Runs on every dismissal, whether by confirm, an outside touch or back, so the window
        // never stays dimmed.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }

        });
        // Dims the activity window to half opacity while the popup is open.
        setBackgroundAlpha(0.5f); // 0.0-1.0 透明
        // Shown against the bottom edge with no offset.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Changes the alpha of the host activity's whole window, from 0 (fully transparent) to 1
     * (opaque); it needs the fragment attached to an activity.
     */
    public void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * offset and the list stay as they were, so the next refresh or load more tries the same page
     * again.
     */
    @Override
    public void fail(String msg) {
        if (recy == null) {
            return;
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        recy.loadMoreComplete();
        recy.refreshComplete();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once and reused when the fragment's view is created again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false);
        }
        // Binds again each time, restoring recy and image after onDestroyView set them to null.
        unbinder = ButterKnife.bind(this, rootView);
        // Runs on every view creation, so the type and uid are read again and a new presenter is
        // attached.
        initView();
        return rootView;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_myorder;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets recy and image to null; late replies then stop at the null test in requesta and
        // fail.
        unbinder.unbind();
    }

    private static final int MY_PERMISSIONS_CALL_PHONE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on request code 200 with RESULT_OK; an address_id of 0, which is also the
        // default when the extra is missing, sends nothing.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            this.address_id = data.getIntExtra("address_id", 0) + "";
            if (this.address_id.equals("0")) {

            } else {
                String address = data.getStringExtra("address");
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                Map<String, String> map1 = new HashMap<>();
                map1.put("token", Constant.TOKEN);
                map1.put("uid", uid);
                // The shop and order ids come from the row at position.
                map1.put("shop_id", allorder.get(position).getShopId() + "");
                map1.put("order_id", allorder.get(position).getOrderId() + "");
                map1.put("address_id", this.address_id);
                // The Bean reply shows its message and reloads page 1 on success.
                pressenter.sendMessage(getActivity(), "/appapi/order/order_address_modify", map1, Bean.class);

            }
        }
    }

    /**
     * 微信支付回调
     *
     * @param baseResp
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // A paid order reloads from page 1; a payment error or a cancel by the user only shows a
        // toast.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Error codes other than these two send no message.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                    offset = 1;
                    loadOrders();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    Toast.makeText(getActivity(), "支付错误" + baseResp.errCode, Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(getActivity(), "用户取消" + baseResp.errCode, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Requests from WeChat are not handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }
}
