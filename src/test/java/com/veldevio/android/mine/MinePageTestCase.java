package com.veldevio.android.mine;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.AppTestCase;
import com.veldevio.android.R;
import com.veldevio.android.view.main.MainActivity2New;

/** Opens the screens of the mine page as a user does. */
abstract class MinePageTestCase extends AppTestCase {
    MainActivity2New main;

    /** Logs in, opens the 我的 tab and taps the entry with this id; returns the screen it starts. */
    <T extends Activity> T open(int entry, Class<T> type) {
        return open(login(), entry, type);
    }

    /** On the main screen after login: opens the 我的 tab and taps the entry with this id. */
    <T extends Activity> T open(MainActivity2New main, int entry, Class<T> type) {
        this.main = main;
        click(mine(main).findViewById(entry));
        return next(main, type);
    }

    /** The shown view with exactly this text, or null. */
    static View find(Activity activity, String text) {
        return byText(activity.getWindow().getDecorView(), text);
    }

    /** The row at this position of the screen's list, scrolled into view. */
    static View row(Activity activity, int position) {
        RecyclerView recy = activity.findViewById(R.id.recy);
        waitFor(() -> recy.getAdapter().getItemCount() > position, "row " + position);
        recy.scrollToPosition(position);
        waitFor(() -> recy.findViewHolderForAdapterPosition(position) != null, "row " + position);
        return recy.findViewHolderForAdapterPosition(position).itemView;
    }
}
