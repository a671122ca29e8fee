/*
 * Shows one goods item's detail page and runs its collect, cart and buy-now flows through a
 * presenter that posts form maps and delivers each reply to requesta, where replies are sorted by
 * their class. initData asks for the goods details. That reply fills the header and shop block,
 * requests freight, starts the banner, rewrites the HTML description, builds the spec and quantity
 * popup and records a footprint. Bean replies share one class, so they are told apart by message
 * text and by the addAfterCartDelete flag. oneGoodsEntit and popWindow stay null until the details
 * reply, and the ask, shop, buy, cart and service buttons do nothing until then. The description
 * is parsed on a worker thread and handed back to the main thread through a Handler.
 */
package com.veldevio.android.framework.module.commodity.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.adapter.home.ImageDetailNewAdapter;
import com.veldevio.android.adapter.order.ParamTypeNewAdapter;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.GetCollectionList;
import com.veldevio.android.entity.GetGoodsFreightBean;
import com.veldevio.android.entity.GetGoodsSpecsBean;
import com.veldevio.android.entity.ShopCarBean;
import com.veldevio.android.framework.base.BaseActivity22;
import com.veldevio.android.framework.module.commodity.base.GradationScrollView;
import com.veldevio.android.framework.module.commodity.base.NoScrollListView;
import com.veldevio.android.framework.module.commodity.base.ScrollViewContainer;
import com.veldevio.android.framework.module.commodity.entity.OneGoodsEntity;
import com.veldevio.android.framework.module.commodity.model.CommodityDetailsModel2;
import com.veldevio.android.framework.module.commodity.view.CommodityDetailsView2;
import com.veldevio.android.framework.module.home.activity.SearchActivity;
import com.veldevio.android.framework.utils.GlideUtil;
import com.veldevio.android.updata.activity.GoodsconsultActivity;
import com.veldevio.android.updata.activity.ShopdetailActivity;
import com.veldevio.android.utils.CustomJiaJian;
import com.veldevio.android.utils.SpUtils;
import com.veldevio.android.view.home.GoodspingActivity2New;
import com.veldevio.android.view.home.OrderdetailActivity2New;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 商品的详细页
 */
public class CommodityDetailsActivity2 extends BaseActivity22<CommodityDetailsModel2> implements CommodityDetailsView2, LoginContract.IView, View.OnClickListener, GradationScrollView.ScrollViewListener {
    private static final int MY_PERMISSIONS_CALL_PHONE = 1;
    private ImageView commdetaiImg, collection;
    private Banner home_banner;
    private TextView intoShop, yunfei, xiaoliang, area;//进入商铺，运费
    private TextView goodscount, servicecount, timecount, alldoods;//宝贝描述分数，卖家服务分数，物流服务分数
    private TextView content;
    private TextView commdePrice;//价格
    private TextView commdeTitle, oldPrice;//标题,原价
    private NoScrollListView commdetialNoscllv;//宝贝参数
    private RecyclerView recy_image;//宝贝描述介绍图
    private RelativeLayout commdeComment, commde_ask, param;//宝贝评价 //宝贝咨询 //参数
    private LinearLayout commdeShop;//店铺
    private LinearLayout commdeTitleLl;//标题栏父布局
    //底部/ 分享 //服务 //收藏
    private ImageView commdeFanhui, commdeShare;//返回箭头，分享图标
    private LinearLayout commdeService, commdeCollected;
    private LinearLayout commdetailBottom;
    private TextView commdetailJiaru, commdetailBuy;//加入购物车，立即购买
    private String tempSplitedStr;//用来临时存储的，H5文本
    //popwindow
    private SimpleDraweeView goods_image;
    private TextView goodsoldprice, commde_price;
    private PopupWindow popWindow;
    /**
     * Set by the buy and cart buttons before the shared popup opens; the popup's confirm button
     * and the 添加成功 reply read it to choose between checkout and a plain cart add.
     */
    private boolean isbuy; // 是否立即购买

