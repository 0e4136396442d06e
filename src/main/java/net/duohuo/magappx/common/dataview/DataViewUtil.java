/*
 * Maps each component type name to a pair of classes: the data view, and the model that the
 * component's JSON is converted to. addView walks a JSON array and appends one view per known
 * component, in array order. Views are made by reflection through a constructor taking a Context,
 * so each registered view class needs one.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.dataview.model.IconTextItem;

/**
 * Builds the page blocks a server configures (banner, picture grid, four cards, icon texts): each
 * component {"type": .., its fields..} becomes the data view of its type, in order. Unknown types
 * are skipped.
 */
public class DataViewUtil {
    /**
     * Index 0 is the data view class, index 1 the model class its data is converted to.
     */
    static final Map<String, Class[]> components = new HashMap<String, Class[]>();

    static {
        components.put("banner", new Class[]{BannerDataView.class, BannerItem.class});
        components.put("comb_pic", new Class[]{CombPicDataView.class, CombPicItem.class});
        components.put("four_palaces", new Class[]{FourPalacesDataView.class, FourPalacesBean.class});
        components.put("icon_text", new Class[]{IconTextDataView.class, IconTextItem.class});
    }

    @SuppressWarnings("unchecked")
    public static void addView(ViewGroup parent, JSONArray array) {
        for (int i = 0; i < array.size(); i++) {
            JSONObject component = array.getJSONObject(i);
            // A missing or unregistered type gives null, and that component is skipped.
            Class[] classes = components.get(component.getString("type"));
            if (classes == null) {
                continue;
            }
            DataView dataView;
            try {
                dataView = (DataView) classes[0].getConstructor(Context.class).newInstance(parent.getContext());
            } catch (ReflectiveOperationException e) {
                // A failure to construct stops the loop with an IllegalStateException; views added
                // before it stay in the parent.
                throw new IllegalStateException(e);
            }
            dataView.setData(component.toJavaObject(classes[1]));
            // Views are appended after any children the parent already has.
            parent.addView(dataView.getRootView());
        }
    }
}
