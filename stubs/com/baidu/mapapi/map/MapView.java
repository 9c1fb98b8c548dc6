// Stand-in for Baidu's com.baidu.mapapi.map.MapView (no registry serves Baidu's map SDK). A plain
// map with no tiles: a background with the 256-pixel tile grid, the markers, and the user's
// position as a dot inside its accuracy circle. A finger pans the map, or drags a draggable
// marker it lands on; every touch also goes to the map's touch listener. There are no zoom
// controls, and nothing runs in the background to pause or resume.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * This stub draws only a plain grid, the location layer and the markers. A single finger pans the
 * map or drags a draggable marker. Unlike the library's MapView, it fetches no map tiles and has
 * no pinch or double-tap zoom gestures, so zoom changes only through BaiduMap.setMapStatus.
 */
public class MapView extends View {

    private static final int TILE = 256;

    private final BaiduMap mMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private Marker mDragged;
    private boolean mDragStarted;
    private float mLastX;
    private float mLastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * This is empty in this stub, so the argument is ignored; the library's MapView shows or hides
     * its on-screen zoom buttons here.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * These lifecycle calls are empty in this stub, while the library's MapView relies on them to
     * pause, resume and release its map rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMap.targetScreen.set(w / 2, h / 2);
    }

    private RectF boundsOf(Marker marker, Projection projection, Drawable icon) {
        PointF point = projection.toScreenLocation(marker.position);
        float fallback = 24 * mDensity;
        float width = icon != null && icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : fallback;
        float height = icon != null && icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : fallback;
        float left = point.x - marker.anchorX * width;
        float top = point.y - marker.anchorY * height;
        return new RectF(left, top, left + width, top + height);
    }

    private Drawable iconOf(BitmapDescriptor descriptor) {
        return descriptor == null ? null : getContext().getDrawable(descriptor.resourceId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        Projection projection = mMap.getProjection();

        PointF origin = projection.toScreenLocation(new LatLng(0, 0));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(0xFFDDD8CF);
        for (float x = ((origin.x % TILE) + TILE) % TILE; x < getWidth(); x += TILE) {
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
        for (float y = ((origin.y % TILE) + TILE) % TILE; y < getHeight(); y += TILE) {
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }

        mPaint.setStyle(Paint.Style.FILL);
        MyLocationData location = mMap.myLocationData;
        if (mMap.myLocationEnabled && location != null) {
            PointF point = projection.toScreenLocation(new LatLng(location.latitude, location.longitude));
            mPaint.setColor(0x332B7CFF);
            canvas.drawCircle(point.x, point.y,
                    (float) (location.accuracy / projection.metersPerPixel(location.latitude)), mPaint);
            MyLocationConfiguration configuration = mMap.myLocationConfiguration;
            Drawable custom = configuration == null ? null : iconOf(configuration.customMarker);
            if (custom != null) {
                Marker at = new Marker(new LatLng(location.latitude, location.longitude), null, 0.5f, 0.5f, 0, false);
                RectF bounds = boundsOf(at, projection, custom);
                custom.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
                custom.draw(canvas);
            } else {
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(point.x, point.y, 8 * mDensity, mPaint);
                mPaint.setColor(0xFF2B7CFF);
                canvas.drawCircle(point.x, point.y, 6 * mDensity, mPaint);
            }
        }

        for (Marker marker : mMap.markers) {
            Drawable icon = iconOf(marker.icon);
            RectF bounds = boundsOf(marker, projection, icon);
            if (icon != null) {
                icon.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
                icon.draw(canvas);
            } else {
                mPaint.setColor(Color.RED);
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, mPaint);
            }
        }
    }

    private Marker draggableMarkerAt(float x, float y) {
        Projection projection = mMap.getProjection();
        for (int i = mMap.markers.size() - 1; i >= 0; i--) {
            Marker marker = mMap.markers.get(i);
            if (marker.draggable && boundsOf(marker, projection, iconOf(marker.icon)).contains(x, y)) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        BaiduMap.OnMarkerDragListener dragListener = mMap.markerDragListener;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragged = draggableMarkerAt(x, y);
                mDragStarted = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Projection projection = mMap.getProjection();
                if (mDragged != null) {
                    if (!mDragStarted) {
                        mDragStarted = true;
                        if (dragListener != null) {
                            dragListener.onMarkerDragStart(mDragged);
                        }
                    }
                    mDragged.position = projection.fromScreen(x, y);
                    if (dragListener != null) {
                        dragListener.onMarkerDrag(mDragged);
                    }
                } else {
                    mMap.target = projection.fromScreen(mMap.targetScreen.x - (x - mLastX),
                            mMap.targetScreen.y - (y - mLastY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mDragged != null && mDragStarted && dragListener != null) {
                    dragListener.onMarkerDragEnd(mDragged);
                }
                mDragged = null;
                break;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
        if (mMap.touchListener != null) {
            mMap.touchListener.onTouch(event);
        }
        return true;
    }
}
