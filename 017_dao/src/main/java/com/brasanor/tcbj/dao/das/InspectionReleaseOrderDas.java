/*
 * Reads inspection release data for callers in the service layer. It serves a paged list of
 * release records with a matching count summary, plus lookups of preempt flows, result orders,
 * their totals and sub-batches, keyed by goods code and batch either as single values or as lists.
 * Each method passes its arguments to one method of the injected mapper and returns the result as
 * given. The only work done here is starting a page before the paged query and checking the code
 * and batch arguments before the keyed lookups.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.InspectionReleaseRecordReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionPreemptNotReleaseRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionPreemptNotReleaseSumRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionPreemptRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseCountRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseRecordRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionResultOrderSumRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.InspectionReleaseOrderEo;
import com.brasanor.tcbj.dao.mapper.InspectionReleaseOrderMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.commons.utils.AssertUtils;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>检验工单释放订单 Das 实现</p>
 *
 */
@Service
public class InspectionReleaseOrderDas extends AbstractBaseDas<InspectionReleaseOrderEo, String> {

    /**
     * Mapper that runs every query in this class.
     */
    @Resource
    private InspectionReleaseOrderMapper inspectionReleaseOrderMapper;

    /**
     * PageHelper keeps the page setting per thread and applies it to the next query on that
     * thread, so startPage must come right before the mapper call. PageInfo then reads the total
     * from the returned list. With pageNum 2 and pageSize 20, rows 21 to 40 are returned. A null
     * page number or size throws NullPointerException at intValue, before any query runs.
     */
    public PageInfo<InspectionReleaseRecordRespDto> queryPage(InspectionReleaseRecordReqDto dto) {
        //设置分页
        PageHelper.startPage(dto.getPageNum().intValue(), dto.getPageSize().intValue());
        List<InspectionReleaseRecordRespDto> page = inspectionReleaseOrderMapper.queryPage(dto);
        return new PageInfo<>(page);
    }

    /**
     * Takes the same request as queryPage so the summary uses the same filters. No page is
     * started, so the count covers all matching rows, not one page.
     */
    public InspectionReleaseCountRespDto queryPageCount(InspectionReleaseRecordReqDto dto) {
        return inspectionReleaseOrderMapper.queryPageCount(dto);
    }

    /**
     * 根据入参查询流水（未释放数量）
     *
     * @param longCode  货品编码
     * @param batch     批次
     * @return 出参
     */
    public List<InspectionPreemptNotReleaseRespDto> queryPreemptNotRelease(String longCode, String batch) {
        // Both checks run before the mapper is called, so a blank goods code or batch never
        // reaches the query.
        AssertUtils.notBlank(longCode, "货品编码不能为空");
        AssertUtils.notBlank(batch, "批次不能为空");
        return inspectionReleaseOrderMapper.queryPreemptNotRelease(longCode,batch);
    }

    public List<InspectionPreemptNotReleaseSumRespDto> queryPreemptNotReleaseBatch(List<String> longCodeList, List<String> batchList) {
        // The list variants check that each list is not empty instead of checking blank strings.
        // Both lists are passed to the mapper separately.
        AssertUtils.notEmpty(longCodeList, "货品编码不能为空");
        AssertUtils.notEmpty(batchList, "批次不能为空");
        return inspectionReleaseOrderMapper.queryPreemptNotReleaseBatch(longCodeList,batchList);
    }

    /**
     * Batch form of queryPreemptList, with the same non-empty checks as
     * queryPreemptNotReleaseBatch.
     */
    public List<InspectionPreemptRespDto> queryPreemptListBatch(List<String> longCodeList, List<String> batchList) {
        AssertUtils.notEmpty(longCodeList, "货品编码不能为空");
        AssertUtils.notEmpty(batchList, "批次不能为空");
        return inspectionReleaseOrderMapper.queryPreemptListBatch(longCodeList,batchList);
    }

    /**
     * 根据入参查询流水（释放流水）
     *
     * @param longCode  货品编码
     * @param batch     批次
     * @return 出参
     */
    public List<InspectionPreemptRespDto> queryPreemptList(String longCode, String batch) {
        AssertUtils.notBlank(longCode, "货品编码不能为空");
        AssertUtils.notBlank(batch, "批次不能为空");
        return inspectionReleaseOrderMapper.queryPreemptList(longCode,batch);
    }

    /**
     * Returns the result orders one row at a time. queryResultOrderListSum returns the totals for
     * the same code and batch.
     */
    public List<InspectionResultOrderRespDto> queryResultOrderList(String longCode, String batch) {
        AssertUtils.notBlank(longCode, "货品编码不能为空");
        AssertUtils.notBlank(batch, "批次不能为空");
        return inspectionReleaseOrderMapper.queryResultOrderList(longCode,batch);
    }

    /**
     * 根据释放流水查询释放工单和释放明细（总量）
     *
     * @param longCode  货品编码
     * @param batch     批次
     */
    public InspectionResultOrderSumRespDto queryResultOrderListSum(String longCode, String batch) {
        AssertUtils.notBlank(longCode, "货品编码不能为空");
        AssertUtils.notBlank(batch, "批次不能为空");
        // Returns a single summary object, not a list.
        return inspectionReleaseOrderMapper.queryResultOrderListSum(longCode,batch);
    }

    /**
     * Returns only the sub-batch strings found under the given goods code and batch.
     */
    public List<String> querySubBatch(String longCode, String batch){
        AssertUtils.notBlank(longCode, "货品编码不能为空");
        AssertUtils.notBlank(batch, "批次不能为空");
        return inspectionReleaseOrderMapper.querySubBatch(longCode,batch);
    }
}
