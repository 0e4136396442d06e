/*
 * Header for a friend list. Tapping the search entry opens the user-search screen. An embedded
 * FriendOptionDataView is created in the constructor and draws its own content inside the
 * dataViewOption container. Binding this header only forwards the OptionData to that inner view,
 * which does all rendering of the options.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

public class FriendSearchHeaderDataView extends DataView<OptionData> {


    @BindView(R.id.friend_search)
    @ClickAlpha
    LinearLayout friendSearch;
    @BindView(R.id.friend_fans_tv)
    TextView friendFansTv;
    @BindView(R.id.friend_fans)
    LinearLayout friendFans;
    @BindView(R.id.data_view_option)
    LinearLayout dataViewOption;
    /**
     * This inner view is created once per header and reused on every bind.
     */
    private FriendOptionDataView optionDataView;

    public FriendSearchHeaderDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_search_header, null));
        // The inner view is built after setView, because it is given dataViewOption as its
        // container.
        optionDataView = new FriendOptionDataView(context,dataViewOption);
        // The root is set visible explicitly when the header is built.
        getRootView().setVisibility(View.VISIBLE);
    }

    @Override
    public void bindView(OptionData data) {
            optionDataView.setData(data);

    }


    @OnClick(R.id.friend_search)
    void onclick() {
        UrlSchemeProxy.usersearch(context)
                .go();
    }
}
