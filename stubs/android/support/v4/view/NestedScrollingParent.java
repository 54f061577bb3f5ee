// Stand-in for support-v4's android.support.v4.view.NestedScrollingParent, which the served SmartRefreshLayout v2 kernel's bytecode names
// (support-v4 is not served): a marker type; the kernel calls no member through it.
package android.support.v4.view;

/**
 * Empty here; the support interface declares the nested-scrolling parent callbacks.
 */
public interface NestedScrollingParent {
}
