/*
 * Loads one photo into iv_photo, lays a CropOverlayView over it, and maps the overlay's frame back
 * to pixels of the photo to make the avatar square. Every new photo goes through setPhoto, which,
 * once the view has laid it out, gives the displayed rectangle to the overlay. That call resets
 * the frame, and crop then converts the frame and the rectangle into bitmap coordinates. The
 * overlay runs its listener on each lift of the last finger, so the iv_user_pic preview follows
 * the frame; btnUpdatePic writes the same crop to a cache file and finishes. The photo field and
 * the overlay's image rectangle must describe the same bitmap for the mapping to hold.
 */
package www.drasaren.com.wgavatarpicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picks an avatar (gallery or camera, or the current one passed as the String extra "imagePath")
 * and crops a square of it: the frame over the photo moves with one finger and scales with two.
 * RESULT_OK carries the cropped JPEG file as the Uri extra "image-path" (the caller deletes the
 * file); a failure returns RESULT_FIRST_USER with the String extra "error_msg".
 */
public class ImageCropActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    /**
     * Long-side cap applied by load; camera thumbnails bypass load and are used as they come.
     */
    private static final int MAX_SIDE = 1024;
    /**
     * Crops larger than this are scaled down to it; smaller ones keep their own size.
     */
    private static final int AVATAR_SIDE = 480;

    private ImageView ivPhoto;
    private ImageView ivUserPic;
    private CropOverlayView overlay;
    /**
     * Bitmap being cropped; it stays null until a photo has been set, and until then crop returns
     * null.
     */
    private Bitmap photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        ((TextView) findViewById(R.id.ivTitleName)).setText(R.string.update_profile_picture);
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        ivPhoto = (ImageView) findViewById(R.id.iv_photo);
        ivUserPic = (ImageView) findViewById(R.id.iv_user_pic);
        overlay = new CropOverlayView(this);
        // Runs each time the last finger leaves the overlay, refreshing the preview with the new
        // crop.
        overlay.setListener(new Runnable() {
            @Override
            public void run() {
                Bitmap cropped = crop();
                // crop is null before a photo or frame exists, in which case the preview keeps its
                // last image.
                if (cropped != null) {
                    ivUserPic.setImageBitmap(cropped);
                }
            }
        });
        ((ViewGroup) findViewById(R.id.crop_overlay)).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        findViewById(R.id.btnRetakePic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With no activity able to take a picture, startActivityForResult would throw, so
                // a toast is shown instead.
                if (camera.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(camera, REQUEST_CAMERA);
                } else {
                    Toast.makeText(ImageCropActivity.this, "没有可用的相机", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.btnFromGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
                gallery.setType("image/*");
                startActivityForResult(gallery, REQUEST_GALLERY);
            }
        });
        findViewById(R.id.btnUpdatePic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePic();
            }
        });
        // A path passed by the caller is shown at once; without one, the page waits for the
        // gallery or the camera.
        String imagePath = getIntent().getStringExtra("imagePath");
        if (imagePath != null) {
            setPhoto(load(Utils.getImageUri(imagePath)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result leaves the current photo in place.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            setPhoto(load(data.getData()));
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            // The capture intent names no output file, so the result carries only a small
            // thumbnail Bitmap under "data".
            Object thumbnail = data.getExtras().get("data");
            if (thumbnail instanceof Bitmap) {
                setPhoto((Bitmap) thumbnail);
            }
        }
    }

    private void setPhoto(Bitmap bitmap) {
        // load returns null on any failure, which lands here.
        if (bitmap == null) {
            Toast.makeText(this, "无法读取图片", Toast.LENGTH_SHORT).show();
            return;
        }
        photo = bitmap;
        ivPhoto.setImageBitmap(bitmap);
        // Posted to the view's queue so it runs after the layout pass; displayedRect reads the
        // view's size, which is zero before layout.
        ivPhoto.post(new Runnable() {
            @Override
            public void run() {
                // setImageRect replaces the frame, so every new photo starts with a centred frame.
                overlay.setImageRect(displayedRect());
                ivUserPic.setImageBitmap(crop());
            }
        });
    }

    /**
     * Decodes the image, scaled down by powers of two to at most MAX_SIDE on its long side.
     */
    private Bitmap load(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the dimensions; the stream is then reopened because that
            // decode consumed it.
            bounds.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            // Example: a 4000x3000 photo gives 4000/1, then 4000/2 = 2000, then 4000/4 = 1000,
            // which is at most 1024, so the sample is 4 and the photo decodes at about 1000x750.
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | RuntimeException e) {
            L.e(e);
            return null;
        }
    }

    /**
     * Where the photo lies inside iv_photo (fitCenter), in the overlay's coordinates.
     */
    private RectF displayedRect() {
        float viewW = ivPhoto.getWidth();
        float viewH = ivPhoto.getHeight();
        // The smaller of the two ratios fits both sides. Example: an 800x1000 view with a 1000x500
        // photo gives min(0.8, 2.0) = 0.8, so the photo is shown at 800x400 with its top at 300.
        float scale = Math.min(viewW / photo.getWidth(), viewH / photo.getHeight());
        float w = photo.getWidth() * scale;
        float h = photo.getHeight() * scale;
        return new RectF((viewW - w) / 2, (viewH - h) / 2, (viewW + w) / 2, (viewH + h) / 2);
    }

    /**
     * The part of the photo under the frame, at most AVATAR_SIDE square; null without a photo.
     */
    private Bitmap crop() {
        RectF frame = overlay.getFrame();
        RectF shown = overlay.getImageRect();
        if (photo == null || frame == null || shown == null || shown.width() <= 0) {
            return null;
        }
        // One scale serves both axes because fitCenter keeps the aspect ratio. Example: a photo
        // 1000 wide shown 800 wide gives 1.25, so a 320 frame starting 100 right of shown.left
        // yields x = 125 and side = 400.
        float scale = photo.getWidth() / shown.width();
        // Clamped at zero in case rounding places a frame on the edge just outside the bitmap.
        int x = Math.max(0, Math.round((frame.left - shown.left) * scale));
        int y = Math.max(0, Math.round((frame.top - shown.top) * scale));
        int side = Math.round(frame.width() * scale);
        // Trimmed so that x + side and y + side stay within the bitmap, which createBitmap
        // requires.
        side = Math.min(side, Math.min(photo.getWidth() - x, photo.getHeight() - y));
        if (side <= 0) {
            return null;
        }
        Bitmap square = Bitmap.createBitmap(photo, x, y, side, side);
        // Example: a side of 400 is kept as it is; a side of 900 is filtered down to 480x480.
        if (side > AVATAR_SIDE) {
            square = Bitmap.createScaledBitmap(square, AVATAR_SIDE, AVATAR_SIDE, true);
        }
        return square;
    }

    private void updatePic() {
        Bitmap cropped = crop();
        if (cropped == null) {
            Toast.makeText(this, "请先选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // The timestamp gives each save its own file in the app's cache directory.
        File file = new File(getCacheDir(), "avatar-" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // JPEG at quality 90; the finally block closes the stream even if compress throws.
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            setResult(RESULT_OK, new Intent().putExtra("image-path", Uri.fromFile(file)));
        } catch (IOException e) {
            L.e(e);
            // Failure still finishes the activity, carrying the message in place of a Uri.
            setResult(RESULT_FIRST_USER, new Intent().putExtra("error_msg", "头像保存失败"));
        }
        finish();
    }

    /**
     * The square crop frame over the photo, kept inside the photo; outside it is dimmed, inside
     * are thirds guide lines.
     */
    static class CropOverlayView extends View {

        private final Paint dim = new Paint();
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path outside = new Path();
        private final ScaleGestureDetector scaleDetector;
        /**
         * imageRect holds the photo's displayed bounds and frame holds the crop square; both are
         * null until setImageRect, and until then touches are not handled and nothing is drawn.
         */
        private RectF imageRect;
        private RectF frame;
        private float lastX;
        private float lastY;
        private Runnable listener;

        CropOverlayView(Context context) {
            super(context);
            dim.setColor(0x99000000);
            line.setColor(Color.WHITE);
            line.setStyle(Paint.Style.STROKE);
            line.setStrokeWidth(2);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // A pinch scales the side about the frame's centre, and keepInside then clamps
                    // both the size and the position.
                    float side = frame.width() * detector.getScaleFactor();
                    float cx = frame.centerX();
                    float cy = frame.centerY();
                    frame.set(cx - side / 2, cy - side / 2, cx + side / 2, cy + side / 2);
                    keepInside();
                    return true;
                }
            });
        }

        void setListener(Runnable listener) {
            this.listener = listener;
        }

        void setImageRect(RectF rect) {
            imageRect = rect;
            // The starting frame is 80% of the shorter displayed side, centred. Example: an
            // 800x400 image gives a 320 square.
            float side = Math.min(rect.width(), rect.height()) * 0.8f;
            frame = new RectF(rect.centerX() - side / 2, rect.centerY() - side / 2,
                    rect.centerX() + side / 2, rect.centerY() + side / 2);
            invalidate();
        }

        RectF getImageRect() {
            return imageRect;
        }

        RectF getFrame() {
            return frame;
        }

        private void keepInside() {
            float max = Math.min(imageRect.width(), imageRect.height());
            // The side is clamped between min(48, max) and max, the image's shorter side. Example:
            // on an 800x400 image, pinching out to 500 gives 400, and shrinking to 20 gives 48.
            float side = Math.max(Math.min(frame.width(), max), Math.min(48, max));
            // Pushes the frame right or down to the image's left or top edge, then back so its far
            // edge stays inside; since side is at most the shorter side, both limits can hold.
            float left = Math.min(Math.max(frame.left, imageRect.left), imageRect.right - side);
            float top = Math.min(Math.max(frame.top, imageRect.top), imageRect.bottom - side);
            frame.set(left, top, left + side, top + side);
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With no photo yet, returning false lets touches reach the views below.
            if (frame == null) {
                return false;
            }
            // Every event goes to the scale detector first so it can follow both pointers.
            scaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The frame is dragged only with one finger and no pinch in progress, so a
                    // pinch does not also move it.
                    if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                        frame.offset(event.getX() - lastX, event.getY() - lastY);
                        keepInside();
                    }
                    // The last position is updated on every move, even during a pinch, so the next
                    // drag step does not jump.
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                // ACTION_POINTER_UP falls through to default, so the listener runs only when the
                // last finger lifts.
                case MotionEvent.ACTION_UP:
                    if (listener != null) {
                        listener.run();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (frame == null) {
                return;
            }
            outside.reset();
            // EVEN_ODD turns the frame into a hole in the full-view rectangle, so only the outside
            // is dimmed.
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            outside.addRect(frame, Path.Direction.CW);
            canvas.drawPath(outside, dim);
            canvas.drawRect(frame, line);
            // Two vertical and two horizontal lines are drawn at one third and two thirds of the
            // side.
            float third = frame.width() / 3;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(frame.left + third * i, frame.top, frame.left + third * i, frame.bottom, line);
                canvas.drawLine(frame.left, frame.top + third * i, frame.right, frame.top + third * i, line);
            }
        }
    }
}
