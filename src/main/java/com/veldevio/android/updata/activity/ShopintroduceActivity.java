/*
 * Shop introduction page: fetches the same shop-info response as the shop front page for the
 * shop_id in the intent. It then fills in the image, name, address, three scores, phone, service
 * hours, invoice text, a joined list of accreditations and the follow state. initView sends the
 * request, and requesta fills the views when a GetShopDetailBean arrives. The back button finishes
 * the activity.
 */
package com.veldevio.android.updata.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.base.BaseActiity2New;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.GetShopDetailBean;
import com.veldevio.android.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class ShopintroduceActivity extends BaseActiity2New implements LoginContract.IView {
    @BindView(R.id.shop_image)
    SimpleDraweeView shopImage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.servicecount)
    TextView servicecount;
    @BindView(R.id.timecount)
    TextView timecount;
    @BindView(R.id.goodscount)
    TextView goodecount;
    @BindView(R.id.shopTel)
        TextView shopTel;
    @BindView(R.id.serviceTime)
    TextView serviceTime;
    @BindView(R.id.shop_invoice)
    TextView shopInvoice;
    @BindView(R.id.accreds)
    TextView accreds;
    @BindView(R.id.checkshop)
    TextView checkshop;
    private PressenterImpl pressenter;
    /**
     * Null until the info response arrives; the checkshop click tests it before reading
     * is_collect.
     */
    private GetShopDetailBean getShopDetailBean;
    private String shop_id;
    @Override
    protected int getLayout() {
        return R.layout.activity_shopintroduce;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        shop_id = getIntent().getStringExtra("shop_id");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);

        String uid = SpUtils.getString(this,"uid");

        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", Constant.TOKEN);
        stringStringMap.put("uid",uid);
        stringStringMap.put("shop_id",shop_id);
        pressenter.sendMessage(this,"/appapi/shop/get_shop_info",stringStringMap,GetShopDetailBean.class);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.shopTel, R.id.checkshop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkshop:
                if(getShopDetailBean != null && getShopDetailBean.getData().getIs_collect()==1){

                }else{

                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void requesta(Object data) {
        if(data instanceof  GetShopDetailBean){
            getShopDetailBean = (GetShopDetailBean) data;
            shopImage.setImageURI("http://images.example/" + getShopDetailBean.getData().getShopImg());
            name.setText(getShopDetailBean.getData().getShopName());
            shopAddress.setText(getShopDetailBean.getData().getShopAddress());
            
            servicecount.setText(getShopDetailBean.getData().getShop_scores().getServiceScore());
            timecount.setText(getShopDetailBean.getData().getShop_scores().getTimeScore());
            goodecount.setText(getShopDetailBean.getData().getShop_scores().getGoodsScore());
            
            shopTel.setText(getShopDetailBean.getData().getShopTel());
            // The start and end times are joined with a hyphen, so 09:00 and 18:00 give
            // 09:00-18:00.
            serviceTime.setText(getShopDetailBean.getData().getServiceStartTime()+"-"+getShopDetailBean.getData().getServiceEndTime());
            shopInvoice.setText(getShopDetailBean.getData().getShop_invoice());
            
            // Joins the accreditation names with the 、 separator: names A and B first build A、B、
            // and the trailing separator is then cut, giving A、B.
            String ac = "";
            for(int s=0;s<getShopDetailBean.getData().getAccreds().size();s++){
                ac += getShopDetailBean.getData().getAccreds().get(s).getGoods_name()+"、";
            }
            // An empty list leaves ac empty, so the trim is skipped and the label is set to an
            // empty string.
            if(ac.length()>0){
                ac = ac.substring(0,ac.length()-1);
                
            }
            
            accreds.setText(ac);
            // An is_collect of 1 shows the followed label; any other value shows the follow-shop
            // label.
            if(getShopDetailBean.getData().getIs_collect()==1){
                checkshop.setText("已关注");
            }else{
                checkshop.setText("关注店铺");
            }

        }
    }

    @Override
    public void fail(String data) {

    }
}
