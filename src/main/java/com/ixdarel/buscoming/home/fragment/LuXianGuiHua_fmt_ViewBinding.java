/*
 * Fills the five annotated view fields of LuXianGuiHua_fmt from an inflated layout, and clears
 * them again on unbind. The constructor looks up each id in the given view, and unbind releases
 * the fragment and nulls the same fields.
 */
package com.ixdarel.buscoming.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdarel.buscoming.R;

public class LuXianGuiHua_fmt_ViewBinding implements Unbinder {
  private LuXianGuiHua_fmt target;

  @UiThread
  public LuXianGuiHua_fmt_ViewBinding(LuXianGuiHua_fmt target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has the wrong type; the field
    // name is used in that error message.
    target.etStartStation = Utils.findRequiredViewAsType(source, R.id.et_startStation, "field 'etStartStation'", EditText.class);
    target.etEndStation = Utils.findRequiredViewAsType(source, R.id.et_endStation, "field 'etEndStation'", EditText.class);
    target.ghRoads = Utils.findRequiredViewAsType(source, R.id.ghRoads, "field 'ghRoads'", RecyclerView.class);
    target.vHistory = Utils.findRequiredView(source, R.id.in_history, "field 'vHistory'");
    target.ibChange = Utils.findRequiredViewAsType(source, R.id.ib_exchange, "field 'ibChange'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuXianGuiHua_fmt target = this.target;
    // A second unbind throws, because the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStartStation = null;
    target.etEndStation = null;
    target.ghRoads = null;
    target.vHistory = null;
    target.ibChange = null;
  }
}
