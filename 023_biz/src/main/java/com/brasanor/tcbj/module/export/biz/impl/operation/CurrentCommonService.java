/*
 * Reads the current organization id from the yes-req-cus-b2b-organizationId request header and
 * returns it as a list of zero or one Long.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class CurrentCommonService {

    @Resource
    private HttpServletRequest request;

    public  List<Long> getCurrentOrgId(){
        String orgId = request.getHeader("yes-req-cus-b2b-organizationId");
        List<Long> orgList = new ArrayList<>();
        if(StringUtils.isNotBlank(orgId)){
            // A blank or missing header leaves the list empty; a non-numeric value makes
            // Long.valueOf throw NumberFormatException.
            orgList.add(Long.valueOf(orgId));
        }
        return orgList;
    }
}
