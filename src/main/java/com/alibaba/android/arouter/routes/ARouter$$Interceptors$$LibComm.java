/*
 * Registers RouterInterceptor under the integer key 1 in the interceptor map, handing the router
 * the class rather than an instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.zalravo.comm.utils.RouterInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$LibComm implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, RouterInterceptor.class);
  }
}
