/*
 * Pulls quality inspection report records from a database view or from external query services and
 * forwards them one page at a time. Four of the five sync methods publish each non-empty page as a
 * single JSON array message to topic OP_EXTERNAL_TOPIC with tag QUALITY_INSPECTION_DATA_SYNC_EXT.
 * The predict-report method instead converts each page and submits it to the quality inspection
 * data API. Database reads go through LimitsDas, and assembleData maps each row to a response DTO.
 * Paged loops share the configured pageSize and stop on an empty page or on a page shorter than
 * pageSize. Most methods return a time string captured before fetching begins.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.IQualityInspectionDataApi;
import com.brasanor.tcbj.api.dto.request.QualityInspectionSubmitDataReqDto;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.app.open.biz.service.ILimitsService;
import com.brasanor.tcbj.app.open.dao.das.LimitsDas;
import com.brasanor.tcbj.app.open.dao.eo.LimitsEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.LimsQualityInfoPredictReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoPredictRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoRespDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 检验报告接口
 */
@Service
public class LimitsServiceImpl implements ILimitsService {

    private static final Logger log = LoggerFactory.getLogger(LimitsServiceImpl.class);

    /**
     * Defaults to 1000 when the property is absent. It serves as both the query limit and the stop
     * test. For example, 2500 matching rows yield pages of 1000, 1000 and 500, so three messages
     * are sent and the loop stops after the 500-row page.
     */
    @Value("${scheduler.client.pageSize:1000}")
    private Long pageSize;

    @Resource
    private LimitsDas limitsDas;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IQualityInspectionDataApi qualityInspectionDataApi;

    @Resource
    private IExternalOutService externalOutService;

    @Override
    public String syncReportInspected(String syncStartTime) {
        log.info("同步待检数据，从视图中获取：{}", syncStartTime);
        Long pageNum = 1L;
        // Captured once before any read and formatted with the date-only pattern. The returned
        // value is the day the sync started, not when it finished.
        String startTime = DateUtil.formatDate(DatePattern.DATE_PATTERN, new Date());
        for (; ; ) {
            List<LimsQualityInfoRespDto> list = this.selectReportInspectionData(syncStartTime, pageNum, pageSize);
            if (CollectionUtil.isEmpty(list)) {
                break;
            }
            commonsMqService.sendSingleMessage("OP_EXTERNAL_TOPIC", "QUALITY_INSPECTION_DATA_SYNC_EXT", JSON.toJSONString(list));
            // A full page always triggers another query. With exactly 2000 rows, the third query
            // comes back empty and the isEmpty check ends the loop, so no empty message is sent.
            if (list.size() < pageSize) {
                break;
            }
            pageNum++;
        }
        return startTime;
    }

