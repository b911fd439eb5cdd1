// Stand-in for the mPaaS mini-program info RPC (com.mpaas.mriver.resource.biz.appinfo): there is no mini-program
// server here, so every query fails with UpdateAppException and no experience query is offered.
package com.mpaas.mriver.resource.biz.appinfo;

import com.alibaba.ariver.resource.api.appinfo.UpdateAppException;
import com.mpaas.mriver.resource.api.appinfo.AppReq;
import com.mpaas.mriver.resource.api.appinfo.AppRes;

import java.util.List;

public class AppInfoRpc {
    public static boolean isExperienceQueryEnabled() {
        return false;
    }

    public static AppRes queryAppInfo(AppReq req) {
        throw new UpdateAppException("2", "mini-program server not available");
    }

    public static PluginRes queryValidPluginInfo(List<String> pluginIds) {
        throw new UpdateAppException("2", "mini-program server not available");
    }

    public static class PluginRes {
        public List validPluginInfos;
    }
}
