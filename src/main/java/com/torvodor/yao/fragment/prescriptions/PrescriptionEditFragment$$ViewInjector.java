/*
 * Binds the edit fragment's five views from an inflated layout into its fields, and routes taps on
 * the photo and save views to the fragment's changeAvatar and saveClick methods. reset clears the
 * same fields, so the fragment keeps no views after its layout is torn down. inject must run after
 * the layout exists, because every lookup is required.
 */
package com.torvodor.yao.fragment.prescriptions;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvodor.tframework.view.MyImageView;
import com.torvodor.yao.R;

public class PrescriptionEditFragment$$ViewInjector<T extends com.torvodor.yao.fragment.prescriptions.PrescriptionEditFragment>
        implements ButterKnife.Injector<T> {
    @Override
    @SuppressWarnings("all")
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception when the id is absent from the source, and the
        // quoted text names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'mContentDate'");
        target.mContentDate = (TextView) finder.castView(view, R.id.tv_date, "field 'mContentDate'");
        view = (View) finder.findRequiredView(source, R.id.edt_title, "field 'mContentTitle'");
        target.mContentTitle = (EditText) finder.castView(view, R.id.edt_title, "field 'mContentTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_photo,
                "field 'mContentImage' and method 'changeAvatar'");
        target.mContentImage = (MyImageView) finder.castView(view, R.id.iv_photo, "field 'mContentImage'");
        // The listener goes on the looked-up view, so it survives the cast. The debouncing base
        // class collapses rapid repeated taps into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeAvatar();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.edt_content, "field 'mContent'");
        target.mContent = (EditText) finder.castView(view, R.id.edt_content, "field 'mContent'");
        view = (View) finder.findRequiredView(source, R.id.btn_save, "field 'mSave' and method 'saveClick'");
        target.mSave = (Button) finder.castView(view, R.id.btn_save, "field 'mSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Runs from the fragment's onDestroyView. callback there treats a null mContentDate as a
        // sign that the screen is gone.
        target.mContentDate = null;
        target.mContentTitle = null;
        target.mContentImage = null;
        target.mContent = null;
        target.mSave = null;
    }
}
