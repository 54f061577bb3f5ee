// Stand-in for the support design library's android.support.design.widget.AppBarLayout, which the served
// SmartRefreshLayout v2 kernel links against (the support library is not served): material's AppBarLayout under the
// support name, with the support-named offset listener handed on to material's.
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    /**
     * Only a Context constructor; the support class also takes an AttributeSet, as XML inflation
     * needs.
     */
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
                (appBarLayout, verticalOffset) -> listener.onOffsetChanged(this, verticalOffset));
    }
}
