/*
 * Shows the user's blacklist as a single-page list and lets the user act on each entry. onCreate
 * sets the title, the adapter and the listeners. It then wires an inflated empty-state view so
 * that an empty list shows a placeholder message and image. A tap opens the blocked user's home
 * page. A long press asks for confirmation, posts a delete request for that user and, on success,
 * drops the row from the adapter. Both listeners turn list positions into adapter indexes by
 * subtracting the header count.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SlideMagListView;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;

public class BlackListActivity extends MagBaseActivity implements DataPage.DataBuilder {

    /**
     * Created in initAdapter. Both item listeners read rows from it, and the delete callback
     * removes rows from it.
     */
    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        initView();
        initAdapter();
        setListener();
        // The empty-state views exist only after the stub is inflated, so every lookup below must
        // follow inflate().
        ViewStub viewStub = (ViewStub) findViewById(R.id.empty_box);
        viewStub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyText.setText("暂无拉黑用户");
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        emptyImage.setImageResource(R.drawable.blacklist);
        listview.setEmptyView(emptyView);
    }

    private void setListener() {
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A negative index means the press landed on a header row, and returning false
                // leaves the long press unconsumed. With one header, position 0 is skipped and
                // position 3 maps to adapter item 2.
                if(position - listview.getHeaderViewsCount() < 0){
                    return false;
                }
                // Held as final so the dialog and network callbacks, which run later, still know
                // which user to remove.
                final BlackAlls black = (BlackAlls) adapter.getItem(position - listview.getHeaderViewsCount());
                Ioc.get(IDialog.class).showDialog(BlackListActivity.this, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Only the positive button sends the delete request. Any other choice
                        // leaves the list unchanged.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Net net = Net.url("http://app.example/mag/user/v1/User/blackDelete");
                            net.param("black_id", black.getUserId());
                            net.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    // The row is removed only after the server reports success. On
                                    // failure the list keeps the entry and a retry toast is shown.
                                    if(result.success()){
                                        Toast.makeText(BlackListActivity.this, "移除成功", Toast.LENGTH_SHORT).show();
                                        // The index is recomputed from the same long-press
                                        // position, so it points at the pressed row as long as the
                                        // adapter hasn't changed in the meantime.
                                        adapter.remove(position - listview.getHeaderViewsCount());
                                        adapter.refresh();
                                    }else{
                                        Toast.makeText(BlackListActivity.this, "移除失败，请重试", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });
                // Returning true consumes the long press, so the item click handler does not also
                // open the user's home page.
                return true;
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Header rows have no backing item, so taps on them are ignored.
                if(position - listview.getHeaderViewsCount() < 0){
                    return;
                }
                BlackAlls black = (BlackAlls) adapter.getItem(position - listview.getHeaderViewsCount());
                UrlSchemeProxy.userHome(BlackListActivity.this).userId(black.getUserId()).go();
            }
        });
    }

    /**
     * The activity itself is the DataBuilder, so buildList decides how each response becomes
     * BlackAlls rows.
     */
    private void initAdapter() {
        adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/User/blacks", BlackAlls.class, UserBlackListDataView.class);
        adapter.next();
        adapter.singlePage();
        adapter.setDataBuilder(this);
        listview.setAdapter(adapter);
        listview.hideMoreView();
    }


    private void initView() {
        getNavigator().setTitle("黑名单");
    }

    @BindView(R.id.listview)
    SlideMagListView listview;


    @Override
    public List buildList(Result result, int page) {
        // Only a successful first page yields rows, and any other page or a failed result returns
        // null. For example, page 2 gives null even when the request succeeds.
        if (result.success() && page == 1) {
            return JSON.parseArray(result.getList().toString(), BlackAlls.class);
        }
        return null;
    }
}
