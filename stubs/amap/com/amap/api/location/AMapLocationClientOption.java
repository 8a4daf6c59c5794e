// Stand-in for the map vendor's AMapLocationClientOption: the mode is kept but changes nothing.
package com.amap.api.location;

public class AMapLocationClientOption {

    /**
     * The vendor's enum also has Battery_Saving and Device_Sensors.
     */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }
}
