package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.view.WordOfCommandPopwindow;
import net.duohuo.magappx.common.view.popup.ScreenShotPopupWindow;

/**
 * Base of the app's screens. setContentView puts the navigator bar (back, title, action) above the
 * layout unless hasNavigatorBar(false), then binds the views with ButterKnife and fills the
 * @Inject, @Extra and @ClickAlpha fields. A swipe from the left edge goes back, and the
 * eye-protection setting tints the screen. A screenshot taken over the screen offers to share or
 * post it, and a command word on the clipboard, once the server knows it, offers its content.
 */
public class MagBaseActivity extends FragmentActivity {
    private boolean hasNavigatorBar = true;

    private boolean swipeBackEnable = true;

    private Navigator navigator;

    private View rootView;

    private View eyeCover;

    private ProgressDialog progress;

    private float downX;

    private static String lastScreenShot;

    private static String askedWord;

    private final ContentObserver screenShotObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            showScreenShot();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ioc.get(EventBus.class).registerListener("protect_eye_mode_change", toString(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                showEyeCover();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showEyeCover();
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, screenShotObserver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getContentResolver().unregisterContentObserver(screenShotObserver);
    }

    /**
     * The newest picture, when its path names a screenshot not offered yet.
     */
    private void showScreenShot() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
        if (cursor == null) {
            return;
        }
        String path = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        if (path != null && path.toLowerCase().contains("screenshot") && !path.equals(lastScreenShot)) {
            lastScreenShot = path;
            ScreenShotPopupWindow popup = new ScreenShotPopupWindow(this);
            popup.setData(path);
            popup.show(this);
        }
    }

    /**
     * The clipboard can be read once the screen has the focus; each new text on it is asked once.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
        final String word = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(this).toString();
        if (!hasFocus || TextUtils.isEmpty(word) || word.equals(askedWord)) {
            return;
        }
        askedWord = word;
        Net net = Net.url(API.Common.discernCodeWord);
        net.showProgress(false);
        net.param("code_word", word);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success() && result.getData() != null && !isFinishing()) {
                    new WordOfCommandPopwindow(getActivity(), result.getData()).show(getActivity());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).unregisterListener("protect_eye_mode_change", toString());
        hideProgress();
    }

    public void hasNavigatorBar(boolean hasNavigatorBar) {
        this.hasNavigatorBar = hasNavigatorBar;
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, new FrameLayout(this), false));
    }

    @Override
    public void setContentView(View view) {
        rootView = view;
        if (hasNavigatorBar) {
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            View bar = getLayoutInflater().inflate(R.layout.navi_bar, box, false);
            box.addView(bar);
            box.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            navigator = new Navigator(bar);
            super.setContentView(box);
        } else {
            super.setContentView(view);
        }
        ButterKnife.bind(this);
        ProxyTool.inject(this);
    }

    /**
     * Shows the fragment that the key names in UrlSchemeProxy's fragments as this screen's
     * content, with the arguments given.
     */
    public void setContentFragment(String key, Bundle args) {
        setContentView(R.layout.activity_index_tab);
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) != null) {
            return;
        }
        try {
            Fragment fragment = (Fragment) UrlSchemeProxy.urlToFragment(key).newInstance();
            fragment.setArguments(args == null ? new Bundle() : args);
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment).commit();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public void setTitle(String title) {
        super.setTitle(title);
        if (navigator != null) {
            navigator.setTitle(title);
        }
    }

    public Activity getActivity() {
        return this;
    }

    public View getRootView() {
        return rootView;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress(String msg) {
        hideProgress();
        progress = ProgressDialog.show(this, null, msg);
    }

    public void hideProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        progress = null;
    }

    public void setSwipeBackEnable(boolean swipeBackEnable) {
        this.swipeBackEnable = swipeBackEnable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            float edge = 24 * getResources().getDisplayMetrics().density;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX() < edge ? ev.getX() : -1;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downX >= 0
                    && ev.getX() - downX > getResources().getDisplayMetrics().widthPixels / 3) {
                finish();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A warm, see-through layer over the screen while eye protection is on.
     */
    private void showEyeCover() {
        boolean on = Ioc.get(AppPreference.class).isProtectEye;
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        if (on && eyeCover == null) {
            eyeCover = new View(this);
            eyeCover.setBackgroundColor(getResources().getColor(R.color.eye_protect));
            eyeCover.setClickable(false);
            decor.addView(eyeCover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (!on && eyeCover != null) {
            decor.removeView(eyeCover);
            eyeCover = null;
        }
    }

    /**
     * The bar above a screen: back button with its text, title, action text and bottom line.
     */
    public class Navigator {
        private final View bar;

        Navigator(View bar) {
            this.bar = bar;
            bar.findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        public void setTitle(String title) {
            ((TextView) bar.findViewById(R.id.navi_title)).setText(title);
        }

        public void setNaviBackTitle(String title) {
            ((TextView) bar.findViewById(R.id.navi_back_text)).setText(title);
        }

        public void setActionText(String text, View.OnClickListener listener) {
            TextView action = (TextView) bar.findViewById(R.id.navi_action);
            action.setText(text);
            action.setVisibility(View.VISIBLE);
            action.setOnClickListener(listener);
        }

        public void hideLineV() {
            bar.findViewById(R.id.navi_line).setVisibility(View.GONE);
        }
    }
}
