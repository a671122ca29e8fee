// Stand-in for the VerticalTabLayout library's tab adapter: what VerticalTabLayout shows for each tab.
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public interface TabAdapter {
    int getCount();

    ITabView.TabTitle getTitle(int position);

    /** A drawable resource id for the tab's background, or 0 for the default. */
    int getBackground(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabBadge getBadge(int position);
}
