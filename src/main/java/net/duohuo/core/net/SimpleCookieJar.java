/*
 * Stores the cookies from responses in a list held in memory and returns those that match a
 * request's URL and have not expired. Each method synchronizes on the jar, so OkHttp threads can
 * save and load at the same time.
 */
package net.duohuo.core.net;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the session cookies the server sets, in memory, and sends them back to matching URLs.
 */
public class SimpleCookieJar implements CookieJar {
    private final List<Cookie> cookies = new ArrayList<Cookie>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie cookie : received) {
            // The loop runs backwards so that removing an entry by index does not skip the next
            // one. A new cookie replaces any cookie with the same name, domain and path.
            for (int i = cookies.size() - 1; i >= 0; i--) {
                Cookie old = cookies.get(i);
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    cookies.remove(i);
                }
            }
            cookies.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<Cookie>();
        for (Cookie cookie : cookies) {
            // Expired cookies are left out here but stay in the list until they are replaced or
            // clearCookie runs.
            if (cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    public synchronized void clearCookie() {
        cookies.clear();
    }
}
