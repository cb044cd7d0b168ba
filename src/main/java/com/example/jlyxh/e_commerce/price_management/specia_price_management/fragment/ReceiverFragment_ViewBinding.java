/*
 * Connects a ReceiverFragment to its layout: the constructor finds the list, the search box and
 * the search row under the given root view and stores them in the fragment's fields, and unbind
 * later sets those fields back to null.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jlyxh.e_commerce.R;

public class ReceiverFragment_ViewBinding implements Unbinder {
  private ReceiverFragment target;

  public ReceiverFragment_ViewBinding(ReceiverFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view found is not of the named
    // class, and the exception names the field.
    target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceiverFragment target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataList = null;
    target.tvSearch = null;
    target.llSearch = null;
  }
}
