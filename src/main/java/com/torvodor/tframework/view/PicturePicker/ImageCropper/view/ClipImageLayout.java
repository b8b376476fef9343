/*
 * Lets the user position a picture under a centred square frame and cut out what the frame covers.
 * An ImageView draws the bitmap through a shared Matrix: fit() resets that matrix whenever a
 * bitmap arrives or the size changes, drags translate it, and pinches scale it around the fingers.
 * clip() then renders the view and crops the frame square. The overlay and clip() both use side(),
 * left() and top(), so what is shaded and what is cut stay in step.
 */
package com.torvodor.tframework.view.PicturePicker.ImageCropper.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A picture under a square frame: drag moves it, pinch zooms it, and clip() gives what the frame
 * holds.
 */
public class ClipImageLayout extends RelativeLayout {
    private final ImageView mImage;
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    /**
     * 20 dp in pixels, kept between the frame and the view's shorter edge.
     */
    private final int mMargin;
    private Bitmap mSource;
    private float mLastX;
    private float mLastY;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMargin = (int) (20 * context.getResources().getDisplayMetrics().density);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.MATRIX);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(new Frame(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                mImage.setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    private int side() {
        // Shorter edge minus both margins, at least 1: a 1080x1920 view at density 3 gives 1080 -
        // 2*60 = 960, so left() is 60 and top() is 480.
        return Math.max(1, Math.min(getWidth(), getHeight()) - 2 * mMargin);
    }

    private int left() {
        return (getWidth() - side()) / 2;
    }

    private int top() {
        return (getHeight() - side()) / 2;
    }

    public void setSourceImgBitmap(Bitmap bitmap) {
        mSource = bitmap;
        mImage.setImageBitmap(bitmap);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** The picture fills the frame, centred. */
    private void fit() {
        if (mSource == null || getWidth() == 0) {
            return;
        }
        // Scales by the source's shorter side so that side exactly spans the frame and the longer
        // side overflows it: an 800x600 photo in a 960 frame gets 1.6 and becomes 1280x960.
        float scale = side() / (float) Math.min(mSource.getWidth(), mSource.getHeight());
        mMatrix.setScale(scale, scale);
        // Centres the scaled picture; in a 1080x1920 view that 1280x960 picture is moved to (-100,
        // 480), which lines it up with the frame.
        mMatrix.postTranslate((getWidth() - mSource.getWidth() * scale) / 2, (getHeight() - mSource.getHeight() * scale) / 2);
        mImage.setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // Dragging is ignored while a pinch is in progress, so the two gestures don't both move
        // the picture.
        if (event.getAction() == MotionEvent.ACTION_MOVE && !mScaleDetector.isInProgress()) {
            mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
            mImage.setImageMatrix(mMatrix);
        }
        // The last point is stored on every event, including the down, so each move shifts by the
        // distance since the previous event.
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }

    /** What the frame holds, as a square bitmap. */
    public Bitmap clip() {
        // Draws the image view at full view size, then cuts out the frame square; the min and max
        // guards keep the crop inside the bitmap.
        Bitmap whole = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        mImage.draw(new Canvas(whole));
        return Bitmap.createBitmap(whole, Math.max(0, left()), Math.max(0, top()),
                Math.min(side(), whole.getWidth()), Math.min(side(), whole.getHeight()));
    }

    /** Dims what lies outside the frame and draws its edge. */
    private class Frame extends View {
        private final Paint mShade = new Paint();
        private final Paint mEdge = new Paint(Paint.ANTI_ALIAS_FLAG);

        Frame(Context context) {
            super(context);
            mShade.setColor(0xaa000000);
            mEdge.setColor(0xffffffff);
            mEdge.setStyle(Paint.Style.STROKE);
            mEdge.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path outside = new Path();
            // With even-odd filling the inner rectangle becomes a hole, so only the area around
            // the frame is shaded.
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            outside.addRect(left(), top(), left() + side(), top() + side(), Path.Direction.CW);
            canvas.drawPath(outside, mShade);
            canvas.drawRect(left(), top(), left() + side(), top() + side(), mEdge);
        }
    }
}
