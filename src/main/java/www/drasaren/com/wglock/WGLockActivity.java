/*
 * Collects a 3x3 dot pattern from a GestureView added to the layout's cl container, then either
 * stores its SHA-256 hash or compares a fresh hash with the stored one. GestureView reports each
 * finished stroke to onPatternDrawn, which keeps firstPattern between the two set-up draws and
 * decides the outcome. showError turns the stroke red and clears it 800 ms later, unless a new
 * touch has already cleared it. showPreview mirrors the first pattern on the nine small preview
 * images. Only the hash is stored, so checking compares hashes rather than dot lists.
 */
package www.drasaren.com.wglock;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the 9-dot gesture lock: the pattern is drawn twice (at least 4 dots), and when both
 * agree a hash of it is stored in the preferences "wglock" under "pattern" and the activity
 * finishes with RESULT_OK. Back cancels.
 * With EXTRA_CHECK it asks for the stored pattern instead (activity_main_login): drawn once, a
 * wrong one is refused and may be drawn again, the right one finishes with RESULT_OK, and back
 * leaves the app.
 */
public class WGLockActivity extends Activity {

    public static final String PREFERENCES = "wglock";
    public static final String KEY_PATTERN = "pattern";
    public static final String EXTRA_CHECK = "check";
    /**
     * Applies to set-up only; in check mode any drawn pattern is hashed and compared.
     */
    private static final int MIN_POINTS = 4;

    /**
     * Preview image ids in dot order, so PREVIEW_IDS[i] mirrors dot i.
     */
    private static final int[] PREVIEW_IDS = {R.id.iva, R.id.ivb, R.id.ivc, R.id.ivd, R.id.ive,
            R.id.ivf, R.id.ivg, R.id.ivh, R.id.ivi};

