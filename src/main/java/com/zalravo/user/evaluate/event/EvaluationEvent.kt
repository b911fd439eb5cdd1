package com.zalravo.user.evaluate.event

/**
 * 评价提交成功，列表收到后刷新
 */
class EvaluationEvent(val isSuccess: Boolean)
