/*
 * Wraps a Couchbase Lite QueryEnumerator given to the constructor and returns it unchanged from
 * enumerator().
 */
package com.drasaren.rqz.Helper;

import com.couchbase.lite.QueryEnumerator;

public class QueryEnumeratorReadyEvent {
    private QueryEnumerator mEnumerator ;

    public QueryEnumeratorReadyEvent(QueryEnumerator enumerator) {
        mEnumerator = enumerator;
    }

    public QueryEnumerator enumerator() {
        return mEnumerator ;
    }

}
