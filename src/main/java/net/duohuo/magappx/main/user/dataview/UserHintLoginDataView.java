/*
 * Shows a login prompt row when bound with true and hides the whole row when bound with false.
 * Tapping the more control goes through UserApi.afterLogin, and the registered listener runs only
 * from that login callback.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

public class UserHintLoginDataView extends DataView<Boolean> {

    private MoreClickListener moreClickListener;

    public UserHintLoginDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_hint_login, null));
    }

    @Override
    public void bindView(Boolean data) {
        // A null Boolean would fail on unboxing here.
        getRootView().setVisibility(data ? View.VISIBLE : View.GONE);
    }


    @OnClick(R.id.more)
    public void moreClick() {
        // The context must be an Activity.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The listener is optional; without one, a successful login does nothing more
                // here.
                if(moreClickListener!=null){
                    moreClickListener.onClick();
                }
            }
        });
    }

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public interface MoreClickListener{
        void onClick();
    }
}
