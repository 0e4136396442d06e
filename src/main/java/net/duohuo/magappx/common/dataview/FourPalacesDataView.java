/*
 * Renders a recommendation block of up to four picture tiles, two per row, with an optional title,
 * an optional more button and a top spacer handled by a TopBlankDataView. The constructor inflates
 * the layout, sizes every picture from the screen width and collects the four tile layouts into an
 * array. bindView then shows or hides tiles by item count and fills each visible tile's image,
 * picture-count badge and linked title. Tapping a tile records the visit and opens its link, and
 * tapping more opens the block's more_link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FourPalacesDataView extends DataView<FourPalacesBean> {

	@BindView(R.id.more)
	View moreV;

	@BindView(R.id.pic1)
	FrescoImageView firstPicV;

	@BindView(R.id.pic2)
	FrescoImageView secondPicV;

	@BindView(R.id.pic3)
	FrescoImageView thirdPicV;

	@BindView(R.id.pic4)
	FrescoImageView forthPicV;

	@BindView(net.duohuo.core.R.id.title)
	TextView titleV;

	@BindView(R.id.item1)
	RelativeLayout firstlayoutV;

	@BindView(R.id.item2)
	RelativeLayout secondlayoutV;

	@BindView(R.id.item3)
	RelativeLayout thirdlayoutV;

	@BindView(R.id.item4)
	RelativeLayout forthlayoutV;

	int picWidth;
	int picHight;
	RelativeLayout[] layouts;

	private TopBlankDataView topBlankDataView;

	public FourPalacesDataView(Context context){
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.dataview_recommend_fourpalaces, null);
		// Two columns share the screen width minus 27dp of gaps; on a 1080px screen at density 3
		// that is (1080 - 81) / 2 = 499px with integer division.
		picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 27))/2;
		// Height keeps a 294:212 width-to-height ratio, so a tile 499px wide gets (int) 359.8 =
		// 359px.
		picHight = (int) (picWidth*212.0f/294.0f);
		setView(view);
		
		RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) firstPicV.getLayoutParams();
		lp1.height = picHight;
		firstPicV.setLayoutParams(lp1);
		
		RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) secondPicV.getLayoutParams();
		lp2.height = picHight;
		secondPicV.setLayoutParams(lp2);
		
		RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) thirdPicV.getLayoutParams();
		lp3.height = picHight;
		thirdPicV.setLayoutParams(lp3);
		
		RelativeLayout.LayoutParams lp4 = (RelativeLayout.LayoutParams) forthPicV.getLayoutParams();
		lp4.height = picHight;
		forthPicV.setLayoutParams(lp4);
		
		// Array order matches item indexes 0 to 3, which the fill loop in bindView relies on.
		layouts = new RelativeLayout[] {firstlayoutV,secondlayoutV,thirdlayoutV,forthlayoutV};

		topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));
	}

	@Override
	public void bindView(final FourPalacesBean fps) {
		topBlankDataView.setData(fps.getTop_blank()+"");
		if(fps.isTitle_show()){
			titleV.setText(fps.getTitle());
			titleV.setVisibility(View.VISIBLE);
		}else{
			titleV.setVisibility(View.GONE);
		}
		moreV.setVisibility(fps.isMore_show()?View.VISIBLE:View.GONE);
		int size = fps.getItems().size();
		
		// All tiles are hidden first, so tiles shown for earlier data do not stay visible.
		firstlayoutV.setVisibility(View.GONE);
		secondlayoutV.setVisibility(View.GONE);
		thirdlayoutV.setVisibility(View.GONE);
		forthlayoutV.setVisibility(View.GONE);
		
		// With one or three items, the unused partner in the same row is INVISIBLE rather than
		// GONE, so the visible tile keeps its half-width slot; size 0 leaves all four GONE, and
		// more than four shows all four.
		if(size == 1) {
			firstlayoutV.setVisibility(View.VISIBLE);
			secondlayoutV.setVisibility(View.INVISIBLE);
		}else if(size == 2) {
			firstlayoutV.setVisibility(View.VISIBLE);
			secondlayoutV.setVisibility(View.VISIBLE);
		}else if(size == 3) {
			firstlayoutV.setVisibility(View.VISIBLE);
			secondlayoutV.setVisibility(View.VISIBLE);
			thirdlayoutV.setVisibility(View.VISIBLE);
			forthlayoutV.setVisibility(View.INVISIBLE);
		}else if(size > 0){
			firstlayoutV.setVisibility(View.VISIBLE);
			secondlayoutV.setVisibility(View.VISIBLE);
			thirdlayoutV.setVisibility(View.VISIBLE);
			forthlayoutV.setVisibility(View.VISIBLE);
		}
		// Only the first four items are drawn; items past index 3 are ignored.
		for(int i = 0; i < 4; i ++) {
			if(size > i){
				final FourPalacesBean.ItemsBean itemBean = fps.getItems().get(i);
				RelativeLayout layout = layouts[i];
				// Each tile layout must hold the picture at child 0, the count badge at child 1
				// and the title at child 2.
				TextView titleTextV = (TextView) layout.getChildAt(2);
				titleTextV.setOnTouchListener(new LinearRecommendDataView.LinkMovementMethodOverride());
				titleTextV.setText(TextFaceUtil.parseTopicLink( itemBean.getTitle()));
				List<FourPalacesBean.ItemsBean.PicsArrBean> pics_arr = itemBean .getPics_arr();
				FrescoImageView picV = (FrescoImageView) layout.getChildAt(0);
				picV.setWidthAndHeight(picWidth, picHight);
				// Only the first picture is shown; a null or empty list passes an empty url
				// instead.
				picV.loadView(pics_arr == null || pics_arr.isEmpty() ? "" : API.fixUrl(pics_arr.get(0).getUrl()), R.color.image_def);
				TextView countV = (TextView) layout.getChildAt(1);
				// The badge appears only with two or more pictures; for example, three pictures
				// read 3图.
				if(pics_arr==null|| pics_arr.size()<=1){
					countV.setVisibility(View.GONE);
				}else {
					countV.setVisibility(View.VISIBLE);
					countV.setText(pics_arr.size()+"图");
				}
				layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The visit is recorded in browse history before navigating.
						BrowseRecords.browseRecords(itemBean.getTitle(), itemBean.getLink());
						UrlScheme.toUrl(getContext(), itemBean.getLink());
					}
				});
			}
		}

	}

	@OnClick(R.id.more)
	public void toMore(View view){
		// A null or empty more_link makes the more button do nothing.
		if(!TextUtils.isEmpty(getData().getMore_link())){
			UrlScheme.toUrl(getContext(), getData().getMore_link());
		}
	}

}
