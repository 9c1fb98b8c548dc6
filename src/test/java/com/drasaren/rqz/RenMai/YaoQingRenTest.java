package com.drasaren.rqz.RenMai;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.drasaren.rqz.R;
import com.drasaren.rqz.RunningAppTest;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.app.RQZSecondActivity;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.renmai.GroupBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class YaoQingRenTest extends RunningAppTest {

    static String dump(ViewGroup g) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof ViewGroup) b.append("[").append(dump((ViewGroup) g.getChildAt(i))).append("]");
            else if (g.getChildAt(i) instanceof TextView) b.append("'").append(((TextView) g.getChildAt(i)).getText()).append("' ");
        }
        return b.toString();
    }

    private static void contact(String name, String phone, GroupBean group) {
        ContactBean contact = new ContactBean();
        contact.setShouJi(phone);
        contact.setXinMing(name);
        contact.setFenzu(group);
        contact.save2();
    }

    @Test
    public void explore() {
        GroupBean family = new GroupBean();
        family.setFenZuMing("亲戚");
        family.save2();
        contact("张三", "13800000001", family);
        contact("李四", "13800000002", family);
        contact("王五", "13800000003", family);
        RQZSecondActivity second = open("RQZ_0_ShouLiFragment", "com.drasaren.rqz.ShouYe.ShouLi");
        for (int i = 0; i < 9; i++) { System.out.println("row " + i + " " + dump(row(i))); }
        android.support.v7.widget.RecyclerView cells = (android.support.v7.widget.RecyclerView) row(6).getChildAt(1); tap(((ViewGroup) cells.getChildAt(0)).getChildAt(0)); System.out.println("ACTIVE " + second.activeFragment + " " + second.getTitle()); ListView list = second.activeFragment.getView().findViewById(R.id.listview_1); for (int i = 0; i < list.getChildCount(); i++) System.out.println("c " + (list.getChildAt(i) instanceof ViewGroup ? dump((ViewGroup) list.getChildAt(i)) : list.getChildAt(i)));
        System.out.println("cells " + cells);
    }
}
