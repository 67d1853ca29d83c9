/*
 * Builds and serves a daily preemption record report. The page query turns each non-empty request
 * field into a condition on the report table, sorts and pages the rows, and maps each row to a
 * response DTO. executeJob makes a snapshot for the current day: it derives a statistics date,
 * stops if rows for that date already exist, and otherwise copies the day's records from a DAS
 * query into the report table in one batch insert. executeJobTest does the same for a caller-given
 * begin and end.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.constant.enums.DatePattern;
import com.brasanor.tcbj.api.dto.request.PreemptionRecordReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.PreemptionRecordReportPageListRespDto;
import com.brasanor.tcbj.biz.service.IPreemptionRecordReportService;
import com.brasanor.tcbj.dao.das.PreemptionRecordReportDas;
import com.brasanor.tcbj.dao.eo.PreemptionRecordReportEo;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.github.pagehelper.PageInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * 说明：抢占记录报表 实现
 */
@Service
public class PreemptionRecordReportServiceImpl implements IPreemptionRecordReportService {

    @Resource
    private PreemptionRecordReportDas preemptionRecordReportDas;

    @Override
    public PageInfo<PreemptionRecordReportPageListRespDto> queryPreemptionRecordReport(PreemptionRecordReportListPageReqDto dto) {
        // Each request field that ObjectUtils.isEmpty finds non-empty adds one condition, so an
        // empty request lists every row.
        ExtQueryChainWrapper<PreemptionRecordReportEo> filter = preemptionRecordReportDas.filter();

        if (!ObjectUtils.isEmpty(dto.getDocumentNo())) {
            // Text fields are matched by containment, with % around the value. Business type alone
            // is matched by exact equality.
            filter.like("document_no", "%" + dto.getDocumentNo() + "%");
        }
        if (!ObjectUtils.isEmpty(dto.getGoodsLongCode())) {
            filter.like("long_code", "%" + dto.getGoodsLongCode() + "%");
        }
        if (!ObjectUtils.isEmpty(dto.getGoodsName())) {
            filter.like("cargo_name", "%" + dto.getGoodsName() + "%");
        }
        if (!ObjectUtils.isEmpty(dto.getBatch())) {
            filter.like("batch", "%" + dto.getBatch() + "%");
        }
        if (!ObjectUtils.isEmpty(dto.getBusinessOrderNo())) {
            filter.like("relevance_no", "%" + dto.getBusinessOrderNo() + "%");
        }
        if (!ObjectUtils.isEmpty(dto.getBusinessType())) {
            filter.eq("business_type", dto.getBusinessType());
        }
        if (!ObjectUtils.isEmpty(dto.getLogicalWarehouseCode())) {
            filter.like("delivery_logic_warehouse_code", "%" + dto.getLogicalWarehouseCode() + "%");
        }
        if (!ObjectUtils.isEmpty(dto.getLogicalWarehouseName())) {
            filter.like("delivery_logic_warehouse_name", "%" + dto.getLogicalWarehouseName() + "%");
        }
        if (!ObjectUtils.isEmpty(dto.getCargoRightName())) {
            filter.like("organization_name", "%" + dto.getCargoRightName() + "%");
        }
        if (!ObjectUtils.isEmpty(dto.getCreateTimeStart())) {
            filter.ge("notice_create_time", dto.getCreateTimeStart());
        }
        if (!ObjectUtils.isEmpty(dto.getCreateTimeEnd())) {
            // The end value is treated as a plain date: for an end value D the bound becomes "D
            // 23:59:59", so records created at any time on the end day still pass.
            filter.le("notice_create_time", dto.getCreateTimeEnd() + " 23:59:59");
        }

        // Newest notices come first, and id breaks ties so rows with equal times keep a fixed
        // order across pages.
        filter.orderByDesc("notice_create_time", "id");

        PageInfo<PreemptionRecordReportEo> page = filter.page(dto.getPageNum(), dto.getPageSize());

        PageInfo<PreemptionRecordReportPageListRespDto> pageInfo = new PageInfo<>();
        // A missing or empty page returns a bare PageInfo with no totals copied.
        if (ObjectUtils.isEmpty(page) || CollectionUtil.isEmpty(page.getList())) {
            return pageInfo;
        }

        // The list is excluded because its element type differs. It is rebuilt below from the
        // converted rows.
        BeanUtils.copyProperties(page, pageInfo, "list");

        pageInfo.setList(page.getList().stream().map(resp -> {
            PreemptionRecordReportPageListRespDto respDto = new PreemptionRecordReportPageListRespDto();

            respDto.setId(resp.getId());
            respDto.setStatisticsTime(resp.getStatisticsTime());
            respDto.setDocumentNo(resp.getDocumentNo());
            respDto.setGoodsLongCode(resp.getLongCode());
            respDto.setGoodsName(resp.getCargoName());
            respDto.setBatch(resp.getBatch());
            respDto.setBusinessOrderNo(resp.getRelevanceNo());

            // The stored business type is looked up in the enum, and a code the enum does not know
            // becomes null in the response.
            CsPcpBusinessTypeEnum byCode = CsPcpBusinessTypeEnum.getByCode(resp.getBusinessType());
            respDto.setBusinessType(ObjectUtils.isEmpty(byCode) ? null : byCode.getCode());

            respDto.setLogicalWarehouseCode(resp.getDeliveryLogicWarehouseCode());
            respDto.setLogicalWarehouseName(resp.getDeliveryLogicWarehouseName());
            // The response preempt number is taken from the original plan quantity column.
            respDto.setPreemptNum(resp.getOriginPlanQuantity());
            respDto.setCargoRightName(resp.getOrganizationName());
            respDto.setCreateTime(DateUtil.format(resp.getNoticeCreateTime(), DatePattern.DATETIME_PATTERN.getPattern()));
            return respDto;
        }).collect(Collectors.toList()));

        return pageInfo;
    }

