/*
 * Wires VideoGridDataView's annotated fields and click methods to its layout, and releases them on
 * unbind. The constructor first attaches click listeners to six views: the cover, the left image
 * and title, the right image and title, and the album view, each forwarding to the handler for its
 * slot. It then fills the four view arrays in slot order 0, 1, 2, so index i in each array refers
 * to the same tile. unbind clears the fields, removes the six listeners and drops the target,
 * after which another call throws.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class VideoGridDataView_ViewBinding<T extends VideoGridDataView> implements Unbinder {
    protected T target;

    /**
     * One field per clickable view, kept only so unbind can remove its listener.
     */
    private View view2131232126;
    private View view2131232164;
    private View view2131232150;
    private View view2131232165;
    private View view2131232161;
    private View view2131230806;

    @UiThread
    public VideoGridDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        // pic_cover, pic_small_left and pic_small_right are looked up again below for picCoverVs,
        // so the click targets and the image array refer to the same views.
        view2131232126 = Utils.findRequiredView(source, R.id.pic_cover, "method 'picCoverClick'");
        view2131232126.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picCoverClick();
            }
        });
        // Both the left image and the left title call picLeftClick, so tapping either opens the
        // slot 1 video; the right pair does the same for slot 2.
        view2131232164 = Utils.findRequiredView(source, R.id.pic_small_left, "method 'picLeftClick'");
        view2131232164.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picLeftClick();
            }
        });
        view2131232150 = Utils.findRequiredView(source, R.id.pic_left_title, "method 'picLeftClick'");
        view2131232150.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picLeftClick();
            }
        });
        view2131232165 = Utils.findRequiredView(source, R.id.pic_small_right, "method 'picRightClick'");
        view2131232165.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picRightClick();
            }
        });
        view2131232161 = Utils.findRequiredView(source, R.id.pic_right_title, "method 'picRightClick'");
        view2131232161.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picRightClick();
            }
        });
        // The album view leads to the block's own link rather than to one video's.
        view2131230806 = Utils.findRequiredView(source, R.id.album, "method 'albumClick'");
        view2131230806.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.albumClick();
            }
        });
        // Utils.arrayOf keeps argument order, which gives slot 0 to the cover and slots 1 and 2 to
        // the left and right tiles, matching the indexes toVideoDetail receives.
        target.picCoverVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic_cover, "field 'picCoverVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic_small_left, "field 'picCoverVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic_small_right, "field 'picCoverVs'", FrescoImageView.class));
        target.titleVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic_cover_title, "field 'titleVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pic_left_title, "field 'titleVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pic_right_title, "field 'titleVs'", TextView.class));
        target.durationVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic_cover_duration, "field 'durationVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pic_left_duration, "field 'durationVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pic_right_duration, "field 'durationVs'", TextView.class));
        // boxVs uses findRequiredView with no type, since the boxes are only shown or hidden as
        // plain Views.
        target.boxVs = Utils.arrayOf(Utils.findRequiredView(source, R.id.cover_box, "field 'boxVs'"), Utils.findRequiredView(source, R.id.pic_left_box, "field 'boxVs'"), Utils.findRequiredView(source, R.id.pic_right_box, "field 'boxVs'"));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means an earlier unbind already cleared everything, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleV = null;
        target.picCoverVs = null;
        target.titleVs = null;
        target.durationVs = null;
        target.boxVs = null;

        // Listeners are removed before their references are dropped, so a tap after unbind no
        // longer reaches a target whose arrays are now null.
        view2131232126.setOnClickListener(null);
        view2131232126 = null;
        view2131232164.setOnClickListener(null);
        view2131232164 = null;
        view2131232150.setOnClickListener(null);
        view2131232150 = null;
        view2131232165.setOnClickListener(null);
        view2131232165 = null;
        view2131232161.setOnClickListener(null);
        view2131232161 = null;
        view2131230806.setOnClickListener(null);
        view2131230806 = null;

        this.target = null;
    }
}
