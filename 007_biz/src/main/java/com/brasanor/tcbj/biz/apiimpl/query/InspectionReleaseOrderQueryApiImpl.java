/*
 * Serves inspection-release order queries along two paths. Lookups by id, the pages, the counts,
 * the released transfers and the log page are forwarded to IInspectionReleaseOrderService and
 * wrapped in a RestResponse. The preemption lists, the sampled inbound and outbound order list,
 * its sum and the sub-batch list call InspectionReleaseOrderDas directly, each keyed by a long
 * code and a batch. The preemption lists and the order list are post-processed here to fill in
 * display names, taken from the status and business-type enums or from a fixed in/out label.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOperateLogReqDto;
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
import com.brasanor.tcbj.biz.service.IInspectionReleaseOperateLogService;
import com.brasanor.tcbj.biz.service.IInspectionReleaseOrderService;
import com.brasanor.tcbj.dao.das.InspectionReleaseOrderDas;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 检验释放单
 *
 */
@Service
public class InspectionReleaseOrderQueryApiImpl implements IInspectionReleaseOrderQueryApi {

    @Resource
    private IInspectionReleaseOrderService inspectionReleaseOrderService;
    @Resource
    private IInspectionReleaseOperateLogService inspectionReleaseOperateLogService;

    @Autowired
    InspectionReleaseOrderDas inspectionReleaseOrderDas;

