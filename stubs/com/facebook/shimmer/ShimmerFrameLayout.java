// Stand-in for com.facebook.shimmer.ShimmerFrameLayout, served only as an AAR: a plain FrameLayout that layouts can inflate.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
