/*
 * Deletes a footprint from the screen opened by the footer entry. It enters edit mode and taps the
 * first row's delete view. It then waits for that item to vanish and checks the toast, while the
 * other seeded item remains.
 */
package com.veldevio.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.veldevio.android.R;
import com.veldevio.android.view.mine.MyfootActivity2New;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FootTest extends MinePageTestCase {

    @Test
    public void deleteFootprint() {
        MyfootActivity2New foot = open(R.id.footer, MyfootActivity2New.class);
        waitForText(foot, "纯棉圆领T恤");
        assertNotNull(find(foot, "智能手机X1"));
        click(find(foot, "编辑"));
        click(row(foot, 0).findViewById(R.id.del));
        waitFor(() -> find(foot, "纯棉圆领T恤") == null, "footprint removed");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(foot, "智能手机X1"));
    }
}
