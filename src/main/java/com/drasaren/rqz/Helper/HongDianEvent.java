/*
 * Event carrying an unread-message count that is set in the constructor and read through count().
 */
package com.drasaren.rqz.Helper;

/**
 * 未读消息数量
 */
public class HongDianEvent
{
    private int mHongDianCount;

    public HongDianEvent(int hongDianCount)
    {
        mHongDianCount = hongDianCount;
    }

    public int count()
    {
        return mHongDianCount;
    }
}
