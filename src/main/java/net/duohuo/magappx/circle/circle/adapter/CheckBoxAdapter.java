/*
 * Adapts a list of RecommendItem to rows, reusing a recycled view when one is given. Each row
 * writes its check box's state back into its item. The adapter keeps the caller's list itself, so
 * the caller can read the choices from that list afterwards.
 */
package net.duohuo.magappx.circle.circle.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.RecommendItem;

/**
 * Rows of circles to pick, each with a check box that keeps the item's isChecked.
 */
public class CheckBoxAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<RecommendItem> items;

    public CheckBoxAdapter(Activity activity, List<RecommendItem> items) {
        this.activity = activity;
        // Stores the reference to the list rather than a copy, so isChecked changes are visible to
        // the caller.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RecommendItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given, so every field below must be set again for
        // the new item.
        View view = convertView != null ? convertView : View.inflate(activity, R.layout.recommend_circle_item, null);
        final RecommendItem item = getItem(position);
        ((FrescoImageView) view.findViewById(R.id.icon)).loadView(item.iconUrl, R.color.image_def);
        ((TextView) view.findViewById(R.id.name)).setText(item.name);
        ((TextView) view.findViewById(R.id.des)).setText(item.des);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        // The listener is cleared before setChecked. Otherwise, on a recycled row, setChecked
        // would fire the previous row's listener and write this state into that older item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Updates only the item captured for this row.
                item.isChecked = isChecked;
            }
        });
        return view;
    }
}
