/*
 * Binds a forum head model to views in a layout it is given rather than one it inflates. The
 * constructor sets the share type on the given Share and finds the icon, name and description
 * views. It also wires the share button to shareClick, which opens a share pop-up for that Share.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * Head of a forum in the given view: icon, name, description, and a share button that shares the
 * forum's card with the given share type.
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;

    private final Share share;

    public ThreadInfoTopView(Activity activity, View view, int type, Share share) {
        super(activity, view);
        this.share = share;
        // A null Share is accepted; the type is then not stored anywhere.
        if (share != null) {
            share.type = type;
        }
        iconV = (FrescoImageView) view.findViewById(R.id.icon);
        nameV = (TextView) view.findViewById(R.id.name);
        desV = (TextView) view.findViewById(R.id.des);
        view.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareClick();
            }
        });
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        iconV.loadView(data.icon, R.color.image_def);
        nameV.setText(data.name);
        desV.setText(data.des);
    }

    public void shareClick() {
        // With no Share the share tap is ignored.
        if (share == null) {
            return;
        }
        // Each tap builds a new pop-up around the same Share object.
        SharePopWindow window = new SharePopWindow((Activity) context);
        window.setShare(share);
        window.show((Activity) context);
    }
}
