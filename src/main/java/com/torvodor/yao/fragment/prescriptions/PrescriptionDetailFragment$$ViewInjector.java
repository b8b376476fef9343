/*
 * Looks up the date, title, image and content views of a PrescriptionDetailFragment in the given
 * source, casts each one to its field's type and stores it. reset sets all four back to null, and
 * the fragment's callback checks that null to tell that its views are gone.
 */
package com.torvodor.yao.fragment.prescriptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvodor.yao.R;

public class PrescriptionDetailFragment$$ViewInjector<T extends PrescriptionDetailFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mContentDate'");
    target.mContentDate = finder.castView(view, R.id.tv_date, "field 'mContentDate'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mContentTitle'");
    target.mContentTitle = finder.castView(view, R.id.tv_title, "field 'mContentTitle'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mContentImage'");
    target.mContentImage = finder.castView(view, R.id.iv_photo, "field 'mContentImage'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.tv_content, "field 'mContent'");
  }

  @Override public void reset(T target) {
    target.mContentDate = null;
    target.mContentTitle = null;
    target.mContentImage = null;
    target.mContent = null;
  }
}
