/*
 * Keeps a navigation stack of child fragments inside R.id.navigation_child, with each fragment
 * pushed as a back stack entry of the child fragment manager. pushFragment instantiates a class
 * and replaces the visible child. pushFragmentAtIndex first trims the stack back to a given entry,
 * and its string overload resolves the class by name. popFragment removes the top entry but keeps
 * the root. Each push and pop tells the host activity to update its back button.
 */
package com.drasaren.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.drasaren.views.R;

public class WGNavigationController extends WGBaseFragment {

    @Override
    public void onResume() {
        super.onResume();
        // Base onResume configured the controller's own bar, so the top child reapplies its
        // navigation bar settings here; every child must be a WGBaseFragment for this cast.
        int backCount = getChildFragmentManager().getBackStackEntryCount();
        if (backCount > 0) {
            WGBaseFragment on = (WGBaseFragment) getChildFragmentManager().getFragments().get(backCount - 1);
            on.configureNavBar();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.navigation_fragment, container, false);
        return v;
    }

    public void pushFragmentAtIndex(String fragment, int index) {
        pushFragmentAtIndex(fragment, mActivity.getPackageName(), index);
    }

    /**
     * Acts only when index names an existing entry. For example, with 4 entries and index 1,
     * entries 2 and 3 are popped (flag 0 keeps entry 1), and the new fragment becomes entry 2. An
     * index equal to the top pushes without popping; an index at or past the count, including any
     * index on an empty stack, does nothing.
     */
    public void pushFragmentAtIndex(String fragment, String rootPackage, int index) {
        int backCount = getChildFragmentManager().getBackStackEntryCount();
        if ((index <= backCount - 1)) {
            if (backCount > index + 1) {
                int id = getChildFragmentManager().getBackStackEntryAt(index).getId();
                getChildFragmentManager().popBackStackImmediate(id, 0);
            }
            // Example: fragment Foo under rootPackage com.app gives com.app.views.fragments.Foo.
            // The stack is trimmed before the lookup, so a missing class leaves it trimmed and
            // only shows a toast.
            String className = rootPackage + ".views.fragments." + fragment;
            try {
                Class<?> fragmentClass = Class.forName(className);
                pushFragment(fragmentClass);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mActivity.getApplicationContext(), "创建页面" + className + "失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Follows the same trimming rule as the string overload, without the class lookup.
     */
    public void pushFragmentAtIndex(Class<?> fragment, int index) {
        int backCount = getChildFragmentManager().getBackStackEntryCount();
        if (index <= backCount - 1) {
            if (backCount > index + 1) {
                int id = getChildFragmentManager().getBackStackEntryAt(index).getId();
                getChildFragmentManager().popBackStackImmediate(id, 0);
            }
            pushFragment(fragment);
        }
    }

    public void pushFragment(Class<?> fragment) {
        mActivity.hideRightBtn();
        Fragment newFragment = null;
        try {
            newFragment = (Fragment) fragment.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        int backCount = getChildFragmentManager().getBackStackEntryCount();
        // The root entry appears without a slide; later pushes slide in from the right and reverse
        // on pop.
        if (backCount > 0) {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right);
        }
        // Every push, the root included, becomes a back stack entry; commit is asynchronous, so
        // the count changes only after the transaction runs.
        transaction.addToBackStack(null);
        transaction.replace(R.id.navigation_child, newFragment).commit();
        mActivity.maybeUpdateBackButtonVisibility(0, 1);
    }

    public void popFragment() {
        // With one entry left nothing is popped, so the root fragment stays.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStackImmediate();
            mActivity.maybeUpdateBackButtonVisibility(0, 0);
        }
    }
}
