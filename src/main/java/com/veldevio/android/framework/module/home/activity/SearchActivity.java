package com.veldevio.android.framework.module.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索: hot and history keywords (sou) before a search; results with a goods sort bar (recy_line)
 * or, for one shop's goods, a shop sort bar (shop_search).
 */
public class SearchActivity extends AppCompatActivity {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // TODO issue 7: hot keywords, history, search and sorting
    }

    @OnClick({R.id.searchclear, R.id.xiao, R.id.renqi, R.id.shop_xiao, R.id.shop_lin_price, R.id.shop_renqi,
            R.id.lin_time, R.id.return_seach, R.id.seach_sousuo, R.id.clear, R.id.laji, R.id.lin_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_seach:
                finish();
                break;
            case R.id.searchclear:
            case R.id.clear:
                etSeach.setText("");
                break;
            default:
                // TODO issue 7
                break;
        }
    }
}
