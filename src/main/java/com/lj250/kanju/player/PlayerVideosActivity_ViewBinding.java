/*
 * Extends the base activity's binding by finding the player view and attaching click listeners to
 * the retry and back views. Both listeners forward to the activity's onClick. They are ButterKnife
 * debouncing listeners, so a second click that arrives right after the first is dropped. Both
 * views are required, so a layout lacking either id makes construction throw.
 */
package com.lj250.kanju.player;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj250.bt.base.BTBaseFragmentActivity_ViewBinding;
import com.lj250.bt.videos.BtVideoPlayer;
import com.lj250.kanju.R;

public class PlayerVideosActivity_ViewBinding extends BTBaseFragmentActivity_ViewBinding {

    /**
     * The views that received the click listeners.
     */
    private View retryView;
    private View backView;

    public PlayerVideosActivity_ViewBinding(final PlayerVideosActivity target, View source) {
        super(target, source);

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", BtVideoPlayer.class);

        retryView= Utils.findRequiredView(source, R.id.retry, "method 'onClick'");
        retryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        backView= Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });



    }


}
