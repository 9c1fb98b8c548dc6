package com.drasaren.rqz.ShouYe.YiWangShi;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.EditText;

import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.FaBuXinShi.RQZ_1_FaBuXinShiFragment;
import com.drasaren.rqz.ShouYe.FaBuXinShi.RQZ_1_FaBuXinShiViewModel;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz1FabuxinshiBinding;
import com.drasaren.rqz.ShouYe.HomePageTest;
import com.drasaren.rqz.databinding.XmlRqz0YiwangshiBinding;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouDuiXiangBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YiWangShiTest extends HomePageTest {

    private RQZ_0_YiWangShiViewModel viewModel;

    private void waitForRows(final int events) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return viewModel.items.size() == 1 + events;
            }
        });
    }

    private String title(int row) {
        return viewModel.items.get(row).getSubItem2().getLabel();
    }

    private RQZ_1_FaBuXinShiViewModel form() {
        return ((XmlRqz1FabuxinshiBinding) DataBindingUtil.findBinding(second.activeFragment.getView())).getViewModel();
    }

    @Test
    public void aPastEventFoundByKeywordFillsTheNewEventForm() throws Exception {
        ChouBanShiBean wedding = event("张三婚礼", "婚礼", today(-72), 1);
        wedding.setShiYouDuiXiang((ShiYouDuiXiangBean) new ShiYouDuiXiangBean().getByTitle("本人"));
        wedding.setBeiZhu("老地方");
        wedding.save2();
        event("李四生日", "生日", today(-20), 2);

        tapHome("fabuxinshiann");
        assertEquals("建立新事", second.getTitle());
        second.getRightBtn().performClick();
        shadowOf(getMainLooper()).idle();
        RQZ_0_YiWangShiFragment page = (RQZ_0_YiWangShiFragment) second.activeFragment;
        assertEquals("已往事由", second.getTitle());
        viewModel = ((XmlRqz0YiwangshiBinding) DataBindingUtil.findBinding(page.getView())).getViewModel();
        waitForRows(2);
        assertEquals("李四生日", title(1));
        assertEquals("张三婚礼", title(2));

        ((EditText) ((android.view.ViewGroup) row(0)).getChildAt(1)).setText("婚礼");
        waitForRows(1);
        assertEquals("张三婚礼", title(1));

        // Chosen: back on the new event's form, which holds the old event's contents.
        row(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(second.activeFragment instanceof RQZ_1_FaBuXinShiFragment);
        assertEquals("婚礼", form().items.get(1).item.getValue());
        assertEquals("老地方", form().items.get(4).item.getRealValue());

        // Saved as a new event; the old one stays as it was.
        ((ViewGroup) row(7).findViewById(R.id.choubanshi_save)).getChildAt(0).performClick();
        final String title = "本人" + QJ.rqz().ConverToStringd(new Date(today(-72))) + "婚礼";
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return new ChouBanShiBean().getByTitle(title) != null;
            }
        });
        assertNotEquals(wedding.getId(), new ChouBanShiBean().getByTitle(title).getId());
        assertEquals("张三婚礼", new ChouBanShiBean().getByDocumentId(wedding.getId()).getTitle());
    }
}
