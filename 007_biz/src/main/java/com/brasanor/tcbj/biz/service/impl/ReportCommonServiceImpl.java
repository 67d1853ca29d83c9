/*
 * Resolves the caller's organization id from request headers. It tries the hyphenated header name
 * first and falls back to the dot-separated name.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.tcbj.biz.service.IReportCommonService;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 报表公共方法
 */
@Service
public class ReportCommonServiceImpl implements IReportCommonService {
    private static Logger logger = LoggerFactory.getLogger(ReportCommonServiceImpl.class);
    @Resource
    private HttpServletRequest request;

    @Override
    public String getCurrentOrgId() {
        // The header names and the service context attachments are logged so a missing org id can
        // be diagnosed.
        logger.info("请求头信息：{}", JSON.toJSONString(request.getHeaderNames()));
        logger.info("请求头信息Context：{}", JSON.toJSONString(ServiceContext.getContext().getAttachments()));
        String orgId = request.getHeader("yes-req-cus-b2b-organizationId");
        // The fallback runs when the first header is missing, empty or only whitespace. If both
        // headers are absent, the method returns whatever the second lookup gives.
        if (StringUtils.isBlank(orgId)) {
            orgId = request.getHeader("yes.req.cus.b2b.organizationId");
        }
        return orgId;
    }
}
