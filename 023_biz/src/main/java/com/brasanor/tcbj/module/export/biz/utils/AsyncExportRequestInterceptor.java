/*
 * Adds caller identity headers to outgoing Feign requests, but only when the service context marks
 * the current call as an async export. In that case it copies the organization id and customer id
 * attachments from the context. It also copies the Application-Key and Access-Token context
 * values. Each value is sent only when it is present.
 */
package com.brasanor.tcbj.module.export.biz.utils;

import com.brasanor.app.ServiceContext;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 异步导出包装feignClient接口传递属性
 */
@Component
public class AsyncExportRequestInterceptor implements RequestInterceptor {

    private static String ORD_ID_ATTACHMENT = "yes.req.cus.b2b.organizationid";

    private static String CUS_ID_ATTACHMENT = "yes.req.cus.b2b.customerid";

    private static String ORD_ID_HEADER = "yes-req-cus-b2b-organizationid";

    private static String CUS_ID_HEADER = "yes-req-cus-b2b-customerid";

    private static String ASYNC = "yes.req.async.export";

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public void apply(RequestTemplate template) {
        String isAsyncExport = (String) ServiceContext.getContext().get(ASYNC);
        // Any value other than the string "1" leaves the request untouched, and that includes a
        // missing value.
        if ("1".equals(isAsyncExport)) {
            if (ObjectUtils.isNotEmpty(ServiceContext.getContext().getAttachment(ORD_ID_ATTACHMENT))) {
                // The header is named with the dotted attachment key itself, and String.valueOf
                // turns a non-string attachment into text.
                template.header(ORD_ID_ATTACHMENT, String.valueOf(ServiceContext.getContext().getAttachment(ORD_ID_ATTACHMENT)));
            }
            if (ObjectUtils.isNotEmpty(ServiceContext.getContext().getAttachment(CUS_ID_ATTACHMENT))) {
                template.header(CUS_ID_ATTACHMENT, String.valueOf(ServiceContext.getContext().getAttachment(CUS_ID_ATTACHMENT)));
            }
            String key = (String) ServiceContext.getContext().get("Application-Key");
            // Blank values are skipped, so no empty Application-Key or Access-Token header is ever
            // added.
            if (StringUtils.isNotBlank(key)) {
                template.header("Application-Key", key);
            }
            String token = (String) ServiceContext.getContext().get("Access-Token");
            if (StringUtils.isNotBlank(token)) {
                template.header("Access-Token", token);
            }
        }
    }

}
