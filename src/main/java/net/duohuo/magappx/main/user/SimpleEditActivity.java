/*
 * Collects one piece of text and posts it to the url extra, with the fields of commonJsonStr as
 * extra parameters and the text under contentKey. onCreate sets the title and hint from the extras
 * and wires the navigator's action button to submit(). A successful post sets RESULT_OK and closes
 * the screen, so the caller learns of the change in onActivityResult.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * An edit box whose text is posted to url under contentKey, together with the fields of
 * commonJsonStr (route "simple_edit").
 */
public class SimpleEditActivity extends MagBaseActivity {
    @Extra
    String url;
    @Extra
    String contentKey;
    @Extra
    String title;
    @Extra
    String commonJsonStr;
    @Extra
    String hint;

    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_edit_activity);
        setTitle(title);
        contentV = (EditText) findViewById(R.id.content);
        contentV.setHint(hint);
        getNavigator().setActionText("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void submit() {
        // The text is trimmed, so input of only spaces counts as empty and is refused with a toast
        // before any request goes out.
        String content = contentV.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入内容");
            return;
        }
        Net net = Net.url(url);
        JSONObject common = SafeJsonUtil.parseJSONObject(commonJsonStr);
        // When parsing gives null, the shared fields are skipped and the post still goes out with
        // the content alone.
        if (common != null) {
            for (Map.Entry<String, Object> entry : common.entrySet()) {
                net.param(entry.getKey(), entry.getValue());
            }
        }
        // The content goes in last, after every shared field.
        net.param(contentKey, content);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the server's message is shown and the screen stays open, so the text
                // can be changed and sent again.
                showToast(result.success() ? "提交成功" : result.msg());
                if (result.success()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
