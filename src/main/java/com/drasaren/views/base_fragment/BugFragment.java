package com.drasaren.views.base_fragment;

import android.support.v4.app.Fragment;

/**
 * The support-library Fragment that every page of the app is built on.
 */
public abstract class BugFragment extends Fragment {
}
