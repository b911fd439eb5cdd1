package com.zalravo.user.questionnaire;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

/**
 * 问卷调查活动列表
 */
public class ReqQuestionNaire extends BaseNewRequest<BaseRsp<PageList<QusetionNaireBean>>> {

    /**
     * Page values are sent as strings. If unset they stay null, and the reply is a PageList of
     * questionnaire activities.
     */
    private String nowPage;
    private String pageSize;

    public ReqQuestionNaire() {
        super("ims-app/questionnaire/queryQuestionnaireList");
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
