/*
 * Shows the signed-in user's account page: a name, an avatar, an unread-message badge and four
 * order-count badges, plus a set of entries that each open another screen. onCreateView inflates
 * the layout once, binds the views through the generated binding, and then initView attaches the
 * presenter and reads the stored uid. initData sends the uid and token to the user-info endpoint
 * through the presenter, and the reply arrives through the IView callbacks requesta and fail. The
 * request is sent again on every onResume, so the badges refresh after returning from any screen
 * opened here.
 */
package com.veldevio.android.updata.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.base.LazyLoadFragment;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.GetUserInfo;
import com.veldevio.android.updata.activity.CollectiongoodsActivity;
import com.veldevio.android.updata.activity.CollectionshopActivity;
import com.veldevio.android.updata.activity.ComplaintActivity;
import com.veldevio.android.updata.activity.FunctionActivity;
import com.veldevio.android.updata.activity.InvoiceActivity;
import com.veldevio.android.updata.activity.MessageActivity;
import com.veldevio.android.updata.activity.SalelistActivity;
import com.veldevio.android.utils.SpUtils;
import com.veldevio.android.view.main.LoginActivity2New;
import com.veldevio.android.view.mine.AddressActivity2New;
import com.veldevio.android.view.mine.MyfootActivity2New;
import com.veldevio.android.view.mine.MyinfoActivity2New;
import com.veldevio.android.view.mine.MyorderActivity2New;
import com.veldevio.android.view.mine.SettingActivity2New;

import java.util.HashMap;
import java.util.Map;

public class WodeFragment extends LazyLoadFragment implements LoginContract.IView{


    private String userType;
    /**
     * Set on each onCreateView and released in onDestroyView; it holds the generated binding so
     * its view references and listeners can be cleared.
     */
    Unbinder unbinder;
    /**
     * Created and attached in initView; initData uses it, so initData must not run before
     * initView.
     */
    private PressenterImpl pressenter;
    /**
     * Kept across view recreation: once inflated, the same tree is returned again and the binding
     * is redone on it each time.
     */
    private View rootView;
    @BindView(R.id.mine_head)
    SimpleDraweeView mineHead;
    @BindView(R.id.name)
    TextView name;
    /**
     * Order-state badges filled from the user-info reply; each is hidden when its count is zero or
     * less.
     */
    @BindView(R.id.message_fu)
    TextView message_fu;
    @BindView(R.id.message_fa)
    TextView message_fa;
    @BindView(R.id.message_shou)
    TextView message_shou;
    @BindView(R.id.message_ping)
    TextView message_ping;
    /**
     * Unread-message badge, driven by the message count in the same reply.
     */
    @BindView(R.id.messaga_count)
    TextView messaga_count;


    /**
     * Read from SpUtils in initView and sent with every user-info request; null or empty means no
     * stored user.
     */
    private String uid;

    @Override
    protected int setContentView() {
        return R.layout.fragment_wode_two;
    }

    /**
     * Called from onCreateView after binding, so the presenter exists before initData sends the
     * first request.
     */
    protected void initView() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        uid = SpUtils.getString(getActivity(), "uid");
        // A null and an empty string both count as signed out: the login screen is started and the
        // host activity finished.
        if (uid==null||uid.equals("")){
            Intent intent = new Intent(getActivity(), LoginActivity2New.class);
            getActivity().startActivity(intent);
            getActivity().finish();
        }
        userType = SpUtils.getString(getActivity(), "userType");
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    protected void initData() {
        // Parameters are the shared token from Constant and the stored uid; the reply is parsed as
        // GetUserInfo.
        Map<String, String> params = new HashMap<>();
        params.put("token", Constant.TOKEN);
        params.put("uid", uid);
        pressenter.sendMessage(getActivity(), "/appapi/users/get_userinfo", params, GetUserInfo.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate only once; later calls reuse the same view tree, so earlier values stay visible
        // until a new reply arrives.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_wode_two, container, false);
        }
        // Binding comes before initView so the bound fields are set before any reply is applied to
        // them.
        unbinder=ButterKnife.bind(this, rootView);
        initView();
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners; the next onCreateView binds again on the
        // reused rootView.
        unbinder.unbind();
    }

    /**
     * The suppression covers setStatusBarColor, which exists only from API level 21.
     */
    @SuppressLint("NewApi")
    @Override
    protected void lazyLoad() {
        // Shows a short toast and sets the host window's status-bar colour from a fixed hex
        // string.
        Toast.makeText(getActivity(),"显示",Toast.LENGTH_SHORT).show();
        getActivity().getWindow().setStatusBarColor(Color.parseColor("#aaddff"));
    }

