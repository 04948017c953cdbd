// Stand-in for androidx.recyclerview.widget.RecyclerView, served only as an AAR: a plain FrameLayout that layouts can inflate.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
