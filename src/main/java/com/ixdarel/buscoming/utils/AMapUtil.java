// The app's texts for a bus plan (BusPath): its lines, and its time, stops and walking.
package com.ixdarel.buscoming.utils;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

import java.util.Locale;

public class AMapUtil {

    /**
     * The plan's lines in riding order joined by "→", e.g. "1路→3路". A plan on one line has no
     * arrow, which the screens read as "no transfer"; a plan without a ride is "步行".
     */
    public static String getBusPathTitle(BusPath path) {
        StringBuilder title = new StringBuilder();
        if (path != null) {
            for (BusStep step : path.getSteps()) {
                if (step.getBusLine() != null) {
                    if (title.length() > 0) {
                        title.append("→");
                    }
                    title.append(step.getBusLine().getBusLineName());
                }
            }
        }
        // A plan with no ride gets "步行", never an empty title.
        return title.length() > 0 ? title.toString() : "步行";
    }

    /** The plan's time, stops ridden and walking, e.g. "约35分钟 | 8站 | 步行620米". */
    public static String getBusPathDes(BusPath path) {
        // A null plan gives an empty text, unlike the title's "步行".
        if (path == null) {
            return "";
        }
        int stops = 0;
        for (BusStep step : path.getSteps()) {
            RouteBusLineItem busLine = step.getBusLine();
            if (busLine != null) {
                // Only ridden steps add stops; walking steps add none.
                stops += busLine.getPassStationNum();
            }
        }
        return getFriendlyTime(path.getDuration()) + " | " + stops + "站 | 步行" + getFriendlyLength(path.getWalkDistance());
    }

    /** Seconds as "约N分钟" or "约H小时M分钟", rounded up to whole minutes. */
    public static String getFriendlyTime(long seconds) {
        // Adding 59 rounds up: 61 s gives 2 minutes. The max gives 0 s as 1 minute, so a time
        // never reads "约0分钟".
        long minutes = Math.max(1, (seconds + 59) / 60);
        if (minutes < 60) {
            return "约" + minutes + "分钟";
        }
        long rest = minutes % 60;
        // Whole hours drop the minute part: 120 minutes gives "约2小时", and 125 gives "约2小时5分钟".
        return "约" + minutes / 60 + "小时" + (rest > 0 ? rest + "分钟" : "");
    }

    /** Metres as "620米", or "1.2公里" from a kilometre on. */
    public static String getFriendlyLength(float metres) {
        // The test comes before rounding, so 999.6 shows as "1000米", not "1.0公里".
        if (metres < 1000) {
            return Math.round(metres) + "米";
        }
        // Locale.US keeps a dot as the decimal sign in every device locale: 1240 gives "1.2公里".
        return String.format(Locale.US, "%.1f公里", metres / 1000);
    }
}
