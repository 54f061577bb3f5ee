// Stand-in for support-v4's android.support.v4.view.NestedScrollingChildHelper, which the served SmartRefreshLayout v2 kernel
// calls (support-v4 is not served): androidx's helper under the support name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
