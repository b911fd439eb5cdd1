/*
 * Adapter that binds each QusetionNaireBean to questionnaire_survey_item and reports an exposure
 * event for each bound item. Each row shows the activity name and a survey period. Start and end
 * dates arrive with dashes, as year-month-day, and getStringByFormat rewrites them with dots
 * before they are joined by "-".
 */
package com.zalravo.user.questionnaire;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class QuestionNaireSurveyAdapter  extends BaseQuickAdapter<QusetionNaireBean, BaseViewHolder> {

    public QuestionNaireSurveyAdapter() {
        super(R.layout.questionnaire_survey_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, QusetionNaireBean item) {
        // The period text is the label, then the start date, then "-", then the end date. Both
        // dates are converted the same way.
        helper.setText(R.id.tv_train_content, item.getActivityName())
                .setText(R.id.tv_start_time, "调研时间：" +
                        getStringByFormat(item.getStartTime(), "yyyy-MM-dd", "yyyy.MM.dd")
                        + "-" + getStringByFormat(item.getEndTime(), "yyyy-MM-dd", "yyyy.MM.dd"));
        // This runs on every bind, so an item scrolled back into view is reported again. The
        // activity name is sent as the proActId value.
        ZStatistics.onEventExposure(QuestionnaireSurveyActivity.class.getName(),
                "onItemView","proActId",item.getActivityName());
    }
    /**
     * Parses dateStr with formatStr and reformats the result with formatStr2, so dashes become
     * dots. On a ParseException it prints the trace and returns null, and the caller then
     * concatenates that as the text "null".
     */
    public static String getStringByFormat(String dateStr, String formatStr,String formatStr2) {

        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date date = null;
        String newDate =  null;
        try {
            date = sdf.parse(dateStr);
            SimpleDateFormat sdf2 = new SimpleDateFormat(formatStr2);
            newDate =  sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;

    }

}
