/*
 * Connects AppStartActivity to its layout after the base class binds the shared views. The advert
 * image and the skip button are found by id, assigned to the activity's fields and both routed to
 * its onClick. A missing or wrongly typed view raises an exception that names the field and
 * method. DebouncingOnClickListener drops a click that follows another too closely, so a quick
 * double tap on skip reaches onClick once.
 */
package com.lj250.kanju.startadv.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class AppStartActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding{
    private View advClickView;
    private View splashClickView;

    public AppStartActivity_ViewBinding(final AppStartActivity target, View source) {
        super(target, source);
        View view=Utils.findRequiredView(source,R.id.advImage, "field 'advImageView' and method 'onClick'");
        target.advImageView=Utils.castView(view, R.id.advImage, "field 'advImageView'", ImageView.class);
        advClickView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View jumpView= Utils.findRequiredView(source,R.id.btnJump, "field 'splashBtn' and method 'onClick'");
        target.splashBtn=Utils.castView(jumpView, R.id.btnJump, "field 'splashBtn'", Button.class);
        splashClickView=jumpView;
        jumpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }
}
