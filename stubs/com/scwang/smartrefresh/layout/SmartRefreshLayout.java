// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.SmartRefreshLayout (v1 is not served):
// the served v2 kernel's layout under the v1 name. Inflates from XML. The v2 kernel ships no header or footer, and
// without one it never refreshes, so a layout that names none gets a plain text header and footer, as v1 had its own.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    static {
        // These creators are static on the v2 kernel, so once this class loads, plain v2 layouts
        // that name no header or footer get these text ones too.
        setDefaultRefreshHeaderCreator((context, layout) -> new TextHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new TextFooter(context));
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static TextView stateText(Context context) {
        TextView text = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    private static class TextHeader extends SimpleComponent implements RefreshHeader {
        TextHeader(Context context) {
            super(stateText(context));
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            switch (newState) {
                case PullDownToRefresh: ((TextView) mWrappedView).setText("下拉刷新"); break;
                case ReleaseToRefresh: ((TextView) mWrappedView).setText("释放立即刷新"); break;
                case Refreshing: ((TextView) mWrappedView).setText("正在刷新..."); break;
                case RefreshFinish: ((TextView) mWrappedView).setText("刷新完成"); break;
                default: break;
            }
        }
    }

    private static class TextFooter extends SimpleComponent implements RefreshFooter {
        TextFooter(Context context) {
            super(stateText(context));
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            switch (newState) {
                case PullUpToLoad: ((TextView) mWrappedView).setText("上拉加载更多"); break;
                case ReleaseToLoad: ((TextView) mWrappedView).setText("释放立即加载"); break;
                case Loading: ((TextView) mWrappedView).setText("正在加载..."); break;
                case LoadFinish: ((TextView) mWrappedView).setText("加载完成"); break;
                default: break;
            }
        }
    }
}
