package net.duohuo.magappx.chat.adapter;

import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * The rows of a chat: each message's text, share title or voice length, or its picture (a local
 * file, or a "pic" address). Tapping a voice row plays it; what a tap on another row does is rowClick's.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.Holder> {
    private final List<?> items;

    public ChatMessageAdapter(List<?> items) {
        this.items = items;
    }

    /**
     * The message content of an item.
     */
    protected JSONObject content(Object item) {
        return (JSONObject) item;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dataview_service_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final JSONObject c = content(items.get(position));
        String type = c.getString("type");
        boolean local = "image".equals(type);
        boolean pic = local || c.getString("pic") != null;
        holder.picV.setVisibility(pic ? View.VISIBLE : View.GONE);
        holder.textV.setVisibility(pic ? View.GONE : View.VISIBLE);
        if (local) {
            holder.picV.loadLocalImage(c.getString("url"), R.color.image_def);
        } else if (pic) {
            holder.picV.loadView(c.getString("pic"), R.color.image_def);
        }
        holder.textV.setText(text(c));
        holder.itemView.setOnClickListener("voice".equals(type) ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPlayer player = new MediaPlayer();
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                try {
                    player.setDataSource(c.getString("file"));
                    player.prepare();
                    player.start();
                } catch (Exception e) {
                    player.release();
                }
            }
        } : rowClick(items.get(position)));
    }

    /**
     * What a tap on a row that is no voice clip does: nothing, unless a screen says.
     */
    protected View.OnClickListener rowClick(Object item) {
        return null;
    }

    /**
     * What a row says of a message that is no picture.
     */
    public static String text(JSONObject c) {
        String type = c.getString("type");
        return "voice".equals(type) ? "[语音] " + c.getIntValue("seconds") + "\"" : "video".equals(type) ? "[视频]" : "image".equals(type) ? "[图片]"
                : "share".equals(type) ? c.getString("title") : c.containsKey("text") ? c.getString("text") : c.getString("content");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView textV;
        FrescoImageView picV;

        Holder(View view) {
            super(view);
            textV = (TextView) view.findViewById(net.duohuo.core.R.id.content);
            picV = (FrescoImageView) view.findViewById(R.id.pic);
        }
    }
}
