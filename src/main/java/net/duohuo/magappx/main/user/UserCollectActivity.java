/*
 * Shows the user's collected items in a paged list with an empty-state message. It reloads that
 * list whenever a collect event arrives on the event bus. The listener is registered in onCreate
 * under the collect event and this class's simple name, and onDestroy removes it with the same two
 * keys.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserCollectDataView;
import net.duohuo.magappx.main.user.model.UserCollectItem;

@SchemeName("userCollection")
public class UserCollectActivity extends MagBaseActivity {

  @Inject
  EventBus bus;

  @BindColor(R.color.grey_bg)
  int grey_bg;
  @BindView(R.id.listview)
  MagListView listView;
  @Extra
  String userId;
  List list = new ArrayList();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.list_activity);
    getNavigator().setNaviBackTitle("首页");
    setTitle("我的收藏");
    listView.setBackgroundColor(grey_bg);
    // Final so the event listener below can refresh the same adapter the list shows.
    final DataPageAdapter adapter = new DataPageAdapter(UserCollectActivity.this, "http://app.sample-host.example/mag/user/v1/User/userCollectList",
        UserCollectItem.class, UserCollectDataView.class);
    adapter.next();
    listView.setAdapter(adapter);

    ((ViewStub) findViewById(R.id.empty_box)).inflate();
    final View emptyV = findViewById(R.id.listview_empty);
    ImageView imageView = (ImageView) findViewById(R.id.list_empty_image);
    TextView textView = (TextView) findViewById(R.id.list_empty_text);
    imageView.setImageResource(R.drawable.defaultpage_collection);
    textView.setText("看到喜欢的内容可以收藏起来哦");
    listView.setEmptyView(emptyV);

    bus.registerListener("collect", getClass().getSimpleName(), new OnEventListener() {
      @Override
      public boolean doInUI(Event event) {
        // hideProgress runs before refresh, and the default handling of the event is then
        // returned.
        adapter.hideProgress();
        adapter.refresh();
        return super.doInUI(event);
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The unregister keys must match those passed to registerListener in onCreate; otherwise the
    // listener would stay registered and keep refreshing this activity's adapter.
    if (bus != null) {
      bus.unregisterListener("collect", getClass().getSimpleName());
    }
  }
}
