/*
 * Loads a raw resource through WGPListParser into mData and serves lookups over the parsed object.
 * Its getters print stack traces on failure. getString(key) returns a nested object's JSON text
 * instead of a string value. mData starts null, so lookups depend on a successful loadData.
 */
package com.drasaren.models;

import android.content.Context;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WGPlistModel extends WGBaseModel {
    protected String mPackage = null;
    protected WGPListParser mParser = null;

    public WGPlistModel(Context pContext, String packageName ) {
        super(pContext, "", 0);
        mContext = pContext;
        mPackage = packageName;
    }

    /**
     * Any exception from opening or parsing is swallowed, leaving mData as it was; isNull shows
     * whether data was loaded.
     */
    public void loadData( int plistId ) {
        try {
            InputStream is = mContext.getResources().openRawResource(plistId);
            mParser = new WGPListParser();
            mData = mParser.parse(is);
        } catch (Exception e) {
        }
    }

    public Context getContext() {
        return mContext;
    }

    public JSONArray getJSONArrayOfKey( String key ) {
        JSONArray a = null;
        try {
            a = mData.getJSONArray(key);
        } catch(JSONException e) {
            mException = e;
            a = null;
            e.printStackTrace();
        }

        return a;
    }

    public WGBaseModelArray getWGBaseModelArrayOfKey(String key ) {
        JSONArray ar = getJSONArrayOfKey(key);
        WGBaseModelArray array;

        if( ar != null ) {
            array = new WGBaseModelArray(mContext);
            array.setJSONArray(ar);
        } else {
            array = null;
        }

        return array;
    }

    public WGBaseModel getWGBaseModelOfKey(String key ) {
        JSONObject obj = getJSONObject(key);
        WGBaseModel model;

        if( obj != null ) {
            // The 0 passed here is replaced by setJSONObject with the current time in seconds.
            model = new WGBaseModel(mContext, obj, 0);
            model.setJSONObject( obj );
        } else {
            model = null;
        }

        return model;
    }

    public JSONObject getJSONObject(String key ) {
        JSONObject o = null;
        try {
            o = mData.getJSONObject( key );
        } catch(JSONException e) {
            mException = e;
            o = null;
            e.printStackTrace();
        }

        return o;
    }

    public JSONObject getRoot() {
        return mData;
    }

    /**
     * For {"a":{"b":1}}, key "a" gives the text of {"b":1}; if "a" holds a plain string or is
     * missing, the result is null.
     */
    public String getString( String key ) {
        JSONObject obj = getJSONObject(key);
        return obj == null ? null : obj.toString();
    }

    public int getInteger( String key ) {
        // optInt also converts numeric strings, so "7" gives 7; a missing or non-numeric value
        // gives 0.
        return mData.optInt( key, 0 );
    }

    public Boolean getBoolean( String key ) {
        // Only "yes" in any letter case counts as true, so "YES" is true while "true" or a missing
        // key is false.
        String str = mData.optString( key, null );
        return str != null && str.toString().compareToIgnoreCase( "yes" ) == 0;
    }
}
