/*
 * Declares the gift rule service. Add and modify return a BizChangeRuleResultRespDto typed by
 * area, customer and rule responses. It also covers removal, lookup and paging, and per-customer
 * queries for gift amounts, paged rule lists and counts. Entity-level fetch by rule ids and entity
 * update round out the contract. The order query and the order handling method share the
 * CustomerGiftAmountReqDto input.
 */
package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.BizContolGiftReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerGiftAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizContolGiftRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.CustomerGiftAmountInfo;
import com.brasanor.tcbj.center.control.api.dto.response.GiftAmountItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRuleRespDto;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftRuleEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

public interface ITrControlGiftRuleService {
    /**
     * Add and modify share the request type BizContolGiftReqDto and the same three-part result
     * type.
     */
    BizChangeRuleResultRespDto<TrControlGiftAreaRespDto, TrControlGiftCustomerRespDto, TrControlGiftRuleRespDto> addTrControlGiftRule(BizContolGiftReqDto dto);

    BizChangeRuleResultRespDto<TrControlGiftAreaRespDto, TrControlGiftCustomerRespDto, TrControlGiftRuleRespDto> modifyTrControlGiftRule(BizContolGiftReqDto dto);

    void removeTrControlGiftRule(String operator, Long id);

    BizContolGiftRespDto queryById(Long id);

    PageInfo<TrControlGiftRuleRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);

    /**
     * Takes the same request as handleGiftAmountForOrder but returns CustomerGiftAmountInfo,
     * whereas the handle method returns nothing.
     */
    CustomerGiftAmountInfo queryAllRuleOfCutomerByOrder(CustomerGiftAmountReqDto dto);

    List<TrControlGiftRuleEo> getControlGiftRuleByRuleIds(List<Long> ruleIds);

    /**
     * Takes a TrControlGiftRuleEo entity directly, unlike modifyTrControlGiftRule, which takes a
     * request DTO.
     */
    void modifyControlGiftRule(TrControlGiftRuleEo rule);

    /**
     * Has a pageNum but no page size parameter, along with an Integer reqCustomerId and an Integer
     * type.
     */
    PageInfo<GiftAmountItemRespDto> queryRulePageByCustomerCode(String customerCode, Integer pageNum, Integer reqCustomerId, Integer type);

    /**
     * Counts come back in a string-keyed map whose keys are set by the implementation.
     */
    Map<String, Object> queryCountForRuleByCustomerCode(String customerCode);


    /**
     * 订单导入查询 和 订单创建 管控赠品
     *
     * @param dto
     */
    void handleGiftAmountForOrder(CustomerGiftAmountReqDto dto);
}
