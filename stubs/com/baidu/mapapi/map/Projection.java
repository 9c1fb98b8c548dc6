// Stand-in for Baidu's com.baidu.mapapi.map.Projection (no registry serves Baidu's map SDK): from a
// point on the map view to a position and back, in Web Mercator with 256-pixel tiles: at zoom z the
// world is 256 * 2^z pixels wide, and the map's centre sits at the view's centre.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final LatLng target;
    private final float zoom;
    private final int centerX;
    private final int centerY;

    Projection(LatLng target, float zoom, int centerX, int centerY) {
        this.target = target;
        this.zoom = zoom;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    private double worldSize() {
        return 256 * Math.pow(2, zoom);
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * worldSize();
    }

    private double worldY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * worldSize();
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(double screenX, double screenY) {
        double x = worldX(target.longitude) + screenX - centerX;
        double y = worldY(target.latitude) + screenY - centerY;
        double longitude = x / worldSize() * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize()))));
        return new LatLng(latitude, longitude);
    }

    PointF toScreenLocation(LatLng position) {
        return new PointF((float) (centerX + worldX(position.longitude) - worldX(target.longitude)),
                (float) (centerY + worldY(position.latitude) - worldY(target.latitude)));
    }

    /** Metres covered by one pixel at a latitude. */
    double metersPerPixel(double latitude) {
        return 40075016.686 * Math.cos(Math.toRadians(latitude)) / worldSize();
    }
}
