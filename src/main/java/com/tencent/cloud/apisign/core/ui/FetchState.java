package com.tencent.cloud.apisign.core.ui;

// 协议内容拉取的状态记录。
public final class FetchState {
    // 0=未拉取, 1=已拉取, 2=拉取失败
    public int status = 0;
    // 拉取到的 html 正文
    public String content;
    // 拉取回调到达时，用它确认仍是当前协议页后再写入正文。
    public ProtocolContentView page;
    // 拉取目标协议的标识，用于和当前协议页比对。
    public String targetKey;
}
