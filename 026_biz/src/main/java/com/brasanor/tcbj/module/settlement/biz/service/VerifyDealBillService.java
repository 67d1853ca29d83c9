package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyDealBillRespDto;
import com.github.pagehelper.PageInfo;

import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 第三方平台对账单，流水 服务类
 * </p>
 */
public interface VerifyDealBillService {

    /**
     * 分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    RestResponse<PageInfo<VerifyDealBillRespDto>> queryDealBillByPage(@RequestParam("filter") String filter,
                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
