/*
 * Declares one read-only query returning a list of brother-customer shop rows; it takes no
 * parameters, so the time window is chosen by the implementing class, not the caller.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;

import java.util.List;

public interface IShopReportService {

    /**
     * 查询昨天的来源兄弟客户及其店铺数据
     *
     * @return 兄弟客户及店铺列表
     */
    List<BrotherCustomerShopRespDto> queryBrotherCustomerShop();
}
