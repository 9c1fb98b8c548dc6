/*
 * Empty event class with no fields, so it carries nothing beyond its type.
 */
package com.drasaren.rqz.ShouYe.ShiYouXiangQing;

public class XinLiNeedReloadChouBanShiEvent {
}
