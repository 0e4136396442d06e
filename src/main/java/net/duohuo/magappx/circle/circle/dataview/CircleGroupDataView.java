/*
 * Shows up to two circles from a CircleGroupItem side by side, with an optional title row.
 * bindView fills slot i of the icon, name and number arrays from list entry i. It then hides
 * whichever of the left and right cells has no entry. The two click handlers open the link of
 * entry 0 or entry 1 through UrlScheme.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;

public class CircleGroupDataView extends DataView<CircleGroupItem> {


    @BindViews({R.id.icon, net.duohuo.magapp.R.id.icons})
    FrescoImageView [] icon;


    @BindViews({net.duohuo.magapp.R.id.name, net.duohuo.magapp.R.id.names})
    TextView [] name;

    @BindViews({net.duohuo.magapp.R.id.number, net.duohuo.magapp.R.id.numbers})
    TextView [] number;

    @BindView(R.id.text)
    TextView title;

    @BindView(net.duohuo.magapp.R.id.item_right)
    View itemRight;

    @BindView(net.duohuo.magapp.R.id.item_left)
    View itemLeft;

    public CircleGroupDataView(Context context) {
        super(context);
        setView(View.inflate(context, net.duohuo.magapp.R.layout.circle_group_item, null));
    }





    @Override
    public void bindView(CircleGroupItem circleGroupItem) {
        // With no item, or no list, the views keep whatever the previous bind left in them.
        if (circleGroupItem==null||circleGroupItem.getItem()==null) return;
        if (TextUtils.isEmpty(circleGroupItem.getTitle())){
            title.setVisibility(View.GONE);
        }else {
            title.setVisibility(View.VISIBLE);
            title.setText(circleGroupItem.getTitle());
        }

        // size is the list length capped at two. Five entries give 2. One entry gives 1 and shows
        // only the left cell. Zero entries hide both cells.
        int size =2;
        if (circleGroupItem.getItem().size()<=2){
            size = circleGroupItem.getItem().size();
        }
        itemLeft.setVisibility(size==0?View.INVISIBLE:View.VISIBLE);
        if (size<=1)
            itemRight.setVisibility(View.INVISIBLE);
        else itemRight.setVisibility(View.VISIBLE);

        for(int i =0;i<size;i++){
            // The count shows only when it is nonzero. A circle with 0 posts today gets an
            // invisible label that still takes up its space.
            number[i].setText(""+circleGroupItem.getItem().get(i).getPost_today());
            icon[i].loadView(circleGroupItem.getItem().get(i).getIconUrl(),net.duohuo.magapp.R.color.image_def);
            name[i].setText(circleGroupItem.getItem().get(i).getName());
            number[i].setVisibility(circleGroupItem.getItem().get(i).getPost_today()==0?View.INVISIBLE:View.VISIBLE);
        }



    }

    @OnClick(net.duohuo.magapp.R.id.item_left)
    public void onClickLeft(View view){
        UrlScheme.toUrl(getContext(),getData().getItem().get(0).getLink());
    }

    /**
     * Reads entry 1, so this handler assumes the list had at least two entries when it was bound.
     */
    @OnClick(net.duohuo.magapp.R.id.item_right)
    public void OnclickRight(View view){
        UrlScheme.toUrl(getContext(),getData().getItem().get(1).getLink());
    }
}
