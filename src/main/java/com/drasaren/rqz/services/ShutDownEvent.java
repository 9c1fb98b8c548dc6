/*
 * Holds no state; instances are distinguished only by their type.
 */
package com.drasaren.rqz.services;

public class ShutDownEvent {

    public ShutDownEvent() {
    }
}
