package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * A post as its detail page shows it: text, pictures, counts, its circle, the share data and
 * the red packet a share can win.
 */
public class ShowDetail {
    public String id;
    public String title;
    public String content;
    public String createTimeStr;
    public String location;
    public int click;
    public int commentCount;
    public int applaudCount;
    public String circleId;
    public String circleName;
    public boolean isJoined;
    public boolean isOpenShare;
    public JSONObject red_packet;
    public ShowItem.ShareInfo sharedata;
    public ShowItem.Goods goods;
    public List<Pic> pics;

    public boolean isOpenShare() {
        return isOpenShare;
    }

    public JSONObject getRed_packet() {
        return red_packet;
    }

    public ShowItem.ShareInfo getSharedata() {
        return sharedata;
    }
}
