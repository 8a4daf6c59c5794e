/*
 * Binds the toolbar views of a ToolbarControl into its fields by id, and clears them again on
 * unbind. The constructor looks up each view under the source view; Butterknife's Utils fails on a
 * missing id or a wrong type. unbind nulls the same seven fields and can run only once.
 */
package com.ixdarel.buscoming.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdarel.buscoming.R;

public class ToolbarControl_ViewBinding implements Unbinder {
  private ToolbarControl target;

  @UiThread
  public ToolbarControl_ViewBinding(ToolbarControl target) {
    // With one argument the target itself is the view searched, so ToolbarControl must be a View
    // here.
    this(target, target);
  }

  @UiThread
  public ToolbarControl_ViewBinding(ToolbarControl target, View source) {
    this.target = target;

    // barBg is looked up as a plain View with no cast, while the other fields are checked against
    // the types named.
    target.barBg = Utils.findRequiredView(source, R.id.v_status_bar_bg, "field 'barBg'");
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.toolbar_left_button1, "field 'leftButton'", ImageView.class);
    target.leftButton2 = Utils.findRequiredViewAsType(source, R.id.toolbar_left_button2, "field 'leftButton2'", ImageView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.toolbar_right_button1, "field 'rightButton'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'rightText'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title1, "field 'titleTextView'", TextView.class);
    // The search box must be an AutoCompleteTextView; a layout giving R.id.Searchline another type
    // fails at this line.
    target.Searchline = Utils.findRequiredViewAsType(source, R.id.Searchline, "field 'Searchline'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarControl target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops holding the
    // ToolbarControl.
    this.target = null;

    target.barBg = null;
    target.leftButton = null;
    target.leftButton2 = null;
    target.rightButton = null;
    target.rightText = null;
    target.titleTextView = null;
    target.Searchline = null;
  }
}
