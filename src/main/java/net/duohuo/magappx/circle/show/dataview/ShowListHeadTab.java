/*
 * Builds tabs from the given titles into a horizontal row owned by the object. tabsAddTo can add
 * the same tabs to any other box, and every tab created goes into one shared list. Clicking a tab
 * in any row colours the matching tab in every row, then tells the listener the tab's index. The
 * listener can be set at any time, because each click reads it then.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;

/**
 * A row of tabs for a list's head; tabsAddTo puts a copy of the row in another box (one that stays
 * on screen), and both rows show the same current tab.
 */
public class ShowListHeadTab {
    private final Activity activity;
    private final String[] titles;
    private final LinearLayout rootView;
    /**
     * Holds every tab of every row, in row order. With three titles and two rows it holds six
     * views.
     */
    private final List<TextView> tabViews = new ArrayList<TextView>();
    private OnTabChangeListener onTabChangeListener;

    public interface OnTabChangeListener {
        void onTabChange(int currentTab);
    }

    public ShowListHeadTab(Activity activity, String... titles) {
        this.activity = activity;
        this.titles = titles;
        rootView = new LinearLayout(activity);
        // The constructor builds the first row into rootView.
        tabsAddTo(rootView);
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public void tabsAddTo(ViewGroup box) {
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tabV = new TextView(activity);
            tabV.setText(titles[i]);
            tabV.setGravity(Gravity.CENTER);
            // The vertical padding is in raw pixels, not dp.
            tabV.setPadding(0, 30, 0, 30);
            tabV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Colours change before the listener runs, and they change even when no
                    // listener is set.
                    select(index);
                    if (onTabChangeListener != null) {
                        onTabChangeListener.onTabChange(index);
                    }
                }
            });
            // Width 0 with weight 1 splits the box evenly between the tabs.
            box.addView(tabV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tabViews.add(tabV);
        }
        // Every call to tabsAddTo resets all rows to the first tab.
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < tabViews.size(); i++) {
            // i % titles.length maps each view back to its title index. With three titles, views 1
            // and 4 are both tab 1 and both get the link colour.
            tabViews.get(i).setTextColor(activity.getResources().getColor(i % titles.length == index ? R.color.link : R.color.grey_dark));
        }
    }

    public View getRootView() {
        return rootView;
    }
}
