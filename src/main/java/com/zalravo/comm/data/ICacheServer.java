package com.zalravo.comm.data;

import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.data.entity.ECity;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Data the app keeps from the server: the server's clock and the area tree.
 */
public interface ICacheServer {

    /**
     * The server's time in milliseconds, as far as it is known; the device clock otherwise.
     */
    long getSystemTime();

    /**
     * The device clock at the moment of the call is taken as the same instant as serverTime.
     */
    void setSystemTime(long serverTime);

    /**
     * The list or the error goes to result; the Disposable cancels the request.
     */
    Disposable getCity(IResult<List<ECity>> result);
}
