/*
 * Declares a tab fragment that adds nothing to TabFragment.
 */
package net.duohuo.magappx.main.user.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class UserPhotoAlbumFragment extends TabFragment {
}
