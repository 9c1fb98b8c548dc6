/*
 * Inflates, through DataBindingUtil, every layout the generated DataBinderMapper knows, and checks
 * that each binding comes back whole. The mapper and its getLayoutId are reached by reflection
 * with access checks turned off, and Fresco is set up first so that drawee views can inflate.
 */
package com.drasaren.rqz.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.drasaren.rqz.R;
import com.facebook.common.soloader.SoLoaderShim;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Every layout DataBinderMapper names inflates through DataBindingUtil into its binding class:
     * its root tag, binding_N tags, includes and view classes fit the constructor's casts, and
     * every view the class maps by id is there.
     */
    @Test
    public void everyMappedLayoutBindsToItsClass() throws Exception {
        Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
        Constructor<?> constructor = mapperClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object mapper = constructor.newInstance();
        Method getLayoutId = mapperClass.getDeclaredMethod("getLayoutId", String.class);
        getLayoutId.setAccessible(true);

        // The SimpleDraweeViews need Fresco, which the app's start sets up.
        if (!Fresco.hasBeenInitialized()) {
            SoLoaderShim.setInTestMode();
            Fresco.initialize(RuntimeEnvironment.getApplication());
        }
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        // Counts the layouts bound, checked against the expected total at the end.
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            int layoutId = layout.getInt(null);
            // The mapper maps a layout's root tag, layout/NAME_0, to its id. A layout whose own id
            // the mapper does not return for that tag is skipped.
            if ((Integer) getLayoutId.invoke(mapper, "layout/" + layout.getName() + "_0") != layoutId) {
                continue;
            }
            String name = layout.getName();
            ViewDataBinding binding;
            try {
                // Inflated without attaching to the parent, which only supplies layout params.
                binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
                assertNotNull(name, binding);
            } catch (RuntimeException e) {
                // Rethrown with the layout's name, so the report names the layout that failed.
                throw new AssertionError(name + ": " + e, e);
            }
            // The binding is found again from its root view, so it was tagged there.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Field field : binding.getClass().getFields()) {
                // Each public field holding a view or an included binding must be set, so every id
                // the class maps exists in the layout.
                if (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + " has no view for " + field.getName(), field.get(binding));
                }
            }
            bound++;
        }
        // Adding or removing a binding layout changes this expected count.
        assertEquals(117, bound);
    }
}
