/*
 * Binds the comment screen's views to fields and handlers of a CommonCommentActivity using
 * ButterKnife's Utils helpers. The constructor finds each required view under source, casts it to
 * the field's type, and attaches click or text listeners that forward to the target's methods.
 * Every view that gets a listener is also kept in a private field so that unbind can detach
 * exactly those listeners. The constructor runs once; unbind may then run at most once, because it
 * clears target and a second call throws.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

/**
 * The bound on T lets this binding serve CommonCommentActivity or any subclass of it, with the
 * subclass's fields and methods reached through target.
 */
public class CommonCommentActivity_ViewBinding<T extends net.duohuo.magappx.common.activity.CommonCommentActivity> implements Unbinder {
  /**
   * Held from the constructor until unbind, which sets it to null and so marks the bindings as
   * cleared.
   */
  protected T target;

  private View view7f090069;

  /**
   * The watcher instance is kept because removeTextChangedListener only removes the identical
   * object that was added.
   */
  private TextWatcher view7f090069TW;

  /**
   * Each of these view fields holds a view that received a click listener, so unbind can reset
   * that listener and drop the reference.
   */
  private View view7f090527;

  private View view7f090065;

  private View view7f0902dc;

  private View view7f090064;

  private View view7f090523;

  private View view7f0900fb;

  private View view7f09018f;

  private View view7f0903f7;

  @UiThread
  public CommonCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string is used to
    // name the field or method in that error.
    view = Utils.findRequiredView(source, R.id.picuploadlayout, "field 'picUploadLayout'");
    target.picUploadLayout = Utils.castView(view, R.id.picuploadlayout, "field 'picUploadLayout'", PicUploadLayout.class);
    view = Utils.findRequiredView(source, R.id.contentV, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, R.id.contentV, "field 'contentV'", EditText.class);
    view7f090069 = view;
    // Only onTextChanged forwards to the target; the before and after callbacks are left empty, so
    // the activity hears about every edit exactly once.
    view7f090069TW = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090069TW);
    view = Utils.findRequiredView(source, R.id.faceV, "field 'faceV' and method 'onFace'");
    target.faceV = Utils.castView(view, R.id.faceV, "field 'faceV'", ImageView.class);
    view7f090527 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread's next
    // pass, so a quick double tap calls onFace only once; the same applies to every click binding
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace();
      }
    });
    view = Utils.findRequiredView(source, R.id.faceLayout, "field 'faceLayout'");
    target.faceLayout = Utils.castView(view, R.id.faceLayout, "field 'faceLayout'", FaceLayout.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onSend'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'picV' and method 'onImg'");
    target.picV = Utils.castView(view, R.id.img, "field 'picV'", ImageView.class);
    view7f0902dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    // Assigned without castView, so the field takes the plain View.
    target.videoLayoutV = view;
    view7f090064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_thumbnail, "field 'videoThumbnailV'");
    target.videoThumbnailV = Utils.castView(view, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    view = Utils.findRequiredView(source, R.id.pic_count, "field 'picCountV'");
    target.picCountV = Utils.castView(view, R.id.pic_count, "field 'picCountV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head, "field 'headV'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_record_box, "field 'rlRecordBoxV'");
    target.rlRecordBoxV = view;
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecordV' and method 'ivRecordClick'");
    target.ivRecordV = Utils.castView(view, R.id.iv_record, "field 'ivRecordV'", ImageView.class);
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.at, "field 'atV' and method 'onAt'");
    target.atV = view;
    view7f0900fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_name, "field 'replyNameV'");
    target.replyNameV = Utils.castView(view, R.id.reply_name, "field 'replyNameV'", TextView.class);
    // This view and the blank view below bind only a method, so no target field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_record_img, "method 'ivRcordLayoutClick'");
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRcordLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blank, "method 'onClick'");
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Not a view: the hint text is read from string resources through source's Resources when
    // binding.
    target.commentHint = source.getResources().getString(R.string.content_bottom_comment);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran; the check makes a repeated call fail loudly.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to views it no longer owns after
    // unbinding.
    target.picUploadLayout = null;
    target.contentV = null;
    target.faceV = null;
    target.faceLayout = null;
    target.send = null;
    target.picV = null;
    target.videoLayoutV = null;
    target.videoThumbnailV = null;
    target.picCountV = null;
    target.headV = null;
    target.rlRecordBoxV = null;
    target.ivRecordV = null;
    target.atV = null;
    target.replyNameV = null;

    ((TextView) view7f090069).removeTextChangedListener(view7f090069TW);
    view7f090069TW = null;
    view7f090069 = null;
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f0900fb.setOnClickListener(null);
    view7f0900fb = null;
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;

    // Clearing target last is what makes a second unbind throw.
    this.target = null;
  }
}
