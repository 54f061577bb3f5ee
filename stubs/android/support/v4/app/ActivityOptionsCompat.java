// Stand-in for support-v4's android.support.v4.app.ActivityOptionsCompat, which ARouter 1.5.2's Postcard takes (support-v4 is not served): wraps androidx's.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final androidx.core.app.ActivityOptionsCompat options;

    public ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
