/*
 * Connects a ShowListFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and attaches click listeners that forward to the fragment's
 * handler methods. unbind reverses all of this. The four clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after the fragment's fields are
 * cleared. Construct it once per inflated view on the UI thread, and call unbind at most once.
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

public class ShowListFragment_ViewBinding<T extends ShowListFragment> implements Unbinder {
	protected T target;

	/**
	 * Held only so unbind can remove the listener. navi_bar gets no fragment field, so naviBarView
	 * is the only reference to it here.
	 */
	private View naviActionView;
	private View floatButtonView;
	private View detailsView;
	private View naviBarView;

	@UiThread
	public ShowListFragment_ViewBinding(final T target, View source) {
		this.target = target;

		target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
		target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
		View view;
		// One lookup serves both the field and the click handler. findRequiredView throws if the
		// id is absent, naming the quoted field and method in its message.
		view = Utils.findRequiredView(source, R.id.navi_action, "field 'naviAction' and method 'onNavActionClick'");
		target.naviAction = Utils.castView(view, R.id.navi_action, "field 'naviAction'", ImageView.class);
		naviActionView = view;
		// DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
		// onNavActionClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onNavActionClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.floatButton, "field 'floatAdV' and method 'floatButtonClick'");
		target.floatAdV = Utils.castView(view, R.id.floatButton, "field 'floatAdV'", ImageView.class);
		floatButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.floatButtonClick();
			}
		});
		target.shareV = Utils.findRequiredViewAsType(source, R.id.navi_action_second, "field 'shareV'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'details' and method 'detail'");
		target.details = Utils.castView(view, R.id.navi_action_third, "field 'details'", ImageView.class);
		detailsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.detail();
			}
		});
		view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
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
		// A null target marks a finished unbind, so a second call fails here instead of touching
		// fields that are already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.listview = null;
		target.tabsLayout = null;
		target.naviAction = null;
		target.floatAdV = null;
		target.shareV = null;
		target.details = null;

		naviActionView.setOnClickListener(null);
		naviActionView = null;
		floatButtonView.setOnClickListener(null);
		floatButtonView = null;
		detailsView.setOnClickListener(null);
		detailsView = null;
		naviBarView.setOnClickListener(null);
		naviBarView = null;

		this.target = null;
	}
}
