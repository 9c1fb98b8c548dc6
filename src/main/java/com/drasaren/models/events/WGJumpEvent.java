/*
 * Carries one public boolean, isJump, which any holder can reassign.
 */
package com.drasaren.models.events;

public class WGJumpEvent {
    public boolean isJump;

    public WGJumpEvent(boolean myJump) {
        this.isJump = myJump;
    }
}
