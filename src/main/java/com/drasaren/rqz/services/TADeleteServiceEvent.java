/*
 * Wraps one string, ta, reachable both as a public field and through a getter and setter.
 */
package com.drasaren.rqz.services;

public class TADeleteServiceEvent {



    public String ta;

    public TADeleteServiceEvent(String ta) {
        this.ta = ta;
    }

    public String getTa() {
        return ta;
    }

    public void setTa(String ta) {
        this.ta = ta;
    }
}
