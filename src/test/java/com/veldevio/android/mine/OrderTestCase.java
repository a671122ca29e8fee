package com.veldevio.android.mine;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevio.android.AppTestCase;
import com.veldevio.android.R;
import com.veldevio.android.view.main.MainActivity2New;
import com.veldevio.android.view.mine.MyorderActivity2New;

/** Opens the mine page and its order lists as a user does. */
abstract class OrderTestCase extends AppTestCase {
    MainActivity2New main;

    /** Logs in and opens the 我的 tab. */
    MainActivity2New mine() {
        return mine(main = login());
    }

    /** The order list that the mine page's entry with this id opens. */
    MyorderActivity2New orders(int entry) {
        click(mine().findViewById(entry));
        return next(main, MyorderActivity2New.class);
    }

    /** The list of the shown tab. */
    static RecyclerView list(FragmentActivity orders) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.getView().findViewById(R.id.recy);
            }
        }
        return null;
    }

    /** Waits until the shown tab lists this many orders. */
    static RecyclerView rows(FragmentActivity orders, int count) {
        waitFor(() -> list(orders) != null && list(orders).getAdapter() != null
                && list(orders).getAdapter().getItemCount() == count, count + " orders");
        return list(orders);
    }

    /** The row of the shown tab at this position, scrolled to and laid out. */
    static View row(FragmentActivity orders, int position) {
        list(orders).scrollToPosition(position);
        waitFor(() -> list(orders).findViewHolderForAdapterPosition(position) != null, "row " + position);
        return list(orders).findViewHolderForAdapterPosition(position).itemView;
    }
}
