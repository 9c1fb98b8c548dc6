/*
 * Drives an on-screen number keyboard for whichever EditText the latest WGNumberKeyBoardEvent
 * names. initKeyboardView stores the root view and wires nineteen tagged buttons.
 * onEventMainThread then finds R.id.numberKeyBoard in that root, records the field and shows or
 * hides the keyboard. Buttons fill preset amounts, forward key codes to the field through
 * pressKey, or close the keyboard, and a downward swipe closes it too.
 */
package com.drasaren.rqz.Base;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.drasaren.models.events.WGNumberKeyBoardEvent;
import com.drasaren.rqz.R;
import com.drasaren.views.model.ItemCategoryModel;

import java.util.List;

public class RQZNumKeyboardFragment extends RQZBaseFragment {

    protected Context mContext;

    protected String numberKeyBoard;



    private EditText mEditText;

    protected View keyboardView;



    private String mBtton, mTag;


    private View mView;
    private List<ItemCategoryModel> mLists;

    /**
     * Hides the keyboard and clears the field's focus whenever the fragment stops, so it is not
     * left open.
     */
    @Override
    public void onStop() {
        super.onStop();
        hideNumKeyboard();
    }

    /**
     * Does nothing until onEventMainThread has looked up keyboardView; focus is cleared only when
     * a target field is known.
     */
    public void hideNumKeyboard(){
        if (keyboardView != null) {
            keyboardView.setVisibility(View.GONE);
            if (null != mEditText) {
                mEditText.clearFocus();

            }
        }
    }

    /**
     * Must run before any WGNumberKeyBoardEvent, because onEventMainThread searches the view
     * stored here. Every tag from "0-0-0-1" to "0-0-0-19" has to exist in it, otherwise
     * findViewWithTag returns null and setting the listener fails.
     */
    public void initKeyboardView( final View mView) {
        this.mView = mView;
        for (int i = 1; i < 20; i++) {
            mBtton = "mBtton" + i;
            mTag = "0-0-0-" + i;
            // Copied into a final local so each anonymous listener keeps its own button number.
            final int number = i;
            View mBtton = mView.findViewWithTag(mTag);
            mBtton.setOnTouchListener(new OnSwipeTouchListener(getContext()) {
                @Override
                public boolean onTouch(final View v, MotionEvent event) {
                    // Input happens only on finger release and only when the swipe handler's
                    // onTouch returned false.
                    if (!super.onTouch(v, event) && event.getAction() == MotionEvent.ACTION_UP) {
                        switch (number) {
                            // Buttons 1 to 5 replace the whole text with 200, 400, 600, 800 or
                            // 1000 and close the keyboard; like every key they need mEditText,
                            // which only onEventMainThread sets.
                            case 1: {
                                String content = "200";
                                mEditText.setText(content);
                                // editText光标移动到文字尾部
                                mEditText.setSelection(content.length());
                                hideNumKeyboard();
                                break;
                            }
                            case 2: {
                                String content = "400";
                                mEditText.setText(content);
                                // editText光标移动到文字尾部
                                mEditText.setSelection(content.length());
                                hideNumKeyboard();
                                break;
                            }
                            case 3: {
                                String content = "600";
                                mEditText.setText(content);
                                // editText光标移动到文字尾部
                                mEditText.setSelection(content.length());
                                hideNumKeyboard();
                                break;
                            }
                            case 4: {
                                String content = "800";
                                mEditText.setText(content);
                                // editText光标移动到文字尾部
                                mEditText.setSelection(content.length());
                                hideNumKeyboard();
                                break;
                            }
                            case 5: {
                                String content = "1000";
                                mEditText.setText(content);
                                // editText光标移动到文字尾部
                                mEditText.setSelection(content.length());
                                hideNumKeyboard();
                                break;
                            }
                            // Buttons 6 to 18 send Android key codes: 14 is digit 7, 11 is 4, 8 is
                            // 1, 7 is 0, 15 is 8, 12 is 5, 9 is 2, 16 is 9, 13 is 6, 10 is 3, 56
                            // is the period and 67 deletes.
                            case 6:
                                pressKey(14);
                                break;
                            case 7:
                                pressKey(11);

                                break;
                            case 8:
                                pressKey(8);

                                break;
                            case 9:
                                pressKey(7);

                                break;
                            case 10:
                                pressKey(15);

                                break;
                            case 11:
                                pressKey(12);

                                break;
                            case 12:
                                pressKey(9);

                                break;
                            case 13:
                                // 00
                                pressKey(7);
                                pressKey(7);
                                break;
                            case 14:
                                pressKey(16);
                                break;
                            case 15:
                                pressKey(13);
                                break;
                            case 16:
                                pressKey(10);
                                break;
                            case 17:
                                pressKey(56);
                                break;
                            case 18:
                                // 回退键
                                pressKey(67);

                                break;
                            case 19:
                                hideNumKeyboard();
                                break;
                        }
                    }
                    // Returning true consumes every touch, so the button's own click handling
                    // never runs.
                    return true;
                }

                @Override
                public void onSwipeTop() {
                }

                @Override
                public void onSwipeRight() {
                }

                @Override
                public void onSwipeLeft() {
                }

                @Override
                public void onSwipeBottom() {
                    hideNumKeyboard();

                }

            });
        }
    }

    /**
     * Sends only a key-down event straight to the field's onKeyDown, with no key-up, so the
     * EditText inserts the digit or deletes at its cursor.
     */
    private void pressKey(int keycode) {
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, keycode);
        mEditText.onKeyDown(keycode, key);
    }


    /**
     * 返回数字键盘执行事件
     */
    @Override
    public void onEventMainThread(WGNumberKeyBoardEvent event) {
        // A null field hides the keyboard, otherwise it is shown. keyboardView is looked up again
        // on each event, so anything using it works only after the first event, and mView must
        // already be set.
        mEditText = event.getNumberKeyBoard();

        keyboardView = mView.findViewById(R.id.numberKeyBoard);
        if (keyboardView != null) {
            if (mEditText == null) {
                keyboardView.setVisibility(View.GONE);
            } else {
                keyboardView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Needs keyboardView, so call it after the first event; a downward swipe here hides the
     * keyboard but, unlike hideNumKeyboard, leaves the field focused.
     */
    public void initSwipeEvent() {
        keyboardView.setOnTouchListener(new OnSwipeTouchListener(getContext()) {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                return super.onTouch(v, event);
            }

            @Override
            public void onSwipeTop() {
            }

            @Override
            public void onSwipeRight() {
            }

            @Override
            public void onSwipeLeft() {
            }

            @Override
            public void onSwipeBottom() {
                keyboardView.setVisibility(View.GONE);
            }

        });
    }
}
