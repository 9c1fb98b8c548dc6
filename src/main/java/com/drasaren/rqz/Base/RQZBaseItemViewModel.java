/*
 * Base row view model with a public position and ShenYin getters returning the constants
 * View.VISIBLE, "20dp" and "12".
 */
package com.drasaren.rqz.Base;

import android.view.View;

public class RQZBaseItemViewModel {

    public int position;

    public int isShowShenYin(){
        return View.VISIBLE;
    }
    public String getShenYinChangDu(){
        return "20dp";
    }
    public String getShenYinXianShiZhi(){
        return "12";
    }



}
