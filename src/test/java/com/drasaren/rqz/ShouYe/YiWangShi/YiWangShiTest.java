/*
 * Robolectric tests of the past-events page that the new-event form's right button opens. Each
 * test saves events with the inherited helpers and opens the form. It presses the right button and
 * takes the page's view model from the data binding of the page shown. Because the list fills in
 * the background, it waits for the item count before it reads any title. The first test covers the
 * keyword filter, picking a past event to fill the form, saving a copy, and a logged-in account's
 * own list; the second checks that reopening the page drops an earlier keyword.
 */
package com.drasaren.rqz.ShouYe.YiWangShi;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.EditText;

import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.FaBuXinShi.RQZ_1_FaBuXinShiFragment;
import com.drasaren.rqz.ShouYe.FaBuXinShi.RQZ_1_FaBuXinShiViewModel;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz1FabuxinshiBinding;
import com.drasaren.rqz.ShouYe.LedgerPageTest;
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
public class YiWangShiTest extends LedgerPageTest {

    /**
     * Reassigned after every navigation to the page, because waitForRows and title read the list
     * of the page currently shown.
     */
    private RQZ_0_YiWangShiViewModel viewModel;

    /**
     * Item 0 of the list is not an event (row 0 holds the keyword box and title(1) is the first
     * event), so the expected size is events plus one: waitForRows(2) waits for 3 items.
     */
    private void waitForRows(final int events) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return viewModel.items.size() == 1 + events;
            }
        });
    }

    /**
     * Row 1 is the first event; the title is the label of the item's second sub-item.
     */
    private String title(int row) {
        return viewModel.items.get(row).getSubItem2().getLabel();
    }

    /**
     * Only meaningful once the form is the page shown again, since it reads the binding of
     * whatever page() returns.
     */
    private RQZ_1_FaBuXinShiViewModel form() {
        return ((XmlRqz1FabuxinshiBinding) DataBindingUtil.findBinding(page())).getViewModel();
    }

    @Test
    public void aPastEventFoundByKeywordFillsTheNewEventForm() throws Exception {
        // The wedding gets an object and a remark and is saved again with save2, so the copied
        // form has values to check in those rows.
        ChouBanShiBean wedding = event("张三婚礼", "婚礼", today(-72), 1);
        wedding.setShiYouDuiXiang((ShiYouDuiXiangBean) new ShiYouDuiXiangBean().getByTitle("本人"));
        wedding.setBeiZhu("老地方");
        wedding.save2();
        event("李四生日", "生日", today(-20), 2);

        // The new-event form (home: 建立新事), its right icon opens 已往事由.
        open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        assertEquals("建立新事", activity.getTitle());
        activity.getRightBtn().performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.activeFragment instanceof RQZ_0_YiWangShiFragment);
        assertEquals("已往事由", activity.getTitle());
        viewModel = ((XmlRqz0YiwangshiBinding) DataBindingUtil.findBinding(page())).getViewModel();
        waitForRows(2);
        // The more recent event (20 back) is listed before the older one (72 back).
        assertEquals("李四生日", title(1));
        assertEquals("张三婚礼", title(2));

        // A keyword keeps the events it names; cleared, all come back.
        EditText keyword = (EditText) ((ViewGroup) row(0)).getChildAt(1);
        // Filtering runs in the background, so the test polls until only one event is left.
        keyword.setText("婚礼");
        waitForRows(1);
        assertEquals("张三婚礼", title(1));
        // An empty keyword lists both events again.
        keyword.setText("");
        waitForRows(2);

        // Chosen: back on the new event's form, which holds the old event's contents.
        row(2).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.activeFragment instanceof RQZ_1_FaBuXinShiFragment);
        // Form item 1 carries the type and item 4 the remark copied from the chosen event.
        assertEquals("婚礼", form().items.get(1).item.getValue());
        assertEquals("老地方", form().items.get(4).item.getRealValue());

        // Saved as a new event; the old one stays as it was.
        ((ViewGroup) row(7).findViewById(R.id.choubanshi_save)).getChildAt(0).performClick();
        // The saved copy's title is object label, then the old event's date as ConverToStringd
        // formats it, then the type, e.g. 本人 + date + 婚礼; the wait ends once a document with that
        // title exists.
        final String title = "本人" + QJ.rqz().ConverToStringd(new Date(today(-72))) + "婚礼";
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return new ChouBanShiBean().getByTitle(title) != null;
            }
        });
        // A different id shows the save made a new document; the next line reads the original by
        // its id and finds its title unchanged.
        assertNotEquals(wedding.getId(), new ChouBanShiBean().getByTitle(title).getId());
        assertEquals("张三婚礼", new ChouBanShiBean().getByDocumentId(wedding.getId()).getTitle());

        // Logged in, an account finds its own past events only.
        logIn("13800000009");
        event("王五满月", "满月", today(-10), 1);
        // The fragment's string is the failure message, so a wrong page is named in the report.
        assertTrue(String.valueOf(activity.activeFragment), activity.activeFragment instanceof RQZ_1_FaBuXinShiFragment);
        activity.getRightBtn().performClick();
        shadowOf(getMainLooper()).idle();
        viewModel = ((XmlRqz0YiwangshiBinding) DataBindingUtil.findBinding(page())).getViewModel();
        waitForRows(1);
        assertEquals("王五满月", title(1));
    }

    @Test
    public void aReopenedPageSearchesForNothing() throws Exception {
        event("张三婚礼", "婚礼", today(-72), 1);
        event("李四生日", "生日", today(-20), 2);
        open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        for (String keyword : new String[]{"婚礼", null}) {
            activity.getRightBtn().performClick();
            shadowOf(getMainLooper()).idle();
            viewModel = ((XmlRqz0YiwangshiBinding) DataBindingUtil.findBinding(page())).getViewModel();
            waitForRows(2);
            if (keyword != null) {
                ((EditText) ((ViewGroup) row(0)).getChildAt(1)).setText(keyword);
                waitForRows(1);
                activity.onBackPressed();
                shadowOf(getMainLooper()).idle();
            }
        }
    }
}
