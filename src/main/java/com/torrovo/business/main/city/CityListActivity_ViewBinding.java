/*
 * Binds seven views of the city screen onto CityListActivity fields, among them two recycler views
 * and the QuickIndexView, and sets all seven back to null in unbind. Each lookup is required, so
 * construction throws at the first id the layout lacks.
 */
package com.torrovo.business.main.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class CityListActivity_ViewBinding implements Unbinder {
  private CityListActivity target;

  @UiThread
  public CityListActivity_ViewBinding(CityListActivity target) {
    // Uses the window's decor view, so call this after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityListActivity_ViewBinding(CityListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.quickIndexView = Utils.findRequiredViewAsType(source, R.id.quickIndexView, "field 'quickIndexView'", QuickIndexView.class);
    target.city_header_edit = Utils.findRequiredViewAsType(source, R.id.city_header_edit, "field 'city_header_edit'", EditText.class);
    target.city_cancle = Utils.findRequiredViewAsType(source, R.id.city_cancle, "field 'city_cancle'", TextView.class);
    target.cityDelete = Utils.findRequiredViewAsType(source, R.id.cityDelete, "field 'cityDelete'", ImageView.class);
    target.city_search_list = Utils.findRequiredViewAsType(source, R.id.city_search_list, "field 'city_search_list'", RecyclerView.class);
    target.city_nodata = Utils.findRequiredViewAsType(source, R.id.city_nodata, "field 'city_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a newly bound field needs a line
    // in both places.
    target.recyclerView = null;
    target.quickIndexView = null;
    target.city_header_edit = null;
    target.city_cancle = null;
    target.cityDelete = null;
    target.city_search_list = null;
    target.city_nodata = null;
  }
}
