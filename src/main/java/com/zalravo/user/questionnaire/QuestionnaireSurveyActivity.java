/*
 * Screen listing questionnaire survey activities in a pull-to-refresh list; tapping a row opens
 * its url in QuestionnaireX5WebActivity. The layout calls onRefreshUI or onLoadMoreUI with a page
 * number. Each builds a ReqQuestionNaire of 10 rows and hands it to the view model, whose result
 * returns through onQueryQuestionnaireListSuccess into onRefreshCompale. initView must run before
 * initListener, because the listener is added to the layout that initView looks up.
 */
package com.zalravo.user.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * 问卷调研活动
 */
public class QuestionnaireSurveyActivity extends AbstractLifecycleActivity<QuestionNaireModel> implements OnLoadingListener {

    private AppToolber mAppToolber;
    private SwipeRefreshMoreLayout mSwipeRefreshMoreLayout;

    /**
     * Needs no extras; the screen fetches its own data once it opens.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, QuestionnaireSurveyActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questionnaire_survey_activity);
        UtilStatus.initStatus(this, -1);
        initView();
        initListener();
    }

    private void initListener() {
        mSwipeRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter set in initView is typed to
                // QusetionNaireBean.
                String url = ((QusetionNaireBean)adapter.getItem(position)).getUrl();
                QuestionnaireX5WebActivity.start(QuestionnaireSurveyActivity.this,url);
            }
        });
    }

    private void initView() {
        mAppToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        mSwipeRefreshMoreLayout = findViewById(com.zalravo.ui.R.id.swipe_refresh_more_layout);
        QuestionNaireSurveyAdapter questionNaireSurveyAdapter = new QuestionNaireSurveyAdapter();
        // The adapter must be attached before the decoration, load listener and empty view are
        // configured.
        mSwipeRefreshMoreLayout.setAdapter(questionNaireSurveyAdapter,true);
        mSwipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f));
        mSwipeRefreshMoreLayout.setOnLoadListener(this);
        View commEmptyView = CommEmptyView.creator(this, R.drawable.no_questionnaire, "暂无问卷调查活动");
        mSwipeRefreshMoreLayout.setEmptyView(commEmptyView);
        // Triggers the first load without the user pulling. It comes last so the adapter, listener
        // and empty view are all in place first.
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }


    @LiveDataMatch
    public void onQueryQuestionnaireListSuccess(PageList<QusetionNaireBean> data){
        mSwipeRefreshMoreLayout.onRefreshCompale(data);
    }




    @Override
    public void onRefreshUI(int pageNo) {
        ReqQuestionNaire reqQuestionNaire = new ReqQuestionNaire();
        reqQuestionNaire.setNowPage(String.valueOf(pageNo));
        // Page size is sent as the string "10", and the page number comes from the layout.
        reqQuestionNaire.setPageSize("10");
        getViewModel().queryQuestionnaireList(reqQuestionNaire);
    }

    @Override
    public void onLoadMoreUI(int pageNo) {
        // Builds the same request as a refresh; only the page number passed in by the layout
        // differs.
        ReqQuestionNaire reqQuestionNaire = new ReqQuestionNaire();
        reqQuestionNaire.setNowPage(String.valueOf(pageNo));
        reqQuestionNaire.setPageSize("10");
        getViewModel().queryQuestionnaireList(reqQuestionNaire);
    }
}
