/*
 * Fills a header's icon, name and description from a JSON object, reading each value through
 * SafeJsonUtil.getString.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;

/**
 * Header of a circle's content tab: the circle's icon, name and description.
 */
public class CircleBasicInfomationDataView extends DataView<JSONObject> {
    /**
     * Because R is imported from net.duohuo.core, these view ids come from that package. The
     * layout and colour are named in full from net.duohuo.magapp.R.
     */
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.title)
    TextView nameV;
    @BindView(R.id.info)
    TextView desV;

    public CircleBasicInfomationDataView(Context context) {
        super(context);
        // The layout comes from the app's R, not the imported core R.
        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_circle_basic_info, null));
    }

    @Override
    public void bindView(JSONObject data) {
        iconV.loadView(SafeJsonUtil.getString(data, "icon"), net.duohuo.magapp.R.color.image_def);
        nameV.setText(SafeJsonUtil.getString(data, "name"));
        desV.setText(SafeJsonUtil.getString(data, "des"));
    }
}
