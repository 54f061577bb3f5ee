// Stand-in for support-v4's android.support.v4.app.Fragment, which ARouter 1.5.2's bytecode names (support-v4 is not served): an androidx Fragment.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
