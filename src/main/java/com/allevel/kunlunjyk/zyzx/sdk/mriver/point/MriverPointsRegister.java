/*
 * Holds one process-wide registry that pairs this package's extension classes with the extension
 * point interfaces they serve, and hands both to Mriver. The constructor fills two name lists
 * once. registerAll then registers each implementing class against the whole interface list, so
 * both classes are declared for all five points.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.point;

import com.alibaba.ariver.app.api.point.app.AppExitPoint;
import com.alibaba.ariver.app.api.point.page.PageEnterPoint;
import com.alibaba.ariver.app.api.point.page.PagePausePoint;
import com.alibaba.ariver.app.api.point.page.PageResumePoint;
import com.alibaba.ariver.engine.api.extensions.back.BackInterceptPoint;
import com.mpaas.mriver.api.integration.Mriver;

import java.util.ArrayList;
import java.util.List;

public class MriverPointsRegister {

    /**
     * volatile, so the double-checked lock in sharedInstance publishes a fully built instance.
     */
    private static volatile MriverPointsRegister sharedInstance = null;

    private final List<String> appClassNameInstList = new ArrayList<>();

    private final List<String> appPointsClassNameInstList = new ArrayList<>();

    public static MriverPointsRegister sharedInstance() {
        if (sharedInstance == null) {
            synchronized (MriverPointsRegister.class) {
                if (sharedInstance == null) {
                    sharedInstance = new MriverPointsRegister();
                }
            }
        }
        return sharedInstance;
    }

    private MriverPointsRegister() {
        appClassNameInstList.add(PageLifeCyclePoint.class.getName());
        appClassNameInstList.add(BackInterceptProviderPoint.class.getName());

        appPointsClassNameInstList.add(PageEnterPoint.class.getName());
        appPointsClassNameInstList.add(PageResumePoint.class.getName());
        appPointsClassNameInstList.add(PagePausePoint.class.getName());
        appPointsClassNameInstList.add(AppExitPoint.class.getName());

        appPointsClassNameInstList.add(BackInterceptPoint.class.getName());
    }

    /**
     * Each call registers again; with two classes it makes two Mriver.registerPoint calls, each
     * given the same five interface names.
     */
    public void registerAll() {
        for (String className : appClassNameInstList) {
            Mriver.registerPoint(className, appPointsClassNameInstList);
        }
    }
}
