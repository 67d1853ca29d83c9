package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.biz.service.IReInsurancePremiumService;
import com.brasanor.tcbj.dao.das.ReInsurancePremiumDas;
import com.brasanor.tcbj.dao.eo.ReInsurancePremiumEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReInsurancePremiumServiceImpl implements IReInsurancePremiumService {

    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumServiceImpl.class);

    @Resource
    private ReInsurancePremiumDas reInsurancePremiumDas;
    @Resource
    private ICacheService cacheService;

    @Override
    public Integer batchAddInsurancePremium(List<ReInsurancePremiumReqDto> reqDtoList) {
        // A null or empty list returns 0 without touching the database.
        if (CollectionUtils.isEmpty(reqDtoList)) {
            logger.info("无保费原始明细需要保存");
            return 0;
        }
        logger.info("保存保费原始明细条数：{}", reqDtoList.size());

        List<ReInsurancePremiumEo> eoList = BeanUtil.copyToList(reqDtoList, ReInsurancePremiumEo.class);


        long startTime = System.currentTimeMillis();

        reInsurancePremiumDas.insertBatch(eoList);

        long endTime = System.currentTimeMillis();

        long timeElapsed = endTime - startTime;
        double elapsedTimeInSeconds = timeElapsed / 1000.0;

        logger.info("保费原始明细批量插入耗时: {} 秒", elapsedTimeInSeconds);

        // This is the count of entities passed to insertBatch, not a count reported by the
        // database.
        return eoList.size();
    }


    /**
     * Deletes rows matching every filter that is set. Empty or blank filters add no condition.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void logicDeleInsurancePremium(ReInsurancePremiumReqDto reqDto) {
        logger.info("保费明细删除：{}", JSON.toJSONString(reqDto));
        QueryWrapper<ReInsurancePremiumEo> deleteWrapper = new QueryWrapper<>();
        deleteWrapper
                //外部出库时间范围
                .ge(ObjectUtils.isNotEmpty(reqDto.getInOutTimeBegin()), "in_out_time", reqDto.getInOutTimeBegin())
                .le(ObjectUtils.isNotEmpty(reqDto.getInOutTimeEnd()), "in_out_time", reqDto.getInOutTimeEnd())
                //出库物理仓
                .in(CollectionUtils.isNotEmpty(reqDto.getOutPhysicsWarehouseCodeList()), "out_physics_warehouse_code", reqDto.getOutPhysicsWarehouseCodeList())
                //快递公司编码
                .in(CollectionUtils.isNotEmpty(reqDto.getShippingCompanyList()), "shipping_company", reqDto.getShippingCompanyList())
                //快递类型
                .in(CollectionUtils.isNotEmpty(reqDto.getShippingTypeList()), "shipping_type", reqDto.getShippingTypeList())

                .and(StringUtils.isNotBlank(reqDto.getGenerateOrderNo()), wrapper -> {
                    // Wrapping the OR group in and(...) keeps it from widening the time and
                    // warehouse conditions.
                    wrapper.eq("out_document_no", reqDto.getGenerateOrderNo())
                            .or().eq("wms_consignment_no", reqDto.getGenerateOrderNo())
                            .or().eq("relevance_no", reqDto.getGenerateOrderNo());
                })

                .and(CollectionUtils.isNotEmpty(reqDto.getGenerateOrderNoList()), wrapper -> {
                    wrapper.in("out_document_no", reqDto.getGenerateOrderNoList())
                            .or().in("wms_consignment_no", reqDto.getGenerateOrderNoList())
                            .or().in("relevance_no", reqDto.getGenerateOrderNoList());
                })
        ;

        int deleted = reInsurancePremiumDas.getMapper().delete(deleteWrapper);
        logger.info("按条件物理删除保费明细完成，删除条数={}", deleted);
    }


    @Override
    public void generateInsurancePremiumAfterDel(ReInsurancePremiumReqDto reqDto) {
        logger.info("保费原始明细生成，删除旧数据：{}", JSON.toJSONString(reqDto));

        AssertUtil.isFalse(reqDto == null || reqDto.getInOutTimeBegin() == null || reqDto.getInOutTimeEnd() == null,
                "开始时间与结束时间不能为空");

        // The global lock is taken before the try, so a failed attempt never reaches the finally
        // and cannot delete a lock held by another run. It expires after 600 seconds.
        boolean lockFlag = cacheService.setIfAbsent("INSURANCE_REPORT_LOCK_KEY", 1, 600);

        if (!lockFlag) {
            throw new BizException("-1", "保费明细生成正在生成中，请等待生成完后再执行");
        }
        try {
            long totalStart = System.currentTimeMillis();
            // SimpleDateFormat is not thread-safe, so it stays local to each call.
            SimpleDateFormat dayKeyFormat = new SimpleDateFormat("yyyyMMdd");

            Calendar cursor = Calendar.getInstance();
            cursor.setTime(reqDto.getInOutTimeBegin());
            cursor.set(Calendar.HOUR_OF_DAY, 0);
            cursor.set(Calendar.MINUTE, 0);
            cursor.set(Calendar.SECOND, 0);
            cursor.set(Calendar.MILLISECOND, 0);

            Calendar endCursor = Calendar.getInstance();
            endCursor.setTime(reqDto.getInOutTimeEnd());
            endCursor.set(Calendar.HOUR_OF_DAY, 0);
            endCursor.set(Calendar.MINUTE, 0);
            endCursor.set(Calendar.SECOND, 0);
            endCursor.set(Calendar.MILLISECOND, 0);

            int totalSaved = 0;

            // Both cursors are truncated to midnight, so every calendar day from begin to end is
            // visited once. An end date earlier than the begin date runs no days.
            while (!cursor.after(endCursor)) {
                long dayTaskStart = System.currentTimeMillis();

                Date dayStart = cursor.getTime();

                Calendar dayEndCal = (Calendar) cursor.clone();
                dayEndCal.set(Calendar.HOUR_OF_DAY, 23);
                dayEndCal.set(Calendar.MINUTE, 59);
                dayEndCal.set(Calendar.SECOND, 59);
                dayEndCal.set(Calendar.MILLISECOND, 999);
                Date dayEnd = dayEndCal.getTime();

                // The first window starts at midnight of the begin date, not at the begin time.
                // Only the last window is clipped to the requested end. Example: begin 10:30 on
                // day 1 and end 15:00 on day 3 give 00:00–23:59:59.999 for days 1 and 2, then
                // 00:00–15:00 for day 3.
                if (dayEnd.after(reqDto.getInOutTimeEnd())) {
                    dayEnd = reqDto.getInOutTimeEnd();
                }

                String dayKey = dayKeyFormat.format(dayStart);
                String dayLockKey = "INSURANCE_REPORT_LOCK_KEY:ORIGINAL:" + dayKey;
                // A day held by another run aborts the rest of the range. Days already finished
                // keep their regenerated data.
                boolean dayLockFlag = cacheService.setIfAbsent(dayLockKey, 1, 1800);
                if (!dayLockFlag) {
                    throw new BizException("-1", "保费原始明细生成任务正在处理中，日期：" + dayKey);
                }

                try {
                    ReInsurancePremiumReqDto dayReqDto = new ReInsurancePremiumReqDto();
                    // Copying first carries the warehouse, shipping and order-number filters into
                    // the day request, so the delete and the build match the same rows.
                    BeanUtil.copyProperties(reqDto, dayReqDto);
                    dayReqDto.setInOutTimeBegin(dayStart);
                    dayReqDto.setInOutTimeEnd(dayEnd);

                    logger.info("保费原始明细按天生成，开始处理：{} - {}", dayStart, dayEnd);

                    long deleteStart = System.currentTimeMillis();
                    // Deleting before building and inserting lets a day be rerun without duplicate
                    // rows.
                    logicDeleInsurancePremium(dayReqDto);
                    long deleteCost = System.currentTimeMillis() - deleteStart;

                    long buildStart = System.currentTimeMillis();
                    List<ReInsurancePremiumReqDto> reInsurancePremiumReqDtoList = buildInsurancePremium(dayReqDto);
                    long buildCost = System.currentTimeMillis() - buildStart;

                    long saveStart = System.currentTimeMillis();
                    totalSaved += batchAddInsurancePremium(reInsurancePremiumReqDtoList);
                    long saveCost = System.currentTimeMillis() - saveStart;

                    logger.info("保费原始明细按天生成完成：{} - {}，本次保存{}条，累计{}条，删除耗时={}ms，构建耗时={}ms，保存耗时={}ms，当天总耗时={}ms",
                            dayStart,
                            dayEnd,
                            reInsurancePremiumReqDtoList.size(),
                            totalSaved,
                            deleteCost,
                            buildCost,
                            saveCost,
                            System.currentTimeMillis() - dayTaskStart);
                } finally {
                    cacheService.delCache(dayLockKey);
                }

                cursor.add(Calendar.DATE, 1);
            }

            logger.info("保费原始明细全部生成完成，累计保存{}条，总耗时={}ms", totalSaved, System.currentTimeMillis() - totalStart);
        } catch (Exception e) {
            logger.error("generateInsurancePremium保费明细生成异常：{}", e.getMessage());
            logger.error(e.getMessage(), e);
            throw new BizException("-1", e.getMessage());
        } finally {
            cacheService.delCache("INSURANCE_REPORT_LOCK_KEY");
        }
    }

}
