// Stand-in for support-v4's android.support.v4.view.NestedScrollingParentHelper, which the served SmartRefreshLayout v2 kernel
// calls (support-v4 is not served): androidx's helper under the support name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
