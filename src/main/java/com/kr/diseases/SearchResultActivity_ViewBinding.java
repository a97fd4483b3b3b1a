/*
 * Fills each @BindView field of SearchResultActivity with the view of the matching id, found in
 * the activity's decor view or in a given root, and unbind nulls those same seven fields. If a
 * view is missing or has the wrong type, the constructor fails with the quoted field name, so the
 * ids here must match the activity's layout.
 */
package com.kr.diseases;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    // target is kept only so that unbind can later reach the same activity and null its fields.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.keyword = Utils.findRequiredViewAsType(source, R.id.search_keyowrd, "field 'keyword'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.result_lv_result, "field 'list'", ListView.class);
    target.waiting = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'waiting'", ProgressBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of touching the
    // activity again.
    this.target = null;

    target.toolbar = null;
    target.keyword = null;
    target.number = null;
    target.list = null;
    target.waiting = null;
    target.content = null;
    target.adView = null;
  }
}
