/*
 * Empty event class that carries no data; only its type matters.
 */
package com.drasaren.rqz.ShouYe.ShouLi;

public class ShouLiNeedReloadChouBanShiEvent {
}
