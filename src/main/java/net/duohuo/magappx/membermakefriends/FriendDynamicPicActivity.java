/*
 * Shows a full-screen swipeable pager of album items passed in the "picList" extra, starting at
 * the "position" extra, with one VideoPicFragment per item. The caption under the pager shows the
 * current item's content. The current index is stored under "video_position" in CacheUtils, both
 * on start and on each page change.
 */
package net.duohuo.magappx.membermakefriends;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.main.user.adapter.UserFragmentAdapter;
import net.duohuo.magappx.main.user.fragment.VideoPicFragment;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;

public class FriendDynamicPicActivity extends MagBaseActivity {
    @BindView(net.duohuo.magapp.R.id.viewpager)
    ViewPager viewPager;

  /**
   * Bound with the imported core library R, unlike the app's R used for the other ids.
   */
  @BindView(R.id.content)
  TextView contentV;
    private List<UserPhotoAlbumItem.ItemsBean> pics;
    /**
     * 50 is only an initial capacity, not a limit on pictures.
     */
    private List<Fragment> mFragmentList = new ArrayList<>(50);

    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.friend_dynamic_pic_activity);
        // From API 23 the layout extends under the status bar, and its placeholder view is made
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            View blankView = findViewById(net.duohuo.magapp.R.id.blank_for_statue);
            blankView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        setSwipeBackEnable(false);
        pics = (ArrayList<UserPhotoAlbumItem.ItemsBean>) getIntent().getSerializableExtra("picList");
        position = getIntent().getIntExtra("position", 0);
        // A missing or empty list returns with no adapter set; the close button still works.
        if (pics == null || pics.isEmpty()) {
            return;
        }
        for (int i = 0; i < pics.size(); i++) {
            VideoPicFragment fragment = new VideoPicFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its index and its item as arguments.
            bundle.putInt("position", i);
            bundle.putSerializable("item", pics.get(i));
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        viewPager.setAdapter(new UserFragmentAdapter(getSupportFragmentManager(), mFragmentList));
        viewPager.setCurrentItem(position);
        // position must index into pics, e.g. 0 to 2 for three items, or get() throws.
        contentV.setText(pics.get(position).getContent());
        CacheUtils.putInt(getActivity(), "video_position", position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the field, so the field keeps the starting index.
                CacheUtils.putInt(getActivity(), "video_position", position);
              contentV.setText(pics.get(position).getContent());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(net.duohuo.magapp.R.id.close)
    public void onClose(View view){
    finish();
  }
}
