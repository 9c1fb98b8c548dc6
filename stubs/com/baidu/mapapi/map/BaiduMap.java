// Stand-in for Baidu's com.baidu.mapapi.map.BaiduMap (no registry serves Baidu's map SDK): the
// state of one MapView: its centre and zoom, its markers, the user's location layer and the
// listeners of touches and marker drags. Status changes, animated ones too, apply at once.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds the map's state in package fields that MapView reads directly to draw and to handle
 * touches; unlike the library, no tiles or data are fetched from a server.
 */
public class BaiduMap {

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    private final MapView mView;
    LatLng target = new LatLng(0, 0);
    float zoom = 12;
    final Point targetScreen = new Point();
    final List<Marker> markers = new ArrayList<Marker>();
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;
    OnMapTouchListener touchListener;
    OnMarkerDragListener markerDragListener;

    BaiduMap(MapView view) {
        mView = view;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public Projection getProjection() {
        return new Projection(target, zoom, targetScreen.x, targetScreen.y);
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, targetScreen);
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        mView.invalidate();
    }

    /**
     * The library moves the camera gradually over a short animation; this stub applies the whole
     * change in one step through setMapStatus.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        mView.invalidate();
    }

    public void addOverlay(OverlayOptions options) {
        markers.add(options.newOverlay());
        Collections.sort(markers, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return a.zIndex - b.zIndex;
            }
        });
        mView.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        mView.invalidate();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        mView.invalidate();
    }
}
