/*
 * Attaches VideoRecommendDataView's annotated fields and its onChange click method to the inflated
 * layout, and clears them again on unbind. The change view is both a field and a click target, so
 * it is found once, stored for unbind, cast to TextView for changeV and given a listener that
 * calls onChange. The four view arrays are then filled in the order one, two, three, four, which
 * is the index order bindView relies on.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class VideoRecommendDataView_ViewBinding<T extends VideoRecommendDataView> implements Unbinder {
    protected T target;

    /**
     * The change view, kept so unbind can remove the listener that calls onChange.
     */
    private View view2131230979;

    @UiThread
    public VideoRecommendDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // recommendBoxV and the viewVideos entries are found without a type, since the data view
        // only changes their visibility and click listeners.
        target.recommendBoxV = Utils.findRequiredView(source, R.id.recommend_box, "field 'recommendBoxV'");
        target.recommendName = Utils.findRequiredViewAsType(source, R.id.recommend_name, "field 'recommendName'", TextView.class);
        view2131230979 = Utils.findRequiredView(source, R.id.change, "field 'changeV' and method 'onChange'");
        // castView throws an IllegalStateException naming changeV if the view found under this id
        // is not a TextView.
        target.changeV = Utils.castView(view2131230979, R.id.change, "field 'changeV'", TextView.class);
        // DebouncingOnClickListener ignores clicks that follow one it has just handled in quick
        // succession, so a fast double tap sends one change request and advances page once.
        view2131230979.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChange();
            }
        });
        // Each array gets four entries because bindView indexes slots 0 to 3 of viewVideos, picsV,
        // timesV and recommendDesV without checking their length; Utils.arrayOf keeps the argument
        // order.
        target.viewVideos = Utils.arrayOf(Utils.findRequiredView(source, R.id.video_view_one, "field 'viewVideos'"), Utils.findRequiredView(source, R.id.video_view_two, "field 'viewVideos'"), Utils.findRequiredView(source, R.id.video_view_three, "field 'viewVideos'"), Utils.findRequiredView(source, R.id.video_view_four, "field 'viewVideos'"));
        target.viewGroups = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.video_one, "field 'viewGroups'", ViewGroup.class), Utils.findRequiredViewAsType(source, R.id.video_two, "field 'viewGroups'", ViewGroup.class), Utils.findRequiredViewAsType(source, R.id.video_three, "field 'viewGroups'", ViewGroup.class), Utils.findRequiredViewAsType(source, R.id.video_four, "field 'viewGroups'", ViewGroup.class));
        target.picsV = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic_one, "field 'picsV'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic_two, "field 'picsV'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic_three, "field 'picsV'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic_four, "field 'picsV'", FrescoImageView.class));
        target.timesV = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.time_one, "field 'timesV'", TextView.class), Utils.findRequiredViewAsType(source, R.id.time_two, "field 'timesV'", TextView.class), Utils.findRequiredViewAsType(source, R.id.time_three, "field 'timesV'", TextView.class), Utils.findRequiredViewAsType(source, R.id.time_four, "field 'timesV'", TextView.class));
        target.recommendDesV = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.recommend_des_one, "field 'recommendDesV'", TextView.class), Utils.findRequiredViewAsType(source, R.id.recommend_des_two, "field 'recommendDesV'", TextView.class), Utils.findRequiredViewAsType(source, R.id.recommend_des_three, "field 'recommendDesV'", TextView.class), Utils.findRequiredViewAsType(source, R.id.recommend_des_four, "field 'recommendDesV'", TextView.class));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recommendBoxV = null;
        target.recommendName = null;
        target.changeV = null;
        target.viewVideos = null;
        target.viewGroups = null;
        target.picsV = null;
        target.timesV = null;
        target.recommendDesV = null;

        // The listener is removed before the reference is dropped, so no later tap calls onChange
        // on a released target.
        view2131230979.setOnClickListener(null);
        view2131230979 = null;

        this.target = null;
    }
}
