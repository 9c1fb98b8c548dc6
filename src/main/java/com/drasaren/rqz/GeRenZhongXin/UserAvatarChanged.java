package com.drasaren.rqz.GeRenZhongXin;

/** 用于用户换头像的时候
 */
public class UserAvatarChanged {
}
