/*
 * Fills a row of up to four image-and-title tiles from a list of IndexSearchBean and hides the row
 * when the list is null or empty. When a shown tile is tapped, it records the item's title and
 * link as a browse record and then opens the link. The separate pic_box5 view opens the tool list.
 * The tile arrays are index-aligned, so slot i uses picBoxV[i], imageView[i] and textView[i].
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.more.bean.IndexSearchBean;

public class IndexSearchDataView extends DataView<List<IndexSearchBean>> {

    @BindViews({R.id.pic_box1, R.id.pic_box2, R.id.pic_box3, R.id.pic_box4})
    View[] picBoxV;

    @BindViews({R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic4})
    FrescoImageView[] imageView;
    @BindViews({R.id.name1, R.id.name2, R.id.name3, R.id.name4})
    TextView[] textView;

    public IndexSearchDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.index_search_data_view, null));
    }

    @Override
    public void bindView(final List<IndexSearchBean> pics) {

        if (pics != null && pics.size() > 0) {
            getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
            // Limited to the four bound slots: a list of 6 fills all four, and a list of 2 fills
            // slots 0 and 1.
            int size = 4;
            if (pics.size() <= 4) {
                size = pics.size();
            }
            // All tiles are reset first so slots left over from a longer earlier list do not stay
            // visible; INVISIBLE keeps their space so the filled tiles hold their positions.
            for (View view : picBoxV) {
                view.setVisibility(View.INVISIBLE);
            }

            for (int i = 0; i < size; i++) {
                picBoxV[i].setVisibility(View.VISIBLE);
                imageView[i].loadView(pics.get(i).getPic(), R.color.image_def);

                textView[i].setText(pics.get(i).getTitle());

                final int finalI = i;
                picBoxV[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //浏览记录储存
                        BrowseRecords.browseRecords(pics.get(finalI).getTitle(), pics.get(finalI).getLink());
                        UrlScheme.toUrl(getContext(),pics.get(finalI).getLink());

                    }
                });
            }
        } else {
            getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.pic_box5)
    public void moreViewClick() {
        UrlSchemeProxy.toollist(getContext()).go();
    }
}
