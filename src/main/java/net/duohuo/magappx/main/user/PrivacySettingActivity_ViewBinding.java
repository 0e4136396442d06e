/*
 * Binds the privacy-setting screen's views to fields of the target activity and sends clicks on
 * them to its handler methods, then undoes all of it in unbind. The constructor looks up each
 * required view in source and casts it where a typed field wants one. It keeps every view that
 * gets a click listener in a private field so unbind can detach it, and it fills two four-element
 * arrays. Five visibility layouts share setSeeClick and four time-range layouts share
 * setActivityRoleClick, each passing the clicked view so the target can tell which option was
 * picked. unbind works once per instance; a second call throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PrivacySettingActivity_ViewBinding<T extends PrivacySettingActivity> implements Unbinder
{
	/**
	 * Each of these private fields holds one view that received a click listener in the
	 * constructor, so unbind can remove that listener and drop the reference.
	 */
	private View view2131230990;

	private View view2131230918;

	private View view2131232879;

	private View view2131232445;

	private View view2131230823;

	private View view2131231331;

	private View view2131230872;

	private View view2131231281;

	private View view2131230818;

	private View view2131232609;

	private View view2131231880;

	private View view2131233013;

	/**
	 * Set in the constructor and cleared at the end of unbind; a null value is how unbind detects
	 * that bindings were already cleared.
	 */
	protected T target;

	@UiThread
	public PrivacySettingActivity_ViewBinding(final T target, View source)
	{
		this.target = target;

		View view;
		// findRequiredView fails with the given description if the layout lacks the id, so every
		// view bound here must exist in the inflated layout.
		view = Utils.findRequiredView(source, R.id.chat_apply, "field 'chatApplyV' and method 'chatApplyClick'");
		target.chatApplyV = Utils.castView(view, R.id.chat_apply, "field 'chatApplyV'", ToggleButton.class);
		view2131230990 = view;
		// The debouncing listener suppresses rapid repeat clicks. Each anonymous listener captures
		// target, which is why unbind must detach it.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.chatApplyClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.blacklist_layout, "field 'blacklistLayout' and method 'blackClick'");
		target.blacklistLayout = Utils.castView(view, R.id.blacklist_layout, "field 'blacklistLayout'", LinearLayout.class);
		view2131230918 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.blackClick();
			}
		});
		target.selfSeeIcon = Utils.findRequiredViewAsType(source, R.id.self_see_icon, "field 'selfSeeIcon'", ImageView.class);
		target.allSeeIcon = Utils.findRequiredViewAsType(source, R.id.all_see_icon, "field 'allSeeIcon'", ImageView.class);
		target.fansSeeIcon = Utils.findRequiredViewAsType(source, R.id.fans_see_icon, "field 'fansSeeIcon'", ImageView.class);
		target.attentionSeeIcon = Utils.findRequiredViewAsType(source, R.id.attention_see_icon, "field 'attentionSeeIcon'", ImageView.class);
		target.eachotherSeeIcon = Utils.findRequiredViewAsType(source, R.id.eachother_see_icon, "field 'eachotherSeeIcon'", ImageView.class);
		// This layout is bound only for its click, with no target field, so the private field is
		// the only reference kept for it.
		view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'toUserPrivacyLayout'");
		view2131232879 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.toUserPrivacyLayout();
			}
		});
		// All five visibility layouts call the same handler with the clicked view p0, so the
		// handler has to tell the options apart from that view.
		view = Utils.findRequiredView(source, R.id.self_see_layout, "method 'setSeeClick'");
		view2131232445 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.setSeeClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.all_see_layout, "method 'setSeeClick'");
		view2131230823 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.setSeeClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.fans_see_layout, "method 'setSeeClick'");
		view2131231331 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.setSeeClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.attention_see_layout, "method 'setSeeClick'");
		view2131230872 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.setSeeClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.eachother_see_layout, "method 'setSeeClick'");
		view2131231281 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.setSeeClick(p0);
			}
		});
		// These four layouts get click listeners here and are bound again into timeLayoutVs below;
		// both lookups return the same view objects.
		view = Utils.findRequiredView(source, R.id.allLayout, "method 'setActivityRoleClick'");
		view2131230818 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.setActivityRoleClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tendDayLayout, "method 'setActivityRoleClick'");
		view2131232609 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.setActivityRoleClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.monthLayout, "method 'setActivityRoleClick'");
		view2131231880 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.setActivityRoleClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.yearLayout, "method 'setActivityRoleClick'");
		view2131233013 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.setActivityRoleClick(p0);
			}
		});
		// The order is all, ten-day, month, year, and timeLayoutVs uses the same order, so index i
		// in one array pairs with index i in the other; for example, index 2 is monthIcon with
		// monthLayout.
		target.timeIconVs = Utils.arrayOf(
				Utils.findRequiredView(source, R.id.allIcon, "field 'timeIconVs'"),
				Utils.findRequiredView(source, R.id.tenDayIcon, "field 'timeIconVs'"),
				Utils.findRequiredView(source, R.id.monthIcon, "field 'timeIconVs'"),
				Utils.findRequiredView(source, R.id.yearIcon, "field 'timeIconVs'")
		);
		target.timeLayoutVs = Utils.arrayOf(
				Utils.findRequiredView(source, R.id.allLayout, "field 'timeLayoutVs'"),
				Utils.findRequiredView(source, R.id.tendDayLayout, "field 'timeLayoutVs'"),
				Utils.findRequiredView(source, R.id.monthLayout, "field 'timeLayoutVs'"),
				Utils.findRequiredView(source, R.id.yearLayout, "field 'timeLayoutVs'")
		);
	}

	@CallSuper
	@Override
	public void unbind()
	{
		// Reads the field into a local first, so a null field means unbind already ran and the
		// call throws instead of clearing anything twice.
		T target = this.target;
		if(target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.chatApplyV = null;
		target.blacklistLayout = null;
		target.selfSeeIcon = null;
		target.allSeeIcon = null;
		target.fansSeeIcon = null;
		target.attentionSeeIcon = null;
		target.eachotherSeeIcon = null;
		target.timeIconVs = null;
		target.timeLayoutVs = null;

		// Clearing each listener releases the anonymous listener and, through it, the captured
		// target.
		view2131230990.setOnClickListener(null);
		view2131230990 = null;
		view2131230918.setOnClickListener(null);
		view2131230918 = null;
		view2131232879.setOnClickListener(null);
		view2131232879 = null;
		view2131232445.setOnClickListener(null);
		view2131232445 = null;
		view2131230823.setOnClickListener(null);
		view2131230823 = null;
		view2131231331.setOnClickListener(null);
		view2131231331 = null;
		view2131230872.setOnClickListener(null);
		view2131230872 = null;
		view2131231281.setOnClickListener(null);
		view2131231281 = null;
		view2131230818.setOnClickListener(null);
		view2131230818 = null;
		view2131232609.setOnClickListener(null);
		view2131232609 = null;
		view2131231880.setOnClickListener(null);
		view2131231880 = null;
		view2131233013.setOnClickListener(null);
		view2131233013 = null;

		// Nulling target last makes any later unbind call hit the IllegalStateException above.
		this.target = null;
	}
}
