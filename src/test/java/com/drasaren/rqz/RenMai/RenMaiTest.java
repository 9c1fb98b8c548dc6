/*
 * Covers the contacts page: groups that fold and keep their fold state, new groups, opening a
 * profile, picking a contact for a form row, a contact saved while the page is open, and
 * unfollowing a registered contact. The helpers read the ListView back as text through freshly
 * built row views. They check the live-query service's static lists to see who is followed.
 * synced() writes documents straight into the Couchbase database as sync would bring them.
 */
package com.drasaren.rqz.RenMai;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.couchbase.lite.Database;
import com.drasaren.rqz.PageTest;
import com.drasaren.rqz.R;
import com.drasaren.rqz.RenMai.RenMaiLianXiRenZiLiao.RQZ_1_RenMaiLianXiRenZiLiaoFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.renmai.GroupBean;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.views.WGIconCheckBox;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contacts page (人脉): its groups and contacts, and following a registered contact.
 */
@RunWith(RobolectricTestRunner.class)
public class RenMaiTest extends PageTest {

    private ListView list() {
        return (ListView) activity.findViewById(R.id.listview_1);
    }

    private View shownRow(int position) {
        // Builds a fresh row view from the adapter with nothing to recycle, so it reflects the
        // adapter's current data even for rows not laid out.
        return list().getAdapter().getView(position, null, list());
    }