    @Override
    public String syncReportInspectedForPsi(LimsQualityInfoPredictReqDto reqDto) {
        log.info("同步质检报告，从进销存接口中获取：{}", reqDto);
        // The caller's request object is modified here and below: its size, end date and page are
        // all overwritten.
        reqDto.setSize(pageSize.intValue());
        Long pageNum = 1L;
        // Fixed once with date and time, so every page queries against the same upper bound even
        // if new records appear during paging.
        String endTime = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, new Date());
        reqDto.setEndDate(endTime);
        for (; ; ) {
            // Pages are numbered from 1, and the int page value is reset from pageNum on each
            // pass.
            reqDto.setPage(pageNum.intValue());
            List<LimsQualityInfoRespDto> list = externalOutService.queryQualityReport(reqDto);
            if (CollectionUtil.isEmpty(list)) {
                break;
            }
            commonsMqService.sendSingleMessage("OP_EXTERNAL_TOPIC", "QUALITY_INSPECTION_DATA_SYNC_EXT", JSON.toJSONString(list));
            if (list.size() < pageSize) {
                break;
            }
            pageNum++;
        }
        return endTime;
    }

    @Override
    public String syncReportInspectedForSap(LimsQualityInfoPredictReqDto reqDto) {
        log.info("同步质检报告，从SAP接口中获取：{}", reqDto);
        // 截止时间为最新时间
        String endTime = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, new Date());
        // The end date is set to the current moment, and the caller's DTO is modified.
        reqDto.setEndDate(endTime);
        // 直接获取所有检验单
        List<LimsQualityInfoRespDto> list = externalOutService.queryQualityReportBySap(reqDto);
        // Not paged: whatever the single call returns is sent as one message, and no empty-result
        // check stops the send.
        commonsMqService.sendSingleMessage("OP_EXTERNAL_TOPIC", "QUALITY_INSPECTION_DATA_SYNC_EXT", JSON.toJSONString(list));
        return endTime;
    }

    /**
     * Same paging as the single-argument variant but bounded by both start and end time. It
     * returns nothing, so the caller keeps its own time bounds.
     */
    @Override
    public void syncReportInspected(String syncStartTime, String syncEndTime) {
        Long pageNum = 1L;
        for (; ; ) {
            List<LimsQualityInfoRespDto> list = this.selectReportInspectionData(syncStartTime, syncEndTime, pageNum, pageSize);
            if (CollectionUtil.isEmpty(list)) {
                break;
            }
            commonsMqService.sendSingleMessage("OP_EXTERNAL_TOPIC", "QUALITY_INSPECTION_DATA_SYNC_EXT", JSON.toJSONString(list));
            if (list.size() < pageSize) {
                break;
            }
            pageNum++;
        }
    }

    @Override
    public String syncQueryPredictQualityReport(LimsQualityInfoPredictReqDto reqDto) {
        reqDto.setSize(pageSize.intValue());
        log.info("同步质检提单报告：{}", JSON.toJSONString(reqDto));
        Long pageNum = 1L;
        String startTime = DateUtil.formatDate(DatePattern.DATE_PATTERN, new Date());
        for (; ; ) {
            reqDto.setPage(pageNum.intValue());
            List<LimsQualityInfoPredictRespDto> list = externalOutService.queryPredictQualityReport(reqDto);
            if (CollectionUtil.isEmpty(list)) {
                break;
            }
            // 提交到质检数据接口
            List<QualityInspectionSubmitDataReqDto> dataReqDtoList = new ArrayList<>();
            // Converts each predict response on the page into a QualityInspectionSubmitDataReqDto,
            // filling the fresh list.
            CubeBeanUtils.copyCollection(dataReqDtoList, list, QualityInspectionSubmitDataReqDto.class);
            // The whole page is submitted in one batch call; the unwrapped response data is not
            // used.
            RestResponseHelper.extractData(qualityInspectionDataApi.batchSubmitDataCU(dataReqDtoList));
            if (list.size() < pageSize) {
                break;
            }
            pageNum++;
        }
        // Returns the start of the day the sync ran: the date-pattern string followed by "
        // 00:00:00".
        return startTime + " 00:00:00";
    }

    /**
     * 查询检验单据
     *
     * @param syncStartTime
     * @param pageNum
     * @param pageSize
     * @return
     */
    private List<LimsQualityInfoRespDto> selectReportInspectionData(String syncStartTime, Long pageNum, Long pageSize) {
        // Limit and offset handling is left to LimitsDas; each returned row maps to exactly one
        // DTO, so page size is preserved for the stop test.
        List<LimitsEo> limitsEos = limitsDas.selectLimits(syncStartTime, pageNum, pageSize);
        return limitsEos.stream().map(this::assembleData).collect(Collectors.toList());
    }

    /**
     * 查询检验单据
     *
     * @param syncStartTime
     * @param syncEndTime
     * @param pageNum
     * @param pageSize
     * @return
     */
    private List<LimsQualityInfoRespDto> selectReportInspectionData(String syncStartTime, String syncEndTime, Long pageNum, Long pageSize) {
        List<LimitsEo> limitsEos = limitsDas.selectLimits(syncStartTime, syncEndTime, pageNum, pageSize);
        return limitsEos.stream().map(this::assembleData).collect(Collectors.toList());

    }

    /**
     * 组装数据
     *
     * @param eo
     * @return
     */
    private LimsQualityInfoRespDto assembleData(LimitsEo eo) {
        // Copies fields one-to-one with no conversion or null checks. For example, lotno becomes
        // batch, reportno becomes externalNo, and ud becomes reportResult.
        LimsQualityInfoRespDto dto = new LimsQualityInfoRespDto();
        dto.setExternalId(eo.getEtid());
        dto.setBatch(eo.getLotno());
        dto.setExternalNo(eo.getReportno());
        dto.setSourceFrom(eo.getSourcefrom());
        dto.setExternalRemark(eo.getRemark());
        dto.setLongCode(eo.getSamplecode());
        dto.setUnqualifiedNum(eo.getUquanum());
        dto.setReleaseNum(eo.getDevquanum());
        dto.setQualifiedNum(eo.getQuanum());
        dto.setReportTime(eo.getReleasedate());
        dto.setReportResult(eo.getUd());
        dto.setReportResultUrl(eo.getUrl());
        dto.setWmsStatus(eo.getWmsstatus());
        dto.setSampleType(eo.getSampletype());
        dto.setSystemType(eo.getSystemtype());
        return dto;
    }
}
