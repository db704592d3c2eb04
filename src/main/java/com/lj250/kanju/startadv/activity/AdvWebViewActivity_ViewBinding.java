/*
 * Connects AdvWebViewActivity to its layout. After the base class binds the shared navigation
 * views, it finds the web view and the back area by id and routes clicks on the back area and on
 * the reload area to the activity's onClick. A missing view raises an exception that names the
 * field or method. Both click routes go through DebouncingOnClickListener, which drops a click
 * that follows another too closely.
 */
package com.lj250.kanju.startadv.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;
import com.openlibs.x5bridge.X5WebView;

public class AdvWebViewActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding{
    private View backClickView;
    private View reloadClickView;

    public AdvWebViewActivity_ViewBinding(final AdvWebViewActivity target, View source) {
        super(target, source);
        target.webView= Utils.findRequiredViewAsType(source, R.id.advwebviesw, "field 'webView'", X5WebView.class);
        // One lookup serves both the field and the click route, and the message names both.
        View view= Utils.findRequiredView(source,R.id.nav_back_area,"field 'backLinearLayout' and method 'onClick'");
        target.backLinearLayout=Utils.castView(view, R.id.nav_back_area, "field 'backLinearLayout'", LinearLayout.class);
        backClickView=view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        reloadClickView=Utils.findRequiredView(source,R.id.layoutReflush, "method 'onClick'");
        reloadClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }
}
