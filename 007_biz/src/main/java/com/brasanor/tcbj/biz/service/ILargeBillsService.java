/*
 * Contract with two operations: a PageHelper-paged query of large-bill response DTOs, and a void
 * operation that takes a bill-time string.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.LargeBillsReqDto;
import com.brasanor.tcbj.api.dto.response.LargeBillsRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 应付对账单
 *
 */
public interface ILargeBillsService {

    PageInfo<LargeBillsRespDto> page(LargeBillsReqDto reqDto);

    void fixDate(String billTime);

}
