/*
 * Assigns the cell's template field from the view with id my_template, which must exist and be a
 * TemplateView, or binding fails.
 */
package com.lj250.kanju.home.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.ads.nativetemplates.TemplateView;
import com.lj250.kanju.R;

public class AdvNativeCellView_ViewBinding implements Unbinder {


    public AdvNativeCellView_ViewBinding(AdvNativeCellView target, View source) {
        target.template = Utils.findRequiredViewAsType(source, R.id.my_template, "field 'template'", TemplateView.class);
    }

    @Override
    public void unbind() {

    }

}
