/*
 * Holds the same Couchbase Lite QueryEnumerator reference given to the constructor and returns it
 * from getmEnumerator; there is no setter.
 */
package com.drasaren.models.events;

import com.couchbase.lite.QueryEnumerator;

public class WGQueryReadyEvent {
    private QueryEnumerator mEnumerator;
    public WGQueryReadyEvent(QueryEnumerator enumerator) {
        this.mEnumerator = enumerator;
    }

    public QueryEnumerator getmEnumerator() {
        return mEnumerator;
    }
}
