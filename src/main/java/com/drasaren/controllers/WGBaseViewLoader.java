/*
 * Turns a `WGBaseModel` description into a rendered Android view. `getView` picks or inflates a
 * layout, then walks the model's "subviews" array. Each entry's "tag" locates a child view, and
 * `fillSubview` applies text, font, colour, image, background, visibility and click actions keyed
 * by the entry's "type". `EditText` and `CompoundButton` children are also bound back to their
 * model, so user edits rewrite "title" or "checked" and post a `WGBaseModelChangeEvent` carrying
 * the row and subview index. Two icon typefaces are static and shared by every instance, while the
 * watcher map is per instance.
 */
package com.drasaren.controllers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.WeakHashMap;

import com.drasaren.models.WGBaseModel;
import com.drasaren.models.WGBaseModelArray;
import com.drasaren.views.activities.WGMenuNavActivity;
import com.drasaren.views.event.WGBaseModelChangeEvent;

import de.greenrobot.event.EventBus;

/**
 * 页面视图加载类
 */
public class WGBaseViewLoader {

    /**
     * 加载字体
     */
    protected static Typeface mIconFont1 = null;
    /**
     * Assigned together with `mIconFont1`; only `mIconFont1` is tested for null before both are
     * loaded.
     */
    protected static Typeface mIconFont2 = null;

    /**
     * 将布局并入的布局定义ID， 一般情况下是一个空白布局，或者列表布局
     */
    protected int mLayoutId = 0;

    /**
     * 资源相调用的包名
     */
    protected String mPackage = null;

    /**
     * 上下文定义
     */
    protected Context mContext = null;


    /**
     * 布局载入工具
     */
    protected LayoutInflater mLayoutInflater = null;

    /**
     * 每个输入框当前绑定的监听
     */
    private final WeakHashMap<EditText, TextWatcher> mEditWatchers = new WeakHashMap<EditText, TextWatcher>();