    //图片的适配器
    private ImageDetailNewAdapter imageDetailAdapter;
    //网络
    private PressenterImpl pressenter;
    private List<OneGoodsEntity> commodityDetailstitles;
    private OneGoodsEntity oneGoodsEntit;//商品详细信息的实体类
    private GetGoodsFreightBean getGoodsFreightBean;//运费的实体类
    /**
     * Sent with the details, footprint, spec and collect requests, passed to the comments screen,
     * and compared against collect-list entries.
     */
    private int gid;//商品id;
    private int width;
    /**
     * Main image height, measured once after layout in initListener; it stays 0 until then and
     * sets the scroll distance over which the title bar fades in.
     */
    private int height;
    /**
     * Starts as the intent extra and is replaced by the shop id parsed from the details reply; the
     * all-goods button sends whichever value is current.
     */
    private int shop_id;//商店id
    private ImageView shopImage;//店铺头像
    private TextView shop_name, shop_type;//店名，主营
    private int uid;//用户id
    private ScrollViewContainer container;//滑动的大view
    /**
     * Unit price times num, kept current by the spec reply and by each quantity change; checkout
     * uses it as the goods total.
     */
    private float allprice;//总价
    /**
     * 0 means not collected and any other value means collected; it decides whether the collect
     * button adds the goods or starts the two-step removal.
     */
    private int is_collect;//是否收藏
    /**
     * Goods description HTML, rewritten in place by the details handler so its images can load,
     * then read by the keyword scan and the HTML conversion.
     */
    String H5String = "";
    /**
     * Quantity chosen in the popup, starting at 1; sent as buyNum with cart adds and as goodsNum
     * with freight requests.
     */
    private int num = 1;
    /**
     * Unit price: the goods shop price when the popup is built, then the price of the chosen spec
     * combination once a spec reply arrives.
     */
    float nowPrice = 0.0f;//当前价格
    private int is_support;//有货无货
    /**
     * Id of the chosen spec combination, sent with add_shopping; it stays "0" until a spec reply
     * with code 1 sets it, which never happens for goods without spec groups.
     */
    String goodsSpecId = "0";
    private final int FLAG_CONVERT_H5TEXT_OVER = 1;//需要展示成spanned对象时所用的标识
    private final int MODE_INTRINSIC = 1;//用于调整图片以正常展示时使用
    private final int MODE_BASE_WINDOW_WITH = 2;//用于调整图片以正常展示时使用
    /**
     * Created with the activity on its main thread, so handleMessage runs there and may set the
     * description that the worker thread in getAndSetStrToTextView built.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // LinkMovementMethod lets the ClickableSpans set on the keywords respond to taps.
            if (null != msg && msg.what == FLAG_CONVERT_H5TEXT_OVER) {
                content.setText((SpannableString) msg.obj);
                content.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    };
    /**
     * Colon-joined ids of the checked item in each spec group, rebuilt by getSpecIds before each
     * spec request.
     */
    private String specIds;
    //是否立即购买
    private int addAfterCartDelete=0;

    @Override
    public void getCommodityDetails(OneGoodsEntity bean) {

    }

    //返回当前的布局ID  activity_commodity_details
    @Override
    protected int intiLayoutId() {
        return R.layout.activity_commodity_details;
    }

