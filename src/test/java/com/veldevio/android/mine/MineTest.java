/*
 * Checks the mine tab of the main screen. It reads the order and message badge counts, then checks
 * that each entry starts the right screen. The entries table is read in triples of view id,
 * expected activity class and expected type extra. The order entries pass "0" to "4" and the rest
 * pass none. The second test hands the opened page to comeBackAndLeave.
 */
package com.veldevio.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.veldevio.android.R;
import com.veldevio.android.updata.activity.CollectiongoodsActivity;
import com.veldevio.android.updata.activity.CollectionshopActivity;
import com.veldevio.android.updata.activity.ComplaintActivity;
import com.veldevio.android.updata.activity.FunctionActivity;
import com.veldevio.android.updata.activity.InvoiceActivity;
import com.veldevio.android.updata.activity.MessageActivity;
import com.veldevio.android.updata.activity.SalelistActivity;
import com.veldevio.android.view.main.MainActivity2New;
import com.veldevio.android.view.mine.AddressActivity2New;
import com.veldevio.android.view.mine.MyfootActivity2New;
import com.veldevio.android.view.mine.MyinfoActivity2New;
import com.veldevio.android.view.mine.MyorderActivity2New;
import com.veldevio.android.view.mine.SettingActivity2New;

import org.junit.Test;

public class MineTest extends OrderTestCase {

    @Test
    public void showsNicknameBadgesAndOpensEachEntry() {
        MainActivity2New main = mine();
        // seed: user 1 has 3 orders to pay, 2 to deliver, 2 to receive, 2 to evaluate and 2 unread messages
        int[] badges = {R.id.message_fu, R.id.message_fa, R.id.message_shou, R.id.message_ping, R.id.messaga_count};
        String[] counts = {"3", "2", "2", "2", "2"};
        // badges and counts are matched by index, so both arrays must keep the same order and
        // length.
        for (int i = 0; i < badges.length; i++) {
            TextView badge = main.findViewById(badges[i]);
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals(counts[i], badge.getText().toString());
        }
        Object[] entries = {R.id.settings, SettingActivity2New.class, null, R.id.mymessage, MessageActivity.class, null,
                R.id.invoice, InvoiceActivity.class, null, R.id.saleafter, SalelistActivity.class, null,
                R.id.complaint, ComplaintActivity.class, null, R.id.function, FunctionActivity.class, null,
                R.id.allorder, MyorderActivity2New.class, "0", R.id.topay, MyorderActivity2New.class, "1",
                R.id.togo, MyorderActivity2New.class, "2", R.id.geted, MyorderActivity2New.class, "3",
                R.id.toping, MyorderActivity2New.class, "4", R.id.favoriteshop, CollectionshopActivity.class, null,
                R.id.favoritegoods, CollectiongoodsActivity.class, null, R.id.footer, MyfootActivity2New.class, null,
                R.id.address, AddressActivity2New.class, null, R.id.myInfo, MyinfoActivity2New.class, null};
        // The step of 3 walks the triples. A table whose length is not a multiple of 3 would throw
        // ArrayIndexOutOfBoundsException on its last entry.
        for (int i = 0; i < entries.length; i += 3) {
            click(main.findViewById((Integer) entries[i]));
            // Robolectric records started activities instead of launching them, and each call
            // takes the next intent from that record, one per click.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entries[i + 1]).getName(), intent.getComponent().getClassName());
            // For entries with null, the type extra must be absent, so getStringExtra returns null
            // and matches.
            assertEquals(entries[i + 2], intent.getStringExtra("type"));
        }
        // An empty record afterwards shows that no tap started a second screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheUserInfoArrives() {
        // Hands the freshly opened mine page to comeBackAndLeave.
        comeBackAndLeave(mine());
    }
}
