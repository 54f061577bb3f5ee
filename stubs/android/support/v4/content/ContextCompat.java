// Stand-in for support-v4's android.support.v4.content.ContextCompat, which the served SmartRefreshLayout v2 kernel calls
// (support-v4 is not served): hands on to androidx.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
