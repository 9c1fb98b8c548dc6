package com.drasaren.rqz.app;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.databinding.ActivityMainBinding;

import nl.changer.polypicker.ImagePickerActivity;

/**
 * Hosts every page that pushActivity opens: the page named by the fragmentName and packageName
 * extras is its first root fragment, and popping that last entry finishes this activity. It uses
 * MainActivity's host layout, so pages find content_frame and drawer_layout in it too.
 */
public class RQZSecondActivity extends RQZBaseActivity {

    private static final int INTENT_REQUEST_GET_IMAGES = 1222;

    public RQZSecondActivity() {
        super(R.string.left_and_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the first push, so the back button shows for the first page too.
        isSecondActivity = true;
        QJ.rqz().mActivity = this;
        QJ.rqz().mActivityContext = this;
        secondActivityClass = RQZSecondActivity.class;
        createMenu(savedInstanceState, new android.support.v4.app.Fragment());
        getSlidingMenu().setMode(0);
        getSlidingMenu().setTouchModeAbove(2);

        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        fixVirtualKey((ViewGroup) binding.getRoot());

        // After a restore the fragment manager brings the pages back itself.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            pushRootFragment(intent.getStringExtra("fragmentName"), intent.getStringExtra("packageName"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pages navigate through QJ's activity; coming back from another one makes this it again.
        QJ.rqz().mActivity = this;
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void back() {
        QJ.rqz().hideSoftKeyBoard();
        super.back();
    }

    /**
     * The photos picked for an album row (request 1222) go back to the row stored under
     * "xuanzeqi".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_REQUEST_GET_IMAGES && resultCode == RESULT_OK && data != null) {
            Parcelable[] parcelableUris = data.getParcelableArrayExtra(ImagePickerActivity.EXTRA_IMAGE_URIS);
            if (parcelableUris != null) {
                Uri[] uris = new Uri[parcelableUris.length];
                System.arraycopy(parcelableUris, 0, uris, 0, parcelableUris.length);
                BiaoDanItemViewModel.updateXiangCes(uris, null);
            }
        }
    }
}
