/*
 * Provides one read endpoint under /v1/otherStorage that takes two path segments, longCode and
 * batch, and returns the list the injected query service builds for that pair.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.OtherStorageOrderRelInspectionOrderRespDto;
import com.brasanor.tcbj.api.query.ICsOtherStorageOrderQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 入库单主表 服务实现类
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/otherStorage")
public class CsOtherStorageOrderRest implements ICsOtherStorageOrderQueryApi {

    /**
     * Names the bean explicitly, so injection looks up only the bean registered as
     * rp_csOtherStorageOrderQueryApi instead of matching on field name or type.
     */
    @Resource(name = "rp_csOtherStorageOrderQueryApi")
    ICsOtherStorageOrderQueryApi csOtherStorageOrderQueryApi;

    /**
     * 根据档期和生产批号查询关联的质检单列表
     *
     * @param longCode
     * @param batch
     * @return
     */
    @Override
    public RestResponse<List<OtherStorageOrderRelInspectionOrderRespDto>> queryRelInspectionOrderList(@PathVariable("longCode") String longCode, @PathVariable("batch") String batch) {
        return csOtherStorageOrderQueryApi.queryRelInspectionOrderList(longCode, batch);
    }
}