    /**
     * The existence check and the batch insert run in one transaction that rolls back on any
     * Exception.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void executeJob() {
        // df formats the day bounds for the source query. sdf below keeps only the date part for
        // the statistics key.
        SimpleDateFormat df = new SimpleDateFormat(DatePattern.DATETIME_PATTERN.getPattern());
        Date dayBegin = com.brasanor.cube.utils.DateUtil.getDayBegin();
        Date dayEnd = com.brasanor.cube.utils.DateUtil.getDayEnd();

        // 统计时间
        SimpleDateFormat sdf = new SimpleDateFormat(DatePattern.DATE_PATTERN.getPattern());
        // Formatting the day start with the date pattern and parsing it back gives a Date for the
        // start of that day under the pattern. This is the value the report rows are keyed by.
        String statisticsTime = sdf.format(dayBegin);
        Date date = null;
        try {
            date = sdf.parse(statisticsTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        PreemptionRecordReportEo eo = new PreemptionRecordReportEo();
        eo.setStatisticsTime(date);
        // Query by example on the statistics time. If any row for today already exists the job
        // returns, so a second run on the same day inserts nothing.
        List<PreemptionRecordReportEo> select = preemptionRecordReportDas.select(eo);
        if(!CollectionUtil.isEmpty(select)){
            return;
        }

        // The source query receives the day's begin and end as datetime strings and returns the
        // rows to store.
        List<PreemptionRecordReportEo> preemptionRecordReportEos = preemptionRecordReportDas.queryPreemptionRecordReport(df.format(dayBegin), df.format(dayEnd));

        // 生成数据
        preemptionRecordReportDas.insertBatch(preemptionRecordReportEos);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void executeJobTest(String beginDate, String endDate) {
        // 统计时间
        SimpleDateFormat sdf = new SimpleDateFormat(DatePattern.DATE_PATTERN.getPattern());
        Date statisticsTime = null;
        try {
            // Only beginDate sets the statistics key and must match the date pattern. A mismatch
            // raises IllegalArgumentException carrying the parse error.
            statisticsTime = sdf.parse(beginDate);
        } catch (ParseException e) {
            throw new IllegalArgumentException("beginDate does not match the date pattern: " + beginDate, e);
        }
        PreemptionRecordReportEo eo = new PreemptionRecordReportEo();
        eo.setStatisticsTime(statisticsTime);
        List<PreemptionRecordReportEo> select = preemptionRecordReportDas.select(eo);
        // Like the daily job, it skips the insert when rows for that statistics date already
        // exist.
        if(!CollectionUtil.isEmpty(select)){
            return;
        }

        // Both strings reach the source query exactly as given; endDate is never parsed or checked
        // here.
        List<PreemptionRecordReportEo> preemptionRecordReportEos = preemptionRecordReportDas.queryPreemptionRecordReport(beginDate, endDate);

        preemptionRecordReportDas.insertBatch(preemptionRecordReportEos);

    }
}
