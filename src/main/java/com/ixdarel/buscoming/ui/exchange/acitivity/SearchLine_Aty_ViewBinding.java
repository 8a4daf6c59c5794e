/*
 * Looks up the title bar, the result list and the included history layout of a SearchLine_Aty and
 * stores them in its fields. unbind clears those fields once; a second call throws.
 */
package com.ixdarel.buscoming.ui.exchange.acitivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.widget.TitleBar;

public class SearchLine_Aty_ViewBinding implements Unbinder {
  private SearchLine_Aty target;

  @UiThread
  public SearchLine_Aty_ViewBinding(SearchLine_Aty target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLine_Aty_ViewBinding(SearchLine_Aty target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.Search_buslinerecy, "field 'listView'", RecyclerView.class);
    // vHistory is kept as a plain View; the activity finds its children itself.
    target.vHistory = Utils.findRequiredView(source, R.id.in_history, "field 'vHistory'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLine_Aty target = this.target;
    // target was set to null by the first unbind, so repeated calls are detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.vHistory = null;
  }
}
