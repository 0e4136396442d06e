package net.duohuo.magappx;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Scanner;

import net.duohuo.magapp.R;

/**
 * The site's settings, read from res/raw/site_config.json (one key a field).
 */
public class SiteConfig {
    public String make_friends_domain;

    public String pay_column_domain;

    /**
     * JSON array text of {"country", "code"}.
     */
    public String countryCode;

    /**
     * Largest video to upload, in MB.
     */
    public double videoSize;

    public JSONObject tabcontent;

    /**
     * JSON text with the "id" and "name" of the circle that screenshots are posted to.
     */
    public String jump_to_circle;

    public String is_open_share_task;

    public String share_task_rule_link;

    public String mag_shop_coupon_url;

    public String ksw_app_key;

    public String appInfo;

    public int pic_compress_ratio;

    public SiteConfig(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.site_config)) {
            JSONObject json = JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (Field field : SiteConfig.class.getFields()) {
                if (json.containsKey(field.getName())) {
                    field.set(this, json.getObject(field.getName(), field.getType()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("site_config.json can't be read", e);
        }
    }

    /**
     * JPEG quality for compressed pictures.
     */
    public int getPicCompressRatio() {
        return pic_compress_ratio;
    }
}
