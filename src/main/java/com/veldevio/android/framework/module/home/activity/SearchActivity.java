/*
 * Runs goods search in two modes chosen by the intent's "type" extra. With "1" it searches one
 * shop's goods at once with an empty keyword and shows the shop sort bar; with any other value it
 * first loads hot keywords and waits for a tag tap or the search button. Keyword, sort key and
 * value, and page are fields that search() reads into each request. requesta() takes both kinds of
 * reply: hot words become tags, and goods pages replace or extend allSearch. History is saved
 * through SpUtils as one newline-joined string, newest first, and a repeated word moves to the
 * front instead of appearing twice.
 */
package com.veldevio.android.framework.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.veldevio.android.adapter.mine.ShopNewAdapter;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.GetMyShopinfo;
import com.veldevio.android.entity.HotSearchBean;
import com.veldevio.android.framework.module.commodity.activity.CommodityDetailsActivity2;
import com.veldevio.android.framework.utils.ToastUtil;
import com.veldevio.android.utils.SpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索: hot and history keywords (sou) before a search; results with a goods sort bar (recy_line)
 * or, for one shop's goods, a shop sort bar (shop_search).
 */
public class SearchActivity extends AppCompatActivity implements LoginContract.IView {
    @BindView(R.id.et_seach)
    EditText etSeach;
    @BindView(R.id.searchclear)
    ImageView searchclear;
    @BindView(R.id.recycle_search)
    TagFlowLayout recycle_search;
    @BindView(R.id.his_search)
    TagFlowLayout his_search;
    @BindView(R.id.sou)
    RelativeLayout sou;
    @BindView(R.id.recycle_star)
    XRecyclerView recycleStar;
    @BindView(R.id.xiao)
    TextView xiao;
    @BindView(R.id.price)
    CheckBox price;
    @BindView(R.id.priceup)
    ImageView priceup;
    @BindView(R.id.pricedown)
    ImageView pricedown;
    @BindView(R.id.renqi)
    TextView renqi;
    @BindView(R.id.recy_line)
    LinearLayout recy_line;
    @BindView(R.id.search_bar)
    LinearLayout searchBar;
    @BindView(R.id.image)
    LinearLayout image;
    @BindView(R.id.shop_xiao)
    TextView shopXiao;
    @BindView(R.id.shop_price)
    CheckBox shopPrice;
    @BindView(R.id.shop_priceup)
    ImageView shopPriceup;
    @BindView(R.id.shop_pricedown)
    ImageView shopPricedown;
    @BindView(R.id.shop_lin_price)
    LinearLayout shopLinPrice;
    @BindView(R.id.shop_renqi)
    TextView shopRenqi;
    @BindView(R.id.time)
    CheckBox time;
    @BindView(R.id.timeup)
    ImageView timeup;
    @BindView(R.id.timedown)
    ImageView timedown;
    @BindView(R.id.lin_time)
    LinearLayout linTime;
    @BindView(R.id.shop_search)
    LinearLayout shopSearch;

