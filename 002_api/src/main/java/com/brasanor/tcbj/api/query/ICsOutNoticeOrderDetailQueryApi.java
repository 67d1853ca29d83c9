/*
 * Feign client for notice-order detail rows in the report service, reached under
 * /csOutNoticeOrderDetail with no /v1 prefix, unlike the logistics client. The service name is
 * read from tcbj.center.report.name with default tcbj-center-report, and an empty
 * tcbj.center.report.api leaves routing to service discovery. Paged search is offered twice: as a
 * GET taking JSON filter text plus page parameters, and as a POST taking a request object.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsOutNoticeOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.InTransitInNoticeDetailReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutNoticeOrderDetailRespDto;
import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 出/入库通知单明细 服务类
 * </p>
 *
 */
@Api(tags = "出/入库通知单明细服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ICsOutNoticeOrderDetailQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/csOutNoticeOrderDetail", url = "${tcbj.center.report.api:}")
public interface ICsOutNoticeOrderDetailQueryApi {

    /**
     * 根据id查询出/入库通知单明细
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询出/入库通知单明细", notes = "根据id查询出/入库通知单明细")
    RestResponse<CsOutNoticeOrderDetailRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据传入参数分页查询出/入库通知单明细
     *
     * @param subSelectCriteria
     * @return
     */
    @GetMapping("/page")
    @ApiOperation(value = "出/入库通知单明细分页数据", notes = "根据filter查询条件查询出/入库通知单明细数据，filter=CsOutNoticeOrderDetailReqDto")
    RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> queryByPage(@RequestParam("filter") String subSelectCriteria,
                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 通过编号查询
     *
     * @param nos
     * @return
     */
    @PostMapping("/list")
    @ApiOperation(value = "出/入库通知单明细数据", notes = "出/入库通知单明细数据")
    RestResponse<List<CsOutNoticeOrderDetailRespDto>> queryByNos(@RequestBody List<String> nos);

    /**
     * Body-based counterpart of queryByPage: the criteria arrive as a CsOutNoticeOrderDetailReqDto
     * rather than filter text, and no separate pageNum or pageSize parameters are sent.
     */
    @PostMapping("/post/list")
    @ApiOperation(value = "出/入库通知单明细数据", notes = "出/入库通知单明细数据")
    RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> queryByPagePost(@RequestBody CsOutNoticeOrderDetailReqDto reqDto);

    /**
     * Criteria go in the request body, and the result is paged InTransitInNoticeDetailVo rows
     * rather than the response DTOs used by the other methods here.
     */
    @PostMapping("/inTransitInNoticeDetail")
    @ApiOperation(value = "在途仓里指定sku的入库通知单明细数量", notes = "根据在途仓编码和sku,查询入库通知单的明细数量")
    RestResponse<PageInfo<InTransitInNoticeDetailVo>> inTransitInNoticeDetail(@RequestBody InTransitInNoticeDetailReqDto requestVo);

    /**
     * Despite the page-style name, the answer is a plain list with no PageInfo wrapper, so callers
     * get no totals or page numbers back.
     */
    @PostMapping("/querySaleByPagePost")
    @ApiOperation(value = "销售单出库通知明细数据", notes = "销售单出库通知明细数据")
    RestResponse<List<CsOutNoticeOrderDetailRespDto>> querySaleByPagePost(@RequestBody CsOutNoticeOrderDetailReqDto reqDto);
}
