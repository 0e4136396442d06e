package net.duohuo.magapp.chat.message.model;

/** A recorded voice clip: its file and length in seconds. */
public class MagappVoiceMessage extends MagappMessage {
    public MagappVoiceMessage(String file, int seconds) {
        super("voice");
        content.fluentPut("file", file).put("seconds", seconds);
    }
}
