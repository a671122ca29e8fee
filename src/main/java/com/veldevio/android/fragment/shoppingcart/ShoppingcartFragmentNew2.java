package com.veldevio.android.fragment.shoppingcart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veldevio.android.R;

/**
 * 购物车: the cart list, a checkout bar (lin) and, while editing, a delete bar (lindel).
 */
public class ShoppingcartFragmentNew2 extends Fragment {
    @BindView(R.id.chenge)
    CheckBox chenge;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.allcheck)
    CheckBox allcheck;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.btn_jie)
    TextView btn_jie;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.linearimage)
    LinearLayout image;
    @BindView(R.id.lindel)
    LinearLayout lindel;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shoppingcart, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // TODO issue 9: load the cart into recy
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.chenge, R.id.btn_jie, R.id.btn_del, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chenge:
                // Checked means editing: the delete bar replaces the checkout bar.
                chenge.setText(chenge.isChecked() ? "完成" : "编辑");
                lin.setVisibility(chenge.isChecked() ? View.GONE : View.VISIBLE);
                lindel.setVisibility(chenge.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.btn_jie:
            case R.id.btn_del:
            case R.id.btn_clear:
                // TODO issue 9
                break;
        }
    }
}
