/*
 * Binds the ShowMultipleFragment fields to views in the inflated layout and routes clicks on
 * navi_bar to naviBarClick. unbind nulls those fields and detaches the listener. Only navi_bar
 * gets a listener, so only its view is retained here; the other views are plain field lookups that
 * throw if their id is missing.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowMultipleFragment_ViewBinding<T extends ShowMultipleFragment> implements Unbinder {
	protected T target;

	/**
	 * Kept solely so unbind can clear the listener on navi_bar, which has no field in the
	 * fragment.
	 */
	private View naviBarView;

	@UiThread
	public ShowMultipleFragment_ViewBinding(final T target, View source) {
		this.target = target;

		target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
		target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
		target.naviAction = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviAction'", ImageView.class);
		target.floatAdV = Utils.findRequiredViewAsType(source, R.id.floatButton, "field 'floatAdV'", ImageView.class);
		target.shareV = Utils.findRequiredViewAsType(source, R.id.navi_action_second, "field 'shareV'", ImageView.class);
		target.details = Utils.findRequiredViewAsType(source, R.id.navi_action_third, "field 'details'", ImageView.class);
		View view =
				Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
		naviBarView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.naviBarClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran. Repeating the call throws rather than
		// dereferencing the cleared naviBarView.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.listview = null;
		target.tabsLayout = null;
		target.naviAction = null;
		target.floatAdV = null;
		target.shareV = null;
		target.details = null;

		naviBarView.setOnClickListener(null);
		naviBarView = null;

		this.target = null;
	}
}
