/*
 * Shows up to ten saved search-history entries as tappable chips in a flow layout, and clears them
 * all after a confirmation dialog. bindView rebuilds the chips from the given list each time and
 * hides the whole section when the list is null or empty. A chip tap passes its text to the
 * listener set through AddOnClickListener. cleanClick deletes every HotSearchHistoryBean row from
 * the DhDB fetched in the constructor, then rebinds with null so the section disappears.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SimpleFlowLayout;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

public class HotSearchHistoryDataView extends DataView<List<HotSearchHistoryBean>> {

    @BindView(R.id.topic_flow_layout)
    SimpleFlowLayout topicFlowLayoutV;
    OnClickListener onClickListener;
    DhDB db;

    public HotSearchHistoryDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.hot_searchw_history_data_view, null));
        db = Ioc.get(DhDB.class);
    }

    @Override
    public void bindView(final List<HotSearchHistoryBean> historyBeans) {
        // Old chips are removed first so repeated binds do not stack duplicates.
        topicFlowLayoutV.removeAllViews();
        if(historyBeans!=null && historyBeans.size()>0) {
            getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
            // Caps the chip count: 14 entries show the first 10, and 3 entries show all 3.
            int size=10;
            if(historyBeans.size()<=10) {
                size=historyBeans.size();
            }
            for (int i = 0; i < size; i++) {
                LinearLayout linear = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.hot_searchw_ord_data_view_item,null);
                linear.findViewById(R.id.hot_icon).setVisibility(View.GONE);
                ((TextView)linear.findViewById(R.id.name)).setText(historyBeans.get(i).getText());
                topicFlowLayoutV.addView(linear);

                // Copied into a final so the click handler can read the entry at this index from
                // historyBeans when tapped.
                final int finalI = i;
                linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps made before a listener is set are ignored.
                        if(onClickListener!=null){
                            onClickListener.onClickListener(historyBeans.get(finalI).getText());
                        }
                    }
                });
            }
        }else{
            getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.close_box)
    public void cleanClick(){
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确认删除全部搜索历史？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    db.deleteAll(HotSearchHistoryBean.class);
                    // Passing null takes the empty branch of bindView, clearing the chips and
                    // hiding the section without reloading from the database.
                    bindView(null);
                }
            }
        }).show();
    }

    public void AddOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickListener {
        void onClickListener(String text);
    }

}
