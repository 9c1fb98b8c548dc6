/*
 * Empty event class; the home fragment resets fold state on receiving it.
 */
package com.drasaren.rqz.ShouYe;

public class WGLoginOutEvent
{

}
