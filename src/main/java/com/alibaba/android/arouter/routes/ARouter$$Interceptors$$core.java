/*
 * Registers one route interceptor class under key 3, which the router uses as that interceptor's
 * priority when ordering interceptors.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.zaldeto.core.router.LoginInterceptorImpl;

import java.util.Map;

public class ARouter$$Interceptors$$core implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(3, LoginInterceptorImpl.class);
  }
}
