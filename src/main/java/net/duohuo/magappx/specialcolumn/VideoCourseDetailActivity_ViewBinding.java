/*
 * Connects a VideoCourseDetailActivity's view fields and click handlers to the views under a root
 * view, and later removes that wiring. The constructor looks up each required view by resource id
 * and narrows it to the field's type where needed. It stores each view on the target and gives the
 * clickable ones a debouncing listener that calls a method on the target. Eight clickable views
 * are also kept in private fields so that unbind can remove their listeners. unbind can run only
 * once after construction, because it clears the target reference that its own guard checks.
 */
package net.duohuo.magappx.specialcolumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * The type parameter lets one binding serve VideoCourseDetailActivity or a subclass, and calls on
 * target resolve against T.
 */
public class VideoCourseDetailActivity_ViewBinding<T extends VideoCourseDetailActivity> implements Unbinder {
    /**
     * This stays set until unbind, and a null value marks the binding as cleared.
     */
    protected T target;

    /**
     * Fields of this kind hold the views that received listeners, because three of them
     * (comment_view, comment, finish) have no target field through which unbind could reach them.
     */
    private View view2131232194;

    private View view2131232190;

    private View view2131232198;

    private View view2131231426;

    private View view2131230957;

    private View view2131231157;

    private View view2131231140;

    private View view2131231355;

    @UiThread
    public VideoCourseDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // This temporary is reused for each clickable view between its lookup, its cast and the
        // installing of its listener.
        View view;
        target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
        target.emptyLayout = Utils.findRequiredView(source, R.id.listview_empty, "field 'emptyLayout'");
        target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
        target.emptyTextV = Utils.findRequiredViewAsType(source, R.id.list_empty_text, "field 'emptyTextV'", TextView.class);
        target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
        target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagWebView.class);
        // The view is found untyped first, then castView narrows it for the ImageView field, while
        // the untyped reference is kept for the listener; play_textview, full_screen_image and buy
        // repeat this pattern.
        view = Utils.findRequiredView(source, R.id.play_icon, "field 'stopPlayImage' and method 'playIconClick'");
        target.stopPlayImage = Utils.castView(view, R.id.play_icon, "field 'stopPlayImage'", ImageView.class);
        view2131232194 = view;
        // The debouncing listener filters out rapid repeated clicks before it calls doClick, so a
        // double tap does not trigger playIconClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter captured by this listener, which is
                // why unbind must detach the listener.
                target.playIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.play_again, "field 'playAgainV' and method 'playAgainClick'");
        // playAgainV is typed as a plain View, so no cast is needed here.
        target.playAgainV = view;
        view2131232190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.playAgainClick();
            }
        });
        target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
        target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
        target.videoToastDesV = Utils.findRequiredViewAsType(source, R.id.video_toast_des, "field 'videoToastDesV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.play_textview, "field 'playTextview' and method 'playTextviewClick'");
        target.playTextview = Utils.castView(view, R.id.play_textview, "field 'playTextview'", TextView.class);
        view2131232198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.playTextviewClick();
            }
        });
        target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
        view = Utils.findRequiredView(source, R.id.full_screen_image, "field 'fullScreenImageV' and method 'fullScreenImageClick'");
        target.fullScreenImageV = Utils.castView(view, R.id.full_screen_image, "field 'fullScreenImageV'", ImageView.class);
        view2131231426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fullScreenImageClick();
            }
        });
        target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
        target.buylayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buylayoutV'");
        view = Utils.findRequiredView(source, R.id.buy, "field 'buyV' and method 'onBuy'");
        target.buyV = Utils.castView(view, R.id.buy, "field 'buyV'", TextView.class);
        view2131230957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBuy();
            }
        });
        // comment_view, comment and finish bind only a method, so the private field is the only
        // reference kept for removing the listener later.
        view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
        view2131231157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commentLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
        view2131231140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.finish, "method 'naviBackFinish'");
        view2131231355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.naviBackFinish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This guard makes unbind single-use: a second call throws IllegalStateException instead
        // of failing silently on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields releases the target's references to the view hierarchy once the
        // binding ends.
        target.listV = null;
        target.emptyLayout = null;
        target.emptyImageV = null;
        target.emptyTextV = null;
        target.videoPayBoxV = null;
        target.picV = null;
        target.videoView = null;
        target.webView = null;
        target.stopPlayImage = null;
        target.playAgainV = null;
        target.loadingV = null;
        target.videoToastV = null;
        target.videoToastDesV = null;
        target.playTextview = null;
        target.mediaController = null;
        target.fullScreenImageV = null;
        target.errorTipV = null;
        target.buylayoutV = null;
        target.buyV = null;

        // Each listener captures target, so detaching it cuts the path from these views back to
        // the activity; the listener is cleared before its field is nulled because the field is
        // the only handle on the view.
        view2131232194.setOnClickListener(null);
        view2131232194 = null;
        view2131232190.setOnClickListener(null);
        view2131232190 = null;
        view2131232198.setOnClickListener(null);
        view2131232198 = null;
        view2131231426.setOnClickListener(null);
        view2131231426 = null;
        view2131230957.setOnClickListener(null);
        view2131230957 = null;
        view2131231157.setOnClickListener(null);
        view2131231157 = null;
        view2131231140.setOnClickListener(null);
        view2131231140 = null;
        view2131231355.setOnClickListener(null);
        view2131231355 = null;

        // This is cleared last so that the guard above trips on any later call.
        this.target = null;
    }
}
