/*
 * Fills in the acceptance time on submitted quality-inspection records that lack one. execute
 * fetches those records, sends their order numbers to the external predictive-report query, keeps
 * the results that carry an accept date, converts them to submit DTOs and batch-updates them. It
 * keeps no lock or cursor: every run asks again for all records still without an accept date, so
 * those the external side has not accepted yet are retried on later runs.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.api.IQualityInspectionDataApi;
import com.brasanor.tcbj.api.dto.request.QualityInspectionSubmitDataReqDto;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.center.openapi.api.dto.request.LimsQualityInfoPredictReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoPredictRespDto;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.yunxi.dg.base.commons.utils.RestResponseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 同步质检提单报告数据
 *
 **/
@Component("SyncReportSubmitInspectedUpdateEvent")
@Scope("prototype")
public class SyncReportSubmitInspectedUpdateEvent extends SingleTupleScheduleEvent {
    private static final Logger logger = LoggerFactory.getLogger(SyncReportSubmitInspectedUpdateEvent.class);

    @Resource
    private IQualityInspectionDataApi qualityInspectionDataApi;
    @Resource
    private IExternalOutService externalOutService;

    @Override
    public void before(TaskMsg taskMsg) {
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("质检提单报告更新受理时间调度");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // Only records whose accept date is still empty come back, which limits the external query
        // to the orders that need it.
        List<QualityInspectionSubmitDataReqDto> list = RestResponseHelper.extractData(qualityInspectionDataApi.queryListByNotAcceptDate());
        if (CollectionUtil.isNotEmpty(list)) {
            // All order numbers go out in one request.
            List<String> orderNos = list.stream().map(QualityInspectionSubmitDataReqDto::getOrderNo).collect(Collectors.toList());
            LimsQualityInfoPredictReqDto reqDto = new LimsQualityInfoPredictReqDto();
            reqDto.setOrderNOs(orderNos);
            //查询预检测试报告
            List<LimsQualityInfoPredictRespDto> resultList = externalOutService.queryPredictQualityReport(reqDto);
            //筛选出受理时间不为空的
            resultList = resultList.stream().filter(f->StringUtils.isNotEmpty(f.getAcceptDate())).collect(Collectors.toList());
            if(CollectionUtil.isNotEmpty(resultList)){
                List<QualityInspectionSubmitDataReqDto> dataReqDtoList = new ArrayList<>();
                // batchSubmitDataCU takes the submit DTO type, so the filtered responses are
                // copied into a fresh list of that type first.
                CubeBeanUtils.copyCollection(dataReqDtoList,resultList,QualityInspectionSubmitDataReqDto.class);
                //更新质检报告单
                qualityInspectionDataApi.batchSubmitDataCU(dataReqDtoList);
            }
        }
        // Returns true whether or not any record was updated.
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
    }
}
