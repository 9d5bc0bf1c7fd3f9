/*
 * Binds ExcelFragment's search box, cancel text and list, hooks the cancel text to cancelFilter,
 * and clears all of them in unbind, which may run only once.
 */
package com.dortanor.pdf_two.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortanor.pdf_two.R;

public class ExcelFragment_ViewBinding implements Unbinder {
  private ExcelFragment target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View view2131296987;

  public ExcelFragment_ViewBinding(final ExcelFragment target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_fragment_history, "field 'editText'", EditText.class);
    // This one view serves as both the tvCancel field and the click target; castView checks that
    // it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_fragment_cancel, "field 'tvCancel' and method 'cancelFilter'");
    target.tvCancel = Utils.castView(view, R.id.tv_fragment_cancel, "field 'tvCancel'", TextView.class);
    view2131296987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelFilter();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_fragment_history, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExcelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvCancel = null;
    target.rvList = null;

    // Detaching the listener ends the view's hold on the fragment through the anonymous listener.
    view2131296987.setOnClickListener(null);
    view2131296987 = null;
  }
}
