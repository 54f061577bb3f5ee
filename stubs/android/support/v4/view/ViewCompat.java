// Stand-in for support-v4's android.support.v4.view.ViewCompat, which the served SmartRefreshLayout v2 kernel calls
// (support-v4 is not served): hands on to androidx.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
