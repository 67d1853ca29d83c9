/*
 * Exposes cost-center maintenance under /v1/costCenter and splits the work between two injected
 * services: add, modify and batch remove go to the command API, while lookup by id and the two
 * paged listings go to the query API. Paging comes in two forms, one with filter and page numbers
 * as query parameters and one with a request DTO. Both return the delegate's PageInfo response
 * unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICostCenterApi;
import com.brasanor.tcbj.api.dto.request.CostCenterReqDto;
import com.brasanor.tcbj.api.dto.response.CostCenterRespDto;
import com.brasanor.tcbj.api.query.ICostCenterQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 直属费用设置 服务实现类
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/costCenter")
public class CostCenterRest implements ICostCenterApi, ICostCenterQueryApi {

    @Resource
    private ICostCenterApi costCenterApi;

    @Resource
    private ICostCenterQueryApi costCenterQueryApi;

    /**
     * 成本中心新增
     *
     * @param addReqDto
     */
    @Override
    public RestResponse<Long> addCostCenter(@RequestBody CostCenterReqDto addReqDto) {
        return costCenterApi.addCostCenter(addReqDto);
    }

    /**
     * 成本中心修改
     *
     * @param modifyReqDto
     */
    @Override
    public RestResponse<Void> modifyCostCenter(@RequestBody CostCenterReqDto modifyReqDto) {
        return costCenterApi.modifyCostCenter(modifyReqDto);
    }

    /**
     * 成本中心批量删除
     *
     * @param ids
     */
    @Override
    public RestResponse<Void> removeCostCenter(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids is forwarded as the raw path string together with the required instanceId; parsing
        // it is up to the command service.
        return costCenterApi.removeCostCenter(ids, instanceId);
    }

    /**
     * 根据成本中心id查询成本中心详情
     *
     * @param id
     */
    @Override
    public RestResponse<CostCenterRespDto> queryById(@PathVariable("id") Long id) {
        return costCenterQueryApi.queryById(id);
    }

    /**
     * 根据成本中心主体列表
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    @Override
    public RestResponse<PageInfo<CostCenterRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // A missing or empty pageNum or pageSize becomes 1 or 10; filter has no default, so
        // leaving it out fails parameter binding.
        return costCenterQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Paged listing whose criteria and paging travel in a CostCenterReqDto instead of query
     * parameters; no defaults are applied here.
     */
    @Override
    public RestResponse<PageInfo<CostCenterRespDto>> queryByPageByPost(CostCenterReqDto costCenterReqDto) {
        return costCenterQueryApi.queryByPageByPost(costCenterReqDto);
    }
}
