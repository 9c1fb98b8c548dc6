/*
 * Wraps either a parsed JSON object or a raw string, together with a context and a last-update
 * time in seconds, and offers typed key lookups and setters over that data. Lookup and setter
 * failures do not reach callers as JSON errors: getters return null and each failure overwrites
 * mException. Nested objects and arrays come back as new WGBaseModel or WGBaseModelArray wrappers
 * that share this context. A model can be posted on the default EventBus so that subscribers
 * receive it.
 */
package com.drasaren.models;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WGBaseModel {
    protected Context mContext = null;
    /**
     * Seconds since the epoch, given by the constructor caller or set to the current time by
     * setJSONObject.
     */
    protected int mLastUpdate = 0;
    protected JSONObject mData = null;
    /**
     * Raw text used when there is no JSON object; the string constructor leaves mData null, so
     * isNull reports true and getString() returns this text.
     */
    protected String mDataString = null;
    protected static Typeface mIconFont1 = null;
    protected static Typeface mIconFont2 = null;
    protected static Typeface mIconFont3 = null;
    /**
     * Holds only the most recent JSON failure from a getter or setter and is never cleared after a
     * later success.
     */
    protected JSONException mException;

    //constructor
    public WGBaseModel( Context pContext, String dataString, int lastUpdate ) {
        mContext = pContext;
        mData = null;
        mDataString = dataString;
        mLastUpdate = lastUpdate;
    }

    public WGBaseModel( Context pContext, JSONObject data, int lastUpdate ) {
        mContext = pContext;
        mData = data;
        mDataString = null;
        mLastUpdate = lastUpdate;
    }

    /**
     * True for string-built models even when their text is non-empty.
     */
    public boolean isNull() {
        return mData == null;
    }

    public void sendEvent() {
        EventBus.getDefault().post(this);
    }

    public int getLastUpdate() { return mLastUpdate; }
    public JSONObject getRoot() { return mData; };

    /**
     * Needs mData to be set; a missing key or a value that is not an object yields null.
     */
    public JSONObject getJSONObject( String key ) {
        JSONObject obj = null;

        try {
             obj = mData.getJSONObject(key);
        } catch (JSONException e) {
            mException = e;
            obj = null;
        }

        return obj;
    }

    public JSONArray getJSONArray(String key) {
        JSONArray obj = null;
        try {
            obj = mData.getJSONArray(key);
        } catch (JSONException e) {
            mException = e;
            obj = null;
        }

        return obj;
    }

    /**
     * For key "a" holding {"b":1} this returns an object-backed model, and for "a" holding "x" a
     * string-backed model with text "x". For a missing key it falls back to getString(key), which
     * then returns mDataString, so the result is null for object-built models.
     */
    public WGBaseModel objectForKey( String key ) {
        JSONObject obj = getJSONObject( key );
        WGBaseModel model = null;

        if (obj == null) {
            String str = getString(key);
            if (str != null) {
                model = new WGBaseModel(mContext, str, mLastUpdate);
            }
        } else {
            model = new WGBaseModel(mContext, obj, mLastUpdate);
        }

        return model;
    }

    public void setObjectForKey( String key, JSONObject value ) {
        try {
            mData.put(key, value);
        } catch (JSONException e) {
            mException = e;
        }
    }

    public void setObjectForKey( String key, WGBaseModel value ) {
        try {
            mData.put(key, value.getRoot());
        } catch (JSONException e) {
            mException = e;
        }
    }

    public void setStringForKey( String key, String value ) {
        try {
            mData.put(key, value);
        } catch (JSONException e) {
            mException = e;
        }
    }

    public void setArrayForKey( String key, JSONArray value ) {
        try {
            mData.put(key, value);
        } catch (JSONException e) {
            mException = e;
        }
    }

    public void setArrayForKey( String key, WGBaseModelArray value ) {
        try {
            mData.put(key, value.getJSONArray());
        } catch (JSONException e) {
            mException = e;
        }
    }

    /**
     * Returns null when the key is missing or is not an array; the wrapper's time is set by
     * setJSONArray to now, not copied from mLastUpdate.
     */
    public WGBaseModelArray arrayForKey( String key ) {
        WGBaseModelArray arr = null;
        JSONArray array = getJSONArray( key );

        if (array == null) {
            arr = null;
        } else {
            arr = new WGBaseModelArray( mContext );
            arr.setJSONArray( array );
        }

        return arr;
    }

    public void setJSONObject( JSONObject data ) {
        // Milliseconds are divided down to whole seconds, so 5250 ms becomes 5.
        mLastUpdate = (int) (Calendar.getInstance().getTimeInMillis() / 1000);
        mData = data;
    }

    public String getString() {
        return  mData == null ? mDataString : mData.toString();
    }

    /**
     * With mData null the key is ignored and mDataString is returned; a lookup failure also falls
     * back to mDataString, which is null for object-built models.
     */
    public String getString( String key ) {
        String item = null;
        try {
            item = mData == null ? mDataString : mData.getString(key);
        } catch (JSONException e) {
            item = mDataString;
            mException = e;
        }

        return  item;
    }

    @Override
    public String toString() {
        return getString();
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
     * IllegalArgumentException on bad input, which is not caught here.
     */
    public static int getColor( String hexString ) {
        return Color.parseColor( hexString );
    }

    /**
     * The text is read as HTML, so entity references in it are turned into characters.
     */
    public static Spanned getIcon( String iconString ) {
        return Html.fromHtml(iconString);
    }

    List<WGBaseModel> images = new ArrayList<WGBaseModel>();
}
