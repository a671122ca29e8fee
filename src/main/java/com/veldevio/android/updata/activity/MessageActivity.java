/*
 * Message list with batch delete. list holds whichever beans came last, either from show or from
 * the adapter's callback. The 删除 button collects the ids of the checked beans from that list.
 */
package com.veldevio.android.updata.activity;

import android.view.View;

import com.veldevio.android.adapter.mine.MessageNewAdapter;
import com.veldevio.android.base.MineListActivity;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.MessageListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息: unread ones are dark; 删除 deletes the checked ones, a row opens MessagedetailActivity.
 */
public class MessageActivity extends MineListActivity {
    private MessageNewAdapter adapter;
    private List<MessageListBean.DataBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        title("我的消息");
        adapter = new MessageNewAdapter(this);
        // The list the adapter reports replaces list, so a later delete reads the checked flags
        // from it.
        adapter.setaddClick(checked -> list = checked);
        setAdapter(adapter);
        sure.setText("删除");
        sure.setVisibility(View.VISIBLE);
        sure.setOnClickListener(v -> {
            List<String> ids = new ArrayList<>();
            for (MessageListBean.DataBean bean : list) {
                if (bean.isChecked()) {
                    ids.add(bean.getId() + "");
                }
            }
            // Ids are joined with commas; for example, 3 and 8 give "3,8". With nothing checked,
            // an empty string is sent.
            send("/appapi/users/del_message", Bean.class, "ids", String.join(",", ids));
        });
    }

    @Override
    protected void load() {
        send("/appapi/users/message_list", MessageListBean.class);
    }

    @Override
    protected void show(Object o) {
        list = ((MessageListBean) o).getData();
        adapter.setShopList(list);
    }
}
