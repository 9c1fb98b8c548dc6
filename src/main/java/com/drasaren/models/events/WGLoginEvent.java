/*
 * Carries one public boolean, isLogin, which any holder can reassign.
 */
package com.drasaren.models.events;

public class WGLoginEvent {
    public boolean isLogin;

    public WGLoginEvent(boolean myLogin) {
        this.isLogin = myLogin;
    }
}
