/*
 * Shows the child categories of one parent category in a RecyclerView. On view creation it
 * attaches itself to a PressenterImpl and sends the parent id with the login token to the
 * child-category endpoint. The presenter later calls requesta with the parsed result, which fills
 * the adapter when the response code is 1. The TypeCategoryChildModel2 returned by initModel plays
 * no part in this load.
 */
package com.veldevio.android.framework.module.type.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.R;
import com.veldevio.android.adapter.home.ClassFicationNewAdapter;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.GetOneCategory;
import com.veldevio.android.framework.base.BaseFragment22;
import com.veldevio.android.framework.module.type.entity.TypeCategoryChildEntity;
import com.veldevio.android.framework.module.type.model.TypeCategoryChildModel2;

import java.util.HashMap;
import java.util.Map;

/**
 * Suppresses the lint check that flags fragments whose constructor takes arguments.
 */
@SuppressLint("ValidFragment")
public class TypeCategoryChildFragment2 extends BaseFragment22<TypeCategoryChildModel2> implements LoginContract.IView {
    private TypeCategoryChildEntity typeCategoryChild;
    private int pid;
    private String name;
    private View view;
    private RecyclerView recyclerviewTypechild;
    private ClassFicationNewAdapter classFicationAdapter;
    private PressenterImpl pressenter;


    /**
     * pid selects whose children are loaded; both values are only stored here, before any view
     * exists.
     */
    public TypeCategoryChildFragment2(int pid, String name) {
        this.pid = pid;
        this.name = name;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classification_child;
    }

    @Override
    protected void initView(View rootView) {
        pressenter = new PressenterImpl();
        // This fragment is attached as the presenter's view before any request is sent.
        pressenter.attachView(this);
        typeCategoryChild = new TypeCategoryChildEntity();
        // The adapter is set on the list before data arrives, so the list starts empty until
        // requesta fills it.
        classFicationAdapter = new ClassFicationNewAdapter(getActivity());
        recyclerviewTypechild = findViewById(R.id.recyclerview_typechild);
        recyclerviewTypechild.setAdapter(classFicationAdapter);
        Map map = new HashMap();
        map.put("token", Constant.TOKEN);
        // pid is sent as a string, for example 12 becomes "12".
        map.put("pid", "" + pid);
        // GetOneCategory.ChildCategory is passed as the type the response should be parsed into,
        // which is the type requesta checks for.
        pressenter.sendMessage(getActivity(), "/appapi/goods/get_child_category", map, GetOneCategory.ChildCategory.class);
    }



    @Override
    protected TypeCategoryChildModel2 initModel() {
        return new TypeCategoryChildModel2();
    }

    @Override
    public void requesta(Object result) {
        // Results of any other type are ignored.
        if (result instanceof GetOneCategory.ChildCategory){
            GetOneCategory.ChildCategory childCategory =(GetOneCategory.ChildCategory)result;
            // Only code 1 updates the list; any other code leaves the adapter's current contents
            // in place.
            if (childCategory.getCode()==1){
                    classFicationAdapter.setShopList(childCategory.getData());
            }
        }
    }

    @Override
    public void fail(String error) {

    }
}
