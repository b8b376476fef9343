package com.torvodor.tframework.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.torvodor.yao.R;

/**
 * Loads remote images into views through Universal Image Loader, caching them in memory and on
 * disk.
 */
public class UILUtil {
    private static UILUtil instance;

    private final DisplayImageOptions mOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

    public static UILUtil getInstance() {
        if (instance == null) {
            instance = new UILUtil();
        }
        return instance;
    }

    /** Sets up the loader once; later calls do nothing. */
    public void init(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                    .defaultDisplayImageOptions(mOptions).build());
        }
    }

    public void getImage(Context context, ImageView view, String url) {
        init(context);
        ImageLoader.getInstance().displayImage(url, view, mOptions);
    }

    /** With the given options; fadeIn shows the image fading in once loaded. */
    public void getImage(Context context, ImageView view, String url, DisplayImageOptions options, boolean fadeIn) {
        init(context);
        if (fadeIn) {
            options = new DisplayImageOptions.Builder().cloneFrom(options).displayer(new FadeInBitmapDisplayer(300)).build();
        }
        ImageLoader.getInstance().displayImage(url, view, options);
    }

    /** For an avatar: the no-photo head while loading, for no URL and when loading fails. */
    public DisplayImageOptions getAlternativeDisplayImageOptions() {
        return new DisplayImageOptions.Builder().cloneFrom(mOptions).showImageOnLoading(R.drawable.no_login_head)
                .showImageForEmptyUri(R.drawable.no_login_head).showImageOnFail(R.drawable.no_login_head).build();
    }

    /** Loads the image on the calling thread; null when it can't be had. */
    public Bitmap loadImageSync(Context context, String url) {
        init(context);
        return ImageLoader.getInstance().loadImageSync(url, mOptions);
    }
}
