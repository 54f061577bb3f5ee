// Stand-in for support-v4's android.support.v4.view.ViewPager, which the served SmartRefreshLayout v2 kernel tests views
// against (support-v4 is not served): androidx's ViewPager under the support name.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    /**
     * Only a Context constructor; the support ViewPager also has one taking an AttributeSet.
     */
    public ViewPager(Context context) {
        super(context);
    }
}
