package com.lj250.bt.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //Measure with the default sizes from the specs
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        //Use the width as the bound for both sides to keep the layout square
        int measureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.AT_MOST);
        // Both specs come from the measured width, so the incoming height spec is ignored.
        // Example: a 300 wide, 500 high slot gives AT_MOST 300 for both sides.
        heightMeasureSpec = widthMeasureSpec = measureSpec;
        // Children are measured against the width-based bound on both axes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
