/*
 * Opens the complaint list from the mine page and checks two seeded order numbers. It then taps
 * the first row and checks that its detail screen shows the complaint text and the 处理中 status.
 */
package com.veldevio.android.mine;

import static org.junit.Assert.assertNotNull;

import com.veldevio.android.R;
import com.veldevio.android.updata.activity.ComplaintActivity;
import com.veldevio.android.updata.activity.ComplaintdetailActivity;

import org.junit.Test;

public class ComplaintTest extends MinePageTestCase {

    @Test
    public void openComplaint() {
        ComplaintActivity complaints = open(R.id.complaint, ComplaintActivity.class);
        waitForText(complaints, "20240501100004");
        assertNotNull(find(complaints, "20240502100006"));
        click(row(complaints, 0));
        ComplaintdetailActivity detail = next(complaints, ComplaintdetailActivity.class);
        waitForText(detail, "付款三天了还没有发货");
        assertNotNull(find(detail, "处理中"));
    }
}
