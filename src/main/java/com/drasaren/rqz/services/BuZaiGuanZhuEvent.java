/*
 * Pairs an owner string with a QJ.BuZaiGuanZhuChangeListener so that both travel together in one
 * object. The constructor sets both fields, and the setters can change them later; constructor and
 * setters store the references as passed, nulls included.
 */
package com.drasaren.rqz.services;

import com.drasaren.rqz.app.QJ;

public class BuZaiGuanZhuEvent {
    private String owner;
    private QJ.BuZaiGuanZhuChangeListener buZaiGuanZhuChangeListener;

    public BuZaiGuanZhuEvent(String owner, QJ.BuZaiGuanZhuChangeListener buZaiGuanZhuChangeListener) {
        this.owner = owner;
        this.buZaiGuanZhuChangeListener = buZaiGuanZhuChangeListener;
    }

    public QJ.BuZaiGuanZhuChangeListener getBuZaiGuanZhuChangeListener() {
        return buZaiGuanZhuChangeListener;
    }

    public void setBuZaiGuanZhuChangeListener(QJ.BuZaiGuanZhuChangeListener buZaiGuanZhuChangeListener) {
        this.buZaiGuanZhuChangeListener = buZaiGuanZhuChangeListener;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
