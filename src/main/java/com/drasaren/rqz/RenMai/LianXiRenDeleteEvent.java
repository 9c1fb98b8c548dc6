/*
 * Carries no data; on arrival the contacts list hides its progress view.
 */
package com.drasaren.rqz.RenMai;

public class LianXiRenDeleteEvent {


}
