/*
 * Shows a slider of images gathered from up to four optional Intent extras: local file URIs under
 * "images", image/jpg attachments of the Couchbase Lite document named by "documentId", picker
 * images under "drawableList" and URLs under "urlList". onCreate adds slides source by source in
 * that order, so local files come first and URLs last. It then sets the transition, indicator,
 * description animation and cycle duration. The title comes from the "title" extra or falls back
 * to 预览, and an icon-font back button closes the screen. onStop halts the slider's auto-cycling.
 */
package com.drasaren.rqz.Helper;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.couchbase.lite.Attachment;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Document;
import com.hkm.slider.Animations.DescriptionAnimation;
import com.hkm.slider.SliderLayout;
import com.hkm.slider.SliderTypes.BaseSliderView;
import com.hkm.slider.SliderTypes.TextSliderView;
import com.hkm.slider.TransformerL;
import com.hkm.slider.Tricks.ViewPagerEx;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import nl.changer.polypicker.model.Image;
import nl.changer.polypicker.utils.ImageInternalFetcher;

public class ImageViewerActivity extends AppCompatActivity implements
        BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener
{

    private SliderLayout mDemoSlider;                   //控件

    public ImageInternalFetcher mImageFetcher;         //加载器

    /**
     * 添加本地图片
     *
     * @param uris
     */
    private void addLocalImages(Parcelable[] uris)
    {
        if (uris != null)
        {
            for (int i = 0; i < uris.length; i++)
            {
                TextSliderView textSliderView = new TextSliderView(this);
                // Each element has to be a Uri, and its path is loaded as a local File;
                // descriptions number the slides from 图片0.
                String path = ((Uri) uris[i]).getPath();
                textSliderView
                        .description("图片" + i)
                        .image(new File(path))
                        .setScaleType(BaseSliderView.ScaleType.CenterInside)
                        .setOnSliderClickListener(this);
                mDemoSlider.addSlider(textSliderView);
            }
        }
    }

    /**
     * 添加数据库的图片
     *
     * @param documentId
     */
    private void addDocumentAttachments(String documentId)
    {
        if (documentId != null)
        {
            Document document = QJ.rqz().getDatabase().getDocument(documentId);
            if (document != null)
            {
                // Attachments are read from the document's current revision; a null list adds
                // nothing.
                List<Attachment> mImagesToBeAttached = document.getCurrentRevision().getAttachments();
                if (mImagesToBeAttached != null)
                {
                    for (Attachment attachment : mImagesToBeAttached)
                    {
                        // Null entries are passed over, and only attachments whose content type
                        // equals image/jpg, ignoring case, become slides.
                        if (attachment != null && attachment.getContentType().equalsIgnoreCase("image/jpg"))
                        {
                            try
                            {
                                // The stream is decoded into a Drawable and closed in finally
                                // before the slide is built, so the slide holds only the decoded
                                // image. A failure to close is only logged.
                                InputStream is = attachment.getContent();
                                Drawable d;
                                try
                                {
                                    d = Drawable.createFromStream(is, attachment.getName());
                                }
                                finally
                                {
                                    if (is != null)
                                    {
                                        try
                                        {
                                            is.close();
                                        }
                                        catch (IOException e)
                                        {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                TextSliderView textSliderView = new TextSliderView(this);
                                textSliderView
                                        .description("Test")
                                        .image(d)
                                        .setScaleType(BaseSliderView.ScaleType.CenterInside)
                                        .setOnSliderClickListener(this);
                                mDemoSlider.addSlider(textSliderView);
                            }
                            catch (CouchbaseLiteException e)
                            {
                                // A CouchbaseLiteException while reading content drops that
                                // attachment, and the loop goes on with the next one.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 添加相册里面的图片
     *
     * @param list
     */
    public void addImagesAttachments(ArrayList<Image> list)
    {
        if (list != null)
        {
            for (Image image : list)
            {
                TextSliderView textSliderView = new TextSliderView(this);
                // Uses the path of the picked image's Uri as a local file; the description is a
                // single space.
                File tempFile = new File(image.mUri.getPath());
                textSliderView
                        .description(" ")
                        .image(tempFile)
                        .setScaleType(BaseSliderView.ScaleType.CenterInside)
                        .setOnSliderClickListener(this);
                mDemoSlider.addSlider(textSliderView);
            }
        }
    }

    /**
     * 添加网络图片
     *
     * @param urlList
     */
    public void addImagesUrls(ArrayList<String> urlList)
    {
        if (urlList != null)
        {
            for (String url : urlList)
            {
                // URL slides get no description and are loaded by the slider library from the
                // address.
                TextSliderView textSliderView = new TextSliderView(this);

                textSliderView
                        .image(url)
                        .setScaleType(BaseSliderView.ScaleType.CenterInside)
                        .setOnSliderClickListener(this);
                mDemoSlider.addSlider(textSliderView);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        mDemoSlider = (SliderLayout) findViewById(R.id.slider);
        mImageFetcher = new ImageInternalFetcher(this, 500);
        Intent intent = getIntent();
        // getExtras must return a bundle, because every lookup below goes through it.
        Bundle bundle = intent.getExtras();

        //获取本地图片资源
        Parcelable[] uris = (Parcelable[]) ((Parcelable[]) bundle.get("images"));
        if (uris != null)
        {
            addLocalImages(uris);
        }

        //获取数据库资源
        String documentId = (String) bundle.get("documentId");
        if (documentId != null)
        {
            addDocumentAttachments(documentId);
        }

        //获取相册资源
        ArrayList<Image> list = (ArrayList<Image>) bundle.get("drawableList");
        if (list != null)
        {
            addImagesAttachments(list);
        }

        //获取网络资源
        ArrayList<String> urlList = (ArrayList<String>) bundle.get("urlList");
        if (urlList != null)
        {
            addImagesUrls(urlList);
        }

        mDemoSlider.setPresetTransformer(TransformerL.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        mDemoSlider.setDuration(4000);
        mDemoSlider.addOnPageChangeListener(this);
        TextView mtitle = (TextView) findViewById(R.id.ivTitleName);
        String title = (String) bundle.get("title");
        if (title != null)
        {
            mtitle.setText(title);
        }
        else
        {
            mtitle.setText("预览");
        }

        TextView backBtn = (TextView) findViewById(R.id.back_btn);
        // Loads FontAwesome from assets so the back button's text renders as an icon glyph.
        Typeface iconfont_back = Typeface.createFromAsset(getAssets(), "iconfont/FontAwesome.ttf");
        backBtn.setTypeface(iconfont_back);
        backBtn.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                // Runs for every touch event the button receives, starting with the press itself
                // rather than the release; returning false leaves the event unconsumed.
                onBackPressed();
                return false;
            }
        });
    }

    @Override
    protected void onStop()
    {
        // Stops auto-cycling when the screen stops, before the superclass handles onStop.
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    /**
     * Each add method registers this listener, but a slide click does nothing.
     */
    @Override
    public void onSliderClick(BaseSliderView slider)
    {

    }

    /**
     * Scroll progress and scroll-state changes are ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        // Page changes are only logged with their index.
        Log.d("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

}
