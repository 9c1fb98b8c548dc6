/*
 * Holds no state; an instance is identified only by its type.
 */
package com.drasaren.rqz.services;

/**
 * 注册用户信息变化的通知
 */

public class RegisteredUserInfoChanged {


    public RegisteredUserInfoChanged() {
    }
}
