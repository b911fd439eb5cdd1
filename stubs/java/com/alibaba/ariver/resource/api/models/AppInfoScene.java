// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.models): which release of a
// mini app is asked for; no engine runs behind it.
package com.alibaba.ariver.resource.api.models;

public enum AppInfoScene {
    ONLINE, DEBUG, TRIAL, REVIEW
}
