/*
 * Header row for topic search. With null data it shows only the hot-topics heading and hides the
 * item; with data it shows a "create new topic" entry using the searched name. A click forwards to
 * onItemClickListener only when both a listener and data are present. View ids come from two R
 * classes, the core one imported as R and net.duohuo.magapp.R written out in full.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.common.dataview.model.IconName;

public class SearchTopicHeadDataView extends DataView<IconName> {

    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(R.id.info)
    TextView infoV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemV;

    private OnItemClick onItemClick;

    public SearchTopicHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_search_topic_head, null));
    }

    @Override
    public void bindView(IconName data) {
        // Null data means there is no search term: the item row is hidden and the heading text
        // switches.
        boolean noSearch = data == null;
        itemV.setVisibility(noSearch ? View.GONE : View.VISIBLE);
        titleV.setText(noSearch ? "圈子热门话题" : "相关话题");
        // Returning here keeps the later data.getName() call from running on null.
        if(noSearch)return;
        iconV.setImageURI(Uri.parse("res://" + context.getPackageName() + "/" + net.duohuo.magapp.R.drawable.search_topic_create),
                net.duohuo.magapp.R.color.image_def);
        nameV.setText(data.getName());
        infoV.setText("点击创建新话题");
        infoV.setTextColor(context.getResources().getColor(net.duohuo.magapp.R.color.text_link));
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        if (onItemClickListener != null) {
            // With null data, clicks are dropped even when a listener is set.
            if (getData() != null) {
                onItemClickListener.onItemClick(getData(), getPosition());
            }
        }
    }

    public interface OnItemClick {
        void onItemClickListener(Object object);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
