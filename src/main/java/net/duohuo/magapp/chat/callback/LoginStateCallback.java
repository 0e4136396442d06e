package net.duohuo.magapp.chat.callback;

/** Result of a chat login; called on the main thread. */
public interface LoginStateCallback {
    void onSuccess();

    void onError(int code, String msg);
}
