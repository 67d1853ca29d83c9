package com.brasanor.tcbj.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.brasanor.tcbj.api.dto.request.QueryCustomerOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerOrgInfoRespDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerVerifyTaskRespDto;

import java.util.List;

/**
 * 客户信息Mapper
 */
public interface CustomerInfoMapper extends BaseMapper<QueryCustomerVerifyTaskRespDto> {

    /**
     * 查询客户组织信息
     *
     * @return
     */
    List<QueryCustomerOrgInfoRespDto> queryCustomerOrgInfo(QueryCustomerOrgInfoReqDto reqDto);

    /**
     * 查询有进行中任务的客户信息
     *
     * @return
     */
    List<QueryCustomerVerifyTaskRespDto> queryCustomerVerifyTask();
}
