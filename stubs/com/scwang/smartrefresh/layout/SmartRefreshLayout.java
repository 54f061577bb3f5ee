// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.SmartRefreshLayout (v1 is not served):
// the served v2 kernel's layout under the v1 name. Inflates from XML.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
