/*
 * The base binding runs first. Then the web view field is filled, and one shared debouncing
 * listener is set on the back and reload views so that both reach onClick.
 */
package com.lj250.bt.customview.progresswebview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;
import com.openlibs.x5bridge.X5WebView;

/**
 * Binds the web view and the back and reload clicks of ProgressWebViewActivity.
 */
public class ProgressWebViewActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {
  public ProgressWebViewActivity_ViewBinding(final ProgressWebViewActivity target, View source) {
    super(target, source);

    // Throws if the id is missing or is another type, naming the field in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'webView'", X5WebView.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    };
    Utils.findRequiredView(source, R.id.nav_back_linear_layout, "method 'onClick'").setOnClickListener(click);
    Utils.findRequiredView(source, R.id.reloading_aninamtion, "method 'onClick'").setOnClickListener(click);
  }
}
