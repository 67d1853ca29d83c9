/*
 * Contract for a paged query, an add and a change of budget items, all through BudgetItemReqDto.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.BudgetItemReqDto;
import com.brasanor.tcbj.api.dto.response.BudgetItemRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * Service of BudgetItem (see BudgetItemServiceImpl).
 * </p>
 */
public interface IBudgetItemService {

    PageInfo<BudgetItemRespDto> queryByPage(BudgetItemReqDto reqDto);

    /**
     * Returns a Long for the added item; the change method returns nothing.
     */
    Long addBudgetItem(BudgetItemReqDto addReqDto);

    void modifyBudgetItem(BudgetItemReqDto modifyReqDto);
}
