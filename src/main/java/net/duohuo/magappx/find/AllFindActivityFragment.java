/*
 * Adds nothing to TabFragment, so its refresh() reloads no list.
 */
package net.duohuo.magappx.find;

import net.duohuo.magappx.main.indextab.TabFragment;

public class AllFindActivityFragment extends TabFragment {
}
