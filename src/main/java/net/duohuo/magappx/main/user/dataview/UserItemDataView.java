package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * A row of the user pages' lists: a picture, a title, a line of info and a time. A row that
 * answers taps calls clickable(); a tap then goes to onClick(), which by default tells the list's
 * item listener, if it has one.
 */
public abstract class UserItemDataView<T> extends DataView<T> {
    FrescoImageView headV;
    TextView titleV;
    TextView infoV;
    TextView timeV;

    public UserItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_list_item, null));
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        titleV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.title);
        infoV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.info);
        timeV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.time);
    }

    protected void show(String pic, String title, String info, String time) {
        headV.loadView(API.fixUrl(pic), R.drawable.default_avatar);
        titleV.setText(title);
        infoV.setText(info);
        timeV.setText(time);
    }

    protected void hidePic() {
        headV.setVisibility(View.GONE);
    }

    protected void clickable() {
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserItemDataView.this.onClick();
            }
        });
    }

    protected void onClick() {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        }
    }
}
