package com.ixdarel.buscoming.ui.exchange.acitivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.utils.ToolbarControl;

/**
 * Binds the activity's view fields and clears them again; unbind() may run only once per instance.
 */
public class BusExchangeActivity_ViewBinding implements Unbinder {
  private BusExchangeActivity target;

  @UiThread
  public BusExchangeActivity_ViewBinding(BusExchangeActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusExchangeActivity_ViewBinding(BusExchangeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type, so
    // layout and field types must stay in step.
    target.etStartStation = Utils.findRequiredViewAsType(source, R.id.et_startStation, "field 'etStartStation'", EditText.class);
    target.etEndStation = Utils.findRequiredViewAsType(source, R.id.et_endStation, "field 'etEndStation'", EditText.class);
    target.queryBusLine = Utils.findRequiredViewAsType(source, R.id.queryBusLine, "field 'queryBusLine'", Button.class);
    target.aboutMeToolbar = Utils.findRequiredViewAsType(source, R.id.about_me_toolbar, "field 'aboutMeToolbar'", ToolbarControl.class);
    target.ghRoads = Utils.findRequiredViewAsType(source, R.id.ghRoads, "field 'ghRoads'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusExchangeActivity target = this.target;
    // A second unbind() is a state error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the activity is not held after unbinding.
    this.target = null;

    target.etStartStation = null;
    target.etEndStation = null;
    target.queryBusLine = null;
    target.aboutMeToolbar = null;
    target.ghRoads = null;
  }
}
