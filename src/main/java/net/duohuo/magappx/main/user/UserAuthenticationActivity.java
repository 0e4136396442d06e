/*
 * Lists the user's certifications from a paged endpoint, under a header that shows the current
 * certification. On each successful first-page load, the callback parses current_cert_info into
 * the header and stores its cert id on the adapter under myCertId.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserAuthenticationDataView;
import net.duohuo.magappx.main.user.dataview.UserAuthenticationHeadView;
import net.duohuo.magappx.main.user.model.UserAuthenticationHeadItem;
import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

@SchemeName("userAuthentication")
public class UserAuthenticationActivity extends MagBaseActivity {

  DataPageAdapter adapter;
  @BindView(R.id.listview)
  MagListView listview;

  UserAuthenticationHeadView userAuthenticationHeadView;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.user_authentication_activity);
    setTitle("我的认证");

    userAuthenticationHeadView = new UserAuthenticationHeadView(getActivity());
    // The header is added before init calls setAdapter, because older ListView versions reject
    // addHeaderView once an adapter is set.
    listview.addHeaderView(userAuthenticationHeadView.getRootView());
    init();
  }


  public void init() {
    adapter = new DataPageAdapter(getActivity(), "http://app.sample-host.example/mag/user/v1/User/myCert", UserAuthenticationItem.class, UserAuthenticationDataView.class);
    adapter.next();
    adapter.cache();
    listview.setAdapter(adapter);

    adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack(){
      @Override
      public void onLoadSuccess(Task request, int page) {
        Result result = request.getResult();
        // Later pages are not used for the header, so only page 1 updates it; a failed result
        // leaves the header as it was.
        if(result.success() && page == 1){
          // header shows the current certification info from the first page
          UserAuthenticationHeadItem userAuthenticationHeadItem = JSON.parseObject(((JSONObject) result.get("current_cert_info")).toJSONString(), UserAuthenticationHeadItem.class);
          userAuthenticationHeadView.setData(userAuthenticationHeadItem);
          // Stores the current cert id on the adapter under the key myCertId, so it can be read
          // back from the adapter.
          adapter.set("myCertId", userAuthenticationHeadItem.getCertId());
        }
      }
    });

  }

}
