/*
 * Edits one text and hands it back to the caller: type "1" is a single-line nickname with no
 * length cap, and any other type is a multi-line about-me text capped at 500 characters. The
 * action button returns the text as "data" with RESULT_OK. Unless isFinish is set, finish()
 * compares the text with the snapshot taken at the end of onCreate and asks before discarding a
 * change.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("friendAboutMe")
public class FriendAboutMeActivity extends MagBaseActivity {

    @BindView(R.id.edit_text)
    EditText editTextV;
    @Extra(def = "")
    String text;
    @BindView(R.id.tips)
    View tipsV;
    @Extra(def = "2")
    String type;
    /**
     * Set just before a deliberate finish() so the override skips the unsaved-changes dialog.
     */
    boolean isFinish = false;
    /**
     * Text as first shown; finish() treats any difference from it as unsaved.
     */
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_me_activity);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editTextV.getText().toString();
                // Nickname mode skips the cap; e.g. 501 characters in about-me mode show the toast
                // and stay, while 500 pass.
                if ("1".equals(type) || TextUtils.isEmpty(text) || text.length() <= 500) {
                    isFinish = true;
                    // Reuses the launching intent, so its original extras go back along with
                    // "data".
                    Intent intent = getIntent();
                    intent.putExtra("data", editTextV.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast("字数超出限制");
                }

            }
        });

        if ("1".equals(type)) {
            editTextV.setMinLines(1);
            editTextV.setMaxLines(1);
            tipsV.setVisibility(View.GONE);
            setTitle("交友昵称");
            editTextV.setHint("昵称");
        }else{
            editTextV.setMinLines(6);
            tipsV.setVisibility(View.VISIBLE);
            setTitle("关于我");
        }

        editTextV.setText(TextUtils.isEmpty(text) ? "" : text);
        // Puts the cursor after the prefilled text; text defaults to "" when the extra is absent.
        editTextV.setSelection(text.length());
        content = editTextV.getText().toString();
    }


    @OnTextChanged(R.id.edit_text)
    public void onTextChange() {
        String text = editTextV.getText().toString();
        // Warns on every change while above 500 characters but does not trim; saving is blocked
        // only at the action button.
        if (!TextUtils.isEmpty(text) && editTextV.getText().toString().length() > 500) {
            showToast("字数超出限制");
        }
    }

    @Override
    public void finish() {
        String text = editTextV.getText().toString();
        if (!isFinish && !content.equals(text)) {
            Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "修改的内容暂未保存，是否要继续离开？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    // Only the positive button leaves. Any other keeps the editor open. The second
                    // finish() reaches super.finish because isFinish is now true.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        isFinish = true;
                        finish();
                    }
                }
            });
        } else {
            super.finish();
        }
    }
}
