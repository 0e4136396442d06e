/*
 * Connects AllVideoAlbumDataView's annotated fields and click method to the views of its inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id and assigns it to
 * the target, then gives the row view a click listener that forwards to itemClick. unbind clears
 * the same fields and the listener, and can run only once.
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

public class AllVideoAlbumDataView_ViewBinding<T extends AllVideoAlbumDataView> implements Unbinder {
    protected T target;

    private View view2131231640;

    @UiThread
    public AllVideoAlbumDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the given field when the
        // id is missing or the view has another type, so a layout that drops one of these ids
        // fails here at construction.
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
        view2131231640 = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
        // DebouncingOnClickListener ignores clicks that follow one it has just handled in quick
        // succession, so rapid taps open the album once.
        view2131231640.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; a second call throws instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.picV = null;
        target.nameV = null;
        target.desV = null;

        view2131231640.setOnClickListener(null);
        view2131231640 = null;

        this.target = null;
    }
}
