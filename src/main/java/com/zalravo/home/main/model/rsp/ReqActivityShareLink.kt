/*
 * Request with no parameters for an activity share link, answered with a ShareLink.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqActivityShareLink : BaseNewRequest<BaseRsp<ShareLink>>("ims-app/common/queryActivityShareLink")
