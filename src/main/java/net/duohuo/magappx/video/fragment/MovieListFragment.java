/*
 * A tab fragment that adds nothing to TabFragment.
 */
package net.duohuo.magappx.video.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class MovieListFragment extends TabFragment {
}
