/*
 * Declares one lookup that reads customer codes from an uploaded Excel file and returns the
 * matching customers inside a RestResponse.
 */
package com.brasanor.tcbj.module.control.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface IAnalysisService {

    /**
     * 根据Excel批量获取客户code查询客户结果集合
     * @param file
     * @return
     */
    RestResponse<List<CustomerRespDto>> queryByExcel(MultipartFile file);
}
