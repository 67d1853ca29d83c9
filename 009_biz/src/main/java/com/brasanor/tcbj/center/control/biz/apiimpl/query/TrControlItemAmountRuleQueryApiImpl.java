/*
 * Serves item-amount rule lookups, by controlRuleId or as a filtered page, by calling the rule
 * service and wrapping its return value in a RestResponse; no extension fields are added.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRuleRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountRuleQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountRuleService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlItemAmountRule 查询服务接口实现
 * </p>
 */
@Service
public class TrControlItemAmountRuleQueryApiImpl implements ITrControlItemAmountRuleQueryApi {

    @Resource
    private ITrControlItemAmountRuleService trControlItemAmountRuleService;


    @Override
    public RestResponse<TrControlItemAmountRuleRespDto> queryById(Long controlRuleId) {
        return new RestResponse<>(trControlItemAmountRuleService.queryById(controlRuleId));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlItemAmountRuleRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        // queryDtoString, pageNum and pageSize all reach the service as received, so any defaults
        // or limits are applied there.
        return new RestResponse<>(trControlItemAmountRuleService.queryByPage(queryDtoString,pageNum,pageSize));
    }
}
