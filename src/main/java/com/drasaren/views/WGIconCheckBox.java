/*
 * Checkable button that draws its own square face: a background shape and one centred line of
 * text, usually icon-font glyphs, each coloured by state. The constructor reads colours, shape and
 * checked text from styled attributes and the square's side from android:textSize. initView then
 * sizes the drawing rectangle, and setType loads the font from assets. onDraw picks a state, with
 * pressed ahead of checked. drawShape paints the background and leaves the matching text colour on
 * the shared Paint, and getContentString shrinks the text size to fit before the text is drawn.
 * Setters store a value and call reDraw, which refreshes the rectangle and invalidates.
 */
package com.drasaren.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 自定义icon字体的CheckBox
 * 但存在一个问题，就是当设定icon字体的宽度和高度时，请设定为正方形！！
 */
public class WGIconCheckBox extends CompoundButton {
    /**
     * 矩形
     */
    public final int SHAPE_RECT = 0;
    /**
     * 圆角矩形
     */
    public final int SHAPE_ROUND_RECT = 1;
    /**
     * 空心矩形
     */
    public final int SHAPE_HOLLOW_RECT = 2;
    /**
     * 空心圆角矩形
     */
    public final int SHAPE_HOLLOW_ROUND_RECT = 3;
    /**
     * 圆
     */
    public final int SHAPE_CIRCLE = 4;
    /**
     * 空心圆
     */
    public final int SHAPE_HOLLOW_CIRCLE = 5;

    /**
     * Full opacity for saveLayerAlpha; setEnabled switches mAlpha between this value and half of
     * it.
     */
    private final int MAX_ALPHA = 255;
    /**
     * 按钮可用时候的透明度
     */
    private int mAlpha = 255;

    /**
     * 按下的状态
     */
    private final int PRESSED = 0;
    /**
     * 选择的状态
     */
    private final int CHECKED = 1;
    /**
     * 正常状态
     */
    private final int NORMAL = 2;

    private Context context;

    /**
     * 当重绘时用的画笔
     */
    private Paint mPaint;
    /**
     * 按下的背景色（RGB值）
     */
    private int mBackgroundPressedColor;
    /**
     * 选择的背景色（RGB值）
     */
    private int mBackgroundCheckedColor;
    /**
     * 正常的背景色（RGB值）
     */
    private int mBackgroundNormalColor;
    /**
     * 正常的字体色（RGB值）
     */
    private int mTextNormalColor;
    /**
     * 按住的字体色（RGB值）
     */
    private int mTextPressedColor;
    /**
     * 选择的字体色（RGB值）
     */
    private int mTextCheckedColor;

    /**
     * view自定义的尺寸大小 自定义标志
     */
    private int mSize;
    /**
     * 边框的宽度 自定义标志
     */
    private int mEdgeWidth;
    /**
     * 内置的宽度 自定义标志
     */
    private int mInnerPadding;
    /**
     * 圆角矩形的圆角半径 自定义标志
     */
    private int mCornerRadius;

    /**
     * 选择了指定的choose后，显示的文字，如取消关注
     */
    private String mCheckedText;

    /**
     * 需要绘制的View的尺寸
     */
    private RectF mViewRect;
    /**
     * 样式类型
     */
    private int mShapeType;

    /**
     * With no attributes, every value falls back to its resource default and the shape type to 0,
     * the plain rectangle.
     */
    public WGIconCheckBox(Context context) {
        this(context, null);
    }

