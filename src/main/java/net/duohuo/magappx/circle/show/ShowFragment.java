/*
 * Declares a fragment that adds nothing to ShowListFragment.
 */
package net.duohuo.magappx.circle.show;

public class ShowFragment extends ShowListFragment {
}
