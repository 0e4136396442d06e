package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.main.login.MagTestFragment2;

/**
 * The circle's videos in a two-column staggered grid.
 */
public class ShowStaggeredVideoListFragment extends MagTestFragment2 {
}