    public WGIconCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: colours and sizes must be read before initView builds the rectangle from
     * mSize, and initView must create the Paint before setType sets its typeface.
     */
    public WGIconCheckBox(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TextCheckBox, 0, 0);
        Resources res = context.getResources();
        try {
            // Each colour falls back to a resource colour when the attribute is absent from the
            // XML.
            mBackgroundCheckedColor = a.getColor(
                    R.styleable.TextCheckBox_backgroundCheckedColor,
                    res.getColor(R.color.background_checked));
            mBackgroundPressedColor = a.getColor(
                    R.styleable.TextCheckBox_backgroundPressedColor,
                    res.getColor(R.color.background_pressed));
            mBackgroundNormalColor = a.getColor(
                    R.styleable.TextCheckBox_backgroundNormalColor,
                    res.getColor(R.color.background_normal));

            mTextNormalColor = a.getColor(
                    R.styleable.TextCheckBox_textNormalColor,
                    res.getColor(R.color.text_normal));
            mTextPressedColor = a.getColor(
                    R.styleable.TextCheckBox_textPressedColor,
                    res.getColor(R.color.text_pressed));
            mTextCheckedColor = a.getColor(
                    R.styleable.TextCheckBox_textCheckedColor,
                    res.getColor(R.color.text_checked));

            // A separate one-entry array reads the framework android:textSize. Its pixel value
            // becomes mSize, the side of the square, not the drawn text size, which
            // calculateTextSize derives later.
            int[] attribute = new int[]{
                    android.R.attr.textSize
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attribute);
            int textSize = array.getDimensionPixelSize(0,
                    res.getDimensionPixelSize(R.dimen.size));
            array.recycle();

            mSize = textSize;
            // Edge width, inner padding and corner radius come only from dimension resources, so
            // XML attributes cannot change them per view.
            mEdgeWidth = res
                    .getDimensionPixelSize(R.dimen.edge_width);
            mInnerPadding = res
                    .getDimensionPixelSize(R.dimen.inner_padding);
            mCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
            // Defaults to 0, SHAPE_RECT; values should match the SHAPE_ constants, and anything
            // else falls to the round-rect branch in drawShape.
            mShapeType = a.getInt(R.styleable.TextCheckBox_shapeType, 0);
            // Null when the attribute is absent; onDraw then keeps the normal text while checked.
            mCheckedText = a.getString(R.styleable.TextCheckBox_checkedText);
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            a.recycle();
        }
        initView();
        setType(context, attrs);
    }

    /**
     * Creates the Paint and rectangle only on the first call, so reDraw can run it again and only
     * re-read the padding. The rectangle is an mSize square offset by the left and top padding,
     * e.g. mSize 48 with padding 8 gives (8,8) to (56,56). Right and bottom padding matter only in
     * onMeasure.
     */
    private void initView() {
        if (mPaint == null) {
            mPaint = new Paint();
        }
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        if (mViewRect == null) {
            mViewRect = new RectF();
        }
        mViewRect.left = getPaddingLeft();
        mViewRect.top = getPaddingTop();
        mViewRect.right = mSize + getPaddingLeft();
        mViewRect.bottom = mSize + getPaddingTop();

        // 支持代码动态生成
        if (!isClickable()) {
            // Made clickable so touches set the pressed state and toggle checked even when no
            // clickable attribute was given.
            setClickable(true);
        }
    }

    /**
     * Scans the customfont attributes for android:fontFamily and loads that name from the assets
     * iconfont folder; if several indices match, the last one wins. mPaint must already exist.
     */
    public void setType(Context context, AttributeSet attrs) {
        //首先获得这个XML中的<declare-styleable name="customfont">
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.customfont);
        //然后找到XML中你自定义的fontFamily这个属性，其实Android内部的命名方式是"declare-styleable的name_属性名",
        //也就是customfont_android_fontFamily
        String tname = null;
        int size = ta.getIndexCount();
        for (int i = 0; i < size; i++) {
            int index = ta.getIndex(i);
            if (index == R.styleable.customfont_android_fontFamily) {
                tname = ta.getString(index);
            }
        }
        ta.recycle();
        // Any exception while loading the asset is caught and ignored, so the Paint keeps its
        // current typeface.
        try {
            //根据你的配置生成最终的Typeface
            Typeface face = Typeface.createFromAsset(context.getAssets(), "iconfont/" + tname);
            //设置最后的结果
            mPaint.setTypeface(face);
        } catch (Exception e) {
        }
    }


    /**
     * This is the width reported by onMeasure, e.g. mSize 48 with left and right padding 8 gives
     * 64.
     */
    public int getRealWidth() {
        // 获取实际的宽度 = 尺寸 + 左右padding
        return mSize + getPaddingLeft() + getPaddingRight();
    }

    public int getRealHeight() {
        // 获取实际的高度 = 尺寸 + 上下padding
        return mSize + getPaddingBottom() + getPaddingTop();
    }

    /**
     * saveLayerAlpha draws into an offscreen layer bounded by mViewRect and composites it at
     * mAlpha, so a disabled button fades as a whole. The XOR mask in drawHollowRoundRect clears
     * pixels only within this layer. canvas.restore pops the layer.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 支持透明度的保存view上面所有绘制内容
        canvas.saveLayerAlpha(mViewRect, mAlpha, Canvas.ALL_SAVE_FLAG);
        // Pressed wins over checked, so a checked button shows the pressed colours while it is
        // held.
        if (isPressed()) {
            // 绘制背景
            drawShape(canvas, PRESSED);
        } else if (isChecked()) {
            // 绘制背景
            drawShape(canvas, CHECKED);
        } else {
            // 绘制背景
            drawShape(canvas, NORMAL);
        }

        // 绘制文字
        String text = getContentString();
        // The text size was fitted to the view's own text, and the checked text replaces it here
        // at that same size.
        if (isChecked() && mCheckedText != null) {
            text = mCheckedText;
        }
        // Order matters here: drawShape left the state's text colour on mPaint, and
        // getContentString set the text size that getTextContentY's font metrics depend on.
        canvas.drawText(text, mViewRect.centerX(), getTextContentY(), mPaint);

        // 恢复画布
        canvas.restore();
    }

    /**
     * Ignores the parent's measure specs and always reports the padded square size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重写onMeasure设置按钮的大小
        this.setMeasuredDimension(getRealWidth(), getRealHeight());
    }

    @Override
    public void setEnabled(boolean enabled) {
        // A disabled button draws at half opacity: 255 / 2 is 127 in integer division.
        mAlpha = enabled ? MAX_ALPHA : (int) (MAX_ALPHA / 2);
        super.setEnabled(enabled);
    }

    @Override
    public void setChecked(boolean checked) {
        // Each check or press change re-runs initView and invalidates, so onDraw picks up the new
        // state colours.
        super.setChecked(checked);
        reDraw();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        reDraw();
    }

    /**
     * Dispatches on the shape type; any value outside 0 to 5 draws the filled round rectangle.
     */
    private void drawShape(Canvas canvas, int type) {
        switch (mShapeType) {
            case SHAPE_RECT:
                drawRect(canvas, type);
                break;
            case SHAPE_ROUND_RECT:
                drawRoundRect(canvas, type);
                break;
            case SHAPE_HOLLOW_RECT:
                drawHollowRect(canvas, type);
                break;
            case SHAPE_HOLLOW_ROUND_RECT:
                drawHollowRoundRect(canvas, type);
                break;
            case SHAPE_CIRCLE:
                drawCircle(canvas, type);
                break;
            case SHAPE_HOLLOW_CIRCLE:
                drawHollowCircle(canvas, type);
                break;
            default:
                drawRoundRect(canvas, type);
                break;
        }
    }

    /**
     * 绘制实心矩形
     *
     * @param canvas
     * @param type
     */
    private void drawRect(Canvas canvas, int type) {
        switch (type) {
            case PRESSED:
                // 设置颜色 并绘制背景
                mPaint.setColor(mBackgroundPressedColor);
                canvas.drawRect(mViewRect, mPaint);
                mPaint.setColor(mTextPressedColor);
                break;
            case CHECKED:
                // 设置颜色 并绘制背景
                mPaint.setColor(mBackgroundCheckedColor);
                canvas.drawRect(mViewRect, mPaint);
                mPaint.setColor(mTextCheckedColor);
                break;
            case NORMAL:
                // 设置颜色 并绘制背景
                mPaint.setColor(mBackgroundNormalColor);
                canvas.drawRect(mViewRect, mPaint);
                mPaint.setColor(mTextNormalColor);
                break;
            default:
                break;
        }
    }

    /**
     * 绘制实心圆角矩形
     *
     * @param canvas
     * @param type
     */
    private void drawRoundRect(Canvas canvas, int type) {
        switch (type) {
            case PRESSED:
                // 设置颜色 并绘制背景
                mPaint.setColor(mBackgroundPressedColor);
                canvas.drawRoundRect(mViewRect, mCornerRadius, mCornerRadius,
                        mPaint);
                mPaint.setColor(mTextPressedColor);
                break;
            case CHECKED:
                // 设置颜色 并绘制背景
                mPaint.setColor(mBackgroundCheckedColor);
                canvas.drawRoundRect(mViewRect, mCornerRadius, mCornerRadius,
                        mPaint);
                mPaint.setColor(mTextCheckedColor);
                break;
            case NORMAL:
                // 设置颜色 并绘制背景
                mPaint.setColor(mBackgroundNormalColor);
                canvas.drawRoundRect(mViewRect, mCornerRadius, mCornerRadius,
                        mPaint);
                mPaint.setColor(mTextNormalColor);
                break;
            default:
                break;
        }
    }

    /**
     * 绘制空心矩形
     *
     * @param canvas
     * @param type
     */
    private void drawHollowRect(Canvas canvas, int type) {
        switch (type) {
            case PRESSED:
                // 设置颜色 并绘制背景
                mPaint.setColor(mBackgroundPressedColor);
                // Pressed and checked draw the same filled rectangle as drawRect; only the normal
                // state is hollow.
                canvas.drawRect(mViewRect, mPaint);
                mPaint.setColor(mTextPressedColor);
                break;
            case CHECKED:
                // 设置颜色 并绘制背景
                mPaint.setColor(mBackgroundCheckedColor);
                canvas.drawRect(mViewRect, mPaint);
                mPaint.setColor(mTextCheckedColor);
                break;
            case NORMAL:
                // 设置颜色 并绘制边框
                mPaint.setColor(mBackgroundNormalColor);
                // The stroke is twice the edge width and the path is inset by twice the edge
                // width, so the stroke covers one to three edge widths inside the rect. For
                // example, edge 2 gives a 4 px stroke centred 4 px in, spanning 2 px to 6 px.
                mPaint.setStrokeWidth(mEdgeWidth * 2);
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(
                        resizeRectUseEdge(mViewRect, mEdgeWidth * 2), mPaint);
                // Restores fill style, zero stroke and no transfer mode, so later text and shapes
                // draw filled and unblended.
                resetPaint2Fill();
                mPaint.setColor(mTextNormalColor);
                break;
            default:
                break;
        }
    }

    /**
     * 绘制空心圆角矩形
     *
     * @param canvas
     * @param type
     */
    private void drawHollowRoundRect(Canvas canvas, int type) {
        switch (type) {
            case PRESSED:
                // 设置颜色 并绘制背景
                mPaint.setColor(mBackgroundPressedColor);
                // As with the hollow rectangle, pressed and checked are filled; only the normal
                // state gets a ring.
                canvas.drawRoundRect(mViewRect, mCornerRadius, mCornerRadius,
                        mPaint);
                mPaint.setColor(mTextPressedColor);
                break;
            case CHECKED:
                // 设置颜色 并绘制背景
                mPaint.setColor(mBackgroundCheckedColor);
                canvas.drawRoundRect(mViewRect, mCornerRadius, mCornerRadius,
                        mPaint);
                mPaint.setColor(mTextCheckedColor);
                break;
            case NORMAL:
                // 设置颜色 并绘制边框
                mPaint.setColor(mBackgroundNormalColor);
                // The ring is made by filling the whole rounded rect, then drawing a rect inset by
                // the edge width with XOR. XOR clears the pixels where both shapes are opaque,
                // leaving a band mEdgeWidth wide around the rim. Both shapes use mCornerRadius, so
                // the inner corners have the same radius as the outer ones.
                canvas.drawRoundRect(mViewRect, mCornerRadius, mCornerRadius,
                        mPaint);
                // 将背景掩蔽掉
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
                canvas.drawRoundRect(calculateMask(mViewRect, mEdgeWidth),
                        mCornerRadius, mCornerRadius, mPaint);
                resetPaint2Fill();
                mPaint.setColor(mTextNormalColor);
                break;
            default:
                break;
        }
    }

    /**
     * 绘制实心圆
     *
     * @param canvas
     * @param type
     */
    private void drawCircle(Canvas canvas, int type) {
        switch (type) {
            case PRESSED:
                mPaint.setColor(mBackgroundPressedColor);
                // The radius is half of mSize, so the circle fills the square; integer division
                // drops the half pixel for odd sizes.
                canvas.drawCircle(mViewRect.centerX(), mViewRect.centerY(),
                        mSize / 2, mPaint);
                mPaint.setColor(mTextPressedColor);
                break;
            case CHECKED:
                mPaint.setColor(mBackgroundCheckedColor);
                canvas.drawCircle(mViewRect.centerX(), mViewRect.centerY(),
                        mSize / 2, mPaint);
                mPaint.setColor(mTextCheckedColor);
                break;
            case NORMAL:
                mPaint.setColor(mBackgroundNormalColor);
                canvas.drawCircle(mViewRect.centerX(), mViewRect.centerY(),
                        mSize / 2, mPaint);
                mPaint.setColor(mTextNormalColor);
                break;
            default:
                break;
        }
    }

    /**
     * 绘制空心圆
     *
     * @param canvas
     * @param type
     */
    private void drawHollowCircle(Canvas canvas, int type) {
        switch (type) {
            case PRESSED:
                // Pressed and checked are filled discs; only the normal state draws a ring.
                mPaint.setColor(mBackgroundPressedColor);
                canvas.drawCircle(mViewRect.centerX(), mViewRect.centerY(),
                        mSize / 2, mPaint);
                mPaint.setColor(mTextPressedColor);
                break;
            case CHECKED:
                mPaint.setColor(mBackgroundCheckedColor);
                canvas.drawCircle(mViewRect.centerX(), mViewRect.centerY(),
                        mSize / 2, mPaint);
                mPaint.setColor(mTextCheckedColor);
                break;
            case NORMAL:
                mPaint.setColor(mBackgroundNormalColor);
                mPaint.setStrokeWidth(mEdgeWidth);
                mPaint.setStyle(Paint.Style.STROKE);
                // A stroke of width e is centred on radius mSize/2 - e/2, so its outer edge meets
                // the square. For example, mSize 48 and edge 2 give radius 23 and a ring from 22
                // to 24.
                canvas.drawCircle(mViewRect.centerX(), mViewRect.centerY(),
                        recalculateRadiusUserEdge(mSize / 2, mEdgeWidth / 2),
                        mPaint);
                resetPaint2Fill();
                mPaint.setColor(mTextNormalColor);
                break;
            default:
                break;
        }
    }

    /**
     * 获取需要绘制的文字
     *
     * @return
     */
    public String getContentString() {
        // Returns the view's text unchanged and sets the fitted size on mPaint as a side effect.
        // The allowed width is mSize minus the inner padding; circles also subtract the edge
        // width, e.g. 48 - 8 = 40, or 38 with edge 2.
        String mText = super.getText().toString();
        float limitWidth = mSize - mInnerPadding;

        if (mShapeType == SHAPE_CIRCLE || mShapeType == SHAPE_HOLLOW_CIRCLE) {
            limitWidth = mSize - mInnerPadding - mEdgeWidth;
        }

        mPaint.setTextSize(calculateTextSize(mText, limitWidth));
        return mText;
    }

    /**
     * 获取空心矩形重绘时的尺寸
     *
     * @param rectF
     * @param edgeWidth
     * @return
     */
    public RectF resizeRectUseEdge(RectF rectF, int edgeWidth) {
        // Works on a copy, so mViewRect itself is unchanged; each side moves inward by the given
        // amount.
        RectF rf = new RectF(rectF);
        rf.left += edgeWidth;
        rf.top += edgeWidth;
        rf.right -= edgeWidth;
        rf.bottom -= edgeWidth;
        return rf;
    }

    /**
     * 重置画笔
     */
    public void resetPaint2Fill() {
        // Every hollow branch calls this after stroking, so the next shape or text is drawn
        // filled.
        if (mPaint != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0);
            mPaint.setXfermode(null);
        }
    }

    /**
     * 获取空心圆的重绘半径
     *
     * @param raidus  圆半径
     * @param padding 边框宽度
     * @return
     */
    public int recalculateRadiusUserEdge(int raidus, int padding) {
        return raidus - padding;
    }

    /**
     * 计算中间蒙版图层
     *
     * @param rectF
     * @param edge
     * @return
     */
    public RectF calculateMask(RectF rectF, int edge) {
        // Returns a new rect inset by edge on all sides, e.g. (0,0) to (48,48) with edge 2 gives
        // (2,2) to (46,46).
        RectF rectF1 = new RectF();
        rectF1.left = rectF.left + edge;
        rectF1.top = rectF.top + edge;
        rectF1.right = rectF.right - edge;
        rectF1.bottom = rectF.bottom - edge;
        return rectF1;
    }

    /**
     * text文本画在y轴方向的中间位置
     *
     * @return
     */
    public int getTextContentY() {
        // Returns a baseline that centres the font's top-to-bottom box in the square: (mSize +
        // 2*paddingTop + top - bottom)/2 - top. With mSize 48, padding 0, top -44 and bottom 12
        // this gives (48 - 56)/2 + 44 = 40, so the box spans -4 to 52 around centre 24.
        return (mSize + getPaddingTop() * 2 - mPaint.getFontMetricsInt().bottom + mPaint
                .getFontMetricsInt().top)
                / 2
                - mPaint.getFontMetricsInt().top;
    }


    /**
     * @param text 需要显示的文字
     * @param wish 允许的最大宽度
     * @return 以mSize为基准， 适当的textSize。
     */
    public float calculateTextSize(String text, float wish) {
        // Starts at mSize and steps down by 0.5 until both the measured width and the size itself
        // are at most wish. For example, mSize 48 and wish 40 need at least 16 steps to reach 40,
        // and more if the text is wider. The Paint is left at the returned size.
        float textSize = mSize;
        mPaint.setTextSize(mSize);
        float length = mPaint.measureText(text);
        while (length > wish || textSize > wish) {
            textSize = (float) (textSize - 0.5);
            mPaint.setTextSize(textSize);
            length = mPaint.measureText(text);
        }
        return textSize;
    }

    // 对外方法
    public void setBackgroundPressedColor(int mBackgroundPressedColor) {
        // Each public setter stores its value and calls reDraw, so the change shows at the next
        // onDraw without a new layout.
        this.mBackgroundPressedColor = mBackgroundPressedColor;
        reDraw();
    }

    public void setBackgroundCheckedColor(int mBackgroundCheckedColor) {
        this.mBackgroundCheckedColor = mBackgroundCheckedColor;
        reDraw();
    }

    public void setBackgroundNormalColor(int mBackgroundNormalColor) {
        this.mBackgroundNormalColor = mBackgroundNormalColor;
        reDraw();
    }

    public void setTextPressedColor(int mTextPressedColor) {
        this.mTextPressedColor = mTextPressedColor;
        reDraw();
    }

    public void setTextCheckedColor(int mTextCheckedColor) {
        this.mTextCheckedColor = mTextCheckedColor;
        reDraw();
    }

    public void setTextNormalColor(int mTextNormalColor) {
        this.mTextNormalColor = mTextNormalColor;
        reDraw();
    }

    public void setShapeType(int mShapeType) {
        // Takes the SHAPE_ values; unknown values draw the round rectangle.
        this.mShapeType = mShapeType;
        reDraw();
    }

    /**
     * 重新进行绘制
     */
    public void reDraw() {
        // initView re-reads the padding into the rectangle; invalidate is skipped while the view
        // has no parent.
        initView();
        if (getParent() != null) {
            invalidate();
        }
    }

    /**
     * 重新进行布局
     */
    public void reLayout() {
        // Use this when the padded size may change, because onMeasure depends on mSize and the
        // padding; reDraw alone only repaints.
        initView();
        if (getParent() != null) {
            requestLayout();
        }
    }
}
