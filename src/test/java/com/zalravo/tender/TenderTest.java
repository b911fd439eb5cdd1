package com.zalravo.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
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
import com.zalravo.tender.offer.TenderOfferActivity;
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

    @Test
    public void theCarrierCompanyQuotesTheFirstRound() throws Exception {
        login("cys");
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        Steps.forgetStarted();
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "招投标");
        TenderHomeActivity home = Steps.open(TenderHomeActivity.class);
        RecyclerView list = home.findViewById(com.example.liblease.R.id.swipeRefreshMoreLayout).findViewById(R.id.swipe_target);
        Steps.until(() -> list.getChildCount() > 1);
        TextView quote = list.getChildAt(1).findViewById(R.id.button3);
        assertEquals("第一轮报价", quote.getText().toString());
        StartProgram.tap(list, quote);

        TenderOfferActivity offer = Steps.open(TenderOfferActivity.class);
        String asked = plain(awaitReceived("/bid-app/biddingExpect/queryBiddingCarrierExpectDetail").get(0));
        assertTrue(asked, asked.contains("ZB2026120002"));
        RecyclerView routes = offer.findViewById(R.id.list_route);
        Steps.until(() -> routes.getChildCount() == 2);
        assertEquals("线路总数：2条", ((TextView) offer.findViewById(R.id.tvRouteAll)).getText().toString());
        View first = routes.getChildAt(0);
        ((EditText) first.findViewById(R.id.ed_dangqianbaojia)).setText("255");
        ((EditText) first.findViewById(R.id.ed_shurushuliang)).setText("3000");
        assertEquals("已报价线路数：1条", ((TextView) offer.findViewById(R.id.tvRouted)).getText().toString());

        Steps.forgetStarted();
        first.findViewById(R.id.tvHistoryQuotation).performClick();
        Steps.open(TenderQuoteHistoryActivityV1.class);
        String history = plain(awaitReceived("/bid-app/biddingExpect/queryExpectRecordsList").get(0));
        assertTrue(history, history.contains("\"expectId\":\"E1\""));

        Steps.tap(offer, R.id.btn_commit);
        String body = plain(awaitReceived("/bid-app/biddingExpect/carrierBiddingExpect").get(0));
        assertTrue(body, body.contains("\"noticeCode\":\"ZB2026120002\"") && body.contains("\"carrierTaxUnitMoney\":\"255\"")
                && body.contains("\"transportWeight\":\"3000\"") && body.contains("\"routeId\":\"R1\"") && !body.contains("R2"));
        Steps.until(offer::isFinishing);
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
    }
}
