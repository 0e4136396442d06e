/*
 * Shows a service message as either a picture or text, never both: a non-empty pic address picks
 * the picture, anything else picks the text.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;

/**
 * One message of a service-account chat: its picture when it has one, else its text.
 */
public class ServiceChatDataView extends DataView<ServiceChatBean> {
    TextView contentV;
    FrescoImageView picV;

    public ServiceChatDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_service_chat, null));
        contentV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.content);
        picV = (FrescoImageView) getRootView().findViewById(R.id.pic);
    }

    @Override
    public void bindView(ServiceChatBean data) {
        // TextUtils.isEmpty treats null and "" alike, so a message whose pic is "" shows its text.
        boolean isPic = !TextUtils.isEmpty(data.pic);
        picV.setVisibility(isPic ? View.VISIBLE : View.GONE);
        contentV.setVisibility(isPic ? View.GONE : View.VISIBLE);
        if (isPic) {
            picV.loadView(data.pic, R.color.image_def);
        }
        // The text is set on each bind, also when the picture hides it.
        contentV.setText(data.message);
    }
}
