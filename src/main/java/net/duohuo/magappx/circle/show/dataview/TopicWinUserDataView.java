/*
 * Shows one winning user's card with an avatar, a certification tag, a name, a remark and optional
 * level and medal icons, taken from a TopicUser. The constructor sets the card width from the mark
 * argument: mark 1 gives a full-width card, and any other value gives one of two cards per row.
 * Tapping the card opens the user's link, or the user's home page when there is no link.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.TopicUser;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class TopicWinUserDataView extends DataView<TopicUser> {

	@BindView(R.id.head)
	FrescoImageView head;
	@BindView(R.id.head_tag)
	FrescoImageView headTag;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.remark)
	TextView remarkV;
	@BindView(R.id.level)
	SimpleDraweeView levelV;
	@BindView(R.id.medal)
	SimpleDraweeView medalV;
	@BindView(R.id.box)
	LinearLayout boxV;
	
	public TopicWinUserDataView(Context context,int mark) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.topic_win_user_item, null));
		int width = IUtil.getDisplayWidth()- IUtil.dip2px(context,30);
		// For example, on a 1080px screen at density 3, mark 1 gives 1080 - 60 = 1020px, and any
		// other mark gives (1080 - 90) >> 1 = 495px.
		width = mark == 1 ? IUtil.getDisplayWidth()- IUtil.dip2px(context,20) : width>>1;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) boxV.getLayoutParams();
		lp.width = width;
		// The card height is fixed at 58dp, whatever the width.
		lp.height = IUtil.dip2px(context,58f);
		boxV.setLayoutParams(lp);
	}

	@Override
	public void bindView(TopicUser data) {
		nameV.setText(data.getName());
		remarkV.setText(data.getRemark());
		// The head URL is passed through API.fixUrl before loading, while the other image URLs are
		// loaded as given.
		head.loadCircleView(API.fixUrl(data.getUser_head()), R.drawable.default_avatar, true);
		// The certification tag is shown only when its URL is non-empty.
		if (TextUtils.isEmpty(data.getCert_pic_url())) {
			headTag.setVisibility(View.GONE);
		} else {
			headTag.setVisibility(View.VISIBLE);
			headTag.loadView(data.getCert_pic_url(), R.color.image_def);
		}
		// With no level icon, the view is hidden.
		if(!TextUtils.isEmpty(data.getGroup_ico_src())){
			levelV.setVisibility(View.VISIBLE);
			FrescoResizeUtil.loadPic(levelV,data.getGroup_ico_src());
		}else{
			levelV.setVisibility(View.GONE);
		}
		// The medal icon follows the same rule as the level icon: it is shown only when its URL is
		// non-empty.
		if(!TextUtils.isEmpty(data.getMedal_pic_url())){
			medalV.setVisibility(View.VISIBLE);
			FrescoResizeUtil.loadPic(medalV,data.getMedal_pic_url());
		}else{
			medalV.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.box)
	public void headClick() {
		if (getData() == null) {
			return;
		}
		// A non-empty link takes precedence; otherwise the user's home page is opened by user_id.
		if(TextUtils.isEmpty(getData().getLink())) {
			UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
		} else {
			UrlScheme.toUrl(context,getData().getLink());
		}
	}
}
