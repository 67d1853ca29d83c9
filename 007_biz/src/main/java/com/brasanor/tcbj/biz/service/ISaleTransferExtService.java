/*
 * Declares one list query over sale transfer extension data; it takes a request DTO as criteria
 * and returns response DTOs without paging.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.SaleTransferExtReqDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferExtRespDto;

import java.util.List;

/**
 * <p>
 * 销售调拨转单扩展服务类
 * </p>
 *
 */
public interface ISaleTransferExtService {

    List<SaleTransferExtRespDto> queryList(SaleTransferExtReqDto reqDto);
}
