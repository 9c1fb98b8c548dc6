/*
 * Holds no state; an instance is identified only by its type.
 */
package com.drasaren.rqz.services;

public class WangLaiJiShuQiEvent {


    public WangLaiJiShuQiEvent() {
    }
}
