/*
 * Declares a single paged query that takes one filter object and returns inventory preemption rows
 * wrapped in PageHelper's PageInfo.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.ShInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.response.ShInventoryPreemptionRespDto;
import com.github.pagehelper.PageInfo;

public interface IShInventoryPreemptionService {

    PageInfo<ShInventoryPreemptionRespDto> queryPage(ShInventoryPreemptionQueryDto queryParam);


}
