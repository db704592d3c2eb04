/*
 * Binds SearchActivity's edit box, result list and two buttons from the inflated view after the
 * base bindings, and sends clicks on both buttons to the activity's onClick through debouncing
 * listeners.
 */
package com.lj250.kanju.search.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class SearchActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
  /**
   * Holds the button views that were given listeners.
   */
  private View closeBtnView;

  private View clearBtnView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    View view;
    // Each lookup fails with the quoted field name if the id is absent or has the wrong type.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editview, "field 'mEditText'", EditText.class
    );
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class
    );
    view = Utils.findRequiredView(source, R.id.search_close_btn, "field 'mCloseBtn' and method 'onClick'");
    target.mCloseBtn = Utils.castView(view, R.id.search_close_btn, "field 'mCloseBtn'", Button.class
    );
    closeBtnView = view;
    // Ignores taps that follow too closely, so a burst of taps runs close or clear once.
    closeBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear_btn, "field 'mClearBtn' and method 'onClick'");
    target.mClearBtn = Utils.castView(view, R.id.search_clear_btn, "field 'mClearBtn'", ImageButton.class
    );
    clearBtnView = view;
    clearBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
