/*
 * Queries the same task path as ReqIntegralTask, but parses the body as QueryTask.
 */
package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.integral.QueryTask

class ReqQueryTask : BaseNewRequest<BaseRsp<QueryTask>>("ims-app/task/queryTaskData4App")
