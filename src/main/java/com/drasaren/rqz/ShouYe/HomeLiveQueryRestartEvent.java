/*
 * Empty event class; receiving it makes the home fragment rebuild and reload.
 */
package com.drasaren.rqz.ShouYe;

public class HomeLiveQueryRestartEvent {
}
