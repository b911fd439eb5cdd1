/*
 * Drives the tender screens end to end against a stub server that serves JSON from data folders,
 * and asserts on the requests the app sends and on what the screens show. Every test logs in as
 * the carrier company and reaches the tender list through the 招投标 menu action. From that list it
 * opens the sign-up, quote, look-up, quote-history and detail screens. Tests that need other
 * tender data start their own server and call server() in a finally block, so the shared data from
 * the class set-up is back for the next test.
 */
package com.zalravo.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.home.allmenu.HomeMenuAllActivity;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.home.allmenu.model.HomeMenuAllModel;
import com.zalravo.tender.apply.TenderApplyActivity;
import com.zalravo.tender.detail.TenderDetailActivity;
import com.zalravo.tender.list.TenderHomeActivity;
import com.zalravo.tender.list.TenderHomeSearchActivity;
import com.zalravo.tender.offer.TenderOfferActivity;
import com.zalravo.user.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Tenders: the carrier company opens 招投标 from the menu, sees the open tender and signs up for it. */
public class TenderTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // The tender data folder comes before the common stubs, so both sets of responses are
        // available to every test that does not start its own server.
        startServer("src/test/data/tender/tenders", "stubs/server/data");
    }

    /**
     * The sign-up form must refuse to send until a contact phone is given, then send the tender's
     * code with the typed phone and name, and close with a success toast.
     */
    @Test
    public void theCarrierCompanySignsUpForAnOpenTender() throws Exception {
        login("cys");
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        Steps.forgetStarted();
        // The menu action is invoked directly with the menu's view model and the 招投标 label, so no
        // grid cell has to be found and tapped.
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "招投标");
        TenderHomeActivity home = Steps.open(TenderHomeActivity.class);
        awaitReceived("/bid-app/notice/list/queryBiddingNoticeList");
        // The list id comes from a library module's R class, while the inner swipe_target comes
        // from the app's own R class.
        RecyclerView list = home.findViewById(com.example.liblease.R.id.swipeRefreshMoreLayout).findViewById(R.id.swipe_target);
        // Rows are bound only after the list response arrives, so the test idles until at least
        // one child exists before reading row 0.
        idleUntil(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("华北钢材运输招标", ((TextView) row.findViewById(com.example.liblease.R.id.tvName)).getText().toString());
        StartProgram.tap(list, row.findViewById(com.example.liblease.R.id.button1));

        TenderApplyActivity apply = Steps.open(TenderApplyActivity.class);
        awaitReceived("/bid-app/signUp/queryFirstSignUp");
        idleUntil(() -> apply.findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE);
        // The first submit happens with both inputs empty, so the toast names the first missing
        // field, the phone.
        Steps.tap(apply, R.id.btn_commit);
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());

        ((InputViewEdit) apply.findViewById(R.id.input_call)).setContent("13900001234");
        ((InputViewEdit) apply.findViewById(R.id.input_name)).setContent("李强");
        Steps.aMomentLater();
        Steps.tap(apply, R.id.btn_commit);
        String body = plain(awaitReceived("/bid-app/signUp/biddingSignUp").get(0));
        // The margin image path is not typed in this test, so the body checks that the request
        // also carries data the screen loaded, not only the typed values.
        assertTrue(body, body.contains("\"noticeCode\":\"ZB2026120001\"") && body.contains("13900001234") && body.contains("李强")
                && body.contains("bid/margin-1.jpg"));
        // The toast is read only after the screen is finishing, because the success toast and the
        // finish come after the asynchronous sign-up reply.
        idleUntil(apply::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
    }

    /**
     * This quotes round one of the second tender. It checks the route counters, opens the quote
     * history, narrows the routes through the look-up screen, and checks that only the priced
     * route is sent.
     */
    @Test
    public void theCarrierCompanyQuotesTheFirstRound() throws Exception {
        login("cys");
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        Steps.forgetStarted();
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "招投标");
        TenderHomeActivity home = Steps.open(TenderHomeActivity.class);
        RecyclerView list = home.findViewById(com.example.liblease.R.id.swipeRefreshMoreLayout).findViewById(R.id.swipe_target);
        // The quote button sits on the second row, so the test waits for more than one child
        // rather than for any.
        idleUntil(() -> list.getChildCount() > 1);
        TextView quote = list.getChildAt(1).findViewById(R.id.button3);
        assertEquals("第一轮报价", quote.getText().toString());
        StartProgram.tap(list, quote);

        TenderOfferActivity offer = Steps.open(TenderOfferActivity.class);
        String asked = plain(awaitReceived("/bid-app/biddingExpect/queryBiddingCarrierExpectDetail").get(0));
        assertTrue(asked, asked.contains("ZB2026120002"));
        RecyclerView routes = offer.findViewById(R.id.list_route);
        // Exactly two routes are expected. The total counter reads 2 and, after one route is given
        // a price and a weight, the quoted counter reads 1.
        idleUntil(() -> routes.getChildCount() == 2);
        assertEquals("线路总数：2条", ((TextView) offer.findViewById(R.id.tvRouteAll)).getText().toString());
        View first = routes.getChildAt(0);
        ((EditText) first.findViewById(R.id.ed_dangqianbaojia)).setText("255");
        ((EditText) first.findViewById(R.id.ed_shurushuliang)).setText("3000");
        assertEquals("已报价线路数：1条", ((TextView) offer.findViewById(R.id.tvRouted)).getText().toString());

        Steps.forgetStarted();
        first.findViewById(R.id.tvHistoryQuotation).performClick();
        // The history screen's request must name expectId E1, which the test reads from the
        // request body rather than from the screen.
        Steps.open(TenderQuoteHistoryActivityV1.class);
        String history = plain(awaitReceived("/bid-app/biddingExpect/queryExpectRecordsList").get(0));
        assertTrue(history, history.contains("\"expectId\":\"E1\""));

        Steps.forgetStarted();
        // 按序号查找 is a toolbar entry found by its text. The look-up screen lists two entries and the
        // test picks the second by tapping its title.
        StartProgram.find(offer.findViewById(R.id.appToolbar), "按序号查找").performClick();
        TenderLookUpActivity lookUp = Steps.open(TenderLookUpActivity.class);
        RecyclerView found = lookUp.findViewById(R.id.recyclerView);
        idleUntil(() -> found.getChildCount() == 2);
        found.getChildAt(1).findViewById(com.zalravo.com.R.id.tvTitle).performClick();
        Steps.tap(lookUp, R.id.tvRight);
        // The look-up screen finishes on tvRight. Its result code and intent are then handed back
        // to the offer screen with receiveResult, because the two activities are built separately.
        assertTrue(lookUp.isFinishing());
        shadowOf(offer).receiveResult(lookUp.getIntent(), shadowOf(lookUp).getResultCode(), shadowOf(lookUp).getResultIntent());
        // After the result arrives the route list shrinks from two rows to one, and the remaining
        // row is titled 大同-杭州.
        idleUntil(() -> routes.getChildCount() == 1);
        assertEquals("大同-杭州", ((TextView) routes.getChildAt(0).findViewById(com.zalravo.com.R.id.tvTitle)).getText().toString());

        Steps.tap(offer, R.id.btn_commit);
        String body = plain(awaitReceived("/bid-app/biddingExpect/carrierBiddingExpect").get(0));
        // The body must hold the 255 price and 3000 weight entered earlier, route R1, and no R2 at
        // all, even though the visible list was narrowed.
        assertTrue(body, body.contains("\"noticeCode\":\"ZB2026120002\"") && body.contains("\"carrierTaxUnitMoney\":\"255\"")
                && body.contains("\"transportWeight\":\"3000\"") && body.contains("\"routeId\":\"R1\"") && !body.contains("R2"));
        idleUntil(offer::isFinishing);
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
    }

    /** A tender whose only action is 查看报价 keeps the row's bottom bar, where that button sits. */
    @Test
    public void aTenderWithOnlyTheViewQuotesButtonShowsItsBottomBar() throws Exception {
        // The seebid data replaces the shared tender data for this test only, and the finally
        // block restores it.
        startServer("src/test/data/tender/seebid", "stubs/server/data");
        try {
            login("cys");
            HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
            Steps.forgetStarted();
            new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "招投标");
            TenderHomeActivity home = Steps.open(TenderHomeActivity.class);
            RecyclerView list = home.findViewById(com.example.liblease.R.id.swipeRefreshMoreLayout).findViewById(R.id.swipe_target);
            idleUntil(() -> list.getChildCount() > 0);
            View row = list.getChildAt(0);
            // Both the button and its enclosing ll_bottom bar must be visible, because a visible
            // button inside a hidden bar would still not show.
            assertEquals(View.VISIBLE, row.findViewById(R.id.button5).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.ll_bottom).getVisibility());
        } finally {
            server();
        }
    }

    /** 调整第三轮报价 waits for the third round's start, not the first round's. */
    @Test
    public void theThirdRoundQuoteIsAdjustedOnlyOnceTheThirdRoundStarts() throws Exception {
        // In the rebid-third data, the first row's button3 reads 调整第三轮报价 and must stay disabled.
        startServer("src/test/data/tender/rebid-third", "stubs/server/data");
        try {
            login("cys");
            HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
            Steps.forgetStarted();
            new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "招投标");
            TenderHomeActivity home = Steps.open(TenderHomeActivity.class);
            RecyclerView list = home.findViewById(com.example.liblease.R.id.swipeRefreshMoreLayout).findViewById(R.id.swipe_target);
            idleUntil(() -> list.getChildCount() > 0);
            TextView adjust = list.getChildAt(0).findViewById(R.id.button3);
            assertEquals("调整第三轮报价", adjust.getText().toString());
            assertFalse(adjust.isEnabled());
        } finally {
            server();
        }
    }

    /** The tender's document, a PDF from 查看详情, goes to a viewer as a content uri of the app that the viewer may read. */
    @Test
    public void theTenderDocumentOpensInAViewer() throws Exception {
        login("cys");
        // Granting both storage permissions on the application's shadow lets permission checks
        // pass without a prompt while the document is fetched and opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        Steps.forgetStarted();
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "招投标");
        TenderHomeActivity home = Steps.open(TenderHomeActivity.class);
        RecyclerView list = home.findViewById(com.example.liblease.R.id.swipeRefreshMoreLayout).findViewById(R.id.swipe_target);
        idleUntil(() -> list.getChildCount() > 0);
        StartProgram.tap(list, list.getChildAt(0));
        TenderDetailActivity detail = Steps.open(TenderDetailActivity.class);
        // root_detail becomes visible only once the detail data has loaded, so watch_detail is
        // tapped only after that.
        idleUntil(() -> detail.findViewById(R.id.root_detail).getVisibility() == View.VISIBLE);
        Steps.tap(detail, R.id.watch_detail);
        // The dialog is found by the file name it shows. The same helper then looks up the
        // dialog's list by the id name "recyclerView".
        idleUntil(() -> Steps.inDialog("bid/notice-1.pdf") != null);
        RecyclerView files = (RecyclerView) Steps.inDialog("recyclerView");
        Steps.forgetStarted();
        StartProgram.tap(files, files.getChildAt(0));
        // The viewer intent must use a content scheme, a path ending in notice-1.pdf, the PDF MIME
        // type, and the read-permission grant flag, so that another app can open the file.
        Intent viewer = nextStarted();
        assertNotNull("no viewer started", viewer);
        assertEquals("content", viewer.getData().getScheme());
        assertTrue(viewer.getData().toString(), viewer.getData().getPath().endsWith("notice-1.pdf"));
        assertEquals("application/pdf", viewer.getType());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * The later rounds: the tender search finds the second-round tender, whose quote lowers the price of the route still
     * in the race and leaves out the one already lost; the home list's third-round button quotes the third round.
     */
    @Test
    public void theCarrierCompanyQuotesTheLaterRounds() throws Exception {
        // Three data folders are stacked for this test: the round data, the shared tender list,
        // and the common stubs.
        startServer("src/test/data/tender/rounds", "src/test/data/tender/tenders", "stubs/server/data");
        try {
            // The flow lives in its own method, so the server can be restored in the finally block
            // however that flow ends.
            quoteTheLaterRounds();
        } finally {
            server();
        }
    }

    /**
     * This method runs two quotes in sequence: round two is reached through the search, and round
     * three through the home list after the server's data is swapped.
     */
    private void quoteTheLaterRounds() throws Exception {
        login("cys");
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        Steps.forgetStarted();
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "招投标");
        TenderHomeActivity home = Steps.open(TenderHomeActivity.class);
        RecyclerView list = home.findViewById(com.example.liblease.R.id.swipeRefreshMoreLayout).findViewById(R.id.swipe_target);
        idleUntil(() -> list.getChildCount() > 1);

        Steps.forgetStarted();
        ((AppToolber) home.findViewById(com.zalravo.libtools.R.id.appToolber)).getTvRight().performClick();
        TenderHomeSearchActivity search = Steps.open(TenderHomeSearchActivity.class);
        EditText word = search.findViewById(R.id.editSearchReturned);
        // Pressing the keyboard search action with an empty word must show the 请输入招标名称 prompt
        // instead of sending a search.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> Steps.inDialog("请输入招标名称") != null);
        assertNotNull(Steps.inDialog("请输入招标名称"));
        word.setText("焦炭");
        Steps.tap(search, R.id.btnSearchReturned);
        // Several list requests may already have been made, so the test looks for any request
        // whose noticeName is 焦炭 rather than for the first one.
        idleUntil(() -> received("/bid-app/notice/list/queryBiddingNoticeList").stream().anyMatch(r -> plain(r).contains("\"noticeName\":\"焦炭\"")));
        assertTrue(received("/bid-app/notice/list/queryBiddingNoticeList").stream().anyMatch(r -> plain(r).contains("\"noticeName\":\"焦炭\"")));
        RecyclerView found = search.findViewById(com.example.liblease.R.id.swipeRefreshMoreLayout).findViewById(R.id.swipe_target);
        idleUntil(() -> found.getChildCount() > 1);
        TextView second = found.getChildAt(0).findViewById(R.id.button3);
        assertEquals("第二轮报价", second.getText().toString());
        Steps.forgetStarted();
        StartProgram.tap(found, second);

        TenderOfferActivity offer = Steps.open(TenderOfferActivity.class);
        String detail = plain(awaitReceived("/bid-app/biddingExpect/queryBiddingCarrierExpectDetail").get(0));
        // The detail request for the second-round tender carries state 3, and the screen's state
        // label reads 第二轮报价.
        assertTrue(detail, detail.contains("\"noticeCode\":\"ZB2026120003\"") && detail.contains("\"state\":\"3\""));
        RecyclerView routes = offer.findViewById(R.id.list_route);
        idleUntil(() -> routes.getChildCount() == 2);
        assertEquals("第二轮报价", ((TextView) offer.findViewById(R.id.tvQuotationState)).getText().toString());
        EditText price = routes.getChildAt(0).findViewById(R.id.ed_dangqianbaojia);
        // The price field is prefilled with the last price, 235, and lowered to 230. The weight of
        // 3000 is not typed here, yet it appears in the body.
        assertEquals("235", price.getText().toString());
        price.setText("230");
        Steps.tap(offer, R.id.btn_commit);
        String body = plain(awaitReceived("/bid-app/biddingExpect/carrierBiddingExpect").get(0));
        // The body must send round number 2 and only route R31, leaving out R32, the route no
        // longer in the race.
        assertTrue(body, body.contains("\"noticeCode\":\"ZB2026120003\"") && body.contains("\"biddingExpecNode\":\"2\"")
                && body.contains("\"carrierTaxUnitMoney\":\"230\"") && body.contains("\"transportWeight\":\"3000\"")
                && body.contains("\"routeId\":\"R31\"") && !body.contains("R32"));
        idleUntil(offer::isFinishing);

        // The server is restarted with third-round data in the middle of the test, while the home
        // list built earlier is still in use.
        startServer("src/test/data/tender/rounds-third", "src/test/data/tender/rounds", "src/test/data/tender/tenders", "stubs/server/data");
        // Request counts are taken before the tap. Each new third-round request can then be read
        // at the index equal to the earlier count, for example get(asks).
        int asks = received("/bid-app/biddingExpect/queryBiddingCarrierExpectDetail").size();
        int sent = received("/bid-app/biddingExpect/carrierBiddingExpect").size();
        TextView third = list.getChildAt(1).findViewById(R.id.button3);
        assertEquals("第三轮报价", third.getText().toString());
        Steps.forgetStarted();
        StartProgram.tap(list, third);
        TenderOfferActivity thirdOffer = Steps.open(TenderOfferActivity.class);
        idleUntil(() -> received("/bid-app/biddingExpect/queryBiddingCarrierExpectDetail").size() > asks);
        String thirdAsked = plain(received("/bid-app/biddingExpect/queryBiddingCarrierExpectDetail").get(asks));
        // The third-round detail request carries ZB2026120004 with state 4, and only one route is
        // offered.
        assertTrue(thirdAsked, thirdAsked.contains("\"noticeCode\":\"ZB2026120004\"") && thirdAsked.contains("\"state\":\"4\""));
        RecyclerView thirdRoutes = thirdOffer.findViewById(R.id.list_route);
        idleUntil(() -> thirdRoutes.getChildCount() == 1);
        assertEquals("第三轮报价", ((TextView) thirdOffer.findViewById(R.id.tvQuotationState)).getText().toString());
        ((EditText) thirdRoutes.getChildAt(0).findViewById(R.id.ed_dangqianbaojia)).setText("168");
        Steps.tap(thirdOffer, R.id.btn_commit);
        idleUntil(() -> received("/bid-app/biddingExpect/carrierBiddingExpect").size() > sent);
        String thirdBody = plain(received("/bid-app/biddingExpect/carrierBiddingExpect").get(sent));
        // The third-round body sends round number 3, the typed 168, and a weight of 5000 that this
        // test never enters.
        assertTrue(thirdBody, thirdBody.contains("\"noticeCode\":\"ZB2026120004\"") && thirdBody.contains("\"biddingExpecNode\":\"3\"")
                && thirdBody.contains("\"carrierTaxUnitMoney\":\"168\"") && thirdBody.contains("\"transportWeight\":\"5000\""));
        idleUntil(thirdOffer::isFinishing);
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
    }
}
