/*
 * Shows a focusable, full-width popup over the activity that prompts for login. Tapping the open
 * button starts the login flow through UrlSchemeProxy and then closes the popup.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class LoginHintPopupWindow extends PopupWindow {

    /**
     * Held as an Activity and passed to UrlSchemeProxy.login when the open button is tapped.
     */
    Activity mContext;

    @BindView(R.id.box)
    View boxV;

    public LoginHintPopupWindow(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.login_hint_pop_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);

        ButterKnife.bind(this, getContentView());
        this.mContext = context;
        setFocusable(true);

    }

    public void show(Activity activity) {
        this.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.open)
    public void openAndCloseClick(View view) {
            // The login request is launched before the popup closes. dismiss here is the plain
            // PopupWindow close, with no animation.
            UrlSchemeProxy.login(mContext).go();
            dismiss();
    }


}
