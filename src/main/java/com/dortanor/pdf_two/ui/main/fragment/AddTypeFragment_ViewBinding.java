/*
 * Binds AddTypeFragment's banner field and its five tap handlers to views found in the given
 * layout, and undoes all of it in unbind. The constructor keeps each clickable view in a field so
 * that unbind can detach its listener. unbind must run at most once, because a second call finds
 * target null and throws.
 */
package com.dortanor.pdf_two.ui.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dortanor.pdf_two.R;

public class AddTypeFragment_ViewBinding implements Unbinder {
  private AddTypeFragment target;

  /**
   * One field per clickable view, held only so that unbind can clear its listener.
   */
  private View view2131296655;

  private View view2131296659;

  private View view2131296657;

  private View view2131296656;

  private View view2131296658;

  public AddTypeFragment_ViewBinding(final AddTypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is missing or the view is not a Banner; the quoted
    // text names the member in that error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_add_type_enter_char, "method 'clickChar'");
    view2131296655 = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs again, so a double
    // tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChar();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_add_type_enter_logo, "method 'clickLogo'");
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_add_type_enter_entrypt, "method 'clickEncrypt'");
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEncrypt();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_add_type_enter_detrypt, "method 'clickDecrypt'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDecrypt();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_add_type_enter_file, "method 'clickFile'");
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFile();
      }
    });
  }

  @Override
  public void unbind() {
    AddTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mBanner = null;

    // Removing each listener ends the view's hold on the fragment through the anonymous listener.
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
  }
}
