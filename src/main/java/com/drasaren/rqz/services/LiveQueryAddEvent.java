package com.drasaren.rqz.services;

import com.couchbase.lite.LiveQuery;

/**
 * Hands a live query started elsewhere to RQZLiveQueryService, which keeps it under its name and
 * stops it with the others.
 */
public class LiveQueryAddEvent {
    private String name;
    private LiveQuery liveQuery;

    public LiveQueryAddEvent(String name, LiveQuery liveQuery) {
        this.name = name;
        this.liveQuery = liveQuery;
    }

    public String getName() {
        return name;
    }

    public LiveQuery getLiveQuery() {
        return liveQuery;
    }
}
