// Stand-in for polypicker's nl.changer.polypicker.ImagePickerActivity (no registry serves
// polypicker). It shows, in a grid, the images passed in the "drawableList" extra (picked already)
// and the image files of a folder on this machine: the folder in the system property
// "rqz.picker.folder", else the device's Pictures folder. A tap picks or unpicks an image, up to
// the Config's limit; "完成" returns RESULT_OK with the picked images' Uris, as a Parcelable[], in
// the extra EXTRA_IMAGE_URIS. There is no camera here: the camera button colour colours "完成".
package nl.changer.polypicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import nl.changer.polypicker.model.Image;
import nl.changer.polypicker.utils.ImageInternalFetcher;

public class ImagePickerActivity extends Activity {

    public static final String EXTRA_IMAGE_URIS = "nl.changer.polypicker.extra.selected_image_uris";

    private static final List<String> IMAGE_SUFFIXES = Arrays.asList(".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp");

    private static Config sConfig = new Config.Builder().build();

    private final List<Uri> mImages = new ArrayList<Uri>();
    private final Set<Uri> mPicked = new LinkedHashSet<Uri>();
    private TextView mTitle;
    private BaseAdapter mAdapter;

    public static void setConfig(Config config) {
        sConfig = config == null ? new Config.Builder().build() : config;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Image> given = (ArrayList<Image>) getIntent().getSerializableExtra("drawableList");
        if (given != null) {
            for (Image image : given) {
                if (image != null && image.mUri != null && !mImages.contains(image.mUri)) {
                    mImages.add(image.mUri);
                    mPicked.add(image.mUri);
                }
            }
        }
        for (File file : folderImages()) {
            Uri uri = Uri.fromFile(file);
            if (!mImages.contains(uri)) {
                mImages.add(uri);
            }
        }
        setContentView(buildLayout());
        updateTitle();
    }

    /**
     * The files come straight from one folder, unlike polypicker, whose gallery lists the device's
     * images through MediaStore.
     */
    private static File[] folderImages() {
        String folder = System.getProperty("rqz.picker.folder");
        File dir = folder != null ? new File(folder)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles();
        if (files == null) {
            return new File[0];
        }
        List<File> images = new ArrayList<File>();
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String suffix : IMAGE_SUFFIXES) {
                if (file.isFile() && name.endsWith(suffix)) {
                    images.add(file);
                    break;
                }
            }
        }
        File[] sorted = images.toArray(new File[0]);
        Arrays.sort(sorted, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return sorted;
    }

    private View buildLayout() {
        final float density = getResources().getDisplayMetrics().density;
        final int indicatorColor = getResources().getColor(sConfig.tabSelectionIndicatorColor, getTheme());
        final ImageInternalFetcher fetcher = new ImageInternalFetcher(this, Math.round(120 * density));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(8 * density);
        bar.setPadding(padding, padding, padding, padding);
        bar.setBackgroundColor(getResources().getColor(sConfig.tabBackgroundColor, getTheme()));
        mTitle = new TextView(this);
        mTitle.setTextSize(18);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button done = new Button(this);
        done.setText("完成");
        done.setTextColor(getResources().getColor(sConfig.cameraButtonColor, getTheme()));
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra(EXTRA_IMAGE_URIS, mPicked.toArray(new Parcelable[0]));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        bar.addView(done);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(Math.round(2 * density));
        grid.setVerticalSpacing(Math.round(2 * density));
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public Object getItem(int position) {
                return mImages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = (FrameLayout) convertView;
                if (cell == null) {
                    cell = new FrameLayout(ImagePickerActivity.this) {
                        @Override
                        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                        }
                    };
                    ImageView image = new ImageView(ImagePickerActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                Uri uri = mImages.get(position);
                fetcher.loadImage(uri, (ImageView) cell.getChildAt(0));
                if (mPicked.contains(uri)) {
                    GradientDrawable frame = new GradientDrawable();
                    frame.setStroke(Math.round(4 * density), indicatorColor);
                    cell.setForeground(frame);
                } else {
                    cell.setForeground(null);
                }
                return cell;
            }
        };
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Uri uri = mImages.get(position);
                if (mPicked.contains(uri)) {
                    mPicked.remove(uri);
                } else if (mPicked.size() >= sConfig.selectionLimit) {
                    Toast.makeText(ImagePickerActivity.this, "最多选择" + sConfig.selectionLimit + "张", Toast.LENGTH_SHORT).show();
                } else {
                    mPicked.add(uri);
                }
                mAdapter.notifyDataSetChanged();
                updateTitle();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private void updateTitle() {
        mTitle.setText("选择照片 " + mPicked.size() + "/" + sConfig.selectionLimit);
    }
}
