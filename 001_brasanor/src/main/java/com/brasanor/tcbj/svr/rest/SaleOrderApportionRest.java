/*
 * Exposes a single endpoint under /v1/saleOrderApportion. It reads a SaleOrderApportionReqDto from
 * the JSON body, passes it unchanged to the injected ISaleOrderApportionApi bean and returns that
 * bean's RestResponse as is.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISaleOrderApportionApi;
import com.brasanor.tcbj.api.dto.request.SaleOrderApportionReqDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 销售单分摊链接表
 * 前端访问控制器
 * </p>
 */
@RestController
@RequestMapping("/v1/saleOrderApportion")
public class SaleOrderApportionRest implements ISaleOrderApportionApi {
    /**
     * Must resolve to a bean other than this controller, which implements the same interface.
     */
    @Resource
    private ISaleOrderApportionApi saleOrderApportionApi;

    /**
     * 刷新最新发布日期
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<Void> refreshOpenPullDate(@RequestBody SaleOrderApportionReqDto reqDto) {
        return saleOrderApportionApi.refreshOpenPullDate(reqDto);
    }

}
