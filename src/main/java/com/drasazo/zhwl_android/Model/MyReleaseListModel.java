/*
 * Holds four String properties behind plain getters and setters, with no checks and no defaults.
 * Every getter returns null until its setter runs. The class is not Serializable, so Java
 * serialization of an instance fails.
 */
package com.drasazo.zhwl_android.Model;

public class MyReleaseListModel {
    private String huowuname;
    private String founder;
    private String statusStr;
    private String yundanhao;

    public String getHuowuname() {
        return huowuname;
    }

    public void setHuowuname(String huowuname) {
        this.huowuname = huowuname;
    }

    public String getFounder() {
        return founder;
    }

    public void setFounder(String founder) {
        this.founder = founder;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getYundanhao() {
        return yundanhao;
    }

    public void setYundanhao(String yundanhao) {
        this.yundanhao = yundanhao;
    }
}
