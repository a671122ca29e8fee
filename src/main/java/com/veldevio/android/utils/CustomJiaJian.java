/*
 * A compound view that builds its minus button, number field and plus button in code. Every change
 * goes through show, which sets count and rewrites the field only when its text differs, raising
 * the setting flag so the text watcher ignores its own writes. As a result, button presses report
 * only through jiajian and typing reports only through shuRuZhi.
 */
package com.veldevio.android.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity picker: minus, count, plus. The count never goes below 1. The buttons report through
 * CustomListener.jiajian, typed input through shuRuZhi.
 */
public class CustomJiaJian extends LinearLayout {
    private final EditText input;
    private int count = 1;
    /**
     * True only while show is writing into the field.
     */
    private boolean setting;
    private CustomListener customListener;

    public interface CustomListener {
        void jiajian(int count);

        void shuRuZhi(int count);
    }

    public CustomJiaJian(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // This is 8 dp in pixels. At density 2 it is 16 px, which gives a 96 px minimum field
        // width and 32 px of side padding on each button.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        TextView minus = button("-", pad);
        TextView plus = button("+", pad);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setGravity(Gravity.CENTER);
        input.setMinWidth(pad * 6);
        addView(minus);
        addView(input);
        addView(plus);
        show(1);
        minus.setOnClickListener(v -> {
            // At a count of 1 the press changes nothing and reports nothing.
            if (count > 1) {
                show(count - 1);
                if (customListener != null) {
                    customListener.jiajian(count);
                }
            }
        });
        plus.setOnClickListener(v -> {
            show(count + 1);
            if (customListener != null) {
                customListener.jiajian(count);
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (setting) {
                    return;
                }
                // An empty field counts as 1 until something is typed; 0 or an unreadable number
                // is put back to 1 or to the last count.
                if (s.length() == 0) {
                    // Only count changes here; the field stays empty so the user can keep typing.
                    count = 1;
                } else {
                    try {
                        // For example, "0" becomes 1 and the field shows "1"; "007" parses to 7
                        // and the field is rewritten to "7"; "5" already matches, so the cursor is
                        // left where it is.
                        show(Math.max(1, Integer.parseInt(s.toString())));
                    } catch (NumberFormatException e) {
                        // Reached for a number too large for an int, such as "99999999999"; this
                        // restores the last count into the field.
                        show(count);
                    }
                }
                if (customListener != null) {
                    customListener.shuRuZhi(count);
                }
            }
        });
    }

    private TextView button(String text, int pad) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(18);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad * 2, pad, pad * 2, pad);
        return button;
    }

    private void show(int value) {
        count = value;
        String text = String.valueOf(value);
        // Skipping equal text avoids moving the cursor while the user types, and avoids a needless
        // watcher pass.
        if (!text.equals(input.getText().toString())) {
            setting = true;
            input.setText(text);
            input.setSelection(text.length());
            setting = false;
        }
    }

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }
}
