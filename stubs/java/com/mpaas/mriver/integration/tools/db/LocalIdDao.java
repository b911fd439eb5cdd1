// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.tools.db): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.tools.db;

public class LocalIdDao {
    public LocalIdDao() {
    }
    public LocalIdDao(java.util.Map p0) {
    }
    public java.lang.String queryLocalIdByPath(java.lang.String p0) {
        return null;
    }
    public java.lang.Object save(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public java.lang.Object setConfig(com.mpaas.mriver.integration.tools.db.LocalIdDao.Config p0) {
        return null;
    }
    public static class Config {
        public Config() {
        }
    }
}
