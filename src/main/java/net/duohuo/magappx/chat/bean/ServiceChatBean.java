package net.duohuo.magappx.chat.bean;

/**
 * One message of a service-account chat: text, or a picture when pic is set; create_time orders
 * them.
 */
public class ServiceChatBean {
    public long create_time;
    public String message;
    public String pic;

    public long getCreate_time() {
        return create_time;
    }
}
