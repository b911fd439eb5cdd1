/*
 * Loads two banner lists, typed RspBanner and RspLeaseBannerTv, and runs a rental query, all
 * without the loading flag. The two banner calls mirror each other. The page of items goes to a
 * Success key, and either a call failure or a rejected response goes to the matching Error key as
 * text, so a receiver can tell the two banners apart only by key.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqCarRental;
import com.example.liblease.req.ReqLeaseHomeBanner;
import com.example.liblease.req.ReqLeaseHomeBannerTv;
import com.example.liblease.rsp.BannerPageList;
import com.example.liblease.rsp.RspBanner;
import com.example.liblease.rsp.RspLeaseBannerTv;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class LeaseHomeModle extends BaseViewModel {

    /**
     * The response wraps BannerPageList rather than PageList, so the receiver of onBannerIvSuccess
     * gets that type.
     */
    public void queryBannerIv() {
        ReqLeaseHomeBanner request = new ReqLeaseHomeBanner();
        execute(request, new IResult<BaseRsp<BannerPageList<RspBanner>>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onBannerIvError", e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<BannerPageList<RspBanner>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onBannerIvSuccess", rsp.getData());
                } else {
                    setValue("onBannerIvError", rsp.getMsg());
                }
            }
        });
    }

    /**
     * Matches queryBannerIv but carries a PageList of RspLeaseBannerTv under the onBannerTv keys.
     */
    public void queryBannerTv() {
        ReqLeaseHomeBannerTv request = new ReqLeaseHomeBannerTv();
        execute(request, new IResult<BaseRsp<PageList<RspLeaseBannerTv>>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onBannerTvError", e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageList<RspLeaseBannerTv>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onBannerTvSuccess", rsp.getData());
                } else {
                    setValue("onBannerTvError", rsp.getMsg());
                }
            }
        });
    }

    /**
     * Uses the same request and key as LeaseCarListModle.queryCarRental; a rejection becomes a
     * toast.
     */
    public void queryCarRental() {
        execute(new ReqCarRental(), rsp -> {
            if (rsp.success()) {
                setValue("onCarRentalSuccess", rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
