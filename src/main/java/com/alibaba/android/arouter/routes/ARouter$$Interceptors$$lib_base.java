/*
 * Registers a single interceptor, LoginInterceptor, with the router under the integer key 1, which
 * the router reads as that interceptor's priority.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import app.lifecycle.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$lib_base implements IInterceptorGroup {

    @Override
    public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
        interceptors.put(1, LoginInterceptor.class);
    }
}
