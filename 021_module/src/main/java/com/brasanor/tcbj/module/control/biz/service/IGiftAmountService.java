package com.brasanor.tcbj.module.control.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizRecordQueryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.CustomerGiftAmountRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.GiftAmountItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftResultRespDto;
import com.brasanor.tcbj.module.control.biz.dto.request.GiftAmountReqDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * Gift amount lookups. The order-time query takes a batch of requests and returns one
 * CustomerGiftAmountRespDto per Long key. queryRulePageByCustomerCode pages a customer's rules,
 * with status passed through to narrow them. Record pages are queried through
 * BizRecordQueryReqDto rather than filter strings.
 */
public interface IGiftAmountService {

    /**
     * 查询赠品金额规则详情
     *
     * @param reqDtos
     * @return
     */
    RestResponse<Map<Long, CustomerGiftAmountRespDto>> queryCustomerAmountForOrder( List<GiftAmountReqDto> reqDtos);

    /**
     * 查询赠品规则金额
     * @return
     */
    RestResponse<List<TrControlGiftResultRespDto>> queryCustomerAmount();

    /**
     * 根据客户code查询赠品规则
     * @param customerCode
     * @param status
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<GiftAmountItemRespDto>> queryRulePageByCustomerCode(String customerCode,
                                                                              Integer status,
                                                                              Integer pageNum,
                                                                              Integer pageSize);

    /**
     * 根据id查询赠品信息
     * @param id
     * @return
     */
    RestResponse<TrControlGiftResultRespDto> queryById(Long id);

    /**
     * 根据规则id分页查询补偿记录
     * @param requestdto
     * @return
     */
    RestResponse<PageInfo<TrControlGiftRecordRespDto>> queryPageByRule(BizRecordQueryReqDto requestdto);

}
