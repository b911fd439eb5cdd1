/*
 * View model that runs a questionnaire list request and reports back through setValue under the
 * key onQueryQuestionnaireListSuccess. That key matches the @LiveDataMatch method of the same name
 * in QuestionnaireSurveyActivity.
 */
package com.zalravo.user.questionnaire;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class QuestionNaireModel extends BaseViewModel {


    public void queryQuestionnaireList(ReqQuestionNaire reqQuestionNaire){
        execute(reqQuestionNaire, new IResult<BaseRsp<PageList<QusetionNaireBean>>>() {
            @Override
            public void onFail(HandleException e) {
                // Failure reuses the success key but passes no data argument, so both outcomes
                // post the same key.
                setValue("onQueryQuestionnaireListSuccess");
            }

            @Override
            public void onSuccess(BaseRsp<PageList<QusetionNaireBean>> result) throws Exception {
                // Passes on only the PageList from the response, not the BaseRsp wrapper.
                setValue("onQueryQuestionnaireListSuccess",result.getData());
            }
        });
    }
}
