/*
 * Shows one user (avatar, name, level badge) in a pick list. When the row is tapped, it returns
 * that user to the calling Activity and records it in a cached list of recently picked users.
 * bindView fills the views from the bound AtFansData. onClick hands the name and user ID back
 * through the Activity's own Intent, finishes the Activity, then updates the JSON array stored
 * under CacheUtils.addAtUsers, which runs newest first and is capped at five entries.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class AtFansShowDataView extends DataView<AtFansData> {
    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;
    @BindView(R.id.friend_fans_name)
    TextView friendFansName;

    @BindView(R.id.fans_item)
    LinearLayout fansItem;

    @BindView(R.id.level)
    SimpleDraweeView levelV;

    public AtFansShowDataView (Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null));
    }

    @Override
    public void bindView(AtFansData data) {
        friendFansAvatar.setImageURI(getData().getHead());
        friendFansName.setText(getData().getName());
        FrescoResizeUtil.loadPic(levelV,data.getLevel());
    }
    @OnClick(R.id.fans_item)
    void onClick(){
        // Acts only when the context is an Activity and data is bound; in any other case the tap
        // does nothing.
        if(context instanceof  Activity && getData() != null){
            Activity activity = (Activity) context;
            activity.getIntent().putExtra("atName", getData().getName());
            activity.getIntent().putExtra("atUerId",getData().getUserId());
            // The result reuses the Activity's launching Intent with the two extras added, so the
            // caller reads atName and atUerId from the data Intent in onActivityResult.
            activity.setResult(Activity.RESULT_OK,activity.getIntent());

            // finish() only schedules the Activity to close, so the cache update below still runs
            // in this call.
            activity.finish();


            String addAtUsers = CacheUtils.getString(context, CacheUtils.addAtUsers);
            // A missing or empty cache entry is treated as an empty JSON array.
            addAtUsers = TextUtils.isEmpty(addAtUsers) ? "[]" : addAtUsers;


            JSONArray parseArray = null;
            boolean add = true;
            if (!TextUtils.isEmpty(addAtUsers)) {
                try {
                    List<AtFansData> atFansData = JSON.parseArray(addAtUsers, AtFansData.class);
                    parseArray = JSON.parseArray(addAtUsers);
                    for (int i = 0; i < atFansData.size(); i++) {
                        AtFansData item = atFansData.get(i);
                        // A user already in the list is left at its current position rather than
                        // moved to the front.
                        if (getData().getUserId().equals(item.getUserId())) {
                            add = false;
                        }
                    }
                    if (add) {
                        // The new entry goes to index 0, so the stored list runs newest first.
                        JSONObject object = new JSONObject();
                        object.put("name", getData().getName());
                        object.put("user_id", getData().getUserId());
                        object.put("head", getData().getHead());
                        object.put("group_ico_src", getData().getLevel());
                        parseArray.add(0, object);
                    }

                } catch (Exception e) {
                }
            }
            // If parsing threw before parseArray was assigned, the stored value is overwritten
            // with an empty array.
            if (parseArray == null) {
                parseArray = new JSONArray();
            }
            // keep at most five recent users
            if (parseArray.size() > 5) {
                // At most one entry is added per tap, so one removal trims the list back: five
                // saved plus a new one gives six, and index 5, the oldest, is dropped.
                parseArray.remove(5);
            }

            CacheUtils.putString(context, CacheUtils.addAtUsers, parseArray.toJSONString());
        }
    }
}
