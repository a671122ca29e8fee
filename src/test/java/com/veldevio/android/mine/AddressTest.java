/*
 * Drives the address list reached from the mine page. It checks the seeded rows, their layout and
 * which row shows the default badge. It then makes the second address the default, checks that the
 * badge moves and a success toast appears, and checks that tapping a row leaves the screen open.
 */
package com.veldevio.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.AppTestCase;
import com.veldevio.android.R;
import com.veldevio.android.view.main.MainActivity2New;
import com.veldevio.android.view.mine.AddressActivity2New;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AddressTest extends AppTestCase {

    /**
     * Returns the visibility of the def view in the attached child at this index. The index counts
     * laid-out children, not adapter positions, so it matches the row only while both rows are on
     * screen.
     */
    private static int badge(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.def).getVisibility();
    }

    @Test
    public void listAndMakeDefault() {
        MainActivity2New main = login();
        click(mine(main).findViewById(R.id.address));
        AddressActivity2New address = next(main, AddressActivity2New.class);
        waitForText(address, "北京市朝阳区建国路88号");
        waitForText(address, "王芳");
        RecyclerView list = address.findViewById(R.id.recy);
        // rows keep their layout's width and the 1dp gap below each
        assertEquals(list.getWidth(), list.getChildAt(0).getWidth());
        // A strictly greater top shows there is a gap between the rows rather than rows touching.
        assertTrue(list.getChildAt(1).getTop() > list.getChildAt(0).getBottom());
        assertEquals(View.VISIBLE, badge(list, 0));
        assertEquals(View.GONE, badge(list, 1));

        // In this list the view with id edit makes its row the default, as the badge wait and the
        // toast check below confirm.
        click(list.getChildAt(1).findViewById(R.id.edit));
        waitFor(() -> badge(list, 1) == View.VISIBLE, "new default");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, badge(list, 0));

        // Tapping the body of a row must not finish the address screen.
        click(list.getChildAt(0));
        assertFalse(address.isFinishing());
    }
}
