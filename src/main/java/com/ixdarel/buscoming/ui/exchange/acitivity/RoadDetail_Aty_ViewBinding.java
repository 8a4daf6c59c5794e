/*
 * Looks up five views of a RoadDetail_Aty in a root view and stores them in the activity's fields,
 * and clears those fields again when unbind is called. Each instance serves one activity: the
 * constructors fill the fields and a single unbind empties them.
 */
package com.ixdarel.buscoming.ui.exchange.acitivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.widget.TitleBar;

public class RoadDetail_Aty_ViewBinding implements Unbinder {
  private RoadDetail_Aty target;

  @UiThread
  public RoadDetail_Aty_ViewBinding(RoadDetail_Aty target) {
    // With no root view given, the search starts at the window's decor view, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoadDetail_Aty_ViewBinding(RoadDetail_Aty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, and the
    // quoted field name goes into that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.RoadsSelectVp = Utils.findRequiredViewAsType(source, R.id.RoadsSelect_vp, "field 'RoadsSelectVp'", ViewPager.class);
    target.llPointGroup = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'llPointGroup'", LinearLayout.class);
    // selectPoint is kept as a plain View, so it is not cast.
    target.selectPoint = Utils.findRequiredView(source, R.id.select_point, "field 'selectPoint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadDetail_Aty target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rlBottom = null;
    target.RoadsSelectVp = null;
    target.llPointGroup = null;
    target.selectPoint = null;
  }
}
