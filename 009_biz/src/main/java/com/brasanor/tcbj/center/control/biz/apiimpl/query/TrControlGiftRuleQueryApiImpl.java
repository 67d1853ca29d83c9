/*
 * Serves gift-rule queries. The id lookup returns a BizContolGiftRespDto rather than the rule DTO
 * used for paged search. The customer-code query combines a paged rule listing with a count map,
 * while the other two methods are single calls wrapped in a RestResponse.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.BizContolGiftRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.GiftAmountItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRuleRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftRuleQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftRuleService;
import com.github.pagehelper.PageInfo;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlGiftRule 查询服务接口实现
 * </p>
 */
@Service
public class TrControlGiftRuleQueryApiImpl implements ITrControlGiftRuleQueryApi {

    @Resource
    private ITrControlGiftRuleService trControlGiftRuleService;


    @Override
    public RestResponse<BizContolGiftRespDto> queryById(Long giftRuleId) {
        return new RestResponse<>(trControlGiftRuleService.queryById(giftRuleId));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlGiftRuleRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(trControlGiftRuleService.queryByPage(queryDtoString,pageNum,pageSize));
    }


    @Override
    public RestResponse<PageInfo<GiftAmountItemRespDto>> queryRulePageByCustomerCode(String customerCode,Integer status, Integer pageNo, Integer pageSize) {
        // Only the page call uses status, pageNo and pageSize. The count map below is fetched by
        // customer code alone, so its numbers do not depend on the status filter or the page
        // chosen.
        RestResponse<PageInfo<GiftAmountItemRespDto>> restResponse = new RestResponse<>(trControlGiftRuleService.queryRulePageByCustomerCode(customerCode,status,pageNo,pageSize));
        Map<String,Object> countMap = trControlGiftRuleService.queryCountForRuleByCustomerCode(customerCode);
        // The counts travel as extension fields so the body keeps its PageInfo shape.
        restResponse.setExtFields(countMap);
        return restResponse;
    }
}
