/*
 * Binds a lesson JSON into the header and drives a MediaPlayer that is created lazily on the first
 * play tap from audio_url. player, prepared and the tick runnable share state: start posts tick on
 * the main handler, tick reposts itself each second while audio plays, and stop only pauses. The
 * owning screen calls release on destroy, which drops pending ticks and frees the player. Login
 * and purchase report through the registered BuyRefreshCallback, which reloads the lesson and
 * rebinds this view.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Header of a voice lesson: cover, title, author, and the audio player (play/pause, seek bar,
 * previous/next lesson) once bought, or the buy bar while unbought.
 */
public class SpecialColumVoiceHeadDataView extends DataView<JSONObject> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.all_time)
    TextView allTimeV;
    @BindView(net.duohuo.core.R.id.up)
    ImageView upV;
    @BindView(R.id.play)
    ImageView playV;
    @BindView(R.id.next_icon)
    ImageView nextIconV;
    @BindView(R.id.play_layout)
    View playLayoutV;
    @BindView(R.id.buy_layout)
    View buyLayoutV;
    @BindView(R.id.buy)
    TextView buyV;
    /**
     * Null until the first play tap, and null again after release or after a rejected data source.
     */
    MediaPlayer player;
    /**
     * Set once the asynchronous prepare finishes. Until then another play tap does nothing,
     * because the player is neither playing nor prepared.
     */
    boolean prepared;
    /**
     * Bound to the main looper, so tick touches the views on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Called after login or a successful purchase so the screen reloads the lesson. It may be
     * null, and both call sites check for that.
     */
    SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback;
    /**
     * Moves the seek bar and the played time on each second while the audio plays.
     */
    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Seek bar units are seconds. A position of 75,500 ms gives progress 75 and the text
            // for TimerUtils.getTime(75).
            seekBar.setProgress(player.getCurrentPosition() / 1000);
            beginTime.setText(TimerUtils.getTime(player.getCurrentPosition() / 1000));
            // Rescheduling stops once the audio pauses or completes; start posts tick again on the
            // next play.
            if (player.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public SpecialColumVoiceHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_voice_head, null));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Progress set by tick has fromUser false, so it never feeds
                // back into seekTo. A drag to 90 seeks to 90,000 ms.
                if (fromUser && player != null) {
                    player.seekTo(progress * 1000);
                    beginTime.setText(TimerUtils.getTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setBuyRefreshCallback(SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback) {
        this.buySucessCallback = buySucessCallback;
    }

    @Override
    public void bindView(JSONObject json) {
        picV.loadView(SafeJsonUtil.getString(json, "pic"), R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(json, "title"));
        nameV.setText(SafeJsonUtil.getString(json, "user.name"));
        // The lesson's duration is treated as seconds, matching tick's units. onPrepared later
        // replaces it with the player's own length.
        int duration = SafeJsonUtil.getInteger(json, "duration");
        seekBar.setMax(duration);
        beginTime.setText(TimerUtils.getTime(0));
        allTimeV.setText(TimerUtils.getTime(duration));
        // Only has_buy equal to -1 hides the player and shows the buy bar; any other value does
        // the reverse.
        boolean unbought = SafeJsonUtil.getInteger(json, "has_buy") == -1;
        buyLayoutV.setVisibility(unbought ? View.VISIBLE : View.GONE);
        playLayoutV.setVisibility(unbought ? View.GONE : View.VISIBLE);
        buyV.setText(SafeJsonUtil.getString(json, "price_str"));
    }

    @OnClick(R.id.name)
    public void toUserHome() {
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
    }

    /**
     * up opens the previous lesson, next_icon the next one, where there is one.
     */
    @OnClick({net.duohuo.core.R.id.up, R.id.next_icon})
    public void changeClick(View view) {
        // The tapped view chooses the key: upV reads prev_link and next_icon reads next_link.
        String link = SafeJsonUtil.getString(getData(), view == upV ? "prev_link" : "next_link");
        // A null or empty link means there is no neighbouring lesson, so a toast shows and the
        // current audio keeps playing.
        if (link == null || link.isEmpty()) {
            Ioc.get(IDialog.class).showToastShort(getContext(), view == upV ? "已经是第一节" : "已经是最后一节");
            return;
        }
        // The audio pauses before navigating, so it does not keep sounding under the next lesson's
        // screen.
        stop();
        UrlScheme.toUrl(getContext(), link);
    }

    /**
     * Starts the lesson's audio on the first tap, then pauses and resumes it.
     */
    @OnClick(R.id.play)
    public void playClick() {
        // On the first tap the player is built, pointed at audio_url and prepared asynchronously.
        // Playback starts from onPrepared, not here.
        if (player == null) {
            player = new MediaPlayer();
            try {
                player.setDataSource(SafeJsonUtil.getString(getData(), "audio_url"));
            } catch (Exception e) {
                Ioc.get(IDialog.class).showToastShort(getContext(), "音频无法播放");
                player.release();
                player = null;
                return;
            }
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    // The player's real length in milliseconds replaces the lesson's value:
                    // 183,400 ms gives a max of 183.
                    seekBar.setMax(mp.getDuration() / 1000);
                    allTimeV.setText(TimerUtils.getTime(mp.getDuration() / 1000));
                    // prepared is set before start, so later taps after a pause resume through
                    // start().
                    start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion only resets the icon, and tick stops by itself because isPlaying
                    // is false. The next tap calls start on the completed, prepared player, which
                    // plays again from the beginning.
                    playV.setImageResource(R.drawable.voice_play);
                }
            });
            player.prepareAsync();
        } else if (player.isPlaying()) {
            // A tap while audio is playing pauses it.
            stop();
        } else if (prepared) {
            start();
        }
    }

    void start() {
        player.start();
        playV.setImageResource(R.drawable.voice_pause);
        // post rather than postDelayed updates the seek bar at once; tick then repeats every
        // second.
        handler.post(tick);
    }

    void stop() {
        // Works with no player or when already paused: it pauses only a playing player and always
        // resets the icon to play.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        playV.setImageResource(R.drawable.voice_play);
    }

    /**
     * Frees the audio once the lesson's screen is gone.
     */
    public void release() {
        // Removing tick first keeps a pending run from calling into the released player.
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Same rules as the text lesson: log in first, a column is bought on its page, a lesson here,
     * and a balance too low offers the recharge page.
     */
    @OnClick(R.id.buy)
    public void onBuy() {
        // Logging in does not buy. The callback only asks the screen to reload the lesson.
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    if (buySucessCallback != null) {
                        buySucessCallback.onRefresh();
                    }
                }
            });
            return;
        }
        // buy_type "column" opens the column's own link instead of buying the lesson here.
        if ("column".equals(SafeJsonUtil.getString(getData(), "buy_type"))) {
            UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "column_link"));
            return;
        }
        // The lesson id comes from the bound data's id key, not from the activity's contentId
        // extra.
        Net.url(API.SpecialColumn.buyContent).param("id", SafeJsonUtil.getString(getData(), "id")).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    if (buySucessCallback != null) {
                        buySucessCallback.onRefresh();
                    }
                } else if ("200001".equals(result.code())) {
                    Ioc.get(IDialog.class).showDialog(getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                UrlScheme.toUrl(getContext(), API.SpecialColumn.recharge);
                            }
                        }
                    });
                }
            }
        });
    }
}
