/*
 * After the base fragment binding runs, requires the view at R.id.webView as an X5WebView and
 * assigns it to the fragment, so the layout must hold that widget type.
 */
package com.lj250.kanju.course.views;

import android.view.View;

import com.lj250.bt.base.BTBaseFragment_ViewBinding;
import com.lj250.kanju.R;
import com.openlibs.x5bridge.X5WebView;

import butterknife.internal.Utils;

public class CourseDetailWebView_ViewBinding extends BTBaseFragment_ViewBinding {

    public CourseDetailWebView_ViewBinding(CourseDetailWebView target, View source) {
        super(target, source);

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    }
}
