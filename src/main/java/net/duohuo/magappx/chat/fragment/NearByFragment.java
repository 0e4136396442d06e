package net.duohuo.magappx.chat.fragment;

import net.duohuo.magappx.circle.show.ShowNearByFragment;

/**
 * Fragment "nearby": the nearby feed.
 */
public class NearByFragment extends ShowNearByFragment {
}
