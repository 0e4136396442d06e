package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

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
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(net.duohuo.core.R.id.info)
    TextView infoV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    public UserItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_list_item, null));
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
