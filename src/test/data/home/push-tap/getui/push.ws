{"title":"证件到期提醒","content":"您的驾驶证将于7日后到期，请及时更新","msgTemplateId":"851","businessId":""}
{"title":"车辆证件待更新","content":"车辆苏A12345的行驶证已过期，请上传新证件","msgTemplateId":"852","businessId":"V10086"}
