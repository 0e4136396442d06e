package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;

/**
 * A row of the contact index. Official accounts come first and open the service chat; the users
 * after the row marked userTop open a private letter. The first row of each section shows the
 * section's title, and id -1 stands for an empty user section.
 */
public class ConcernedUsersDataView extends DataView<ConcernedUsers> {
    TextView sectionV;
    View itemV;
    FrescoImageView headV;
    TextView nameV;

    public ConcernedUsersDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_concerned_users, null));
        sectionV = (TextView) getRootView().findViewById(R.id.section);
        itemV = getRootView().findViewById(R.id.item);
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        itemV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOfficial()) {
                    UrlSchemeProxy.serviceChat(getContext()).name(getData().name).go();
                } else {
                    UrlSchemeProxy.letterChat(getContext()).uid(getData().id).name(getData().name).go();
                }
            }
        });
    }

    @Override
    public void bindView(ConcernedUsers data) {
        sectionV.setVisibility(data.officialTop || data.userTop ? View.VISIBLE : View.GONE);
        Object friendCount = get("friend_count");
        sectionV.setText(data.officialTop ? "官方客服" : "我的关注" + (friendCount == null ? "" : "(" + friendCount + ")"));
        itemV.setVisibility(data.id == -1 ? View.GONE : View.VISIBLE);
        headV.loadView(data.head, R.drawable.default_avatar, true);
        nameV.setText(data.name);
    }

    /**
     * Rows before the one marked userTop are official accounts.
     */
    private boolean isOfficial() {
        List values = getAdapter().getValues();
        for (int i = 0; i <= getPosition(); i++) {
            if (((ConcernedUsers) values.get(i)).userTop) {
                return false;
            }
        }
        return true;
    }
}
