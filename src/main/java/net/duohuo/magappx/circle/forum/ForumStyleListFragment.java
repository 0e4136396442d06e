/*
 * Tab fragment declaring nothing itself; all behaviour is TabFragment's.
 */
package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.main.indextab.TabFragment;

public class ForumStyleListFragment extends TabFragment {
}
