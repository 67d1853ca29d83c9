/*
 * Serves cost center lookups by id and by page. The page query comes in two forms: one takes a
 * filter string with a page number and size, the other a ready DTO. Both end in the same service
 * queryByPage call, wrapped in a new RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CostCenterReqDto;
import com.brasanor.tcbj.api.dto.response.CostCenterRespDto;
import com.brasanor.tcbj.api.query.ICostCenterQueryApi;
import com.brasanor.tcbj.biz.service.ICostCenterService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * description: CostCenterQueryApiImpl
 *
 */
@Service
public class CostCenterQueryApiImpl implements ICostCenterQueryApi {

    @Resource
    private ICostCenterService costCenterService;


    public RestResponse<CostCenterRespDto> queryById(Long id) {
        return new RestResponse<>(costCenterService.queryById(id));
    }

    public RestResponse<PageInfo<CostCenterRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON object string that fastjson can map onto CostCenterReqDto, or empty for no criteria.
        CostCenterReqDto costCenterReqDto = JSONObject.parseObject(filter, CostCenterReqDto.class);
        // If parsing yields no object, an empty request is created so the paging below can still
        // be set and the service never receives null.
        if (costCenterReqDto == null) {
            costCenterReqDto = new CostCenterReqDto();
        }
        // The explicit page values overwrite any pageNum or pageSize in the JSON. For example,
        // filter {"pageNum":5} with pageNum 2 queries page 2.
        costCenterReqDto.setPageNum(pageNum);
        costCenterReqDto.setPageSize(pageSize);
        return new RestResponse<>(costCenterService.queryByPage(costCenterReqDto));
    }

    /**
     * 成本中心分页查询
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<CostCenterRespDto>> queryByPageByPost(CostCenterReqDto reqDto) {
        return new RestResponse<>(costCenterService.queryByPage(reqDto));
    }
}
