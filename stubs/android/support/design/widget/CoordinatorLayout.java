// Stand-in for the support design library's android.support.design.widget.CoordinatorLayout, which the served
// SmartRefreshLayout v2 kernel tests its content against (the support library is not served): androidx's CoordinatorLayout
// under the support name.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * Only a Context constructor, unlike the support class, which XML can inflate with an
     * AttributeSet.
     */
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
