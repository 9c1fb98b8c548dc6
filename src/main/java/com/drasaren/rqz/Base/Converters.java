package com.drasaren.rqz.Base;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.views.WGIconCheckBox;
import com.drasaren.views.activities.HomeSwipeEvent;
import com.squareup.picasso.Picasso;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;

import java.util.Map;
import java.util.WeakHashMap;

import de.greenrobot.event.EventBus;

/**
 * The app's binding adapters. The bindings call them statically (DataBindingComponent has no
 * getters), and the contact list adapters call loadImage and bindOnSwipeChouBanShi directly.
 */
public class Converters {

    // One swipe listener per row layout, so a recycled row does not collect listeners.
    private static final Map<SwipeLayout, SwipeLayout.SwipeListener> sSwipeListeners = new WeakHashMap<>();

    // Sex as stored in the profile's realValue: 1 for man1, 2 for woman1; anything else checks
    // neither.
    private static final long SEX_MAN = 1L;
    private static final long SEX_WOMAN = 2L;

    /**
     * Loads the image at url into the view. A null or empty url cancels a pending load and clears
     * the image, so the default drawable behind it (its background) shows.
     */
    public static void loadImage(ImageView view, String url) {
        if (url != null && url.isEmpty()) {
            url = null;
        }
        Picasso.with(view.getContext()).load(url).into(view);
    }

    /**
     * Lets a row with a document be swiped open to its edit/delete strip. The opened layout is
     * posted in a HomeSwipeEvent, so the activity can close it again; a row without a document
     * does not swipe.
     */
    public static void bindOnSwipeChouBanShi(View view, String documentId) {
        SwipeLayout layout = (SwipeLayout) view;
        layout.setSwipeEnabled(documentId != null);
        if (!sSwipeListeners.containsKey(layout)) {
            SwipeLayout.SwipeListener listener = new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    EventBus.getDefault().post(new HomeSwipeEvent(true, layout));
                }
            };
            layout.addSwipeListener(listener);
            sSwipeListeners.put(layout, listener);
        }
    }

    /**
     * Gives the field the focus when autoFocus is TRUE; null or FALSE leave it as it is. The focus
     * is taken once the list has laid the row out: an amount field's keypad, which the focus
     * brings up, would otherwise be shown in the middle of that layout pass and keep no room.
     */
    public static void bindAutoFocus(final EditText view, Boolean autoFocus) {
        if (Boolean.TRUE.equals(autoFocus)) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.requestFocus();
                }
            });
        }
    }

    /**
     * The note field with its emoji button (@id/main_activity_emoji in the same cell): the button
     * opens and closes the emoji keyboard for this field. autoFocus TRUE focuses the field.
     */
    public static void bindEmojiEdit(final EmojiEditText view, Boolean autoFocus) {
        View button = null;
        for (ViewParent parent = view.getParent(); button == null && parent instanceof View; parent = parent.getParent()) {
            button = ((View) parent).findViewById(R.id.main_activity_emoji);
        }
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                private EmojiPopup emojiPopup;

                @Override
                public void onClick(View v) {
                    if (emojiPopup == null) {
                        emojiPopup = EmojiPopup.Builder.fromRootView(view.getRootView()).build(view);
                    }
                    emojiPopup.toggle();
                }
            });
        }
        bindAutoFocus(view, autoFocus);
    }

    /**
     * The follow (关注) checkbox of a contact's profile: its state and click, as a contact row's
     * follow control gets them. The profile has none of the row's other views.
     */
    public static void guanZhu(WGIconCheckBox view, String phoneNumber) {
        QJ.initGuanZhuButton(null, view, phoneNumber, null, null, null, RQZLiveQueryService.mRegisteredUsers);
    }

    /**
     * Two-way checked state: the box shows item.checked and writes every change back to the item.
     * A null item only detaches the box from the item it showed before.
     */
    public static void bindChecked(CheckBox view, final BiaoDanItemModel item) {
        view.setOnCheckedChangeListener(null);
        if (item == null) {
            return;
        }
        view.setChecked(Boolean.TRUE.equals(item.getChecked()));
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
            }
        });
    }

    /**
     * The sex radio group (@id/man1, @id/woman1): checked from the item's realValue, and the
     * choice stored back into realValue as a Long.
     */
    public static void h额WHITEsetBindRadioGroup(RadioGroup view, final BiaoDanItemModel item) {
        view.setOnCheckedChangeListener(null);
        if (item == null) {
            return;
        }
        Object sex = item.getRealValue();
        if (sex instanceof Number && ((Number) sex).longValue() == SEX_MAN) {
            view.check(R.id.man1);
        } else if (sex instanceof Number && ((Number) sex).longValue() == SEX_WOMAN) {
            view.check(R.id.woman1);
        } else {
            view.clearCheck();
        }
        view.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.man1) {
                    item.setRealValue(SEX_MAN);
                } else if (checkedId == R.id.woman1) {
                    item.setRealValue(SEX_WOMAN);
                }
            }
        });
    }

    /**
     * Sets the view's height, given in dp. 0 (not set) leaves the height the layout gave it.
     */
    public static void setLayoutHeight(View view, float height) {
        if (height == 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = dpToPx(view, height);
        view.setLayoutParams(params);
    }

    /**
     * Sets the view's width, given in dp (the voice bubble grows with the recording's length). 0
     * (not set) leaves the width the layout gave it.
     */
    public static void setLayoutWidth(View view, float width) {
        if (width == 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = dpToPx(view, width);
        view.setLayoutParams(params);
    }

    /**
     * Draws the eye to the button once its text is bound: it swells a little and settles back.
     * A null text stops the animation.
     */
    public static void bindAnimation(View view, String s) {
        if (s == null) {
            view.clearAnimation();
            return;
        }
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.08f, 1f, 1.08f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(300);
        pulse.setRepeatCount(1);
        pulse.setRepeatMode(Animation.REVERSE);
        view.startAnimation(pulse);
    }

    private static int dpToPx(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
