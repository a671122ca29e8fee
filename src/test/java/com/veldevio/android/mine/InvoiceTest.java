/*
 * Tests the invoice list behind the mine page's invoice entry by adding, editing and deleting
 * entries. Every test starts from invoices(), which waits for both seeded entries. Adding and
 * editing share one form screen. Its save() helper submits the form, waits for it to close and
 * checks the toast, and the list screen is then resumed before its rows are read.
 */
package com.veldevio.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldevio.android.R;
import com.veldevio.android.updata.activity.InvoiceActivity;
import com.veldevio.android.updata.activity.InvoiceaddActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InvoiceTest extends MinePageTestCase {

    /**
     * Waiting for both seeded headers makes the contents of rows 0 and 1 known before any test
     * taps them.
     */
    private InvoiceActivity invoices() {
        InvoiceActivity invoices = open(R.id.invoice, InvoiceActivity.class);
        waitForText(invoices, "杭州某某科技有限公司");
        waitForText(invoices, "个人");
        return invoices;
    }

    /**
     * The expected toast tells which path the form took, because adding and editing report
     * different messages.
     */
    private static void save(InvoiceaddActivity form, String message) {
        click(form.findViewById(R.id.sure));
        waitFor(form::isFinishing, "form closed");
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addInvoice() {
        InvoiceActivity invoices = invoices();
        click(find(invoices, "新增发票"));
        InvoiceaddActivity form = next(invoices, InvoiceaddActivity.class);
        // The add view is hidden on a new invoice but shown when editing one, as editInvoice
        // checks.
        assertEquals(View.GONE, form.findViewById(R.id.add).getVisibility());
        ((EditText) form.findViewById(R.id.invoiceHead)).setText("上海某某贸易有限公司");
        save(form, "添加成功");
        resume(invoices);
        // The new invoice is expected after the two seeded ones, at position 2.
        TextView head = row(invoices, 2).findViewById(R.id.invoiceHead);
        assertEquals("上海某某贸易有限公司", head.getText().toString());
    }

    @Test
    public void editInvoice() {
        InvoiceActivity invoices = invoices();
        click(row(invoices, 0).findViewById(R.id.edit));
        InvoiceaddActivity form = next(invoices, InvoiceaddActivity.class);
        assertEquals("杭州某某科技有限公司", ((EditText) form.findViewById(R.id.invoiceHead)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.add).getVisibility());
        ((EditText) form.findViewById(R.id.invoiceBankName)).setText("中国银行杭州分行");
        save(form, "修改成功");
        resume(invoices);
        waitForText(invoices, "中国银行杭州分行");
    }

    @Test
    public void deleteInvoice() {
        InvoiceActivity invoices = invoices();
        // Row 1 is the 个人 entry, so its disappearance marks the delete as done while the company
        // entry stays.
        click(row(invoices, 1).findViewById(R.id.del));
        waitFor(() -> find(invoices, "个人") == null, "invoice removed");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(find(invoices, "杭州某某科技有限公司") != null);
    }
}
