/*
 * Builds on the base activity binding and adds the write button field. It routes clicks from the
 * write, back and reload views to CommentsActivity.onClick, which tells them apart by view id.
 */
package com.lj250.kanju.comments.activitys;

import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.kanju.R;

public class CommentsActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {

    private View backView;
    private View reloadView;
    private View writeView;

    public CommentsActivity_ViewBinding(CommentsActivity target, View source) {
        // The base binding runs first, so the fields it assigns are ready before the clicks set up
        // here can fire.
        super(target, source);

        // The write view is both a field and a click target, so it is looked up once, then cast
        // for the field and also kept for the listener.
        View view = Utils.findRequiredView(source, R.id.write, "field 'writeImageButton' and method 'onClick'");
        target.writeImageButton = Utils.castView(view, R.id.write, "field 'writeImageButton'", ImageButton.class);
        writeView = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one
        // is handled, so a double tap cannot open two dialogs.
        writeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Back and reload need only a listener and no field, so they are found without a cast. A
        // missing id still fails here with the method named in the message.
        view =  Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.reload, "method 'onClick'");
        reloadView = view;
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }


}
