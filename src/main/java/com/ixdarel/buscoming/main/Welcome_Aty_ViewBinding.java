/*
 * Links Welcome_Aty's wel field to the view with id R.id.wel and clears it again on unbind.
 */
package com.ixdarel.buscoming.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdarel.buscoming.R;

public class Welcome_Aty_ViewBinding implements Unbinder {
  private Welcome_Aty target;

  @UiThread
  public Welcome_Aty_ViewBinding(Welcome_Aty target) {
    // When no root view is given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Welcome_Aty_ViewBinding(Welcome_Aty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RelativeLayout.
    target.wel = Utils.findRequiredViewAsType(source, R.id.wel, "field 'wel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Welcome_Aty target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wel = null;
  }
}
