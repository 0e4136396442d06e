/*
 * Shows a user's avatar plus an optional certification badge on an existing view, and opens the
 * user's home page when the avatar is tapped.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.User;

public class HeadDataView extends DataView<User> {

	@BindView(R.id.head)
	FrescoImageView head;

	@BindView(R.id.head_tag)
	FrescoImageView headTag;

	public HeadDataView(Context context, View view){
		super(context, view);
	}

	@Override
	public void bindView(User user) {
		// Null data leaves whatever images were shown before.
		if(user==null){
			return;
		}
		head.loadView(API.fixUrl(user.getHead()), R.drawable.default_avatar,true);
		// The badge is hidden when the cert picture url is empty; otherwise it is loaded as given,
		// without API.fixUrl.
		if(TextUtils.isEmpty(user.getCertPicUrl())){
			headTag.setVisibility(View.GONE);
		}else{
			headTag.setVisibility(View.VISIBLE);
			headTag.loadView(user.getCertPicUrl(),R.color.image_def);
		}
	}


	@OnClick(R.id.head)
	public void headClick(){
		if(getData()==null){
			return;
		}
		UrlSchemeProxy.userHome(context).userId(getData().getId()).go();
	}




}
