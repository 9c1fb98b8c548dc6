package com.drasaren.rqz.Helper;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drasaren.rqz.R;
import com.drasaren.rqz.RunningAppTest;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.app.RQZSecondActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import cn.aigestudio.datepicker.views.DatePicker;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FormPickersTest extends RunningAppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static String dump(ViewGroup g) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof ViewGroup) b.append("[").append(dump((ViewGroup) g.getChildAt(i))).append("]");
            else if (g.getChildAt(i) instanceof TextView) b.append("'").append(((TextView) g.getChildAt(i)).getText()).append("' ");
        }
        return b.toString();
    }

    private static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void dateTime() {
        RQZSecondActivity second = open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        tap(row(2));
        System.out.println("ACTIVE " + second.activeFragment + " title " + second.getTitle());
        View page = second.activeFragment.getView();
        DatePicker calendar = (DatePicker) page.findViewById(R.id.rqzdatePicker);
        System.out.println("cal " + calendar.getWidth() + "x" + calendar.getHeight());
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int first = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        float cell = calendar.getWidth() / 7f;
        int index = first + 14;
        touch(calendar, cell * (index % 7 + 0.5f), cell * 1.6f + cell * (index / 7 + 0.5f));
        tap(page.findViewById(R.id.rqztimelabel));
        DialogFragment dialog = (DialogFragment) second.getSupportFragmentManager().findFragmentByTag("hour_minute");
        ViewGroup root = (ViewGroup) dialog.getDialog().findViewById(android.R.id.content);
        System.out.println("dialog " + dump(root));
        ViewGroup content = (ViewGroup) ((ViewGroup) root.getChildAt(0));
        ViewGroup wheels = (ViewGroup) content.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(18);
        ((NumberPicker) wheels.getChildAt(2)).setValue(30);
        tap(((ViewGroup) content.getChildAt(0)).getChildAt(2));
        System.out.println("label " + ((TextView) page.findViewById(R.id.rqztimelabel)).getText());
        tap(second.getRightBtn());
        System.out.println("ACTIVE " + second.activeFragment + " row2 " + dump((ViewGroup) row(2)));
    }

    @Test
    public void place() throws Exception {
        File config = folder.newFile("baidu.properties");
        FileOutputStream out = new FileOutputStream(config);
        out.write(("location.latitude=39.9087\nlocation.longitude=116.3975\nlocation.city=北京\nlocation.address=北京市东城区东长安街\n"
                + "place.1=全聚德|前门大街30号|39.8993|116.3977|北京\nplace.2=王府井饭店|王府井大街57号|39.9146|116.4103|北京\nplace.3=远方饭店|远处|31.2|121.4|上海\n").getBytes("UTF-8"));
        out.close();
        System.setProperty("rqz.baidu.config", config.getAbsolutePath());
        RQZSecondActivity second = open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        tap(row(3));
        BaiDuPlaceActivity map = startNext(BaiDuPlaceActivity.class);
        ListView list = (ListView) map.findViewById(R.id.listitem_place);
        System.out.println("list " + list.getCount() + " " + list.getAdapter().getCount());
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("item " + dump((ViewGroup) list.getChildAt(i)));
        ((TextView) map.findViewById(R.id.didianSearchBox)).setText("饭店");
        idle();
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("found " + dump((ViewGroup) list.getChildAt(i)));
        list.performItemClick(list.getChildAt(1), 1, 1);
        idle();
        tap(map.findViewById(R.id.mapBtn));
        System.out.println("finishing " + map.isFinishing());
        finishFront();
        System.out.println("row3 " + dump((ViewGroup) row(3)));
    }

    @Test
    public void photos() throws Exception {
        File pictures = folder.newFolder("pictures");
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", new File(pictures, name));
        }
        System.setProperty("rqz.picker.folder", pictures.getAbsolutePath());
        RQZSecondActivity second = open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        View row6 = row(6);
        System.out.println("row6 " + row6 + " parent " + row6.getParent());
        ViewGroup cells = (ViewGroup) row6.getParent();
        tap(cells.findViewWithTag("3"));
        nl.changer.polypicker.ImagePickerActivity picker = startNext(nl.changer.polypicker.ImagePickerActivity.class);
        android.widget.GridView grid = (android.widget.GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        System.out.println("grid " + grid.getCount());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        tap(((ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getChildAt(1));
        finishFront();
        android.support.v7.widget.RecyclerView album = (android.support.v7.widget.RecyclerView) ((ViewGroup) row(5).getParent()).getChildAt(0);
        System.out.println("album " + album.getAdapter().getItemCount() + " children " + album.getChildCount() + " " + album.getChildAt(1));
        tap(album.getChildAt(0));
        ImageViewerActivity viewer = startNext(ImageViewerActivity.class);
        com.hkm.slider.SliderLayout slider = (com.hkm.slider.SliderLayout) viewer.findViewById(R.id.slider);
        System.out.println("viewer " + ((TextView) viewer.findViewById(R.id.ivTitleName)).getText() + " " + viewer.getIntent().getExtras().get("drawableList"));
        System.out.println("slides " + ((android.support.v4.view.ViewPager) slider.getChildAt(0)).getAdapter().getCount());
        finishFront();
    }

    @Test
    public void voice() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        RQZSecondActivity second = open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        ViewGroup cells = (ViewGroup) row(6).getParent();
        tap(cells.findViewWithTag("1"));
        System.out.println("ACTIVE " + second.activeFragment + " " + second.getTitle());
        View page = second.activeFragment.getView();
        tap(page.findViewById(R.id.luyin_luzhi));
        File recording = org.robolectric.util.ReflectionHelpers.getField(second.activeFragment, "recordingFile");
        System.out.println("rec " + recording + " status " + ((TextView) page.findViewById(R.id.luyin_zhuangtai)).getText());
        FileOutputStream out = new FileOutputStream(recording);
        out.write(new byte[]{1, 2, 3, 4, 5});
        out.close();
        tap(page.findViewById(R.id.luyin_luzhi));
        System.out.println("status " + ((TextView) page.findViewById(R.id.luyin_zhuangtai)).getText());
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(recording.getAbsolutePath()), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        tap(page.findViewById(R.id.luyin_bofang));
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tap(second.getRightBtn());
        System.out.println("ACTIVE " + second.activeFragment);
    }
}
