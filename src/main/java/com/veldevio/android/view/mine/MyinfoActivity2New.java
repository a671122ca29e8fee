/*
 * Asks for the user info as soon as the view is built. When the reply arrives, it shows the avatar
 * from the image base URL joined with the small head path and adds a nickname row.
 */
package com.veldevio.android.view.mine;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldevio.android.R;
import com.veldevio.android.base.MineActivity;
import com.veldevio.android.entity.GetUserInfo;
import com.veldevio.android.framework.base.URLConstant;

/**
 * 个人信息: the user's avatar and nickname.
 */
public class MyinfoActivity2New extends MineActivity {

    @Override
    protected void initView() {
        super.initView();
        title("个人信息");
        send("/appapi/users/get_userinfo", GetUserInfo.class);
    }

    @Override
    protected void show(Object o) {
        GetUserInfo.DataBean bean = ((GetUserInfo) o).getData();
        SimpleDraweeView head = findViewById(R.id.image);
        // The avatar view is made visible only once there is an image to put in it.
        head.setVisibility(View.VISIBLE);
        head.setImageURI(URLConstant.IMGE_URL + bean.getHeadsmall());
        row("昵称", bean.getUser_nickname());
    }
}
