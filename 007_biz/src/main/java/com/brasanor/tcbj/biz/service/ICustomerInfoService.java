/*
 * Customer info service: org lookups, plus listing and updating of verify tasks.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.QueryCustomerOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerOrgInfoRespDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerVerifyTaskRespDto;

import java.util.List;

public interface ICustomerInfoService {

    List<QueryCustomerOrgInfoRespDto> queryCustomerOrgInfo(QueryCustomerOrgInfoReqDto queryCustomerOrgInfoReqDto);

    List<QueryCustomerVerifyTaskRespDto> queryCustomerVerifyTask();

    /**
     * The return type is Void, so an implementation can only return null.
     */
    Void updateVerifyTask(QueryCustomerVerifyTaskRespDto queryCustomerVerifyTaskRespDto);

}
