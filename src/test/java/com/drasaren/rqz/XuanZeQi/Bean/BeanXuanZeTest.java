package com.drasaren.rqz.XuanZeQi.Bean;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasaren.rqz.R;
import com.drasaren.rqz.RunningAppTest;
import com.drasaren.rqz.ShouYe.FaBuXinShi.RQZ_1_FaBuXinShiFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.app.RQZSecondActivity;
import com.drasaren.rqz.model.bean.wanglai.ShiYouDuiXiangBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BeanXuanZeTest extends RunningAppTest {

    @Test
    public void explore() {
        RQZSecondActivity second = open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        tap(row(0));
        System.out.println("ACTIVE " + second.activeFragment + " title " + second.getTitle());
        RecyclerView picks = second.activeFragment.getView().findViewById(R.id.list);
        System.out.println("picks " + picks.getAdapter().getItemCount());
        for (int i = 0; i < picks.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) picks.getChildAt(i);
            System.out.println("cell " + i + " " + dump(cell));
        }
        tap(((ViewGroup) ((ViewGroup) picks.getChildAt(1)).getChildAt(1)));
        System.out.println("ACTIVE " + second.activeFragment);
        System.out.println("row0 " + dump((ViewGroup) row(0)));
    }

    static String dump(ViewGroup g) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof ViewGroup) b.append("[").append(dump((ViewGroup) g.getChildAt(i))).append("]");
            else if (g.getChildAt(i) instanceof TextView) b.append("'").append(((TextView) g.getChildAt(i)).getText()).append("' ");
        }
        return b.toString();
    }
}
