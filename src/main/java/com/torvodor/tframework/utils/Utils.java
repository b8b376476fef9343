package com.torvodor.tframework.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvodor.yao.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class Utils {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isPhoneNumberValid(String text) {
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    public static int tryParseInteger(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static double tryParseDouble(String text, double fallback) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** 0 for text that is no whole number. */
    public static int parseInt(String text) {
        return tryParseInteger(text, 0);
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** A width by width square, for an image in a LinearLayout. */
    public static LinearLayout.LayoutParams get1to1LayoutParamLinear(Context context, int width) {
        return new LinearLayout.LayoutParams(width, width);
    }

    /** A width by width square, for an image in a RelativeLayout. */
    public static RelativeLayout.LayoutParams get1to1LayoutParamRela(Context context, int width) {
        return new RelativeLayout.LayoutParams(width, width);
    }

    /** The server's time (seconds since 1970) in the pattern; other text is shown as it is. */
    public static String transDate(String serverTime, String pattern) {
        try {
            long seconds = Long.parseLong(serverTime.trim());
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
        } catch (RuntimeException e) {
            return serverTime == null ? "" : serverTime;
        }
    }

    /** The inverse of transDate: the shown date back in the server's seconds; "" when it doesn't parse. */
    public static String returnTransDate(String shown, String pattern) {
        try {
            return String.valueOf(new SimpleDateFormat(pattern, Locale.CHINA).parse(shown).getTime() / 1000);
        } catch (ParseException | RuntimeException e) {
            return "";
        }
    }

    /**
     * Loads the image before returning, so the view holds a bitmap straight after the call (the
     * prescription editor reads it back). The download runs on a worker thread, which this waits
     * for; when the image can't be had, the view shows the no-image placeholder, and this returns
     * false.
     */
    public static boolean getImage(final Context context, ImageView view, final String url) {
        final Bitmap[] bitmap = new Bitmap[1];
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                bitmap[0] = UILUtil.getInstance().loadImageSync(context, url);
            }
        });
        loader.start();
        try {
            loader.join(10000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        boolean loaded = bitmap[0] != null;
        if (!loaded) {
            bitmap[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tf_no_image);
        }
        view.setImageBitmap(bitmap[0]);
        return loaded;
    }
}
