/*
 * Row with previous and next controls for a catalog. ButterKnife binds the two layouts in the
 * constructor, and bindData attaches click handlers that report a direction code to the
 * OnCatalogIndexListener passed in. The row shows no item data, so the object given to bindData is
 * ignored.
 */
package com.lj250.kanju.course.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lj250.bt.base.BaseViewHolder;
import com.lj250.kanju.R;
import com.lj250.kanju.listener.OnCatalogIndexListener;

public class PreNextCellView extends BaseViewHolder {
    /**
     * May be null; clicks are then ignored rather than failing.
     */
    private OnCatalogIndexListener listener;
    @BindView(R.id.preRelativeLayout)
    public RelativeLayout preRelativeLayout;
    @BindView(R.id.nextRelativeLayout)
    public RelativeLayout nextRelativeLayout;

    public PreNextCellView(View view, Context context, OnCatalogIndexListener listener) {
        super(view);
        this.context =context;
        this.listener = listener;
        ButterKnife.bind(this, view);
    }

    // 1 selects the previous entry, 2 the next one
    public void bindData(Object data) {
        // Setting the handlers on each bind replaces the previous ones, so rebinding never stacks
        // duplicate callbacks.
        preRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null) {
                    listener.onIndexSelected(1);
                }
            }
        });
        nextRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null) {
                    listener.onIndexSelected(2);
                }
            }
        });
    }
}
