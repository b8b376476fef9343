/*
 * Hosts a ViewPager of caller-supplied pages with a row of dots pinned along the bottom, and
 * advances the page every three seconds once started. The list of pages feeds a private adapter, a
 * self-reposting Runnable picks the next page, and page changes restyle the dots. Pages and dots
 * are rebuilt through addViews and removeAllViews, and detaching from the window stops the timer.
 */
package com.torvodor.tframework.view.abview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torvodor.yao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner that turns its pages by itself, with a dot per page. Play type PLAY_TYPE_LOOP goes
 * round from the last page to the first; any other goes back and forth.
 */
public class AbSlidingPlayView extends FrameLayout {
    public static final int PLAY_TYPE_LOOP = 1;
    private static final long PLAY_DELAY = 3000;

    private final ViewPager mPager;
    private final LinearLayout mDots;
    private final List<View> mPages = new ArrayList<View>();
    private int mPlayType;
    /**
     * Direction for the back-and-forth mode; it is flipped only when the current page is at either
     * end.
     */
    private boolean mForward = true;
    private boolean mPlaying;

    /**
     * Serves mPages straight to the pager; each page view is both the view and its key.
     */
    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mPages.get(position));
            return mPages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page after
            // notifyDataSetChanged, so a cleared or extended list shows at once.
            return POSITION_NONE;
        }
    };

    private final Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            int count = mPages.size();
            if (count > 1) {
                int current = mPager.getCurrentItem();
                // With 3 pages the bounce runs 0,1,2,1,0, while loop mode runs 0,1,2,0 through the
                // modulo.
                if (mPlayType != PLAY_TYPE_LOOP && (current == count - 1 || current == 0)) {
                    mForward = current == 0;
                }
                mPager.setCurrentItem(mPlayType == PLAY_TYPE_LOOP ? (current + 1) % count : current + (mForward ? 1 : -1));
            }
            // Reposts even with one page or none, so the timer keeps ticking until the view is
            // detached.
            postDelayed(this, PLAY_DELAY);
        }
    };

    public AbSlidingPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setAdapter(mAdapter);
        // The pager is added first and the dots after it, so the dots draw above the pages.
        super.addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        dotsParams.bottomMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
        super.addView(mDots, dotsParams);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public void setPlayType(int playType) {
        mPlayType = playType;
    }

    /** Where the dots sit across the bottom, such as Gravity.CENTER_HORIZONTAL. */
    public void setPageLineHorizontalGravity(int gravity) {
        ((LayoutParams) mDots.getLayoutParams()).gravity = Gravity.BOTTOM | gravity;
        mDots.requestLayout();
    }

    /** The number of pages. */
    public int getCount() {
        return mPages.size();
    }

    public void addViews(List<View> pages) {
        mPages.addAll(pages);
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        // Adds dots only for pages beyond the existing dot count, since addViews appends to the
        // list.
        for (int i = mDots.getChildCount(); i < mPages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            mDots.addView(dot, params);
        }
        mAdapter.notifyDataSetChanged();
        showDot(mPager.getCurrentItem());
    }

    /** Removes the pages, not the banner's own views. */
    @Override
    public void removeAllViews() {
        mPages.clear();
        mDots.removeAllViews();
        mAdapter.notifyDataSetChanged();
    }

    public void startPlay() {
        // The flag keeps a second call from starting a second chain of posts, which would double
        // the speed.
        if (!mPlaying) {
            mPlaying = true;
            postDelayed(mPlay, PLAY_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlay);
        // Reset so that startPlay can start the timer again after the view is reattached.
        mPlaying = false;
        super.onDetachedFromWindow();
    }

    private void showDot(int position) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            // The dot matching the shown page gets one drawable, and every other dot gets the
            // other.
            mDots.getChildAt(i).setBackgroundResource(i == position
                    ? R.drawable.tf_layoutwithstorkemainroundfill : R.drawable.tf_layoutwithstorkeroundwhitefill);
        }
    }
}