    /**
     * uid, gid and shop_id read here are what later requests send. uid comes from the stored "uid"
     * string, which must parse as an integer. gid and shop_id fall back to 1 when the intent lacks
     * them. initViews runs first because recy_image is bound there.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        //初始化状态栏
        getWindow().setStatusBarColor(Color.WHITE);
        initViews();
        container = new ScrollViewContainer(getApplicationContext());
        Intent intent = getIntent();
        // Clears the buy-now chain flag, so no Bean reply is taken as the end of a cart removal.
        addAfterCartDelete=0;
        //用户的id
        uid = Integer.parseInt(SpUtils.getString(CommodityDetailsActivity2.this, "uid"));
        //商品的id
        gid = intent.getIntExtra("gid", 1);
        shop_id = intent.getIntExtra("shop_id", 1);
        commodityDetailstitles = new ArrayList<>();
        //recyclerview展示商品的图片路径
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        imageDetailAdapter = new ImageDetailNewAdapter(this);
        recy_image.setLayoutManager(manager);
        recy_image.setAdapter(imageDetailAdapter);
    }

    /**
     * Binds the views, makes this activity the click listener for the tappable ones and attaches
     * the presenter, whose replies come back to requesta or fail.
     */
    private void initViews() {
        home_banner = findViewById(R.id.home_banner);
        //商品主图
        commdetaiImg = findViewById(R.id.commdetai_img);
        //收藏
        collection = findViewById(R.id.collection);
        //进入店铺
        intoShop = findViewById(R.id.intoShop);
        intoShop.setOnClickListener(this);
        //运费
        yunfei = findViewById(R.id.yunfei);
        //销量
        xiaoliang = findViewById(R.id.xiaoliang);
        //区域
        area = findViewById(R.id.area);
        //咨询
        commde_ask = findViewById(R.id.commde_ask);
        commde_ask.setOnClickListener(this);
        //参数
        param = findViewById(R.id.param);
        param.setOnClickListener(this);
        //店铺图片
        shopImage = findViewById(R.id.shopImage);
        //店铺名字
        shop_name = findViewById(R.id.shop_name);
        //店铺类型
        shop_type = findViewById(R.id.shop_type);
        //店铺评分
        goodscount = findViewById(R.id.goodscount);
        timecount = findViewById(R.id.timecount);//物流服务
        servicecount = findViewById(R.id.servicecount);//卖家服务
        //全部宝贝
        alldoods = findViewById(R.id.alldoods);
        alldoods.setOnClickListener(this);
        //商品描述
        content = findViewById(R.id.content);
        //商品价格
        commdePrice = findViewById(R.id.commde_price);
        //商品标题
        commdeTitle = findViewById(R.id.commde_title);
        //商品评论
        commdeComment = findViewById(R.id.commde_comment);
        commdeComment.setOnClickListener(this);

        //原价
        oldPrice = findViewById(R.id.old_price);
        commdetialNoscllv = findViewById(R.id.commdetial_noscllv);
        //宝贝描述介绍图片
        recy_image = findViewById(R.id.recy_image);
        //标题栏
        commdeFanhui = findViewById(R.id.commde_fanhui);
        commdeFanhui.setOnClickListener(this);
        commdeShare = findViewById(R.id.commde_share);
        //服务
        commdeService = findViewById(R.id.commde_service);
        commdeService.setOnClickListener(this);
        //收藏
        commdeCollected = findViewById(R.id.commde_collected);
        commdeCollected.setOnClickListener(this);
        commdeShop = findViewById(R.id.commde_shop);
        commdeShop.setOnClickListener(this);
        commdetailJiaru = findViewById(R.id.commdetail_jiaru);
        commdetailJiaru.setOnClickListener(this);
        commdetailBuy = findViewById(R.id.commdetail_buy);
        commdetailBuy.setOnClickListener(this);
        commdetailBottom = findViewById(R.id.commdetail_bottom);
        commdeTitleLl = findViewById(R.id.commde_titlell);
        //绑定presenter
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        //给原价加上删除线画上
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    //请求商品详情  /appapi/goods/one_goods
    @Override
    protected void initData() {
        // Asks for the goods details. The rest of the page waits for this reply, handled in
        // requesta's OneGoodsEntity branch; if it fails before any details arrive, fail closes the
        // screen.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("goodsId", gid + "");
        map.put("uid", uid + "");
        pressenter.sendMessage(this, "/appapi/goods/one_goods", map, OneGoodsEntity.class);
    }

    //控件监听
    @Override
    protected void initListener() {
        //获取主图高度，用于标题栏渐变

        ViewTreeObserver vto = commdetaiImg.getViewTreeObserver();
        // Takes the main image height after layout and then unregisters, so later layouts don't
        // change it; onScrollChanged uses it as the fade range.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                commdeTitleLl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = commdetaiImg.getHeight();
            }
        });
        ((GradationScrollView) findViewById(R.id.scrollview)).setScrollViewListener(this);
    }

    //初始化model对象
    @Override
    protected CommodityDetailsModel2 initModel() {
        return new CommodityDetailsModel2();
    }

    //控件点击跳转
    @Override
    public void onClick(View v) {
        // The all-goods and comment buttons use only ids known at start, so they work before the
        // details reply.
        switch (v.getId()) {
            //全部商品
            case R.id.alldoods:
                Intent intent1 = new Intent(CommodityDetailsActivity2.this, SearchActivity.class);
                // shop_id is the intent value here until the details reply replaces it.
                intent1.putExtra("shop_id", shop_id + "");
                intent1.putExtra("type", "1");
                startActivity(intent1);
                break;
            //商品咨询
            case R.id.commde_ask:
                // This and the shop, buy, cart and service buttons wait for the goods details.
                if (oneGoodsEntit == null) {
                    break;
                }
                Intent intent = new Intent(CommodityDetailsActivity2.this, GoodsconsultActivity.class);
                intent.putExtra("goodsId", oneGoodsEntit.getData().getGoodsId());
                startActivity(intent);
                break;
            //浮动返回箭头
            case R.id.commde_fanhui:
                finish();
                break;
            //进入店铺，头像，名字，箭头处，全部点击可以进入店铺
            case R.id.commde_shop:
            // The shop block and the into-shop button share one path, and both take the shop id
            // from the details reply rather than the field.
            case R.id.intoShop:
                if (oneGoodsEntit == null) {
                    break;
                }
                Intent intent2 = new Intent(CommodityDetailsActivity2.this, ShopdetailActivity.class);
                intent2.putExtra("shop_id", oneGoodsEntit.getData().getShopId() + "");
                startActivity(intent2);
                break;
            case R.id.commdetail_buy://立即购买
                if (popWindow == null) {
                    break;
                }
                // isbuy is set before the popup shows, so its confirm button knows which flow to
                // run.
                isbuy = true;
                //设置背景灰色
                setBackgroundAlpha(0.5f);
                popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.commdetail_jiaru://加入购物车
                if (popWindow == null) {
                    break;
                }
                isbuy = false;
                //设置背景灰色
                setBackgroundAlpha(0.5f);
                popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            //评论
            case R.id.commde_comment:
                Intent intent4 = new Intent(CommodityDetailsActivity2.this, GoodspingActivity2New.class);
                intent4.putExtra("gid", gid);
                startActivity(intent4);
                break;

            case R.id.commde_collected://收藏
                // Adding needs only gid. Removal needs the favorite id, so the collect list is
                // fetched first, and requesta then sends del_collect for the matching entry. Both
                // replies set is_collect by their message text.
                if (is_collect == 0) {//没有收藏
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("uid", uid + "");
                    map.put("type", "0");
                    map.put("id", gid + "");
                    pressenter.sendMessage(CommodityDetailsActivity2.this, "/appapi/goods/collect_goods", map, Bean.class);
                } else {//收藏了
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("uid", uid + "");
                    pressenter.sendMessage(CommodityDetailsActivity2.this, "/appapi/goods/collect_list", map, GetCollectionList.class);
                }
                break;
            case R.id.commde_service:
                if (oneGoodsEntit == null) {
                    break;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the shop's QQ contact to the clipboard and confirms with a toast.
                cmb.setText(oneGoodsEntit.getData().getShop().getShopQQ());
                Toast.makeText(CommodityDetailsActivity2.this, "已复制联系QQ", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * Fades the title bar from clear to opaque white over the first height pixels of scroll. With
     * height 400 and y 100, scale is 0.25 and alpha is 63.75, cast to 63. While height is still 0,
     * any positive y falls to the last branch, which gives a fully opaque bar.
     */
    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            commdeTitleLl.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= height) {
            float scale = (float) y / height;
            float alpha = (255 * scale);
            commdeTitleLl.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {
            commdeTitleLl.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }


    //popwindow布局
    private void showPopwindow() {
        //利用layoutinflater获得View
        LayoutInflater inflater = LayoutInflater.from(this);
        // Builds the spec and quantity popup from oneGoodsEntit, so it runs only after the details
        // reply. The popup is created here but not shown; the buy and cart buttons show it. It
        // also seeds nowPrice and allprice from the shop price and requests the price of the
        // default spec combination.
        View view = inflater.inflate(R.layout.popup_param, null);
        //获取图片和价格
        ImageView cancle = view.findViewById(R.id.cancle);
        TextView kucun = view.findViewById(R.id.kucun);
        goods_image = view.findViewById(R.id.image);
        commde_price = view.findViewById(R.id.commde_price);
        goodsoldprice = view.findViewById(R.id.param);
        goodsoldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The stock line is the stock count followed by the unit string, fixed when the popup is
        // built.
        kucun.setText("库存：" + oneGoodsEntit.getData().getGoodsStock() + oneGoodsEntit.getData().getGoodsUnit());
        RecyclerView recy = view.findViewById(R.id.recy);
        Button finish = view.findViewById(R.id.sure);
        //自定义加减类
        CustomJiaJian jiajian = view.findViewById(R.id.jiajian);
        // Both the plus and minus buttons and typed input land here with the new count. Each one
        // updates num and allprice and asks for freight again, since the freight request carries
        // goodsNum.
        jiajian.setCustomListener(new CustomJiaJian.CustomListener() {
            @Override
            public void jiajian(int count) {
                num = count;
                allprice = nowPrice * num;
                getFreight();
            }

            @Override
            public void shuRuZhi(int count) {
                num = count;
                allprice = nowPrice * num;
                getFreight();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        // Buy-now first removes this goods from the cart, and requesta sends the add when that
        // removal reply arrives. Cart-add sends add_shopping at once. Each add carries the num and
        // goodsSpecId current when it is sent.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isbuy) {//立即购买
                    //先请求删除购物车中的该商品，返回后再添加
                    addAfterCartDelete = 1;
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("goods_id", oneGoodsEntit.getData().getGoodsId() + "");
                    map.put("uid", uid+"");
                    pressenter.sendMessage(CommodityDetailsActivity2.this, "/appapi/goods/del_goods_shopping", map, Bean.class);
                } else {//添加购物车
                    addAfterCartDelete = 0;
                    //添加购物车
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("goods_id", oneGoodsEntit.getData().getGoodsId() + "");
                    map.put("buyNum", num + "");
                    map.put("uid", uid + "");
                    map.put("goodsSpecId", goodsSpecId);
                    pressenter.sendMessage(CommodityDetailsActivity2.this, "/appapi/goods/add_shopping", map, Bean.class);
                }
            }
        });
        // The shop price is the starting unit price and must parse as a float. A later spec reply
        // overwrites nowPrice and allprice with the chosen combination's price.
        nowPrice = Float.parseFloat(oneGoodsEntit.getData().getShopPrice());
        commde_price.setText(oneGoodsEntit.getData().getShopPrice());
        allprice = Float.parseFloat(oneGoodsEntit.getData().getShopPrice()) * num;
        // The goods image path is joined to a fixed host prefix; selecting a spec item that has
        // its own image replaces it.
        goods_image.setImageURI("http://www.mall.example/" + oneGoodsEntit.getData().getGoodsImg());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        ParamTypeNewAdapter paramTypeAdapter = new ParamTypeNewAdapter(this);
        //点击事件
        paramTypeAdapter.setaddClick(new ParamTypeNewAdapter.OnIntentClick() {
            // Makes the tapped item the only checked one in its group, with param_check "1" and
            // the others "0". It shows the item's image when itemImg isn't empty, re-requests the
            // combination price and redraws the list with the new checks.
            @Override
            public void item(int parentPosition, int position) {
                for (int i = 0; i < oneGoodsEntit.getData().getSpec().get(parentPosition).getList().size(); i++) {
                    oneGoodsEntit.getData().getSpec().get(parentPosition).getList().get(i).setParam_check("0");
                }
                oneGoodsEntit.getData().getSpec().get(parentPosition).getList().get(position).setParam_check("1");
                if (!oneGoodsEntit.getData().getSpec().get(parentPosition).getList().get(position).getItemImg().equals("")) {
                    goods_image.setImageURI("http://www.mall.example/" + oneGoodsEntit.getData().getSpec().get(parentPosition).getList().get(position).getItemImg());
                }
                //重新请求接口
                getSpecIds();
                paramTypeAdapter.setList(oneGoodsEntit.getData().getSpec());
            }
        });
        recy.setAdapter(paramTypeAdapter);


        // Pre-checks the first item of each group so that a full combination exists before the
        // first spec request; each group's list must hold at least one item. With no groups, the
        // list is hidden and no spec request is sent.
        if (oneGoodsEntit.getData().getSpec() != null && oneGoodsEntit.getData().getSpec().size() != 0) {
            for (int i = 0; i < oneGoodsEntit.getData().getSpec().size(); i++) {
                oneGoodsEntit.getData().getSpec().get(i).getList().get(0).setParam_check("1");
            }
            paramTypeAdapter.setList(oneGoodsEntit.getData().getSpec());
        } else {
            recy.setVisibility(View.GONE);
        }

        // getSpecIds needs at least one group, and this check ensures that.
        if (oneGoodsEntit.getData().getSpec() != null && oneGoodsEntit.getData().getSpec().size() > 0) {
            getSpecIds();
        }

        //设置随手机大小变化而变化
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置popWindow的进入、退出样式,在style中
        popWindow.setAnimationStyle(R.style.AnimBottom);
        //使其获取焦点
        popWindow.setFocusable(true);
        //触摸点击
        popWindow.setTouchable(true);
        // A background drawable is set together with outside-touchable, so a tap outside the popup
        // dismisses it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击弹出框外部的时候可以被取消
        popWindow.setOutsideTouchable(true);
        //关闭时恢复背景透明度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming from the buy and cart buttons however the popup is closed.
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Shows free shipping, or asks for the freight of num pieces; called on load and on each
     * quantity change.
     */
    private void getFreight() {
        // isFreeShipping "1" shows free shipping without a request. Any other value asks the
        // server; its reply is stored in getGoodsFreightBean and shown in yunfei.
        if (oneGoodsEntit.getData().getIsFreeShipping().equals("1")) {
            yunfei.setText("快递:免运费");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("token", Constant.TOKEN);
            map.put("shop_id", oneGoodsEntit.getData().getShopId());
            map.put("shippingFeeType", oneGoodsEntit.getData().getShippingFeeType());
            map.put("goodsNum", num + "");
            map.put("goodsWeight", oneGoodsEntit.getData().getGoodsWeight());
            map.put("goodsVolume", oneGoodsEntit.getData().getGoodsVolume());
            // A shopExpressId of "0" is sent as "1"; any other id is sent unchanged.
            if (oneGoodsEntit.getData().getShopExpressId().equals("0")) {
                map.put("shopExpressId", "1");
            } else {
                map.put("shopExpressId", oneGoodsEntit.getData().getShopExpressId());
            }
            pressenter.sendMessage(CommodityDetailsActivity2.this, "/appapi/goods/get_goods_freight", map, GetGoodsFreightBean.class);
        }
    }

    private void getSpecIds() {
        // One slot per spec group. A group with no checked item keeps the default 0, so every
        // group still contributes a number.
        int[] checkedItemIds = new int[oneGoodsEntit.getData().getSpec().size()];
        for (int i = 0; i < oneGoodsEntit.getData().getSpec().size(); i++) {
            for (int j = 0; j < oneGoodsEntit.getData().getSpec().get(i).getList().size(); j++) {
                // The click handler and the default pre-check keep one checked item per group;
                // each itemId must parse as an integer.
                if (oneGoodsEntit.getData().getSpec().get(i).getList().get(j).getParam_check().equals("1")) {
                    checkedItemIds[i] = Integer.parseInt(oneGoodsEntit.getData().getSpec().get(i).getList().get(j).getItemId());
                }
            }
        }

        // For groups whose checked items have ids 12 and 34, the loop gives "12:34:" and the trim
        // leaves "12:34". The spec list must hold at least one group, since the trim expects a
        // trailing colon.
        specIds = "";
        for (int i = 0; i < checkedItemIds.length; i++) {
            specIds += checkedItemIds[i] + ":";
        }
        specIds = specIds.substring(0, specIds.length() - 1);
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("goods_id", gid + "");
        map.put("specIds", specIds);
        pressenter.sendMessage(CommodityDetailsActivity2.this, "/appapi/goods/get_goods_specs", map, GetGoodsSpecsBean.class);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // A window alpha below 1 dims the whole activity behind the popup: 0.5 on open and 1.0 on
        // dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //处理网络请求返回的数据
    @Override
    public void requesta(Object bean) {
        //添加购物车，收藏
        if (bean instanceof Bean) {
            // Bean replies come from the footprint, collect, del_collect, cart-removal and
            // cart-add requests. Any message other than the footprint one is either the buy-now
            // removal step or is shown as a toast.
            Bean bean1 = (Bean) bean;
            if (bean1.getMessage().equals("足迹保留成功")) {
            } else {
                // Buy-now is a two-step chain. Removing the goods from the cart sets
                // addAfterCartDelete to 1, and its reply triggers the add_shopping request here.
                // addAfterCartDelete is reset first, so the add reply falls through to the toast
                // branch instead of looping.
                if (addAfterCartDelete==1) {
                    addAfterCartDelete=0;
                    //添加购物车
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("goods_id", oneGoodsEntit.getData().getGoodsId() + "");
                    map.put("buyNum", num + "");
                    map.put("uid", uid + "");
                    map.put("goodsSpecId", goodsSpecId);
                    pressenter.sendMessage(CommodityDetailsActivity2.this, "/appapi/goods/add_shopping", map, Bean.class);
                } else {
                    Toast.makeText(CommodityDetailsActivity2.this, bean1.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            // Only code 1 replies change state, and the message text identifies which request
            // succeeded.
            if (bean1.getCode() == 1) {
                if (bean1.getMessage().equals("关注成功")) {
                    is_collect = 1;
                    collection.setImageResource(R.mipmap.commodditydetails_collected);
                } else if (bean1.getMessage().equals("取消成功")) {
                    is_collect = 0;
                    collection.setImageResource(R.mipmap.commodditydetails_notcollected);
                } else if (bean1.getMessage().equals("添加成功")) {
                    //立即购买
                    popWindow.dismiss();
                    // Cart-add also ends here, with isbuy false, so it only closes the popup.
                    // Buy-now goes on to build a one-shop, one-goods order and opens order
                    // confirmation.
                    if (isbuy) {
                        List<ShopCarBean> shopCarList = new ArrayList<>();

                        ShopCarBean shopCarBean = new ShopCarBean();
                        //添加外部店名
                        shopCarBean.setShopName(oneGoodsEntit.getData().getShop().getShopName());
                        shopCarBean.setPeisong("快递运输");
                        //添加物品
                        ShopCarBean.GoodsBeans goods = new ShopCarBean.GoodsBeans();
                        goods.setCount(num + "");
                        goods.setGoods_id(oneGoodsEntit.getData().getGoodsId());
                        goods.setGoods_image(oneGoodsEntit.getData().getGoodsImg());
                        goods.setName(oneGoodsEntit.getData().getGoodsName());
                        // The unit price is read from the popup's price text, which shows the
                        // chosen spec's price after a spec reply and the shop price before one.
                        goods.setPrice(commde_price.getText().toString());
                        shopCarBean.addGoodsbean(goods);
                        shopCarList.add(shopCarBean);
                        // For free shipping the total is allprice alone. Otherwise the freight of
                        // the chosen quantity is added.
                        if (oneGoodsEntit.getData().getIsFreeShipping().equals("1")) {
                            shopCarBean.setHeji(allprice + "");
                            shopCarBean.setYunfei("0.00");
                            Intent intent = new Intent(CommodityDetailsActivity2.this, OrderdetailActivity2New.class);
                            intent.putExtra("shopCarBean", (Serializable) shopCarList);
                            startActivity(intent);
                        } else {
                            // getGoodsFreightBean holds the latest freight reply, requested on
                            // load and on each quantity change.
                            shopCarBean.setHeji((allprice + getGoodsFreightBean.getData()) + "");
                            shopCarBean.setYunfei(getGoodsFreightBean.getData() + "");
                            Intent intent = new Intent(CommodityDetailsActivity2.this, OrderdetailActivity2New.class);
                            intent.putExtra("shopCarBean", (Serializable) shopCarList);
                            startActivity(intent);
                        }
                    }

                }
            }
        } else if (bean instanceof GetCollectionList) {//判断收藏
            // Second step of removing a favorite: each entry whose goods id equals gid gets its
            // own del_collect request with that entry's favorite id.
            GetCollectionList getCollectionList = (GetCollectionList) bean;
            if (getCollectionList.getCode() == 1) {
                for (int i = 0; i < getCollectionList.getData().size(); i++) {
                    if (gid == getCollectionList.getData().get(i).getGoodsId()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("uid", uid + "");
                        map.put("type", "0");
                        map.put("cid", getCollectionList.getData().get(i).getFavoriteId() + "");
                        pressenter.sendMessage(CommodityDetailsActivity2.this, "/appapi/goods/del_collect", map, Bean.class);
                    }
                }
            }
        } else if (bean instanceof OneGoodsEntity) {//OneGoodsEntity

            // On code 1, fills the header and the shop block, then starts the follow-up work:
            // freight, banner, description rewrite and parse, popup build and a footprint request.
            oneGoodsEntit = (OneGoodsEntity) bean;
            if (oneGoodsEntit.getCode() == 1) {
                commdeTitle.setText(oneGoodsEntit.getData().getGoodsName());
                commdePrice.setText(oneGoodsEntit.getData().getShopPrice());
                shop_name.setText(oneGoodsEntit.getData().getShop().getShopName());
                shop_type.setText("主营：" + oneGoodsEntit.getData().getShop().getCatshops());
                oldPrice.setText("￥ " + oneGoodsEntit.getData().getMarketPrice());
                xiaoliang.setText(oneGoodsEntit.getData().getSaleNum());
                // The area text is the two area names joined with no separator.
                area.setText(oneGoodsEntit.getData().getShop().getAreas().getAreaName1() + oneGoodsEntit.getData().getShop().getAreas().getAreaName2());

                //店铺头像
                GlideUtil.loadImage(this, "/" + oneGoodsEntit.getData().getShop().getShopImg(), shopImage);

                //是否收藏 0=取消关注 1=关注
                is_collect = oneGoodsEntit.getData().getFavGood();
                if (is_collect == 0) {
                    collection.setImageResource(R.mipmap.commodditydetails_notcollected);
                } else {
                    collection.setImageResource(R.mipmap.commodditydetails_collected);
                }
                //评分
                goodscount.setText(oneGoodsEntit.getData().getShop().getScores().getGoodsScore());
                servicecount.setText(oneGoodsEntit.getData().getShop().getScores().getServiceScore());
                timecount.setText(oneGoodsEntit.getData().getShop().getScores().getTimeScore());
                // The shop's own id from the reply replaces the intent value and must parse as an
                // integer.
                shop_id = Integer.parseInt(oneGoodsEntit.getData().getShop().getShopId());
                //判断是否包邮
                getFreight();
                //多图展示
                home_banner.setImages(oneGoodsEntit.getData().getGallery()).setDelayTime(3000).isAutoPlay(true).setBannerAnimation(Transformer.DepthPage).setOnBannerListener(position -> {

                }).setImageLoader(new ImageLoader() {
                    // The banner calls displayImage for each gallery entry; each path gets a
                    // leading "/", like the shop image, and is passed to GlideUtil.
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        GlideUtil.loadImage(context, "/" + path, imageView);
                    }
                }).start();
                //商品描述的html文本
                H5String = oneGoodsEntit.getData().getGoodsDesc();
                //替换文本中的data-original为src
                final StringBuffer workingString = new StringBuffer(H5String); //初始化工作串
                // First pass: each "data-original" attribute name becomes "src", so the image
                // getter in convertH5TextToSpanned receives the image address. H5String is
                // reassigned from workingString after each replace, so positions found in H5String
                // stay valid in workingString, and each search starts just past the previous hit.
                int index = 0;
                int offset = 0;
                boolean contains = true;
                while (contains == true) {
                    index = offset;
                    offset = H5String.indexOf("data-original", index += 4);
                    if (offset == -1) {
                        //工作串中已经没有需要被替换的
                        contains = false;
                    } else {
                        //offset != -1，表示workingString中存在"data-original"
                        H5String = workingString.replace(offset, offset + 13, "src").toString();
                    }
                }
                //拼装绝对路径
                offset = 0;
                // Second pass: a host prefix is inserted before each "/upload", so relative upload
                // paths become full addresses the image getter can open. The first search starts
                // at 0. Later searches start 30 characters beyond the previous hit, which moves
                // past the prefix just inserted there.
                contains = true;
                while (contains == true) {
                    if (offset == 0) {
                        index = offset;
                        offset = H5String.indexOf("/upload", index);
                    } else {
                        index = offset;
                        offset = H5String.indexOf("/upload", index += 30);
                    }

                    if (offset == -1) {
                        //工作串中已经没有需要被替换的
                        contains = false;
                    } else {
                        //offset != -1，表示workingString中存在"/upload"
                        H5String = workingString.insert(offset, "http://www.mall.example").toString();//拼装后的绝对路径
                    }
                }
                //解析描述并设置关键字点击
                getAndSetStrToTextView();
                // After this call popWindow is non-null, and the buy and cart buttons open it.
                showPopwindow();
                // Records a footprint for this goods; its Bean reply carries 足迹保留成功, which
                // requesta passes over without a toast.
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid + "");
                map.put("shop_id", oneGoodsEntit.getData().getShopId() + "");
                map.put("goods_id", gid + "");
                pressenter.sendMessage(CommodityDetailsActivity2.this, "/appapi/goods/foot_goods", map, Bean.class);
            }
        } else if (bean instanceof GetGoodsSpecsBean) {
            // Spec reply: nowPrice and allprice update before the code check, while the popup
            // labels and goodsSpecId change only on code 1.
            GetGoodsSpecsBean getGoodsSpecsBean = (GetGoodsSpecsBean) bean;
            // The chosen spec's unit price; the total follows it and each quantity change.
            nowPrice = Float.parseFloat(getGoodsSpecsBean.getData().getSpecPrice());
            // With a spec price of 19.9 and num 3, allprice is about 59.7 as a float.
            allprice = nowPrice * num;
            if (getGoodsSpecsBean.getCode() == 1) {
                commde_price.setText(getGoodsSpecsBean.getData().getSpecPrice());
                goodsoldprice.setText(getGoodsSpecsBean.getData().getMarketPrice());
                goodsSpecId = getGoodsSpecsBean.getData().getId() + "";
            }
        } else if (bean instanceof GetGoodsFreightBean) {
            // Kept for checkout, which reads its data as the freight when shipping isn't free.
            getGoodsFreightBean = (GetGoodsFreightBean) bean;
            yunfei.setText("快递: ￥" + getGoodsFreightBean.getData());
        }
    }

    //失败回调
    @Override
    public void fail(String msg) {
        // Once the goods details are in, a failed later request (freight, spec, collect, footprint)
        // only says why; without them the goods cannot be shown.
        if (oneGoodsEntit != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "暂无该商品", Toast.LENGTH_SHORT).show();
        finish();
    }


    private void getAndSetStrToTextView() {
        // Keywords are read from H5String on the calling thread before the worker starts. The
        // worker then builds the Spanned and marks every occurrence of each keyword.
        final HashSet<String> keyWordsSet = getAllKeyWords();
        // Converting the HTML fetches each image over the network in the image getter, so this
        // runs off the main thread. The result returns through handler because content may only be
        // set on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Spanned spanned = convertH5TextToSpanned();
                SpannableString spannableString = new SpannableString(spanned);
                // Plain text of the spanned string. Positions found in it match the
                // SpannableString, since both hold the same characters.
                tempSplitedStr = spannableString.toString();

                // Each keyword is searched from the start of the full text.
                for (String eachKeyWord : keyWordsSet) {
                    findKeyAndSetEvent(spannableString, tempSplitedStr, eachKeyWord, 0);
                }

                Message msg = handler.obtainMessage();
                msg.what = FLAG_CONVERT_H5TEXT_OVER;
                msg.obj = spannableString;
                handler.sendMessage(msg);
            }

        }).start();
    }

    private Spanned convertH5TextToSpanned() {
        // No TagHandler is passed, so only tags that Html handles itself affect the result; each
        // img src goes to the getter below.
        return Html.fromHtml(H5String, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Any failure to load an image returns null, so Html shows the image without
                // content and the rest of the text still converts; the stream is closed either way.
                try (InputStream inputStream = (InputStream) new URL(source).getContent()) {
                    Drawable drawable = Drawable.createFromStream(inputStream, "src");
                    setDrawableBounds(drawable, MODE_BASE_WINDOW_WITH);//Drawable对象已经初始化颜色、宽度和高度，对其进行处理成正常比例
                    return drawable;
                } catch (Exception e) {
                    return null;
                }
            }
        }, null);
    }

    /**
     * Sizes an inline description image before Html.fromHtml lays it out. MODE_INTRINSIC keeps the
     * image's own size. MODE_BASE_WINDOW_WITH stretches it to the screen width and scales the
     * height in proportion. For example, a 500x300 image on a 1080-wide screen becomes 1080x648. An
     * image with zero intrinsic width would make that division throw.
     */
    private void setDrawableBounds(Drawable drawable, int mode) {
        if (mode == MODE_INTRINSIC) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else if (mode == MODE_BASE_WINDOW_WITH) {
            WindowManager manager = getWindowManager();
            Display display = manager.getDefaultDisplay();
            // The display width in pixels becomes the drawn width of every description image.
            int baseWindowWith = display.getWidth();
            int drawableWidth = drawable.getIntrinsicWidth();
            drawable.setBounds(0, 0, baseWindowWith, drawable.getIntrinsicHeight() * baseWindowWith / drawableWidth);
        }

    }

    /**
     * Marks every occurrence of keyStr in red with a tap toast, working on a shrinking tail of the
     * text. startIndex is the absolute end of the previous match, so a hit at local position p
     * maps to p + startIndex + 1. Tracing "abcab" with key "ab": the first call spans 0 to 2 and
     * recurses on "cab" with startIndex 1. There the local hit 1 maps to 3 and spans 3 to 5, and
     * the empty tail ends the recursion.
     */
    private void findKeyAndSetEvent(SpannableString spannableString, String tempSplitedStr, final String keyStr, int startIndex) {
        int offsetStart = tempSplitedStr.indexOf(keyStr);
        if (offsetStart != -1) {
            //关键字在当前截取串中的结束位置
            int localEnd = offsetStart + keyStr.length() - 1;
            int offsetEnd = localEnd;
            if (startIndex != 0) {
                offsetStart = offsetStart + startIndex + 1;
                offsetEnd = offsetStart + keyStr.length() - 1;
            }
            // The span end is exclusive, hence offsetEnd + 1.
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    Toast.makeText(CommodityDetailsActivity2.this, "点我干嘛？关键字：" + keyStr, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.RED);
                    // Red text marks the keyword, so the underline is switched off.
                    ds.setUnderlineText(false);
                }

            }, offsetStart, offsetEnd + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Recurses on the text after this match and passes the match's absolute end, so the
            // next call can map its local positions back.
            findKeyAndSetEvent(spannableString, tempSplitedStr.substring(localEnd + 1), keyStr, offsetEnd);
        }
    }

    /**
     * Keywords are the texts of the font elements in the description, and the set drops
     * duplicates, so each distinct keyword is scanned once.
     */
    private HashSet<String> getAllKeyWords() {
        HashSet<String> keyWordsSet = new HashSet<String>();
        Document document = Jsoup.parse(H5String);
        Elements elements = document.getElementsByTag("font");
        if (elements != null) {
            for (Element element : elements) {
                String key = element.text();
                //空关键字会导致无限递归
                if (!key.isEmpty()) {
                    keyWordsSet.add(key);
                }
            }
        }
        return keyWordsSet;
    }
}
