/*
 * Passes customer org info queries, verify task queries and verify task updates straight to
 * CustomerInfoMapper, one call each, with no conversion or checks.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.tcbj.api.dto.request.QueryCustomerOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerOrgInfoRespDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerVerifyTaskRespDto;
import com.brasanor.tcbj.biz.service.ICustomerInfoService;
import com.brasanor.tcbj.dao.mapper.CustomerInfoMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerInfoServiceImpl implements ICustomerInfoService {
    @Autowired
    private CustomerInfoMapper customerInfoMapper;
    @Override
    public List<QueryCustomerOrgInfoRespDto> queryCustomerOrgInfo(QueryCustomerOrgInfoReqDto reqDto) {
        return customerInfoMapper.queryCustomerOrgInfo(reqDto);
    }

    @Override
    public List<QueryCustomerVerifyTaskRespDto> queryCustomerVerifyTask() {
        return customerInfoMapper.queryCustomerVerifyTask();
    }

    @Override
    public Void updateVerifyTask(QueryCustomerVerifyTaskRespDto reqDto) {
        // The update uses the response DTO passed in as its row. The method always returns null
        // because its declared type is Void.
        customerInfoMapper.updateById(reqDto);
        return null;
    }
}
