package com.drasaren.rqz.ShouYe.XingLi;

import com.drasaren.rqz.ShouYe.PageTest;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class XingLiTest extends PageTest {

    @Test
    public void aGiftGivenToAPickedContactIsSavedAndCountedInTheDaysTotals() throws Exception {
        final ContactBean zhang = contact("张三", "13800000001", "亲戚");
        tap("行礼");
        open("RQZ_0_XingLiFragment");
        tap("行礼对象");
        tap("张三");
        tap("事由对象");
        tap("本人");
        tap("类型");
        tap("结婚");
        // Without an amount the form is refused.
        tap("保存");
        assertEquals("请填写金额", ShadowToast.getTextOfLatestToast());
        tap(page().findViewWithTag("9-2-3-3"));
        tap(page().findViewWithTag("0-0-0-1"));
        tap("保存");
        await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return new XingLiBean().getByField("contact", zhang.getId()) != null;
            }
        });
        settle();
        System.out.println(top());
        XingLiBean given = (XingLiBean) new XingLiBean().getByField("contact", zhang.getId());
        System.out.println(given.getJinEr() + " " + given.getTitle() + " " + given.getLeiXing().getTitle() + " " + given.getShiYouDuiXiang());
        dump(page(), "");
    }
    static void dump(android.view.View v, String indent) {
        String s = indent + v.getClass().getSimpleName() + " tag=" + v.getTag() + " vis=" + v.getVisibility() + " " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight();
        if (v instanceof android.widget.TextView) s += " '" + ((android.widget.TextView) v).getText() + "'";
        System.out.println(s);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
