/*
 * Wraps a JSON array in mDataArray and exposes it by position, reusing the base class for context,
 * timestamp and mException. The constructor leaves mData null with empty text, so all element
 * access goes through the array methods.
 */
package com.drasaren.models;

import android.content.Context;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WGBaseModelArray extends WGBaseModel {
    protected JSONArray mDataArray = null;

    public WGBaseModelArray( Context pContext ) {
        super( pContext, "", 0 );
    }

    public JSONArray getJSONArray() {
        return mDataArray;
    }

    public void setJSONArray( JSONArray dataArray ) {
        mLastUpdate = (int) (Calendar.getInstance().getTimeInMillis() / 1000);
        mDataArray = dataArray;
    }

    public int length() {
        // -1 signals that no array is set, which keeps it apart from an empty array of length 0.
        return mDataArray == null  ? -1 : mDataArray.length();
    }

    public JSONObject getJSONObject( int position ) {
        JSONObject obj = null;

        try {
            obj = mDataArray.getJSONObject( position );
        } catch (JSONException e) {
            mException = e;
            obj = null;
            e.printStackTrace();
        }

        return obj;
    }

    /**
     * A model is returned even on failure; if the element is missing or not an object, its root is
     * null and isNull reports true.
     */
    public WGBaseModel getWGBaseModel( int position ) {
        JSONObject obj = getJSONObject( position );

        WGBaseModel model = new WGBaseModel( mContext, obj, mLastUpdate );

        return model;
    }

    public void setWGBaseModel(int position, WGBaseModel model ) throws JSONException {
        JSONObject obj = model.getRoot();

        // Replaces the element at that index; an index beyond the end pads the gap with nulls.
        mDataArray.put( position, obj );
    }

}
