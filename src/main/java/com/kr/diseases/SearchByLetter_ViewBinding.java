/*
 * Fills SearchByLetter's toolbar and recyclerView fields with views found by id, in the activity's
 * decor view or in a given root, and clears them on unbind. A missing or wrongly typed view makes
 * findRequiredViewAsType fail with the quoted field name.
 */
package com.kr.diseases;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchByLetter_ViewBinding implements Unbinder {
  private SearchByLetter target;

  public SearchByLetter_ViewBinding(SearchByLetter target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchByLetter_ViewBinding(SearchByLetter target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchByLetter target = this.target;
    // A binding can be undone once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
