// Stand-in for support-v7's android.support.v7.widget.RecyclerView, which the served SmartRefreshLayout v2 kernel tests
// views against and flings (the support library is not served): androidx's RecyclerView under the support name.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /**
     * Only a Context constructor; the support RecyclerView also has AttributeSet ones for XML.
     */
    public RecyclerView(Context context) {
        super(context);
    }
}
