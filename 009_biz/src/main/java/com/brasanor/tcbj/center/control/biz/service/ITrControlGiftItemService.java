/*
 * Defines CRUD and paging for gift items, plus two rule-scoped operations that delete or list the
 * items for one rule id.
 */
package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftItemRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ITrControlGiftItemService {
    /**
     * Returns the created item's key as a Long.
     */
    Long addTrControlGiftItem(TrControlGiftItemReqDto dto);

    void modifyTrControlGiftItem(TrControlGiftItemReqDto dto);

    void removeTrControlGiftItem(String operator, Long id);

    TrControlGiftItemRespDto queryById(Long id);

    PageInfo<TrControlGiftItemRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);

    /**
     * Deletes by rule id in one call and takes no operator argument, unlike
     * removeTrControlGiftItem.
     */
    void deleteControlGiftItemByRuleId(Long ruleId);

    List<TrControlGiftItemRespDto> queryGiftItemRespDtoByRuleId(Long ruleId);
}
