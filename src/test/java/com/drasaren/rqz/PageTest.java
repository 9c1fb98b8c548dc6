package com.drasaren.rqz;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.app.RQZSecondActivity;
import com.drasaren.rqz.services.WangLaiJiShuQiEvent;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import de.greenrobot.event.EventBus;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page opened as pushActivity(fragmentName, packageName) opens it: in RQZSecondActivity, with
 * the local user of LocalUserTest.
 */
public abstract class PageTest extends LocalUserTest {

    protected RQZSecondActivity activity;
    private ActivityController<RQZSecondActivity> controller;

    /**
     * An event bus of its own, as a freshly started app has: pages that earlier tests left
     * registered hear none of this test's events.
     */
    @Before
    public void newEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected void open(String fragmentName, String packageName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RQZSecondActivity.class)
                .putExtra("fragmentName", fragmentName).putExtra("packageName", packageName);
        controller = Robolectric.buildActivity(RQZSecondActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    /** The pages stop, as when the user leaves (their live queries end before the database closes). */
    @After
    public void closePage() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The view of the page on top. */
    protected View page() {
        return activity.activeFragment.getView();
    }

    /** The row of the page's list (R.id.list) at this position, laid out. */
    protected View row(int position) {
        RecyclerView list = (RecyclerView) page().findViewById(R.id.list);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row whose label is this. */
    protected View row(String label) {
        BindingRecyclerViewAdapter<?> adapter = (BindingRecyclerViewAdapter<?>) ((RecyclerView) page().findViewById(R.id.list)).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (label.equals(((BiaoDanItemViewModel) adapter.getAdapterItem(i)).item.getLabel())) {
                return row(i);
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Taps that row as a finger would. */
    protected void tapRow(String label) {
        tap(row(label));
        shadowOf(getMainLooper()).idle();
    }

    /** Posts a record to the save service, as the forms do, and waits until its tallies are done. */
    protected static void save(Object record) throws InterruptedException {
        EventBus.getDefault().removeStickyEvent(WangLaiJiShuQiEvent.class);
        EventBus.getDefault().post(record);
        for (int i = 0; i < 500 && EventBus.getDefault().getStickyEvent(WangLaiJiShuQiEvent.class) == null; i++) {
            Thread.sleep(20);
        }
    }

    /** Clicks the first view of the row that listens for clicks. */
    private static boolean tap(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(View view, String tag) {
        return ((TextView) view.findViewWithTag(tag)).getText().toString();
    }
}
