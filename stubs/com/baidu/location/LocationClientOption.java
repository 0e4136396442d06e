// Stand-in for Baidu location's request options (GPS on/off, coordinate type); the stand-in client ignores them.
package com.baidu.location;

public class LocationClientOption {
    public void setOpenGps(boolean open) {
    }

    public void setCoorType(String type) {
    }
}
