// Stand-in for slider's com.hkm.slider.SliderLayout (no registry serves com.hkm.slider): a pager
// of slides with a row of dots for the current page, a page transition, an animation of each new
// page's description, and auto-cycling to the next slide (wrapping round) every duration while it
// is on screen, until stopAutoCycle.
package com.hkm.slider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hkm.slider.Animations.DescriptionAnimation;
import com.hkm.slider.SliderTypes.BaseSliderView;
import com.hkm.slider.Tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends FrameLayout {

    /**
     * Only Center_Bottom exists here, and it places a row of dots this class draws itself. The
     * slider library's enum also names other positions, such as Right_Bottom and Center_Top.
     */
    public enum PresetIndicators {
        Center_Bottom
    }

    private final List<BaseSliderView> mSlides = new ArrayList<BaseSliderView>();
    private final ViewPagerEx mPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mSlides.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mSlides.get(position).getView();
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };
    private DescriptionAnimation mAnimation;
    private long mDuration = 4000;
    private boolean mAutoCycle = true;
    /**
     * Auto-cycling keeps running while the user touches the slider, because nothing here handles
     * touch. The slider library's SliderLayout pauses auto-cycling when the slider is touched and
     * resumes it afterwards.
     */
    private final Runnable mCycle = new Runnable() {
        @Override
        public void run() {
            if (mSlides.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mSlides.size(), true);
            }
            mHandler.postDelayed(this, mDuration);
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPagerEx(context);
        mPager.setAdapter(mAdapter);
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setVisibility(GONE);
        addView(mIndicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
                View page = mPager.findViewWithTag(position);
                if (mAnimation != null && page != null) {
                    mAnimation.onNextItemAppear(page);
                }
            }
        });
    }

    public void addSlider(BaseSliderView slider) {
        mSlides.add(slider);
        mAdapter.notifyDataSetChanged();
        updateIndicator();
    }

    public void setPresetTransformer(TransformerL transformer) {
        mPager.setPageTransformer(true, transformer.pageTransformer());
    }

    public void setPresetIndicator(PresetIndicators indicator) {
        int margin = Math.round(40 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        params.bottomMargin = margin;
        mIndicator.setLayoutParams(params);
        mIndicator.setVisibility(VISIBLE);
        updateIndicator();
    }

    public void setCustomAnimation(DescriptionAnimation animation) {
        mAnimation = animation;
    }

    /** Milliseconds between two slides while auto-cycling. */
    public void setDuration(long duration) {
        mDuration = duration;
        if (mAutoCycle && isAttachedToWindow()) {
            mHandler.removeCallbacks(mCycle);
            mHandler.postDelayed(mCycle, mDuration);
        }
    }

    public void addOnPageChangeListener(ViewPagerEx.OnPageChangeListener listener) {
        mPager.addOnPageChangeListener(listener);
    }

    public void stopAutoCycle() {
        mAutoCycle = false;
        mHandler.removeCallbacks(mCycle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoCycle) {
            mHandler.removeCallbacks(mCycle);
            mHandler.postDelayed(mCycle, mDuration);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mCycle);
        super.onDetachedFromWindow();
    }

    private void updateIndicator() {
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(8 * density);
        int gap = Math.round(3 * density);
        mIndicator.removeAllViews();
        for (int i = 0; i < mSlides.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == mPager.getCurrentItem() ? 0xFFFFFFFF : 0x88FFFFFF);
            View view = new View(getContext());
            view.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(gap, 0, gap, 0);
            mIndicator.addView(view, params);
        }
    }
}
