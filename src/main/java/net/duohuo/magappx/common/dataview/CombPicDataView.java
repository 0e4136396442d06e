/*
 * Shows up to four pictures in a grid whose arrangement depends on the CombPicItem style, and each
 * picture opens its own link when tapped. The constructor fixes the box height at 40% of the
 * display width. bindView hides the whole item when data is missing, picks the visible containers
 * with resetVisible, loads each picture and stores its ItemsBean as the view's tag. picClick reads
 * that tag to find the link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

public class CombPicDataView extends DataView<Object> {

    @ClickAlpha
    @BindView(R.id.firstPic)
    FrescoImageView firstPicV;

    @ClickAlpha
    @BindView(R.id.secondPic)
    FrescoImageView secondPicV;

    @ClickAlpha
    @BindView(R.id.thirdPic)
    FrescoImageView thirdPicV;

    @ClickAlpha
    @BindView(R.id.fourthPic)
    FrescoImageView forthPicV;

    @BindView(R.id.rl_first)
    RelativeLayout rlFirstV;

    @BindView(R.id.rl_second)
    RelativeLayout rlSeondV;

    @BindView(R.id.line_first)
    View lineFirstV;

    @BindView(R.id.line_second)
    View lineScondV;

    @ClickAlpha
    @BindView(R.id.rl_second_pic)
    FrescoImageView rlSecondPic;

    @ClickAlpha
    @BindView(R.id.rl_first_pic)
    FrescoImageView rlFirstPic;

    @BindView(R.id.comb_pic_item)
    View combPicItemV;

    @BindView(R.id.comb_pic_box)
    ViewGroup combPicBoxV;

    TopBlankDataView topBlankDataView;

    public CombPicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.comb_pic_layout, null));
        ViewGroup root = (ViewGroup) getRootView();
        topBlankDataView = new TopBlankDataView(context,root.findViewById(R.id.top_blank));
        ViewGroup.LayoutParams params = combPicBoxV.getLayoutParams();
        int width = IUtil.getDisplayWidth();
        // Dividing by 10.0f keeps the fraction, so a 1080 px display gives a box 432 px high.
        params.height = (int)(width / 10.0f * 4);
        combPicBoxV.setLayoutParams(params);
    }

    @Override
    public void bindView(Object data) {
        CombPicItem combPicData = null;
        // Any type other than CombPicItem is treated like null and hides the item.
        if (data != null && data instanceof CombPicItem) {
            combPicData = (CombPicItem) data;
        }
        boolean isReset = combPicData == null;
        combPicItemV.setVisibility(isReset ? View.GONE : View.VISIBLE);
        if (isReset) return;
        List<CombPicItem.ItemsBean> items = combPicData.getItems();
        boolean isEmpty = items == null || items.size() == 0;
        combPicItemV.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (isEmpty) return;
        // Style 1 needs at least four items, and styles 2 and 3 need at least three. Any other
        // style loads nothing and leaves the previous pictures and visibility in place.
        int style = combPicData.getStyle();
        topBlankDataView.setData(combPicData.getTopBlank());
        if (1 == style) {
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            // Items 1 and 2 are crossed: item 2 goes to secondPic and item 1 to thirdPic. The tags
            // below follow the same mapping, so each tap opens the link of the picture shown.
            secondPicV.loadView(items.get(2).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(3).getPic(), R.color.image_def);
            resetVisible(false, false);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(2));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(3));
        } else if (2 == style) {
            // Shows the rl_second container in place of the second divider; its picture,
            // rlSecondPic, takes item 2.
            resetVisible(false, true);
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(1).getPic(), R.color.image_def);
            rlSecondPic.loadView(items.get(2).getPic(), R.color.image_def);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(1));
            rlSecondPic.setTag(items.get(2));
        } else if (3 == style) {
            // Shows the rl_first container in place of the first divider; its picture, rlFirstPic,
            // takes item 0.
            resetVisible(true, false);
            rlFirstPic.loadView(items.get(0).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(2).getPic(), R.color.image_def);
            rlFirstPic.setTag(items.get(0));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(2));
        }
    }

    /**
     * Each flag switches a container and its divider in opposite directions: true shows the
     * container and hides the line, and false does the reverse.
     */
    public void resetVisible(boolean isFsOne, boolean isSnOne) {
        rlFirstV.setVisibility(isFsOne ? View.VISIBLE : View.GONE);
        rlSeondV.setVisibility(isSnOne ? View.VISIBLE : View.GONE);
        lineFirstV.setVisibility(isFsOne ? View.GONE : View.VISIBLE);
        lineScondV.setVisibility(isSnOne ? View.GONE : View.VISIBLE);
    }


    @OnClick({R.id.rl_second_pic, R.id.rl_first_pic, R.id.firstPic, R.id.secondPic, R.id.thirdPic, R.id.fourthPic})
    public void picClick(View view) {
        // Relies on the tag set in bindView, which holds the ItemsBean whose picture this view
        // shows.
        CombPicItem.ItemsBean data = (CombPicItem.ItemsBean) view.getTag();
        UrlScheme.toUrl(context, data.getLink());
    }
}
