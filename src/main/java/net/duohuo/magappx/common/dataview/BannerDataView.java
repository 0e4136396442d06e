/*
 * Shows the first item of a BannerItem as a full-width picture whose height follows the item's
 * style, and opens that item's link when the picture is tapped. The constructor inflates the
 * layout, hides the title bar, hands the top_blank view to a TopBlankDataView and reads the
 * display width. bindView sizes and loads the picture, and picClick routes the link through
 * UrlScheme.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.BannerItem;

public class BannerDataView extends DataView<BannerItem>{


    @BindView(value = R.id.pic)
    FrescoImageView frescoImageView;

    TopBlankDataView topBlankDataView;

    /**
     * Width is the display width. Height starts at a quarter of it, and because it is a field it
     * keeps the last computed value when a later bind has an unmatched style.
     */
    private int width ;
    private int height ;

    public BannerDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.banner_item, null));
        View rootView = getRootView();
        topBlankDataView = new TopBlankDataView(context, rootView.findViewById(R.id.top_blank));
        rootView.findViewById(R.id.title_more_box).setVisibility(View.GONE);
        width = IUtil.getDisplayWidth();
        height = width/4;
    }

    @Override
    public void bindView(BannerItem data) {
        // Nothing changes for null data or an empty item list, so the previous picture stays.
        if(data==null||data.getItems()==null||data.getItems().isEmpty()) return;
        topBlankDataView.setData(data.getTop_blank());

        String style = data.getStyle();
        // For a 1080 px wide display, style 2 gives 1080*3/4 = 810, and style 3 gives 9720/16 =
        // 607 after integer division.
        if("1".equals(style)){ //1:1
            height = width;
        }else if("2".equals(style)){ //4:3
            height = width*3/4;
        }else if("3".equals(style)){ //16:9
            height = width*9/16;
        }else if("4".equals(style)){ //4:1
            height = width*1/4;
        }else if("5".equals(style)){ //5:1
            height = width*1/5;
        }else if("6".equals(style)){ //自定义尺寸
            String width_ratio = data.getCustom_width_ratio();
            String height_ratio = data.getCustom_height_ratio();
            if(!TextUtils.isEmpty(width_ratio)&&!TextUtils.isEmpty(height_ratio)){
                // Ratios are scaled by 100 and truncated, so two decimals count: width 1080 with
                // ratios 2.35 and 1 gives 1080*100/235 = 459. A ratio that isn't a number, or a
                // width ratio that truncates to 0, throws and falls back to 4:1. If either ratio
                // is empty, height is left as it was.
                try{
                    Double width_ratio_double = new Double(width_ratio)*100;
                    Double height_ratio_double = new Double(height_ratio)*100;
                    height = width*height_ratio_double.intValue()/width_ratio_double.intValue();
                }catch(Exception e){
                    height = width*1/4;
                }
            }
        }

        // The cast requires the picture's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)frescoImageView.getLayoutParams();
        lp.height = height;
        lp.width = width;
        frescoImageView.setLayoutParams(lp);
        frescoImageView.setWidthAndHeight(width,height);

        BannerItem.ItemBean item = data.getItems().get(0);
        String pic = item==null?"":item.getPic();
        frescoImageView.loadView(pic, R.color.image_def);
    }

    @OnClick(R.id.pic)
    public void picClick(){
        if(getData()==null||getData().getItems()==null||getData().getItems().isEmpty()) return;
        BannerItem.ItemBean item = getData().getItems().get(0);
        // A null first item passes an empty link to UrlScheme.toUrl.
        String link = item==null?"":item.getLink();
        UrlScheme.toUrl(context,link);
    }
}
