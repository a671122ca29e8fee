/*
 * Builds the add or edit form for an invoice title and posts it. The type radio group controls
 * both whether the add block is visible and how many FIELDS entries are sent. In edit mode the
 * fields are filled from the bean before the submit handler can read them, and the submit handler
 * then picks the add or edit path depending on whether a bean was given.
 */
package com.veldevio.android.updata.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.veldevio.android.R;
import com.veldevio.android.base.MineActivity;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.InvoiceBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The invoice form: a new invoice, or with type "1" the invoice in bean to change. The 增值税专用
 * fields (all but the first two) are shown and sent only for that kind; each field's id is its key.
 */
public class InvoiceaddActivity extends MineActivity {
    /**
     * Order matters here. The first two entries are sent for every kind, and the order must match
     * the values array in initView so that each bean value lands in its own field.
     */
    private static final int[] FIELDS = {R.id.invoiceHead, R.id.invoiceCode, R.id.invoiceAddr, R.id.invoiceBankName,
            R.id.invoiceBankNo, R.id.invoicePhoneNumber};

    @Override
    protected int getLayout() {
        return R.layout.activity_invoiceadd;
    }

    @Override
    protected void initView() {
        super.initView();
        RadioGroup type = findViewById(R.id.invoiceType);
        // This listener is set before type.check below, so checking the saved kind in edit mode
        // also shows or hides the add block.
        type.setOnCheckedChangeListener((group, id) -> findViewById(R.id.add).setVisibility(id == R.id.vat ? View.VISIBLE : View.GONE));
        InvoiceBean.DataBean bean = "1".equals(getIntent().getStringExtra("type"))
                ? (InvoiceBean.DataBean) getIntent().getSerializableExtra("bean") : null;
        title(bean == null ? "新增发票" : "编辑发票");
        if (bean != null) {
            type.check(bean.getInvoiceType() == 1 ? R.id.vat : R.id.normal);
            String[] values = {bean.getInvoiceHead(), bean.getInvoiceCode(), bean.getInvoiceAddr(), bean.getInvoiceBankName(),
                    bean.getInvoiceBankNo(), bean.getInvoicePhoneNumber()};
            for (int i = 0; i < FIELDS.length; i++) {
                ((EditText) findViewById(FIELDS[i])).setText(values[i]);
            }
        }
        findViewById(R.id.sure).setOnClickListener(v -> {
            boolean vat = type.getCheckedRadioButtonId() == R.id.vat;
            Map<String, String> map = new HashMap<>();
            map.put("invoiceType", vat ? "1" : "0");
            // Sends all 6 fields for the 增值税专用 kind, and otherwise only invoiceHead and
            // invoiceCode. Each key is the id's resource entry name; for example,
            // R.id.invoiceBankNo gives "invoiceBankNo".
            for (int i = 0; i < (vat ? FIELDS.length : 2); i++) {
                map.put(getResources().getResourceEntryName(FIELDS[i]), ((EditText) findViewById(FIELDS[i])).getText().toString().trim());
            }
            if (bean == null) {
                send("/appapi/users/add_invoice", Bean.class, map);
            } else {
                map.put("id", bean.getId() + "");
                send("/appapi/users/edit_invoice", Bean.class, map);
            }
        });
    }
}