    /** Each group's texts, each contact's name, the trailing separator left out. */
    private List<String> shown() {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list().getAdapter().getCount() - 1; i++) {
            // Contact rows carry their name in the view tagged 3-1-3-1; group headers have none,
            // so their whole text is taken.
            View name = shownRow(i).findViewWithTag("3-1-3-1");
            rows.add(name != null ? text(name) : text(shownRow(i)));
        }
        return rows;
    }

    private static boolean followed(String phone) {
        // A static list held by the live-query service, null until it has been filled, hence the
        // check.
        List<String> owners = RQZLiveQueryService.validChouBanShiOwnerIds;
        return owners != null && owners.contains(phone);
    }

    /** A document as sync brings it from another user. */
    private static void synced(String id, String type, String ownerId) throws Exception {
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("type", type);
        properties.put("ownerId", ownerId);
        properties.put("title", id);
        // Only events get a shiJian timestamp, set to now.
        if (type.equals("choubanshi")) {
            properties.put("shiJian", System.currentTimeMillis());
        }
        // getDocument creates the document under this id when it is missing, and putProperties
        // writes a new revision.
        QJ.rqz().getDatabase().getDocument(id).putProperties(properties);
    }

    @Test
    public void theGroupsShowTheirContactsFoldOnATapAndANewGroupCanBeMade() throws Exception {
        contact("张三", "13800000001", "亲戚");
        contact("李四", "13800000002", "朋友");
        open("RQZ_1_RenMaiFragment", "com.drasaren.rqz.RenMai");
        // Five rows: two group headers, their two contacts and the trailing separator.
        await(() -> list().getAdapter().getCount() == 5);
        assertEquals("人脉", activity.getTitle().toString());
        assertEquals("加入对方手机号，即可看到对方的办事信息哦", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("▽ 亲戚 1", "张三", "▽ 朋友 1", "李四"), shown().subList(0, 4));

        // A tap on a header folds its group, and the group keeps that state.
        list().performItemClick(null, 0, 0);
        // Folding 亲戚 hides 张三, so there is one row fewer.
        await(() -> list().getAdapter().getCount() == 4);
        assertEquals(Arrays.asList("▶ 亲戚 1", "▽ 朋友 1", "李四"), shown());
        // The fold is stored on the group document as status "0".
        assertEquals("0", ((GroupBean) new GroupBean().getByTitle("亲戚")).getStatus());

        // 添加 → 创建分组: a new name makes the group, a name in use is refused.
        for (String name : new String[]{"同事", "朋友"}) {
            // Each pass opens the 添加 menu and picks item 0, 创建分组; the second name, 朋友, already
            // exists, so that pass only shows the toast.
            activity.getRightBtn().performClick();
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
            ((EditText) activity.findViewById(R.id.fenzumingcheng)).setText(name);
            activity.findViewById(R.id.chuanjianfenzu).performClick();
            settle();
        }
        assertEquals("朋友已存在", ShadowToast.getTextOfLatestToast());
        // Four shown rows: folded 亲戚, 朋友 with 李四, then the new, empty 同事.
        await(() -> shown().size() == 4);
        assertEquals("▽ 同事 0", shown().get(3));

        // A contact opens its profile.
        list().performItemClick(null, 2, 0);
        settle();
        assertTrue(activity.activeFragment instanceof RQZ_1_RenMaiLianXiRenZiLiaoFragment);
    }

    /** What listens to the database's changes, live queries among them. */
    private static int listening() throws Exception {
        // Reads Couchbase Lite's private changeListeners set by reflection; its size counts every
        // listener, live queries included, so counts taken before opening and after closing a page
        // can be compared.
        Field listeners = Database.class.getDeclaredField("changeListeners");
        listeners.setAccessible(true);
        return ((Set<?>) listeners.get(QJ.rqz().getDatabase())).size();
    }

    @Test
    public void aContactSavedMeanwhileReachesTheListWithItsNotice() throws Exception {
        contact("张三", "13800000001", "亲戚");
        int listeningBefore = listening();
        open("RQZ_1_RenMaiFragment", "com.drasaren.rqz.RenMai");
        await(() -> list().getCount() == 3);
        contact("李四", "13800000002", "亲戚");
        // Laid out at each millisecond of the main thread while Couchbase's thread answers: the
        // list's data must not change before the list is told.
        for (int i = 0; i < 2000 && list().getCount() != 4; i++) {
            Thread.sleep(5);
            list().layout(0, 0, 1080, 1000 + i % 2);
            // Advances the main looper one millisecond so posted work runs between layouts.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        assertEquals(4, list().getCount());
        assertTrue(shown().contains("李四"));

        // Closed, the page's live queries stop.
        closePage();
        // Equal counts mean every listener the page added was removed on close.
        assertEquals(listeningBefore, listening());
    }

    @Test
    public void aFormRowPicksItsContactFromTheList() throws Exception {
        contact("张三", "13800000001", "亲戚");
        // On the 行礼 form, row 1 is the contact row, of type lxr.
        open("RQZ_0_XingLiFragment", "com.drasaren.rqz.ShouYe.XingLi");
        settle();
        assertEquals("lxr", rowModel(1).item.getType());
        tapRow(1);
        assertEquals("选择行礼对象", activity.getTitle().toString());

        // Picker rows: header, 张三, separator; position 1 is 张三.
        await(() -> list().getAdapter().getCount() == 3);
        list().performItemClick(null, 1, 0);
        settle();
        assertEquals("行礼", activity.getTitle().toString());
        // The row shows the name but holds the ContactBean itself as its real value.
        assertEquals("张三", rowModel(1).item.getValue());
        assertEquals("13800000001", ((ContactBean) rowModel(1).item.getRealValue()).getShouJi());
    }

    @Test
    public void unfollowingARegisteredContactDropsWhatTheyShared() throws Exception {
        // Services run so RQZLiveQueryService fills its followed owners and registered users,
        // which are awaited below.
        startServices();
        contact("张三", "13800000001", "亲戚");
        contact("李四", "13800000002", "亲戚");
        // A user document whose id and owner are 张三's number makes 张三 a registered user.
        synced("13800000001", "user", "13800000001");
        // An event owned by that user; it must be gone after the unfollow.
        synced("张三的婚礼", "choubanshi", "13800000001");
        await(() -> followed("13800000001") && RQZLiveQueryService.mRegisteredUsers.containsKey("13800000001"));
        open("RQZ_1_RenMaiFragment", "com.drasaren.rqz.RenMai");
        // Four rows: header, 李四 at 1, 张三 at 2, separator.
        await(() -> list().getAdapter().getCount() == 4);

        // The registered 张三 can be followed; the unregistered 李四 is invited to the app.
        View zhang = shownRow(2);
        WGIconCheckBox follow = (WGIconCheckBox) zhang.findViewWithTag("3-1-0-0");
        assertEquals("张三", text(zhang.findViewWithTag("3-1-3-1")));
        assertTrue(follow.getVisibility() == View.VISIBLE && follow.isChecked());
        assertEquals(View.GONE, zhang.findViewById(R.id.fen_xiang).getVisibility());
        View li = shownRow(1);
        assertEquals(View.GONE, li.findViewWithTag("3-1-0-0").getVisibility());
        // The unregistered 李四 gets a share button instead; the first item of its dialog records a
        // share whose title is read below.
        li.findViewById(R.id.fen_xiang).performClick();
        AlertDialog shareBoard = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(shareBoard).clickOnItem(0);
        assertEquals("人情帐", ShareAction.recorded().get(ShareAction.recorded().size() - 1).content.mTitle);

        // Unticking follow sets the contact's guanZhu to 0 and deletes the event 张三 shared. Only
        // 张三 leaves the followed list.
        follow.performClick();
        await(() -> !followed("13800000001"));
        assertEquals(Long.valueOf(0), ((ContactBean) new ContactBean().getByField("phoneNumber", "13800000001")).getGuanZhu());
        assertNull(QJ.rqz().getDatabase().getExistingDocument("张三的婚礼"));
        assertTrue(followed("13800000002"));
    }
}
