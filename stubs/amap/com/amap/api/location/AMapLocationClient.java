// Stand-in for the map vendor's AMapLocationClient: reports Android's last known position.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

/**
 * startLocation gives the listener, on the main thread, one AMapLocation: the newest last known
 * position of any of LocationManager's providers (error code 0), or error code 12 with a text
 * when the app lacks the location permission or there is no position.
 */
public class AMapLocationClient {
    private static final int ERROR_NO_LOCATION = 12;

    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private Handler handler;
    private Runnable pending;

    public AMapLocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is only stored and never read in this stub, so the mode it sets changes nothing.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * This stub posts one last known position once, whereas AMap's client keeps locating at the
     * option's interval until stopLocation, unless once-location is set.
     */
    public void startLocation() {
        stopLocation();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                AMapLocation location = locate();
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        };
        handler.post(pending);
    }

    public void stopLocation() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        if (context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(ERROR_NO_LOCATION, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return new AMapLocation(ERROR_NO_LOCATION, "没有定位服务");
        }
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            } catch (IllegalArgumentException e) {
                // provider went away meanwhile
            }
        }
        if (best != null) {
            return new AMapLocation(best);
        }
        return new AMapLocation(ERROR_NO_LOCATION, "系统没有已知的位置");
    }
}
