/*
 * Immutable event object carrying a single message string.
 */
package com.drasaren.views.event;

public class BaseEvent {

    public final String message;

    public BaseEvent(String message) {
        this.message = message;
    }
}
