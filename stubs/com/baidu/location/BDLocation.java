// Stand-in for Baidu location's fix: latitude and longitude, Double.MIN_VALUE when there is no fix.
package com.baidu.location;

public class BDLocation {
    private final double latitude, longitude;

    public BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