    /**
     * 构造方法
     */
    public WGBaseViewLoader(Context pContext, int layoutId, String packageName) {
        super();
        this.mContext = pContext;
        this.mPackage = packageName;
        this.mLayoutId = layoutId;

        this.mLayoutInflater = LayoutInflater.from(this.mContext);

        // The first construction in the process loads both typefaces from assets; later instances
        // reuse them.
        if (mIconFont1 == null) {
            mIconFont1 = Typeface
                    .createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf");
            mIconFont2 = Typeface
                    .createFromAsset(mContext.getAssets(), "iconfont/FontAwesome.ttf");
        }
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 获取颜色
     */
    public int getColor(String hexString) {
        // Accepts the `Color.parseColor` forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // `IllegalArgumentException` on anything else.
        return Color.parseColor(hexString);
    }

    /**
     * 获取显示的文字
     */
    public Spanned getIcon(String iconString) {
        // Titles are parsed as HTML, so entity strings can produce icon-font glyphs when paired
        // with an icon typeface.
        return Html.fromHtml(iconString);
    }

    /**
     * 取得布局视图
     *
     * @return View
     */
    public View getView(WGBaseModel item, View convertView, ViewGroup parent) {
        return this.getView(item, convertView, parent, false);
    }

    /**
     * With `resuseView` false a new view is always inflated, even when `convertView` is given.
     * With true, a non-null `convertView` is filled in place.
     */
    public View getView(WGBaseModel item, View convertView, ViewGroup parent, Boolean resuseView) {
        View view = null;
        // A "name" entry selects a layout resource by that name in `mPackage`. Without it,
        // `mLayoutId` is inflated.
        WGBaseModel name = item.objectForKey("name");
        if ((convertView == null ) || resuseView == false) {

            if (name == null) {
                view = mLayoutInflater.inflate(mLayoutId, parent, false);
            } else {
                // `getIdentifier` yields 0 for an unknown name, so a wrong "name" makes the
                // inflate fail with a missing-resource error.
                view = mLayoutInflater.inflate(this.getResourceId(name.getString(), "layout", mPackage), parent, false);
            }

        } else {
            view = convertView;
        }


        // 默认模型视图定义
        WGBaseModel model = null;
        // 基本布局的总的循环
        // 取得定义子视图列表
        WGBaseModelArray subviews = item.arrayForKey("subviews");

        // 取得定义子视图列表总个数
        int count = subviews.length();

        // 对布局定义中，子视图进行渲染
        for (int i = 0; i < count; i++) {
            // 取得子视图的模型数据
            model = subviews.getWGBaseModel(i);

            // 取得子视图的标识定义
            WGBaseModel tag = model.objectForKey("tag");

            // Entries without a "tag" are skipped. Entries whose tag matches no child only produce
            // a debug log.
            if (tag != null) {

                // The lookup compares the tag text against the view tags set in the layout XML,
                // searching the whole tree under the cell.
                View subview = view.findViewWithTag(tag.toString());
                if (subview != null) {
                    // 对子视图进行渲染
                    this.fillSubview(model, subview, view, i);
                } else {
                    Log.d("WGBase", "未配置正确地Tag：" + tag.toString());
                }

            }
        }

        // Only a freshly inflated, name-selected layout gets an extra `TextView` showing that
        // name. The root must be a `ViewGroup` for the cast to succeed.
        if (name != null && view != convertView) {
            TextView helpTextView = new TextView(this.getContext());
            helpTextView.setText(name.getString());
            ((ViewGroup) view).addView(helpTextView);
        }


        return view;
    }

    /**
     * 对子视图进行渲染
     *
     * @param model
     * @param view
     */
    public void fillSubview(final WGBaseModel model, final View view, final View parent, final int subviewIndex) {

        WGBaseModel type = model.objectForKey("type");

        // The "type" string decides which cast is made. A type that does not match the tagged
        // view's class, such as "image" on a `TextView`, throws `ClassCastException`.
        if (type != null && type.toString() != null) {
            if (type.toString().contentEquals("label")) {
                TextView textview = (TextView) view;
                this.fillSubviewTypeTextView(model, textview);
                this.fillSubviewTypeButton(model, textview);
            } else if (type.toString().contentEquals("button")) {
                Button button = (Button) view;
                this.fillSubviewTypeTextView(model, button);
                this.fillSubviewTypeButton(model, button);
            } else if (type.toString().contentEquals("image")) {
                ImageView imageview = (ImageView) view;
                this.fillSubviewTypeImageView(model, imageview);
            }

            // These checks are on the view's class rather than on "type", but they only run when a
            // "type" entry exists.
            if (view instanceof EditText) {
                // The watcher this instance attached earlier is removed before `setText`, so
                // filling the field does not trigger a write-back and event.
                TextWatcher oldWatcher = mEditWatchers.remove(view);
                if (oldWatcher != null) {
                    ((EditText) view).removeTextChangedListener(oldWatcher);
                }
                ((EditText) view).setText(model.getString("title"));
                // The listener is attached after the text is set, so only the user's later edits
                // reach the model.
                bindEditChangeToWGBaseModel((EditText) view, model, parent, subviewIndex);
            } else if (view instanceof CompoundButton) {
                // A saved "checked" state is applied before the listener is bound. Only later
                // changes are written back as "checked".
                ((CompoundButton) view).setOnCheckedChangeListener(null);
                // "yes" checks the button and any other value unchecks it; a missing key leaves
                // the current state.
                WGBaseModel checked = model.objectForKey("checked");
                if (checked != null) {
                    ((CompoundButton) view).setChecked("yes".equals(checked.toString()));
                }
                bindCompoundButtonChangeToWGBaseModel((CompoundButton) view, model, parent, subviewIndex);
            }
        }

        // Generic view properties are applied to every subview, whatever its type.
        fillSubviewTypeView(model, view);
    }

    /**
     * 对子视图为视图类型的进行渲染
     *
     * @param model
     * @param view
     */
    public void fillSubviewTypeView(WGBaseModel model, View view) {
        {
            WGBaseModel value = model.objectForKey("hidden");
            if (value != null && value.toString() != null) {
                // Only "yes" hides the view, using `GONE` so it takes no space. Any other value
                // shows it, and an absent key leaves visibility unchanged.
                if (value.toString().contentEquals("yes")) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }

        {
            // The drawable background is applied before "background-color". When both are present,
            // `setBackgroundColor` replaces the drawable and the colour wins.
            if (model.objectForKey("background") != null) {
                this.fillSubviewBackground(model, view);
            }
        }

        {
            WGBaseModel value = model.objectForKey("background-color");
            if (value != null) {
                view.setBackgroundColor(this.getColor(value.toString()));
            }
        }

    }

    /**
     * 对子视图为文字标签类型的进行渲染
     *
     * @param model
     * @param textview
     */
    public void fillSubviewTypeTextView(WGBaseModel model, TextView textview) {

        {
            WGBaseModel value = model.objectForKey("title");
            if (value != null) {
                textview.setText(this.getIcon(value.toString()));
            }
        }

        {
            WGBaseModel value = model.objectForKey("font-size");
            if (value != null) {
                // The value must be an integer string, or `NumberFormatException` is thrown.
                // `setTextSize` treats it as scaled pixels.
                textview.setTextSize(Integer.parseInt(value.toString()));
            }
        }

        {
            WGBaseModel value = model.objectForKey("font-family");
            if (value != null) {
                // Only "icon1" and "icon2" are recognised; other family names keep the view's
                // current typeface.
                if (value.toString().contentEquals("icon1")) {
                    textview.setTypeface(mIconFont1);
                } else if (value.toString().contentEquals("icon2")) {
                    textview.setTypeface(mIconFont2);
                }
            }
        }

        {
            WGBaseModel value = model.objectForKey("font-color");
            if (value != null) {
                textview.setTextColor(this.getColor(value.toString()));
            }
        }

    }

    /**
     * 对子视图为按钮类型的进行渲染
     *
     * @param model
     * @param button
     */
    public void fillSubviewTypeButton(WGBaseModel model, TextView button) {
        {
            final WGBaseModelArray touches = model.arrayForKey("touch");
            if (touches != null) {
                // A "touch" array makes the view clickable. Each entry's action and fragment are
                // handed to the activity in array order.
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The loader's context must be a `WGMenuNavActivity` when the click
                        // happens, or the cast throws.
                        WGMenuNavActivity activity = (WGMenuNavActivity) mContext;

                        int length = touches.length();
                        for (int i = 0; i < length; i++) {
                            WGBaseModel touch = touches.getWGBaseModel(i);

                            String action = touch.getString("action");
                            String fragment = touch.getString("fragment");
                            activity.handleTouchDefault(action, fragment);
                        }
                    }
                });
            }
        }
    }

    /**
     * 取得资源ID
     *
     * @param pVariableName 资源名称
     * @param pResourcename 资源类型
     * @param pPackageName  包名
     * @return int 出错时为 －1
     */
    public int getResourceId(String pVariableName, String pResourcename,
                             String pPackageName) {
        int resId = -1;

        try {
            // `getIdentifier` returns 0 when no resource matches, so -1 comes back only when the
            // lookup itself throws.
            resId = mContext.getResources().getIdentifier(pVariableName,
                    pResourcename, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resId;
    }


    /**
     * 对子视图图像进行渲染
     *
     * @param model
     * @param imageview
     */
    public void fillSubviewTypeImageView(WGBaseModel model, ImageView imageview) {
        WGBaseModel value = model.objectForKey("id");
        if (value != null) {
            // The "id" entry names a drawable in `mPackage`, not a numeric resource id.
            imageview.setImageResource(this.getResourceId(
                    value.toString(), "drawable", mPackage));
        }
    }

    /**
     * 对子视图背景进行渲染
     *
     * @param model
     * @param anyView
     */
    public void fillSubviewBackground(WGBaseModel model, View anyView) {
        WGBaseModel value = model.objectForKey("background");
        if (value != null) {
            int resId = this.getResourceId(value.toString(), "drawable",
                    this.mPackage);
            // An unknown drawable name gives 0, which `setBackgroundResource` treats as clearing
            // the background.
            anyView.setBackgroundResource(resId);
        }
    }

    /**
     * 将edittext的编辑事件与数据模型绑定
     * @param editTextView
     * @param model
     * @param parent
     * @param subviewIndex
     */
    public void bindEditChangeToWGBaseModel(final EditText editTextView, final WGBaseModel model, final View parent, final int subviewIndex) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The model is updated on every edit, before any event is posted.
                model.setStringForKey("title", s.toString());

                // `parent` is the row's cell view, and its parent must be a `ListView` for the row
                // position to be found. If the parent is null, no event is sent.
                ListView listView = (ListView)parent.getParent();
                if (listView != null) {
                    // The position comes from the list at edit time, so it reflects where the cell
                    // currently sits.
                    int row = listView.getPositionForView(parent);

                    // `WGPlistAdapter.updateModelArray` reads the row, subview index and model
                    // from such an event.
                    WGBaseModelChangeEvent data = new WGBaseModelChangeEvent(row, subviewIndex, model);
                    EventBus.getDefault().post(data);
                }


            }
        };
        editTextView.addTextChangedListener(watcher);
        // The watcher is remembered per `EditText` so a later fill by this instance can detach it.
        // Weak keys let recycled views be collected.
        mEditWatchers.put(editTextView, watcher);

    }

    /**
     * 将checkbox或者switch的监听事件与模型绑定
     * @param compoundButtonView
     * @param model
     * @param parent
     * @param subviewIndex
     */
    public void bindCompoundButtonChangeToWGBaseModel(final CompoundButton compoundButtonView, final WGBaseModel model, final View parent, final int subviewIndex) {

        compoundButtonView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The state is stored as the strings "yes" or "no", the same form `fillSubview`
                // reads back when restoring.
                model.setStringForKey("checked", isChecked ? "yes" : "no");

                ListView listView = (ListView)parent.getParent();
                if (listView != null) {
                    int row = listView.getPositionForView(parent);

                    WGBaseModelChangeEvent data = new WGBaseModelChangeEvent(row, subviewIndex, model);
                    EventBus.getDefault().post(data);
                }
            }
        });

    }
}
