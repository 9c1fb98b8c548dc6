/*
 * Event holding a Boolean loading flag set in the constructor and returned by showLoading(),
 * possibly null.
 */
package com.drasaren.rqz.Helper;

/**
 * 加载
 */

public class LoadingEvent
{

    private Boolean mShowLoading;

    public LoadingEvent(Boolean showLoading)
    {
        mShowLoading = showLoading;
    }

    public Boolean showLoading()
    {
        return mShowLoading;
    }

}
