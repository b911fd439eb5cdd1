package com.zalravo.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.home.allmenu.HomeMenuAllActivity;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.home.allmenu.model.HomeMenuAllModel;
import com.zalravo.tender.apply.TenderApplyActivity;
import com.zalravo.tender.list.TenderHomeActivity;
import com.zalravo.user.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Tenders: the carrier company opens 招投标 from the menu, sees the open tender and signs up for it. */
public class TenderTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/tender/tenders", "stubs/server/data");
    }

    @Test
    public void theCarrierCompanySignsUpForAnOpenTender() throws Exception {
        login("cys");
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        Steps.forgetStarted();
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "招投标");
        TenderHomeActivity home = Steps.open(TenderHomeActivity.class);
        awaitReceived("/bid-app/notice/list/queryBiddingNoticeList");
        RecyclerView list = home.findViewById(com.example.liblease.R.id.swipeRefreshMoreLayout).findViewById(R.id.swipe_target);
        Steps.until(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("华北钢材运输招标", ((TextView) row.findViewById(com.example.liblease.R.id.tvName)).getText().toString());
        StartProgram.tap(list, row.findViewById(com.example.liblease.R.id.button1));

        TenderApplyActivity apply = Steps.open(TenderApplyActivity.class);
        awaitReceived("/bid-app/signUp/queryFirstSignUp");
        Steps.until(() -> apply.findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE);
        Steps.tap(apply, R.id.btn_commit);
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());

        ((InputViewEdit) apply.findViewById(R.id.input_call)).setContent("13900001234");
        ((InputViewEdit) apply.findViewById(R.id.input_name)).setContent("李强");
        Steps.aMomentLater();
        Steps.tap(apply, R.id.btn_commit);
        String body = plain(awaitReceived("/bid-app/signUp/biddingSignUp").get(0));
        assertTrue(body, body.contains("\"noticeCode\":\"ZB2026120001\"") && body.contains("13900001234") && body.contains("李强")
                && body.contains("bid/margin-1.jpg"));
        Steps.until(apply::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
    }
}
