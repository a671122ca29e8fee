/*
 * Submits feedback from the mine page. Sending with only text typed must show a prompt to choose a
 * type and keep the screen open. Once a type is chosen, the submission closes the screen with a
 * success toast.
 */
package com.veldevio.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.RadioButton;

import com.veldevio.android.R;
import com.veldevio.android.updata.activity.FunctionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends MinePageTestCase {

    @Test
    public void sendFeedback() {
        FunctionActivity feedback = open(R.id.function, FunctionActivity.class);
        waitForText(feedback, "功能建议");
        ((EditText) feedback.findViewById(R.id.content)).setText("希望增加夜间模式");
        click(feedback.findViewById(R.id.sure));
        toast("请选择反馈类型");
        assertFalse(feedback.isFinishing());
        // Checking row 1's button after row 0's must uncheck row 0, so the feedback types act as a
        // single choice across rows.
        click(row(feedback, 0).findViewById(R.id.one));
        click(row(feedback, 1).findViewById(R.id.one));
        assertFalse(((RadioButton) row(feedback, 0).findViewById(R.id.one)).isChecked());
        click(feedback.findViewById(R.id.sure));
        waitFor(feedback::isFinishing, "feedback sent");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
