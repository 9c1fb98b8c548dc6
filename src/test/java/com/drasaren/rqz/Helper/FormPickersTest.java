/*
 * Drives the event form's pickers and the event detail page inside the running app: calendar and
 * time wheels, the map place chooser, the photo picker and viewer, and the voice recorder. Each
 * picker is reached by tapping a form row or a tagged button, worked through its own views or
 * activity, and closed. The answer is then read back from the form row, through rowValue or the
 * row's views. Place tests write a properties file named in the rqz.baidu.config property, and
 * photo tests a folder named in rqz.picker.folder; both properties are cleared after each test.
 * plays() installs a media info provider through which playback is observed.
 */
package com.drasaren.rqz.Helper;

import android.Manifest;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.PoiInfo;
import com.drasaren.rqz.R;
import com.drasaren.rqz.RunningAppTest;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.app.RQZSecondActivity;
import com.drasaren.rqz.model.bean.attachement.VoiceBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.DiDianBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import cn.aigestudio.datepicker.views.DatePicker;
import nl.changer.polypicker.ImagePickerActivity;
import nl.changer.polypicker.model.Image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pickers that the event form's rows open (建立新事): date and time, place, photos and the
 * voice note, each writing its answer back into its row.
 */
@RunWith(RobolectricTestRunner.class)
public class FormPickersTest extends RunningAppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSettings() {
        // System properties last for the whole JVM, so they are cleared here to keep a later
        // test's pickers from seeing this test's files.
        System.clearProperty("rqz.baidu.config");
        System.clearProperty("rqz.picker.folder");
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The value a plain row of the form shows (cell_0_item_cell). */
    private static String rowValue(int n) {
        // The value is the second child of the row's first child.
        return text(((ViewGroup) row(n).getChildAt(0)).getChildAt(1));
    }

