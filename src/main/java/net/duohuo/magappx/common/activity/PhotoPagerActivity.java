package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Full-screen pictures to swipe through: extra "pics" (the URLs) opened at "index", with a
 * "2/5" counter. A tap closes the screen.
 */
public class PhotoPagerActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setSwipeBackEnable(false);
        setContentView(R.layout.photo_pager_activity);
        final String[] pics = getIntent().getStringArrayExtra("pics");
        final TextView indexV = (TextView) findViewById(R.id.photo_index);
        ViewPager pager = (ViewPager) findViewById(R.id.photo_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView picV = new FrescoImageView(getActivity());
                picV.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                picV.loadView(pics[position], R.color.grey_dark);
                picV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(picV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return picV;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indexV.setText((position + 1) + "/" + pics.length);
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        pager.setCurrentItem(index);
        indexV.setText((index + 1) + "/" + pics.length);
    }
}
