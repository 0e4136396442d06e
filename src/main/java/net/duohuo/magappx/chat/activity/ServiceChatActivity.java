/*
 * Runs a text-and-picture chat with a service account. The list is paged from one endpoint, sorted
 * oldest-first and scrolled to the newest entry after each successful load. Typed text is sent
 * through sendMessage. A picked picture is first uploaded through the injected FileUploader, and
 * its aid is then sent the same way. Each send that gets a response schedules adapter.refresh
 * after a short delay. The click handlers and a text watcher keep the face panel, the soft
 * keyboard and the send and more buttons in step.
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent.Pic;

@SchemeName("serviceChat")
public class ServiceChatActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;

    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_ll_bottom)
    LinearLayout chatLlBottom;

    @BindView(R.id.chat_face)
    ImageView chatFace;


    @BindView(R.id.chat_bottom_send)
    TextView chatBottomSend;

    @BindView(R.id.chat_more)
    ImageView chatMoreV;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @Extra(name = "name")
    String name;

    /**
     * True while the face panel is hidden, so the next face click shows the panel and hides the
     * keyboard; each click swaps the two and flips this flag.
     */
    boolean isShowFace = true;
    @Inject
    FileUploader fileUploader;
    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_chat);
        initView();
        initAdapter();
    }

    @OnClick(R.id.chat_face)
    void onFaceClick() {
        if (isShowFace) {
            facelayout.show();
            isShowFace = false;
            IUtil.hideSoftInput(mailChatEt);
        } else {
            facelayout.hide();
            isShowFace = true;
            IUtil.showSoftInput(mailChatEt);
        }
    }

    @OnClick(R.id.chat_bottom_send)
    void onSendClick() {
        // Empty text sends nothing and leaves the field as it is; the field is cleared only after
        // the text has been handed to sendMessage.
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
        String content = mailChatEt.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            sendMessage(content, false);
            mailChatEt.setText("");
        }
    }

    @OnClick(R.id.chat_more)
    public void onChatMoreClick() {
        // Opens the album for a single pick with the camera option; the result comes back to
        // onActivityResult under request code 4098.
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        intent.putExtra("iscamera", 1);
        startActivityForResult(intent, 4098);
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
    }

    private void initView() {
        facelayout.bindContentView(mailChatEt);
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Exactly one of the send and more buttons is visible: send while the field has
                // text, more while it is empty.
                boolean hasContent = charSequence.length() > 0;
                chatBottomSend.setVisibility(hasContent ? View.VISIBLE : View.GONE);
                chatMoreV.setVisibility(hasContent ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initAdapter() {
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(this, "http://app.host.example/mag/user/v1/UserNotify/cmsServiceChatPage", ServiceChatBean.class, ServiceChatDataView.class);
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        // The step parameter is sent as 100 with every page request.
        adapter.param("step", 100);
        adapter.next();
        mailChatLv.setAdapter(adapter);

    }

    @Override
    public List buildList(Result result, int page) {
        List list = JSON.parseArray(result.getList().toJSONString(), ServiceChatBean.class);
        // Sorts by create_time, ascending, so the oldest message is first and the newest last; for
        // example, times 30, 10, 20 become 10, 20, 30.
        Collections.sort(list, new Comparator<ServiceChatBean>() {
            @Override
            public int compare(ServiceChatBean o1, ServiceChatBean o2) {
                if (o2.getCreate_time() == o1.getCreate_time()) {
                    return 0;
                } else if (o2.getCreate_time() < o1.getCreate_time()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
        return list;
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            moveToLast();
        }
    }


    private void moveToLast() {
        // After the ascending sort, the last row is the newest message.
        mailChatLv.setSelection(adapter.getCount() - 1);
    }


    /**
     * When isPic is true, message holds an uploaded picture's aid rather than text. The list is
     * refreshed 500 ms after any response, whether or not the send succeeded.
     */
    private void sendMessage(String message, boolean isPic) {
        Net net = Net.url("http://app.host.example/mag/user/v1/UserNotify/cmsServiceChat");
        if (isPic) {
            // is_pic is added only for pictures; text messages leave it out entirely.
            net.param("is_pic", true);
        }
        net.param("message", message);
        net.post(new Task() {
            @Override
            public void onResult(Object result) {
                Log.e("sendResult", result.toString());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.refresh();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks return here before any request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 4098:
                if (data != null) {
                    // The picker returns a JSON array of paths in the result extra, and only its
                    // first element is read, matching the single-pick request.
                    String path = JSONArray.parseArray(data
                            .getStringExtra("result")).getString(0);
                    File file = new File(path);
                    String commonPath;
                    if (file.getAbsolutePath().toLowerCase().endsWith(".gif") || PhotoUtil.isGifFile(file)) {
                        commonPath = "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                                + System.currentTimeMillis() + (int) (Math.random() * 1000) + "_"
                                + (int) (Math.random() * 1000) + ".gif";
                    } else {
                        commonPath = "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                                + System.currentTimeMillis() + (int) (Math.random() * 1000) + "_"
                                + (int) (Math.random() * 1000) + ".jpg";
                    }

                    // Only the sucess callback sends a message, using the aid read by turning the
                    // Pic into JSON, so a failed upload sends nothing to the chat.
                    Pic pics = new Pic();
                    pics.setMediaUploadCallback(new Pic.MediaUploadCallback() {
                        @Override
                        public void sucess(Pic pic) {
                            JSONObject object = JSON.parseObject(JSON.toJSONString(pic));
                            String aid = object.getString("aid");
                            sendMessage(aid, true);
                        }

                        @Override
                        public void failed(Pic pic) {

                        }
                    });
                    pics.isUpload = false;
                    // The Pic starts as not uploaded and points at the local file, which is what
                    // uploadPic receives.
                    pics.url = path;
                    fileUploader.uploadPic(pics);
                }
                break;
        }


    }
}
