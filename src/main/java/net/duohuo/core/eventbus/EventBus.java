/*
 * Delivers named events on the main thread through a Handler: fireEvent posts every event, even
 * when called on the main thread, so listeners run on a later loop pass. Listeners live in
 * per-event maps keyed by the caller's key, guarded by this object's lock. An event no listener
 * takes is parked in kept until registerListener for its name reposts it.
 */
package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events delivered to listeners on the main thread. Each listener is kept under its event
 * name and a key (usually the screen's class name); registering again under the same key
 * replaces it. An event that no listener takes is kept until a listener of its name registers,
 * or clearEvents drops it.
 */
public class EventBus {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Map<String, Map<String, OnEventListener>> listeners = new HashMap<String, Map<String, OnEventListener>>();

    private final Map<String, List<Event>> kept = new HashMap<String, List<Event>>();

    public synchronized void registerListener(String event, String key, OnEventListener listener) {
        Map<String, OnEventListener> named = listeners.get(event);
        if (named == null) {
            named = new LinkedHashMap<String, OnEventListener>();
            listeners.put(event, named);
        }
        named.put(key, listener);
        // Parked events are removed before reposting; if the new listener still does not take
        // them, deliver parks them again.
        final List<Event> waiting = kept.remove(event);
        if (waiting != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (Event e : waiting) {
                        deliver(e);
                    }
                }
            });
        }
    }

    public synchronized void unregisterListener(String event, String key) {
        Map<String, OnEventListener> named = listeners.get(event);
        if (named != null) {
            named.remove(key);
        }
    }

    public synchronized void clearEvents(String event) {
        kept.remove(event);
    }

    public void fireEvent(String event, Object... params) {
        final Event e = new Event(event, params);
        handler.post(new Runnable() {
            @Override
            public void run() {
                deliver(e);
            }
        });
    }

    private void deliver(Event event) {
        List<OnEventListener> targets;
        synchronized (this) {
            Map<String, OnEventListener> named = listeners.get(event.getName());
            // Listeners are copied under the lock and called outside it, so a listener may
            // register or unregister during delivery without a ConcurrentModificationException.
            targets = named == null ? new ArrayList<OnEventListener>() : new ArrayList<OnEventListener>(named.values());
        }
        boolean taken = false;
        for (OnEventListener listener : targets) {
            // The non-short-circuit or-assign calls every listener even after one returns true.
            taken |= listener.doInUI(event);
        }
        // With no listener registered for the name, targets is empty and the event is always kept.
        if (!taken) {
            synchronized (this) {
                List<Event> waiting = kept.get(event.getName());
                if (waiting == null) {
                    waiting = new ArrayList<Event>();
                    kept.put(event.getName(), waiting);
                }
                waiting.add(event);
            }
        }
    }
}