    private static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, followed by an idle so the work of the
        // resulting click runs.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A finger's tap on the middle of the view, given to its window. */
    private static void fingerTap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The coordinates are in window space and go to the root view, so the tap passes through
        // normal hit-testing to whatever view lies at that point, unlike performClick.
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** The files the app's media players play from now on, in order. */
    private static List<String> plays() {
        final List<String> played = new ArrayList<String>();
        // Replaces the provider for every shadow media player; each data source asked about is
        // recorded in order.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                // The source's path is read from its private dataSource field.
                played.add(ReflectionHelpers.<String>getField(source, "dataSource"));
                // Every source is reported as 2000 ms long, with no preparation delay.
                return new ShadowMediaPlayer.MediaInfo(2000, 0);
            }
        });
        return played;
    }

    /** This machine's position and places, in the file the Baidu stand-in reads. */
    private void baiduSettings() throws IOException {
        File settings = folder.newFile("baidu.properties");
        // The user stands at a point in 北京; 全聚德 and 王府井饭店 lie near it, while 和平饭店 is in 上海.
        Files.write(settings.toPath(), ("location.latitude=39.9087\nlocation.longitude=116.3975\n"
                + "location.city=北京\nlocation.address=东长安街\n"
                + "place.1=全聚德|前门大街30号|39.8993|116.3977|北京\n"
                + "place.2=王府井饭店|王府井大街57号|39.9146|116.4103|北京\n"
                + "place.3=和平饭店|南京东路20号|31.2401|121.4901|上海\n").getBytes("UTF-8"));
        System.setProperty("rqz.baidu.config", settings.getAbsolutePath());
    }

    /** The user's own event, published, opened on its detail page. */
    private void openDetailsOf(ChouBanShiBean event) {
        // Dated now with status 1, the event is published; its id under
        // selectedChouBanShiDocumentId picks it for the detail page.
        event.setShiJian(System.currentTimeMillis());
        event.setZhuangTai(1L);
        event.save2();
        QJ.rqz().setRequestData("selectedChouBanShiDocumentId", event.getId());
        open("RQZ_0_ShiYouXiangQingFragment", "com.drasaren.rqz.ShouYe.ShiYouXiangQing");
    }

    @Test
    public void aDayPickedOnTheCalendarAndATimeOnTheWheelsGoBackToTheTimeRow() {
        RQZSecondActivity second = open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        // Row 2 is the time row; it opens the date and time picker within the same activity.
        tapRow(2);
        assertTrue(second.activeFragment instanceof DateTimePickFragment);
        View page = second.activeFragment.getView();

        // The 15th of the month shown, in the calendar's Monday-first grid under its title rows.
        DatePicker calendar = (DatePicker) page.findViewById(R.id.rqzdatePicker);
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, and (d + 5) % 7 turns the 1st's weekday
        // into a Monday-first column (Monday 0, Sunday 6); the 15th is 14 cells further on. For
        // example, a month starting on a Wednesday (4) gives (4 + 5) % 7 = 2, so index 16 falls in
        // column 2 of grid row 2.
        int index = (month.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 14;
        // Cells are taken as square, each a seventh of the width.
        float cell = calendar.getWidth() / 7f;
        // Taps the cell's centre at x = cell * (column + 0.5) and y = cell * (1.6 title rows +
        // grid row + 0.5); for index 16 that is (2.5, 4.1) cells.
        touch(calendar, cell * (index % 7 + 0.5f), cell * (1.6f + index / 7 + 0.5f));

        tap(page.findViewById(R.id.rqztimelabel));
        DialogFragment dialog = (DialogFragment) second.getSupportFragmentManager().findFragmentByTag("hour_minute");
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.getDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) content.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(18);
        ((NumberPicker) wheels.getChildAt(2)).setValue(5);
        // The third view of the dialog's top bar confirms, writing 18:05 into the time label.
        tap(((ViewGroup) content.getChildAt(0)).getChildAt(2));
        assertEquals("18:05", text(page.findViewById(R.id.rqztimelabel)));

        tap(second.getRightBtn());
        // Calendar months count from zero, hence the + 1.
        String expected = String.format("%04d-%02d-15 18:05", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        assertEquals(expected, rowValue(2));
    }

    @Test
    public void aPlaceNearbyOrFoundInTheCityGoesBackToThePlaceRow() throws Exception {
        baiduSettings();
        open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        // Row 3 is the place row; it starts BaiDuPlaceActivity.
        tapRow(3);
        BaiDuPlaceActivity map = startNext(BaiDuPlaceActivity.class);
        assertEquals("地点选择", text(map.findViewById(R.id.ivTitleName)));

        // Around the located position: the position itself, then the places within 2 km, nearest
        // first; a search keeps the position and lists the city's places that match.
        ListView places = (ListView) map.findViewById(R.id.listitem_place);
        assertEquals(Arrays.asList("[我的当前位置]", "全聚德", "王府井饭店"), names(places));
        ((TextView) map.findViewById(R.id.didianSearchBox)).setText("饭店");
        idle();
        // 和平饭店 also matches 饭店 but lies in 上海, outside the located city, so only 王府井饭店 remains.
        assertEquals(Arrays.asList("[我的当前位置]", "王府井饭店"), names(places));

        // Position 1 is the first place after [我的当前位置]; after the search, that is 王府井饭店.
        places.performItemClick(null, 1, 1);
        idle();
        // The edit box shows the choice as name (address), the same text the row takes.
        assertEquals("王府井饭店 (王府井大街57号)", text(map.findViewById(R.id.mapEdit)));
        tap(map.findViewById(R.id.mapBtn));
        assertTrue(map.isFinishing());
        finishFront();
        assertEquals("王府井饭店 (王府井大街57号)", rowValue(3));
    }

    @Test
    public void aPlaceTappedInTheListShowsWithItsNameInThePlaceRow() throws Exception {
        baiduSettings();
        open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        tapRow(3);
        BaiDuPlaceActivity map = startNext(BaiDuPlaceActivity.class);
        ((ListView) map.findViewById(R.id.listitem_place)).performItemClick(null, 1, 1);
        idle();
        map.onBackPressed();
        finishFront();
        assertEquals("全聚德 (前门大街30号)", rowValue(3));
    }

    private static List<String> names(ListView places) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < places.getAdapter().getCount(); i++) {
            // Each list item is a PoiInfo, and only its name is collected.
            names.add(((PoiInfo) places.getAdapter().getItem(i)).name);
        }
        return names;
    }

    /** The map that an event's detail page opens for this place, as the page's place row does. */
    private MapStatus readOnlyMapOf(String name, String address, double latitude, double longitude) throws Exception {
        DiDianBean place = new DiDianBean();
        // Stored as name (address), like a place chosen on the map.
        place.setDiDian(name + " (" + address + ")");
        place.setDiDianName(name);
        place.setXiangXiDiZhi(address);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        place.save2();
        ChouBanShiBean event = new ChouBanShiBean();
        event.setDiDian(place);
        openDetailsOf(event);

        // Row 5 of the detail page is the place row; it opens the map titled 办事地点, without the
        // edit box.
        tapRow(5);
        BaiDuPlaceActivity map = startNext(BaiDuPlaceActivity.class);
        assertEquals("办事地点", text(map.findViewById(R.id.ivTitleName)));
        assertNull(map.findViewById(R.id.mapEdit));
        return ((MapView) map.findViewById(R.id.chooseplace_bmapView)).getMap().getMapStatus();
    }

    @Test
    public void theEventsPlaceShowsOnAReadOnlyMapBetweenItAndTheUser() throws Exception {
        baiduSettings();
        // Centred half-way between the user and the place, at the zoom for their 1.2 km.
        MapStatus shown = readOnlyMapOf("王府井饭店", "王府井大街57号", 39.9146, 116.4103);
        // Midpoint: (39.9087 + 39.9146) / 2 = 39.91165 and (116.3975 + 116.4103) / 2 = 116.4039.
        assertEquals((39.9087 + 39.9146) / 2, shown.target.latitude, 1e-9);
        assertEquals((116.3975 + 116.4103) / 2, shown.target.longitude, 1e-9);
        assertEquals(16f, shown.zoom, 0f);
        // Some 2400 km from the user: one step wider than the 6 for 1000 to 2000 km.
        assertEquals(5f, readOnlyMapOf("红山公园", "红山路40号", 43.8, 87.6).zoom, 0f);
    }

    @Test
    public void photosPickedFromTheFolderFillTheAlbumRowAndOpenInTheViewer() throws Exception {
        // Three 4 by 3 PNGs, so the picker's grid has three cells.
        File pictures = folder.newFolder("pictures");
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, name));
        }
        System.setProperty("rqz.picker.folder", pictures.getAbsolutePath());
        open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        // Row 6 holds the voice, payment-QR and album buttons; the album one is the third.
        tap(row(6).findViewWithTag("3"));
        ImagePickerActivity picker = startNext(ImagePickerActivity.class);
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) screen.getChildAt(1);
        assertEquals(3, grid.getCount());
        // Picks the first and third images; the second view of the picker's top bar confirms the
        // choice.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 2);
        tap(((ViewGroup) screen.getChildAt(0)).getChildAt(1));
        finishFront();

        // Each photo is saved as an image document with its picture attached; the album row shows
        // one cell per photo, and a tap on one opens them all in the viewer.
        RecyclerView album = (RecyclerView) row(5).getChildAt(0);
        // The two picks give two album cells.
        assertEquals(2, album.getAdapter().getItemCount());
        tap(album.getChildAt(0));
        ImageViewerActivity viewer = startNext(ImageViewerActivity.class);
        assertEquals("预览", text(viewer.findViewById(R.id.ivTitleName)));
        // The viewer receives every photo in its drawableList extra, each backed by a non-empty
        // file.
        ArrayList<Image> shown = (ArrayList<Image>) viewer.getIntent().getSerializableExtra("drawableList");
        assertEquals(2, shown.size());
        for (Image image : shown) {
            assertTrue(new File(image.mUri.getPath()).length() > 0);
        }
        // The pager holding the slide tagged 0 pages through both photos.
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.slider).findViewWithTag(0).getParent()).getAdapter().getCount());
    }

    @Test
    public void theEventFormsAlbumAndAlipayButtonsTakeAFingersTap() {
        RQZSecondActivity second = open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        // Tags 3 and 2 are the album and payment-QR buttons.
        fingerTap(row(6).findViewWithTag("3"));
        assertEquals(ImagePickerActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        fingerTap(row(6).findViewWithTag("2"));
        assertTrue(second.activeFragment instanceof ZhiFuBaoTianJiaFragment);
    }

    @Test
    public void aRecordedVoiceNoteIsSavedForTheVoiceRowAndPlaysBack() throws Exception {
        // Recording needs RECORD_AUDIO; plays() is installed before the form opens so that every
        // later playback is seen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        List<String> played = plays();
        RQZSecondActivity second = open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        tap(row(6).findViewWithTag("1"));
        assertTrue(second.activeFragment instanceof LuYinFragment);
        View page = second.activeFragment.getView();
        tap(page.findViewById(R.id.luyin_luzhi));
        assertEquals("停止录音", text(page.findViewById(R.id.luyin_luzhi)));
        // What the microphone takes goes to the recorder's file.
        File recording = ReflectionHelpers.getField(second.activeFragment, "recordingFile");
        byte[] sound = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        Files.write(recording.toPath(), sound);
        tap(page.findViewById(R.id.luyin_luzhi));
        assertTrue(text(page.findViewById(R.id.luyin_zhuangtai)).startsWith("已录音"));
        // The right title button saves the note and returns to the form.
        tap(second.getRightBtn());

        // Back on the voice row, the note is a saved voice document whose attachment plays.
        tap(row(6).findViewWithTag("1"));
        page = second.activeFragment.getView();
        assertEquals("已有录音，可播放或重新录音", text(page.findViewById(R.id.luyin_zhuangtai)));
        tap(page.findViewById(R.id.luyin_bofang));
        assertEquals(1, played.size());
        // Playback uses a different path from the recording file yet holds the same bytes, so the
        // note plays from its saved document.
        assertNotEquals(recording.getAbsolutePath(), played.get(0));
        assertArrayEquals(sound, Files.readAllBytes(new File(played.get(0)).toPath()));
    }

    @Test
    public void theEventsVoiceNotePlaysFromItsDetailPage() throws Exception {
        File note = folder.newFile("note.mp4");
        Files.write(note.toPath(), new byte[]{1, 2, 3});
        List<String> played = plays();
        // Saved as the voice page saves it, then with the event.
        ChouBanShiBean event = new ChouBanShiBean();
        // initSaveVoiceBean wraps the file under the name luyin1, and the event keeps the result
        // as its voice.
        event.setVoice(new VoiceBean().initSaveVoiceBean("luyin1", note.getAbsolutePath()));
        openDetailsOf(event);

        // Tag 5 in row 6 of the detail page starts playback; there is exactly one, from a file
        // holding the note's three bytes.
        tap(row(6).findViewWithTag("5"));
        assertEquals(1, played.size());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(played.get(0)).toPath()));
    }
}
