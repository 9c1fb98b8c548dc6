/*
 * Empty marker event; receiving it makes RQZBaseActivity re-check the network.
 */
package com.drasaren.rqz.app;

public class OfflineEvent {
}
