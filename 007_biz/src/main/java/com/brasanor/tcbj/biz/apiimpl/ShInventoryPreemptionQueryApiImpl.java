/*
 * Read-only API for inventory preemption records that hands the query DTO to the injected service
 * and returns the resulting page wrapped in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ShInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.response.ShInventoryPreemptionRespDto;
import com.brasanor.tcbj.api.query.IShInventoryPreemptionQueryApi;
import com.brasanor.tcbj.biz.service.IShInventoryPreemptionService;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShInventoryPreemptionQueryApiImpl implements IShInventoryPreemptionQueryApi {

  @Autowired
  IShInventoryPreemptionService shInventoryPreemptionService;

  @Override
  public RestResponse<PageInfo<ShInventoryPreemptionRespDto>> queryPageInfo(
      ShInventoryPreemptionQueryDto queryDto) {
    // queryPageInfo maps onto the service's queryPage, and the PageInfo is returned exactly as the
    // service built it.
    return new RestResponse<>(shInventoryPreemptionService.queryPage(queryDto));
  }
}
