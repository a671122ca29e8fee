/*
 * Shows one message. initView requests it by the msgId extra, and show writes the reply's first
 * entry as two rows: the title as the label of the content row, then the time.
 */
package com.veldevio.android.updata.activity;

import com.veldevio.android.base.MineActivity;
import com.veldevio.android.entity.MessageListBean;

/**
 * 消息详情 of msgId; opening it marks the message read.
 */
public class MessagedetailActivity extends MineActivity {

    @Override
    protected void initView() {
        super.initView();
        title("消息详情");
        send("/appapi/users/message_detail", MessageListBean.class, "msgId", getIntent().getStringExtra("msgId"));
    }

    @Override
    protected void show(Object o) {
        MessageListBean.DataBean bean = ((MessageListBean) o).getData().get(0);
        row(bean.getMsgTitle(), bean.getMsgContent());
        row("时间", bean.getCreateTime());
    }
}
