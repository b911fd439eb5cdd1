/*
 * Loads one page of settle-bond records for a book id and publishes the PageList under
 * onSettleBondSuccess. A rejection or transport failure publishes onSettleBondError with no
 * message.
 */
package com.zalravo.plugin.wisdom.rental.modle;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.rental.req.ReqRentalSettleBond;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalSettleBond;

public class RentalWisdomSettleBondModle extends BaseViewModel {

    public void querySettle(int pageNo, String bookId) {
        ReqRentalSettleBond req = new ReqRentalSettleBond();
        req.setNowPage(pageNo);
        req.setBookId(bookId);
        // Page size is fixed at 10, so a call with pageNo 3 asks the server for the third group of
        // ten records for that book.
        req.setPageSize(10);
        execute(req, new IResult<BaseRsp<PageList<RspRentalSettleBond>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<RspRentalSettleBond>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onSettleBondSuccess", rsp.getData());
                } else {
                    // The error key carries no message; callers cannot tell a rejection from a
                    // transport failure.
                    setValue("onSettleBondError");
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onSettleBondError");
            }
        });
    }
}