    /**
     * All sixteen entries share this handler; the generated binding passes in the clicked view,
     * and the switch picks the screen by its id.
     */
    @OnClick({R.id.settings, R.id.mymessage, R.id.invoice, R.id.saleafter, R.id.complaint, R.id.function, R.id.allorder,
            R.id.topay, R.id.myInfo, R.id.togo, R.id.geted, R.id.toping, R.id.favoriteshop, R.id.favoritegoods, R.id.footer, R.id.address})
    public void onViewClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.settings:
                intent = new Intent(getActivity(), SettingActivity2New.class);
                getActivity().startActivity(intent);
                break;
            case R.id.mymessage:
                intent = new Intent(getActivity(), MessageActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.invoice:
                intent = new Intent(getActivity(), InvoiceActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.saleafter:
                intent = new Intent(getActivity(), SalelistActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.complaint:
                intent = new Intent(getActivity(), ComplaintActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.function:
                intent = new Intent(getActivity(), FunctionActivity.class);
                getActivity().startActivity(intent);
                break;
            // The order entries all open MyorderActivity2New and differ only in the "type" extra:
            // allorder "0", topay "1", togo "2", geted "3", toping "4".
            case R.id.allorder:
                intent = new Intent(getActivity(), MyorderActivity2New.class);
                intent.putExtra("type","0");
                getActivity().startActivity(intent);
                break;
            case R.id.topay:
                intent = new Intent(getActivity(), MyorderActivity2New.class);
                intent.putExtra("type","1");
                getActivity().startActivity(intent);
                break;
            case R.id.togo:
                intent = new Intent(getActivity(), MyorderActivity2New.class);
                intent.putExtra("type","2");
                getActivity().startActivity(intent);
                break;
            case R.id.geted:
                intent = new Intent(getActivity(), MyorderActivity2New.class);
                intent.putExtra("type","3");
                getActivity().startActivity(intent);
                break;
            case R.id.toping:
                intent = new Intent(getActivity(), MyorderActivity2New.class);
                intent.putExtra("type","4");
                getActivity().startActivity(intent);
                break;
            case R.id.favoriteshop:
                intent = new Intent(getActivity(), CollectionshopActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.favoritegoods:
                intent = new Intent(getActivity(), CollectiongoodsActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.footer:
                intent = new Intent(getActivity(), MyfootActivity2New.class);
                getActivity().startActivity(intent);
                break;
            case R.id.address:
                intent = new Intent(getActivity(), AddressActivity2New.class);
                getActivity().startActivity(intent);
                break;
            case R.id.myInfo:
                intent = new Intent(getActivity(), MyinfoActivity2New.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    @Override
    public void requesta(Object data) {

        // Replies of any other type, or arriving after onDestroyView unbound the views, are ignored;
        // only code 1 updates the screen, and any other code leaves the previous values shown.
        if (data instanceof GetUserInfo && name != null) {
            GetUserInfo bean = (GetUserInfo) data;
            if (bean.getCode() == 1) {
                name.setText(bean.getData().getUser_nickname());
                // The avatar path from the reply is appended to a fixed base before loading.
                mineHead.setImageURI("http://www.shop.example/"+bean.getData().getHeadsmall());
                // Every badge follows one rule: a count above zero shows it with the number,
                // otherwise it is hidden. For example, num 3 shows "3" and num 0 hides the badge.
                if (bean.getData().getSysMsg().getMessage().getNum()>0){
                    messaga_count.setVisibility(View.VISIBLE);
                    // Concatenating with an empty string turns the int into text; an int passed to
                    // setText would be read as a string resource id.
                    messaga_count.setText(""+bean.getData().getSysMsg().getMessage().getNum());
                }else {
                    messaga_count.setVisibility(View.GONE);
                }

                if (bean.getData().getSysMsg().getOrder().getWaitPay()>0){
                    message_fu.setVisibility(View.VISIBLE);
                    message_fu.setText(""+bean.getData().getSysMsg().getOrder().getWaitPay());
                }else {
                    message_fu.setVisibility(View.GONE);
                }

                if (bean.getData().getSysMsg().getOrder().getWaitSend()>0){
                    message_fa.setVisibility(View.VISIBLE);
                    message_fa.setText(""+bean.getData().getSysMsg().getOrder().getWaitSend());
                }else {
                    message_fa.setVisibility(View.GONE);
                }
                if (bean.getData().getSysMsg().getOrder().getWaitReceive()>0){
                    message_shou.setVisibility(View.VISIBLE);
                    message_shou.setText(""+bean.getData().getSysMsg().getOrder().getWaitReceive());
                }else {
                    message_shou.setVisibility(View.GONE);
                }

                if (bean.getData().getSysMsg().getOrder().getWaitAppraise()>0){
                    message_ping.setVisibility(View.VISIBLE);
                    message_ping.setText(""+bean.getData().getSysMsg().getOrder().getWaitAppraise());
                }else {
                    message_ping.setVisibility(View.GONE);
                }

            }
        }

    }

    @Override
    public void fail(String msg) {

    }
}
