package com.drasaren.rqz.ShouYe.XingLi;

/*
标识事件：所选联系人对应的用户有最新发布的事由时发出（sticky），通知行礼页面重新初始化表单。
*/
public class LianXiRenShiYouReady {
}
