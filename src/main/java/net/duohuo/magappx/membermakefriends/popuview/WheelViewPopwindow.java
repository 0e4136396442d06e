/*
 * Picker popup for a height or a weight. The constructor builds the list of choices, puts a
 * WheelView into the container with the given value preselected, and reports each new selection to
 * the SetCallBack at once. The confirm button only closes the window, because the value has
 * already been delivered by then. Callers register the callback with addSetCallBack after
 * construction.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.view.WheelView;

public class WheelViewPopwindow extends PopupWindow {


    @BindView(R.id.view)
    LinearLayout layout;
    @BindView(net.duohuo.core.R.id.title)
    TextView titlevV;
    Context mContext;
    int mtype = 0;//0身高1，体重
    /**
     * Holds the last selected item text with its unit, for example "65kg"; it stays empty until
     * the wheel reports a selection.
     */
    String selectedValue = "";

    public WheelViewPopwindow(Context context,String title,int mySelectedValue,int mtype) {
        super(LayoutInflater.from(context).inflate(R.layout.wheel_view_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        mContext = context;
        this.mtype = mtype;

        List<String> items = new ArrayList<>();;
        items.clear();
        int selectedIndex = 0;
        // mtype 1 gives weights from 40kg to 150kg; any other value gives heights from 140cm to
        // 250cm, with 111 entries in each case.
        if(mtype == 1){
            for(int i=40;i<151;i++){
                items.add(i + "kg");
            }
            // The index is the value minus the first entry; for example, 65 gives index 25, the
            // item "65kg". Values outside the range are not clamped here and reach setSelection
            // unchanged.
            selectedIndex = mySelectedValue-40;
        }else {
            for(int i=140;i<251;i++){
                items.add(i + "cm");
            }
            // For example, 170 gives index 30, the item "170cm".
            selectedIndex = mySelectedValue-140;
        }
        // Clears the container so that the wheel added below is its only child.
        layout.removeAllViews();


        titlevV.setText(title);
        View view  = LayoutInflater.from(context).inflate(R.layout.wheel_view, null);
        WheelView wv = (WheelView) view.findViewById(R.id.wheel_view_wv);
        wv.setOffset(2);//设置选择区间
        wv.setItems(items);

        wv.setSelection(selectedIndex);
        wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int index, String item) {
                // The callback receives the item string with its unit suffix, not the bare number,
                // and is called on each selection the wheel reports.
                selectedValue = item;

                if(setCallBack != null){
                    setCallBack.setCallBack(selectedValue);
                }
            }
        });
        layout.addView(view);
    }

    /**
     * Only closes the window; the selection has already been passed on.
     */
    @OnClick(R.id.confirm)
    public void confirmClikc() {
        dismiss();
    }




    public void dismiss() {
        super.dismiss();
    }

    /**
     * Null until addSetCallBack is called; any selection before then is kept only in
     * selectedValue.
     */
    SetCallBack setCallBack;

    public void addSetCallBack(SetCallBack setCallBack) {
        this.setCallBack = setCallBack;
    }

    public interface SetCallBack {
        public  void setCallBack(String data);
    }

}
