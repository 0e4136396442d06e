// Stand-in for Baidu's location client (a device service): start() delivers one fix to the
// listeners on the main looper. The position comes from the system properties
// "baidu.location.latitude" and "baidu.location.longitude"; without them the fix is a failed
// locate (both coordinates Double.MIN_VALUE).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation fix = new BDLocation(coordinate("baidu.location.latitude"), coordinate("baidu.location.longitude"));
                for (BDLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    private static double coordinate(String property) {
        try {
            return Double.parseDouble(System.getProperty(property));
        } catch (RuntimeException e) {
            return Double.MIN_VALUE;
        }
    }
}