    /**
     * Preferences key for the history; the stored value is the words joined by newlines, and it is
     * split on newlines when read back.
     */
    private static final String HISTORY = "search_history";
    private final List<String> history = new ArrayList<>();
    /**
     * Null until the first goods reply arrives; the click handler indexes it by adapter position,
     * so it must be the same list the adapter shows.
     */
    private List<GetMyShopinfo.DataBean> allSearch;
    private ShopNewAdapter shopAdapter;
    private PressenterImpl pressenter;
    /**
     * Intent extra; "1" selects shop mode, which adds shop_id to every search and uses the shop
     * sort bar.
     */
    private String type;
    private String keywords = "";
    /**
     * Null until a sort is chosen, so early searches send no sort field; once set, it applies to
     * every later search and page.
     */
    private String sortKey;
    private String sortValue;
    /**
     * Next page to request: reset to 1 by a new search, a refresh or a sort, and advanced only
     * after a successful page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        type = getIntent().getStringExtra("type");
        // Results are shown in a two-column grid.
        recycleStar.setLayoutManager(new GridLayoutManager(this, 2));
        shopAdapter = new ShopNewAdapter(this);
        shopAdapter.setaddClick(position -> {
            Intent intent = new Intent(SearchActivity.this, CommodityDetailsActivity2.class);
            intent.putExtra("gid", allSearch.get(position).getGoods_id());
            intent.putExtra("shop_id", allSearch.get(position).getShop_id());
            startActivity(intent);
        });
        recycleStar.setAdapter(shopAdapter);
        recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 so that requesta replaces the list; load more keeps
                // page, which requesta already advanced after the last success.
                page = 1;
                search();
            }

            @Override
            public void onLoadMore() {
                search();
            }
        });
        // Restores the saved history; an absent or empty value leaves the list empty.
        String his = SpUtils.getString(this, HISTORY);
        if (his != null && !his.isEmpty()) {
            history.addAll(Arrays.asList(his.split("\n")));
        }
        tags(his_search, history);
        // Shop mode skips the hot words and searches at once with an empty keyword, which start()
        // does not save to the history.
        if ("1".equals(type)) {
            start("");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("token", Constant.TOKEN);
            pressenter.sendMessage(this, "/appapi/goods/hot_search", map, HotSearchBean.class);
        }
    }

    /** Shows the words as tags of flow; a tap searches that word. */
    private void tags(TagFlowLayout flow, List<String> words) {
        flow.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(FlowLayout parent, int position, String word) {
                TextView tag = (TextView) getLayoutInflater().inflate(R.layout.item_search_tag, parent, false);
                tag.setText(word);
                return tag;
            }
        });
        // A tap runs start() with that word, which also moves the word to the front of the
        // history.
        flow.setOnTagClickListener((view, position, parent) -> {
            start(words.get(position));
            return true;
        });
    }

    /** Searches word from page 1: it goes first in the history and the results replace the hot and history tags. */
    private void start(String word) {
        keywords = word;
        etSeach.setText(word);
        // An empty word, from shop mode's first search or an empty box, still runs a search but is
        // not saved.
        if (!word.isEmpty()) {
            // Removing the word before inserting it keeps each word once: history [a, b, c] with
            // word c becomes [c, a, b].
            history.remove(word);
            history.add(0, word);
            // The whole list is written back each time, and the tags are rebuilt so they show the
            // new order.
            SpUtils.putString(this, HISTORY, TextUtils.join("\n", history));
            tags(his_search, history);
        }
        // Hides the hot and history panel; no code in this class shows it again.
        sou.setVisibility(View.GONE);
        ("1".equals(type) ? shopSearch : recy_line).setVisibility(View.VISIBLE);
        page = 1;
        search();
    }

    /**
     * Builds one request from the current fields, so callers must set keywords, sort and page
     * first; the reply comes back through requesta.
     */
    private void search() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", page + "");
        map.put("keywords", keywords);
        if ("1".equals(type)) {
            // In shop mode, shop_id is read from the intent on every request.
            map.put("shop_id", getIntent().getStringExtra("shop_id"));
        }
        // At most one sort field is sent, as sortKey=sortValue; for example, price=2 after a
        // second tap on the price bar.
        if (sortKey != null) {
            map.put(sortKey, sortValue);
        }
        pressenter.sendMessage(this, "/appapi/goods/search_goods", map, GetMyShopinfo.class);
    }

    /** Sorts by key=value from page 1 and lights chosen and the arrow of that order in both sort bars. */
    private void sort(String key, String value, TextView chosen) {
        sortKey = key;
        sortValue = value;
        // All seven labels are recoloured on every call so that only the chosen one stays
        // highlighted; the price CheckBoxes are treated as TextViews here.
        for (TextView t : new TextView[]{xiao, renqi, price, shopXiao, shopRenqi, shopPrice, time}) {
            t.setTextColor(getResources().getColor(t == chosen ? R.color.main : R.color.mainblack));
        }
        // For price, value "1" lights the up arrow and "2" lights the down arrow; any other key
        // clears both arrows.
        boolean up = "price".equals(key) && "1".equals(value);
        boolean down = "price".equals(key) && "2".equals(value);
        priceup.setImageResource(up ? R.mipmap.priceups : R.mipmap.priceupn);
        shopPriceup.setImageResource(up ? R.mipmap.priceups : R.mipmap.priceupn);
        pricedown.setImageResource(down ? R.mipmap.pricedowns : R.mipmap.pricedownn);
        shopPricedown.setImageResource(down ? R.mipmap.pricedowns : R.mipmap.pricedownn);
        // The time sort lights only the down arrow.
        timedown.setImageResource("time".equals(key) ? R.mipmap.pricedowns : R.mipmap.pricedownn);
        // The price boxes' checked state records the last price order, and the next price tap
        // reads it: unchecked sends 1 and checks both boxes, checked sends 2 and unchecks them.
        // Any other sort unchecks them, so the next price sort starts again at 1.
        price.setChecked(up);
        shopPrice.setChecked(up);
        page = 1;
        search();
    }

    @Override
    public void requesta(Object o) {
        // Hot words come back as HotSearchBean; any other reply is treated as a goods page.
        if (o instanceof HotSearchBean) {
            if (((HotSearchBean) o).getCode() == 1) {
                tags(recycle_search, ((HotSearchBean) o).getData());
            }
            return;
        }
        GetMyShopinfo info = (GetMyShopinfo) o;
        if (info.getCode() == 1) {
            // Page 1 replaces the list with the reply's own list and later pages append to it, so
            // the adapter and the click handler share one growing list.
            if (page == 1) {
                allSearch = info.getData();
            } else {
                allSearch.addAll(info.getData());
            }
            shopAdapter.setShopList(allSearch);
            // The page counter advances only on success, so a failed or empty load more asks for
            // the same page next time.
            page++;
            recycleStar.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
        } else if (page == 1) {
            recycleStar.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.show("暂无更多数据");
        }
        // Both stop calls run for every goods reply, because the same handler serves both refresh
        // and load more.
        recycleStar.refreshComplete();
        recycleStar.loadMoreComplete();
    }

    @Override
    public void fail(String s) {
        // Ends any refresh or load-more spinner so the list can be pulled again; page is left
        // unchanged.
        ToastUtil.show(s);
        recycleStar.refreshComplete();
        recycleStar.loadMoreComplete();
    }

    @OnClick({R.id.searchclear, R.id.xiao, R.id.renqi, R.id.shop_xiao, R.id.shop_lin_price, R.id.shop_renqi,
            R.id.lin_time, R.id.return_seach, R.id.seach_sousuo, R.id.clear, R.id.laji, R.id.lin_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_seach:
                finish();
                break;
            case R.id.searchclear:
            // Both clear buttons empty only the text box; the shown results stay.
            case R.id.clear:
                etSeach.setText("");
                break;
            case R.id.seach_sousuo:
                // The text is trimmed, so a box of spaces searches an empty keyword and nothing is
                // saved.
                start(etSeach.getText().toString().trim());
                break;
            // Clears both the list in memory and the stored key, then rebuilds the tags from the
            // now empty list.
            case R.id.laji:
                history.clear();
                SpUtils.remove(this, HISTORY);
                tags(his_search, history);
                break;
            case R.id.xiao:
            case R.id.shop_xiao:
                sort("sale_num", "1", (TextView) view);
                break;
            case R.id.renqi:
            case R.id.shop_renqi:
                sort("renqi", "1", (TextView) view);
                break;
            // The highlighted view is the CheckBox in the bar that was tapped, not the tapped
            // layout itself.
            case R.id.lin_price:
            case R.id.shop_lin_price:
                // The first tap sorts by price ascending, each further tap turns the order round.
                sort("price", price.isChecked() ? "2" : "1", view.getId() == R.id.lin_price ? price : shopPrice);
                break;
            case R.id.lin_time:
                sort("time", "1", time);
                break;
        }
    }
}
