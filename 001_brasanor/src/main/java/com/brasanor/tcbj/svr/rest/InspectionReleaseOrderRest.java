/*
 * Exposes inspection-release order operations under /v1/inspectionReleaseOrder, implementing both
 * command and query interfaces. Create, modify and remove go to the command bean; every lookup
 * goes to the query bean, forwarded unchanged. Several queries take a longCode and batch pair from
 * the path, so one pair can fetch the transfers, preemptions, result orders, sums and sub-batches
 * of the same batch.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IInspectionReleaseOrderApi;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOperateLogReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOrderReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseRecordReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionResultOrderReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionHasReleaseTransferRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionPreemptNotReleaseRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionPreemptRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseCountRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOperateLogRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOrderRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseRecordRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionResultOrderSumRespDto;
import com.brasanor.tcbj.api.query.IInspectionReleaseOrderQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 验退记录单 接口实现
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/inspectionReleaseOrder")
public class InspectionReleaseOrderRest implements IInspectionReleaseOrderApi, IInspectionReleaseOrderQueryApi {

    /**
     * Injected by field name before type; since this controller is also an
     * IInspectionReleaseOrderApi, the name decides the delegate.
     */
    @Resource
    private IInspectionReleaseOrderApi inspectionReleaseOrderApi;
    /**
     * Serves every read method below, including the log page, which is not sent to a separate log
     * bean.
     */
    @Resource
    private IInspectionReleaseOrderQueryApi inspectionReleaseOrderQueryApi;

    @Override
    public RestResponse<Long> addInspectionReleaseOrder(@RequestBody InspectionReleaseOrderReqDto addReqDto) {
        return inspectionReleaseOrderApi.addInspectionReleaseOrder(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyInspectionReleaseOrder(@RequestBody InspectionReleaseOrderReqDto modifyReqDto) {
        return inspectionReleaseOrderApi.modifyInspectionReleaseOrder(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeInspectionReleaseOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids is one path string passed whole; instanceId is a required query parameter, so a
        // request lacking it fails before the delegate.
        return inspectionReleaseOrderApi.removeInspectionReleaseOrder(ids, instanceId);
    }

    @Override
    public RestResponse<InspectionReleaseOrderRespDto> queryById(@PathVariable("id") Long id) {
        return inspectionReleaseOrderQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<InspectionReleaseOrderRespDto>> queryByPage(@RequestParam(name="filter") String filter, @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum, @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize) {
        // filter is a required raw string; pageNum defaults to 1 and pageSize to 10 when omitted,
        // so a request carrying only filter forwards (filter, 1, 10).
        return inspectionReleaseOrderQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * 验退 转移 已释放查询
     *
     * @param dto
     * @return
     */
    @Override
    public RestResponse<PageInfo<InspectionReleaseRecordRespDto>> queryPage(InspectionReleaseRecordReqDto dto) {
        // This parameter carries no binding annotation in this class; it shares its DTO with
        // queryPageCount, so the same filter yields the rows and their summary.
        return inspectionReleaseOrderQueryApi.queryPage(dto);
    }

    /**
     * 分页查询汇总信息
     *
     * @param dto
     * @return
     */
    @Override
    public RestResponse<InspectionReleaseCountRespDto> queryPageCount(InspectionReleaseRecordReqDto dto) {
        // Keeping the same request type as queryPage lets a caller send one object for both the
        // page and its totals.
        return inspectionReleaseOrderQueryApi.queryPageCount(dto);
    }

    /**
     * 验退 转移 已释放查询
     */
    @Override
    public RestResponse<List<InspectionHasReleaseTransferRespDto>> queryHasReleaseTransferList(@PathVariable("longCode") String longCode, @PathVariable("batch") String batch) {
        // longCode and batch are required path variables passed unchanged to the query bean.
        return inspectionReleaseOrderQueryApi.queryHasReleaseTransferList(longCode, batch);
    }

    @Override
    public RestResponse<PageInfo<InspectionReleaseOperateLogRespDto>> queryByLogPage(@RequestBody InspectionReleaseOperateLogReqDto dto) {
        // Takes the same log request type as the operate-log controller's queryByPage, but is
        // answered by this controller's order query bean.
        return inspectionReleaseOrderQueryApi.queryByLogPage(dto);
    }

    /**
     * 解压释放单-预占未释放
     *
     * @param longCode
     * @param batch
     * @return
     */
    @Override
    public RestResponse<List<InspectionPreemptNotReleaseRespDto>> queryPreemptNotRelease(@PathVariable("longCode") String longCode, @PathVariable("batch") String batch) {
        // Returns a plain list, not a page, so the delegate decides how many rows come back for
        // the pair.
        return inspectionReleaseOrderQueryApi.queryPreemptNotRelease(longCode, batch);
    }

    /**
     * 解压预占单
     *
     * @param longCode
     * @param batch
     * @return
     */
    @Override
    public RestResponse<List<InspectionPreemptRespDto>> queryPreemptList(@PathVariable("longCode") String longCode, @PathVariable("batch") String batch) {
        // Same longCode and batch pair as queryPreemptNotRelease, routed to a separate delegate
        // method for the full preempt list.
        return inspectionReleaseOrderQueryApi.queryPreemptList(longCode, batch);
    }

    /**
     * 验退结果单
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<InspectionResultOrderRespDto>> queryResultOrderList(@RequestBody InspectionResultOrderReqDto reqDto) {
        // Filters and paging come from the JSON body, while queryResultOrderListSum takes only the
        // path pair, so the two are not driven by one shared filter.
        return inspectionReleaseOrderQueryApi.queryResultOrderList(reqDto);
    }

    /**
     * 验退结果单合计
     *
     * @param longCode
     * @param batch
     * @return
     */
    @Override
    public RestResponse<InspectionResultOrderSumRespDto> queryResultOrderListSum(@PathVariable("longCode") String longCode, @PathVariable("batch") String batch) {
        // Returns a single summary object for the pair rather than a list.
        return inspectionReleaseOrderQueryApi.queryResultOrderListSum(longCode, batch);
    }

    /**
     * 子批次
     *
     * @param longCode
     * @param batch
     * @return
     */
    @Override
    public RestResponse<List<String>> querySubBatch(@PathVariable("longCode") String longCode, @PathVariable("batch") String batch) {
        // Returns bare strings for the pair, with no wrapping DTO.
        return inspectionReleaseOrderQueryApi.querySubBatch(longCode, batch);
    }

}