    /**
     * 通过id查询简要信息
     *
     * @param id
     * @return 检验释放单
     */
    @Override
    public RestResponse<InspectionReleaseOrderRespDto> queryById(Long id) {
        return new RestResponse<>(inspectionReleaseOrderService.queryById(id));
    }
    /**
     * 查询简要信息，分页返回
     *
     * @param filter
     * @return 分页数据
     */
    @Override
    public RestResponse<PageInfo<InspectionReleaseOrderRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Paging here uses a filter string plus an explicit page number and size, while queryPage
        // below carries its criteria in an InspectionReleaseRecordReqDto.
        return new RestResponse<>(inspectionReleaseOrderService.queryByPage(filter, pageNum, pageSize));
    }
    /**
     * 查询检验释放分页信息
     *
     * @param dto
     * @return 分页数据
     */
    @Override
    public RestResponse<PageInfo<InspectionReleaseRecordRespDto>> queryPage(InspectionReleaseRecordReqDto dto) {
        return new RestResponse<>(inspectionReleaseOrderService.queryPage(dto));
    }
    /**
     * 查询检验释放结论统计信息
     *
     * @param dto
     * @return 统计数据
     */
    @Override
    public RestResponse<InspectionReleaseCountRespDto> queryPageCount(InspectionReleaseRecordReqDto dto) {
        // This takes the same InspectionReleaseRecordReqDto as queryPage, so a caller can fetch
        // the list and its conclusion counts with one set of criteria.
        return new RestResponse<>(inspectionReleaseOrderService.queryPageCount(dto));
    }
    /**
     * 查询已释放用户转移单列表
     *
     * @param longCode
     * @param batch
     * @return
     */
    @Override
    public RestResponse<List<InspectionHasReleaseTransferRespDto>> queryHasReleaseTransferList(String longCode,String batch){
        return new RestResponse<>(inspectionReleaseOrderService.queryHasReleaseTransferList(longCode,batch));
    }
    /**
     * 查询释放操作日志信息页面列表
     *
     * @param dto
     * @return 分页数据
     */
    @Override
    public RestResponse<PageInfo<InspectionReleaseOperateLogRespDto>> queryByLogPage(InspectionReleaseOperateLogReqDto dto) {
        // The log page comes from IInspectionReleaseOrderService.queryByLogPage.
        return new RestResponse<>(inspectionReleaseOrderService.queryByLogPage(dto));
    }

    /**
     * 查询未释放的占用信息
     *
     * @param longCode batch
     * @return List 数据
     */
    @Override
    public RestResponse<List<InspectionPreemptNotReleaseRespDto>> queryPreemptNotRelease(String longCode,String batch) {

        // Each row's status name comes from the status enum of its own order type: other-storage
        // for OTHER_OUT rows, transfer-order for ALLOT_OUT rows. A status code with no matching
        // enum constant leaves the name unset. An unknown
        // source type leaves the source type name unset.
        List<InspectionPreemptNotReleaseRespDto> dtoList = inspectionReleaseOrderDas.queryPreemptNotRelease(
            longCode, batch);
        // The loop writes names into the DTOs that the DAS returned, so the list must be non-null.
        // An empty list produces an empty response body.
        for(InspectionPreemptNotReleaseRespDto dto :dtoList) {
            // StringUtils.equals is null-safe, so a null status or source type fails to match any
            // constant that has a non-null code instead of throwing. When several constants share
            // a code, findFirst keeps the first one in declaration order.
            Arrays.stream(CsOtherStorageOrderStatusEnum.OUT.values()).filter(o-> StringUtils.equals(o.getCode(),dto.getOrderStatus()) && StringUtils.equals(dto.getSourceType(), CsPcpBusinessTypeEnum.OTHER_OUT.getCode())).findFirst().ifPresent(statusEnum -> {
                dto.setOrderStatusName(statusEnum.getDesc());
            });
            // This lookup runs after the other-storage lookup for every row. If both lookups
            // matched the same row, this transfer-order description would be the one kept.
            Arrays.stream(CsTransferOrderEnum.Status.values()).filter(o-> StringUtils.equals(o.getCode(),dto.getOrderStatus()) && StringUtils.equals(dto.getSourceType(), CsPcpBusinessTypeEnum.ALLOT_OUT.getCode())).findFirst().ifPresent(statusEnum -> {
                dto.setOrderStatusName(statusEnum.getDesc());
            });
            CsPcpBusinessTypeEnum sourceTypeEnum = CsPcpBusinessTypeEnum.getByCode(dto.getSourceType());
            if(null != sourceTypeEnum){
                dto.setSourceTypeName(sourceTypeEnum.getDesc());
            }
        }

        return new RestResponse<>(dtoList);
    }

    /**
     * 查询占用信息
     *
     * @param longCode batch
     * @return List 数据
     */
    @Override
    public RestResponse<List<InspectionPreemptRespDto>> queryPreemptList(String longCode,String batch) {

        // This takes the same longCode and batch keys as queryPreemptNotRelease and fills names
        // the same way, but over InspectionPreemptRespDto rows from a separate DAS query.
        List<InspectionPreemptRespDto> dtoList = inspectionReleaseOrderDas.queryPreemptList(
            longCode, batch);
        for(InspectionPreemptRespDto dto :dtoList) {
            // A status name comes from the other-storage enum only when the row's source type
            // equals OTHER_OUT's code. For example, a row with an ALLOT_OUT source type skips this
            // stream even if its status code exists in that enum.
            Arrays.stream(CsOtherStorageOrderStatusEnum.OUT.values()).filter(o-> StringUtils.equals(o.getCode(),dto.getOrderStatus()) && StringUtils.equals(dto.getSourceType(), CsPcpBusinessTypeEnum.OTHER_OUT.getCode())).findFirst().ifPresent(statusEnum -> {
                dto.setOrderStatusName(statusEnum.getDesc());
            });
            // Transfer-order statuses apply only to ALLOT_OUT rows. This stream runs second, so
            // its description wins if both lookups ever match.
            Arrays.stream(CsTransferOrderEnum.Status.values()).filter(o-> StringUtils.equals(o.getCode(),dto.getOrderStatus()) && StringUtils.equals(dto.getSourceType(), CsPcpBusinessTypeEnum.ALLOT_OUT.getCode())).findFirst().ifPresent(statusEnum -> {
                dto.setOrderStatusName(statusEnum.getDesc());
            });
            // When getByCode finds no enum, sourceTypeName is left as the DAS returned it.
            CsPcpBusinessTypeEnum sourceTypeEnum = CsPcpBusinessTypeEnum.getByCode(dto.getSourceType());
            if(null != sourceTypeEnum){
                dto.setSourceTypeName(sourceTypeEnum.getDesc());
            }
        }
        return new RestResponse<>(dtoList);
    }

    /**
     * 查询抽检相关出入库信息
     *
     * @param reqDto
     * @return List 数据
     */
    @Override
    public RestResponse<PageInfo<InspectionResultOrderRespDto>> queryResultOrderList(InspectionResultOrderReqDto reqDto) {
        // PageHelper.startPage stores the page request in a thread-local that the next MyBatis
        // query on this thread consumes, so it must stay directly before the DAS call. For
        // example, with pageNum 2 and pageSize 10 the query returns rows 11 to 20.
        PageHelper.startPage(reqDto.getPageNum(),reqDto.getPageSize());
        // PageInfo reads the page metadata, such as the total, from the returned list. The loop
        // below then sets labels on the same objects that the response carries.
        PageInfo<InspectionResultOrderRespDto> pageInfo = new PageInfo<>(inspectionReleaseOrderDas.queryResultOrderList(reqDto.getLongCode(), reqDto.getBatch()));
        for(InspectionResultOrderRespDto dto : pageInfo.getList()){
            // Only the exact lowercase string in is labelled 入库. Any other value, including null
            // or IN, is labelled 出库.
            dto.setOrderTypeName("in".equals(dto.getOrderType()) ? "入库" : "出库");
        }
        return new RestResponse<>(pageInfo);
    }
    /**
     * 查询抽检相关出入库合计信息
     *
     * @param longCode
     * @param batch
     * @return InspectionResultOrderSumRespDto 数据
     */
    @Override
    public RestResponse<InspectionResultOrderSumRespDto> queryResultOrderListSum(String longCode,String batch) {
        // This uses the same keys as queryResultOrderList, but no PageHelper.startPage call
        // precedes it, so this query is not paged.
        return new RestResponse<>(inspectionReleaseOrderDas.queryResultOrderListSum(longCode,batch));
    }

    @Override
    public RestResponse<List<String>> querySubBatch(String longCode,String batch){
        return new RestResponse<>(inspectionReleaseOrderDas.querySubBatch(longCode,batch));
    }
}
