package net.duohuo.magappx.specialcolumn;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView;

/**
 * A voice lesson of a paid column (route columnAudioView, extra contentId): the text lesson's
 * screen with the voice header, the player once bought.
 */
public class VoiceCourseDetailActivity extends TextCourseDetailActivity {

    @Override
    DataView<JSONObject> head() {
        SpecialColumVoiceHeadDataView head = new SpecialColumVoiceHeadDataView(this);
        head.setBuyRefreshCallback(this);
        return head;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((SpecialColumVoiceHeadDataView) head).release();
    }
}