    private TextView tvWarn;
    private GestureView gestureView;
    /**
     * Copy of the first set-up draw; it is null before that draw and again after a mismatch.
     */
    private List<Integer> firstPattern;
    private boolean check;
    /**
     * Main-thread handler that runs the delayed reset after an error.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode is chosen once here; the layout and the back behaviour both follow from it.
        check = getIntent().getBooleanExtra(EXTRA_CHECK, false);
        if (check) {
            setContentView(R.layout.activity_main_login);
        } else {
            setContentView(R.layout.activity_loginlock);
            ((TextView) findViewById(R.id.ivTitleName)).setText("设置手势密码");
            findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });
        }
        tvWarn = (TextView) findViewById(R.id.tvWarn);
        tvWarn.setText(check ? "请绘制手势密码" : "绘制解锁图案");
        gestureView = new GestureView(this);
        gestureView.setListener(new GestureView.Listener() {
            @Override
            public void onPattern(List<Integer> pattern) {
                onPatternDrawn(pattern);
            }
        });
        ((ViewGroup) findViewById(R.id.cl)).addView(gestureView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onBackPressed() {
        if (check) {
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity, rather than returning to the caller.
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    void onPatternDrawn(List<Integer> pattern) {
        if (check) {
            // With nothing stored, getString returns null, so equals fails and every pattern is
            // refused.
            if (hash(pattern).equals(getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_PATTERN, null))) {
                setResult(RESULT_OK);
                finish();
            } else {
                showError("手势密码错误，请重新绘制");
            }
        } else if (pattern.size() < MIN_POINTS) {
            showError("至少连接" + MIN_POINTS + "个点，请重新绘制");
        } else if (firstPattern == null) {
            // The first valid draw is kept and shown on the preview, and the view is cleared at
            // once for the second draw.
            firstPattern = new ArrayList<>(pattern);
            showPreview(firstPattern);
            tvWarn.setText("请再次绘制解锁图案");
            gestureView.clear();
        } else if (firstPattern.equals(pattern)) {
            // apply saves in the background without blocking the finish that follows.
            getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString(KEY_PATTERN, hash(pattern)).apply();
            tvWarn.setText("手势密码设置成功");
            setResult(RESULT_OK);
            finish();
        } else {
            // A mismatch drops the first draw, so set-up starts over from the first pattern.
            firstPattern = null;
            showPreview(null);
            showError("与上次绘制不一致，请重新绘制");
        }
    }

    private void showError(String message) {
        tvWarn.setText(message);
        tvWarn.setTextColor(Color.RED);
        gestureView.setError(true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // error is false here if a new touch already cleared the view, in which case that
                // stroke is left alone; the text turns dark gray either way.
                if (gestureView.error) {
                    gestureView.clear();
                }
                tvWarn.setTextColor(Color.DKGRAY);
            }
        }, 800);
    }

    private void showPreview(List<Integer> pattern) {
        for (int i = 0; i < PREVIEW_IDS.length; i++) {
            // Dot i is highlighted when the pattern contains it; passing null resets all nine.
            boolean chosen = pattern != null && pattern.contains(i);
            ((ImageView) findViewById(PREVIEW_IDS[i])).setImageResource(
                    chosen ? R.mipmap.gesturetrianglebrown : R.mipmap.gesturecirlebrownsmall);
        }
    }

    /** The dot indexes (0..8, row by row) joined with commas, as SHA-256 hex. */
    public static String hash(List<Integer> pattern) {
        // Example: dots 0, 4, 8, 5 hash the text 0,4,8,5, so the order of the dots matters.
        StringBuilder text = new StringBuilder();
        for (Integer point : pattern) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(point);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte, so the 32 bytes give 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is required on every Java platform, so this is not expected to be thrown.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The 3x3 dots; a finger drawn across them picks each dot it passes once, joined by lines.
     */
    static class GestureView extends View {

        interface Listener {
            void onPattern(List<Integer> pattern);
        }

        /**
         * Chosen dot indexes in stroke order, each appearing at most once.
         */
        private final List<Integer> chosen = new ArrayList<>();
        /**
         * Dot centres filled in by onSizeChanged; they are all zero before the first layout.
         */
        private final float[] centerX = new float[9];
        private final float[] centerY = new float[9];
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Drawable unselected;
        private final Drawable selected;
        private final Drawable selectedError;
        private float radius;
        /**
         * -1 means no finger is down, which hides the trailing line.
         */
        private float fingerX = -1;
        private float fingerY = -1;
        private boolean error;
        private Listener listener;

        GestureView(Context context) {
            super(context);
            unselected = context.getResources().getDrawable(R.mipmap.unselected);
            selected = context.getResources().getDrawable(R.mipmap.selected);
            selectedError = context.getResources().getDrawable(R.mipmap.selected_error);
            linePaint.setStrokeWidth(6);
        }

        void setListener(Listener listener) {
            this.listener = listener;
        }

        void setError(boolean error) {
            this.error = error;
            invalidate();
        }

        void clear() {
            chosen.clear();
            error = false;
            fingerX = -1;
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The grid is a square on the shorter side, centred. Example: 900x1200 gives cell 300,
            // left 0, top 150 and radius 75, so dot 5 (row 1, column 2) sits at 750, 600.
            float cell = Math.min(w, h) / 3f;
            float left = (w - cell * 3) / 2;
            float top = (h - cell * 3) / 2;
            radius = cell / 4;
            for (int i = 0; i < 9; i++) {
                centerX[i] = left + cell * (i % 3) + cell / 2;
                centerY[i] = top + cell * (i / 3) + cell / 2;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // getAction is not masked, so a second finger's pointer events go to the default
            // branch.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new stroke wipes the previous one along with any error state.
                    clear();
                    // fall through: the first touch may already be on a dot
                case MotionEvent.ACTION_MOVE:
                    fingerX = event.getX();
                    fingerY = event.getY();
                    for (int i = 0; i < 9; i++) {
                        float dx = fingerX - centerX[i];
                        float dy = fingerY - centerY[i];
                        // Only the sampled finger position is tested, against a circle of the
                        // dot's radius; dots already chosen are skipped.
                        if (!chosen.contains(i) && dx * dx + dy * dy <= radius * radius) {
                            chosen.add(i);
                        }
                    }
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                    fingerX = -1;
                    invalidate();
                    // A stroke that touches no dot is not reported; the listener gets its own
                    // copy, so the clear that follows cannot change it.
                    if (!chosen.isEmpty() && listener != null) {
                        listener.onPattern(new ArrayList<>(chosen));
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The line is red in the error state and brown otherwise.
            linePaint.setColor(error ? Color.RED : Color.rgb(0x8b, 0x57, 0x2a));
            for (int i = 1; i < chosen.size(); i++) {
                int a = chosen.get(i - 1);
                int b = chosen.get(i);
                canvas.drawLine(centerX[a], centerY[a], centerX[b], centerY[b], linePaint);
            }
            // A trailing line runs from the last dot to the finger while the finger is down.
            if (!chosen.isEmpty() && fingerX >= 0) {
                int last = chosen.get(chosen.size() - 1);
                canvas.drawLine(centerX[last], centerY[last], fingerX, fingerY, linePaint);
            }
            // Dots are drawn after the lines so they sit on top of them.
            for (int i = 0; i < 9; i++) {
                Drawable dot = chosen.contains(i) ? (error ? selectedError : selected) : unselected;
                dot.setBounds((int) (centerX[i] - radius), (int) (centerY[i] - radius),
                        (int) (centerX[i] + radius), (int) (centerY[i] + radius));
                dot.draw(canvas);
            }
        }
    }
}
