// Stand-in for support-v4's android.support.v4.widget.NestedScrollView, which the served SmartRefreshLayout v2 kernel tests
// views against and flings (support-v4 is not served): androidx's NestedScrollView under the support name.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    /**
     * Only a Context constructor; the support class also has AttributeSet ones for XML.
     */
    public NestedScrollView(Context context) {
        super(context);
    }
}
