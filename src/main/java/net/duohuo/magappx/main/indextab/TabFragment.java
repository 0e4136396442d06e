package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.MagRecycleAdapter;

/**
 * A page of the main tab screen. Tapping its tab again calls refresh(), which reloads the page's
 * list.
 */
public class TabFragment extends Fragment {

    public DataPageAdapter getAdapter() {
        return null;
    }

    public MagRecycleAdapter getRecycleAdapter() {
        return null;
    }

    public void refresh() {
        if (getAdapter() != null) {
            getAdapter().refresh();
        }
        if (getRecycleAdapter() != null) {
            getRecycleAdapter().refresh();
        }
    }
}
