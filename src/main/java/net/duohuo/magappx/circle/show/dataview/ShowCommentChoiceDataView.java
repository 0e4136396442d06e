package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.magapp.R;

/**
 * Filter bar above a post's comments: only the poster's, the hottest, or by time (the tap flips
 * earliest and newest). Each choice goes to the CommentChoiceCallback.
 */
public class ShowCommentChoiceDataView extends ShowCommentDetailChoiceDataView {

    public ShowCommentChoiceDataView(Context context) {
        super(context);
        posterV.setVisibility(View.VISIBLE);
        hotV.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindView(Object data) {
        getRootView().findViewById(R.id.choicelayout).setVisibility(data == null ? View.GONE : View.VISIBLE);
    }

    public void onSelectPoster() {
        posterOnly = !posterOnly;
        posterV.setTextColor(posterOnly ? link : grey_light);
        if (commentChoiceCallback != null) {
            commentChoiceCallback.isPoster(posterOnly);
        }
    }

    public void onSelectHot() {
        isHot = true;
        hotlineV.setVisibility(View.VISIBLE);
        hotV.setTextColor(grey_dark);
        orderlineV.setVisibility(View.INVISIBLE);
        orderV.setTextColor(grey_light);
        if (commentChoiceCallback != null) {
            commentChoiceCallback.isHot(true);
        }
    }
}
