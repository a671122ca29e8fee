/*
 * Tests the message list opened from the mine page. It deletes several checked messages at once,
 * and it opens one message and checks that the unread count on the main screen drops. The three
 * constants are seeded message texts used to wait for and find rows.
 */
package com.veldevio.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.veldevio.android.R;
import com.veldevio.android.updata.activity.MessageActivity;
import com.veldevio.android.updata.activity.MessagedetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MessageTest extends MinePageTestCase {
    /**
     * Seeded text of the shipping notice, which is row 0 in the list.
     */
    static final String SHIPPED = "您的订单20240501100005已发货，请注意查收";
    static final String SALE = "夏季大促全场满199减30，快来选购吧";
    static final String WELCOME = "欢迎注册成为会员，祝您购物愉快";

    @Test
    public void deleteCheckedMessages() {
        MessageActivity messages = open(R.id.mymessage, MessageActivity.class);
        waitForText(messages, SHIPPED);
        // Rows 0 and 2 hold the shipped and welcome messages, which the wait below expects to be
        // gone while the sale message stays.
        for (int i : new int[]{0, 2}) {
            View check = row(messages, i).findViewById(R.id.check);
            check.setPressed(true);
            click(check);
        }
        click(find(messages, "删除"));
        waitFor(() -> find(messages, SHIPPED) == null && find(messages, WELCOME) == null, "checked ones removed");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(messages, SALE));
    }

    @Test
    public void readingOneLowersTheUnreadBadge() {
        MessageActivity messages = open(R.id.mymessage, MessageActivity.class);
        TextView unread = main.findViewById(R.id.messaga_count);
        // The badge is read on the main screen before the list loads and starts at 2 unread.
        assertEquals("2", unread.getText().toString());
        waitForText(messages, SALE);
        // Row 1 is the sale message, one of the two unread ones.
        click(row(messages, 1));
        MessagedetailActivity detail = next(messages, MessagedetailActivity.class);
        waitForText(detail, SALE);
        assertNotNull(find(detail, "优惠活动"));
        resume(main);
        // Once main is resumed, the badge is expected to fall from 2 to 1.
        waitFor(() -> "1".contentEquals(unread.getText()), "one unread left");
    }
}
