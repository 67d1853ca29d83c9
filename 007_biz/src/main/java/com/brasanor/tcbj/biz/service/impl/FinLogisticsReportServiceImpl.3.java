package com.brasanor.tcbj.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportEditReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.dao.das.FinLogisticDetailDas;
import com.brasanor.tcbj.dao.das.FinLogisticsReportDas;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FinLogisticsReportServiceImpl implements IFinLogisticsReportService {


    private static Logger logger = LoggerFactory.getLogger(FinLogisticsReportServiceImpl.class);


    @Resource
    private FinLogisticsReportDas finLogisticsReportDas;

    @Resource
    private FinLogisticDetailDas finLogisticDetailDas;

    @Resource
    private ICacheService cacheService;


    /**
     * 处理整单运费的分摊
     */
    private void totalTransportAmount(FinLogisticsReportEditReqDto editReqDto,List<FinLogisticDetailEo> detailEos){
        // When a total freight amount is given, it is split across the rows by each row's ratio.
        // The last row takes whatever remains, so the parts always add up to the total. For
        // example, 100 with ratios 0.3 and 0.3 gives 30.0 and 30.0, and the last row gets 40.0
        // whatever its own ratio is. A non-last row with a null ratio gets nothing and is left out
        // of the shared sum.
        BigDecimal totalTransportAmount = editReqDto.getTotalTransportAmount();
        if (totalTransportAmount != null){
            BigDecimal shareAmount = BigDecimal.ZERO;
            for (int i = 0; i < detailEos.size(); i++) {
                FinLogisticDetailEo eo = detailEos.get(i);
                if (i==detailEos.size() -1){
                    eo.setTotalTransportAmount(totalTransportAmount.subtract(shareAmount));
                }else {
                    if (eo.getRatio() != null){
                        BigDecimal lineSpecialAmount = totalTransportAmount.multiply(eo.getRatio());
                        eo.setTotalTransportAmount(lineSpecialAmount);
                        shareAmount = shareAmount.add(lineSpecialAmount);
                    }
                }
            }
        }
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void del(String ids) {
        // The ids come as a comma-separated list. A blank or non-numeric piece makes Long.valueOf
        // throw, and the transaction then rolls back.
        String[] split = ids.split(",");
        List<Long> idList = Arrays.stream(split).map(i -> Long.valueOf(i)).collect(Collectors.toList());
        List<FinLogisticDetailEo> detailEos = finLogisticDetailDas.selectByIds(idList);
        if (CollectionUtil.isNotEmpty(detailEos)){
            detailEos.forEach(i -> {
                finLogisticDetailDas.deleteById(i.getId());
                // reportId is held as a string and must parse as a long. Each detail row removes
                // its parent report as well.
                finLogisticsReportDas.deleteById(Long.valueOf(i.getReportId()));
            });
        }


    }

    @Override
    public void editAddress(FinLogisticsReportEditReqDto editAddress) {
        if (StringUtils.isBlank(editAddress.getProvince())) {
            throw new BizException("编辑单据地址时省市区不能为空");
        }
        // The update runs on the common pool after this method returns. Its failures never reach
        // the caller, and only the province is checked beforehand.
        CompletableFuture.runAsync(() -> asyncEditAddress(editAddress));
    }

    @Override
    public void deleteDetailAndReport(LogisticStatisticReqDto reqDto) {
        logger.info("删除物流费用报表数据 {}", JSON.toJSONString(reqDto));
        finLogisticDetailDas.deleteDetailAndReport(reqDto);
    }

    @Override
    public int updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        logger.info("物流费用归档状态变更：{}", JSON.toJSONString(updateReqDto));
        AssertUtil.isFalse(CollectionUtil.isEmpty(updateReqDto.getModuleRecordIdList()), "moduleRecordIdList不能为空");
        AssertUtil.isFalse(ObjectUtils.isEmpty(updateReqDto.getPlacedFlag()), "状态不能为空");
        List<FinLogisticDetailEo> detailEoList = finLogisticDetailDas.selectByIds(updateReqDto.getModuleRecordIdList());
        if (CollectionUtils.isEmpty(detailEoList)) {
            return 0;
        }
        //合并子单时联动修改合并主单
        List<String> masterMergeCodeList = detailEoList.stream().filter(f -> f.getType().equals(LogisticDocumentTypeEnum.MERGE_CHILD.getCode().toString())
                && StringUtils.isNotBlank(f.getMergeCode())).map(FinLogisticDetailEo::getMergeCode).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(masterMergeCodeList)) {
            //主单
            List<FinLogisticDetailEo> masterDetailEoList = finLogisticDetailDas.filter().in("merge_code", masterMergeCodeList).eq("placed_flag", 0).list();
            if (CollectionUtils.isNotEmpty(masterDetailEoList)) {
                detailEoList.addAll(masterDetailEoList);
            }
        }

        // Rows already at the requested flag are skipped, so the returned count covers only rows
        // that actually change.
        List<Long> waitUpdateIdList = detailEoList
                .stream().filter(Objects::nonNull).filter(reportEo -> ObjectUtils.isEmpty(reportEo.getPlacedFlag())
                        || !Objects.equals(reportEo.getPlacedFlag(), updateReqDto.getPlacedFlag())).map(BaseEo::getId).filter(Objects::nonNull)
                .distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(waitUpdateIdList)) {
            FinLogisticDetailEo updateEo = new FinLogisticDetailEo();
            updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
            QueryWrapper<FinLogisticDetailEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", waitUpdateIdList);
            finLogisticDetailDas.getMapper().update(updateEo, queryWrapper);
        }

        return waitUpdateIdList.size();
    }

    @Override
    public void generateLogisticStatisticDataForDailyDeliveryReport(LogisticStatisticReqDto logisticStatisticReqDto) {
        logger.info("生成物流费用明细报表数据（来源每日发货报表）：{}", JSON.toJSONString(logisticStatisticReqDto));
        AssertUtil.isFalse(ObjectUtils.isEmpty(logisticStatisticReqDto.getStartTime()) || ObjectUtils.isEmpty(logisticStatisticReqDto.getEndTime()),
                "请求的开始/结束时间不能为空");

        // Requests with the same start month, end month and order numbers share one lock. A second
        // run fails fast instead of waiting, and the lock expires after 1800 seconds if it is
        // never released.
        String lockKey = buildGenerateLogisticsDetailLockKey(logisticStatisticReqDto);
        Boolean lockFlag = this.cacheService.setIfAbsent(lockKey, true, 1800);
        if (!Boolean.TRUE.equals(lockFlag)) {
            logger.warn("物流费用明细报表数据正在生成中，lockKey={}", lockKey);
            throw new BizException("-1", "物流费用明细正在生成中，请稍后重试");
        }

        try {
            //先删除报表数据
            delLogisticStatisticDataForDailyDeliveryReport(logisticStatisticReqDto);

            //构建生成数据，然后处理
            AtomicInteger totalCount = new AtomicInteger();
            // Rows arrive in batches. Each batch is calculated and saved, then cleared, so the
            // whole result is never held in memory at once.
            buildLogisticStatisticDataForDailyDeliveryReport(logisticStatisticReqDto, reportDtoList -> {
                totalCount.addAndGet(reportDtoList.size());
                //计算报表数据
                calculateLogisticStatisticDataForDailyDeliveryReport(reportDtoList);
                //分批保存基础报表明细数据
                saveLogisticStatisticDataForDailyDeliveryReport(reportDtoList);
                reportDtoList.clear();
            });
            // This runs after the old data has been deleted. Because it is inside the try block,
            // the lock is still released when it throws.
            AssertUtil.isFalse(totalCount.get() <= 0, "无物流费用数据需要生成");
        } finally {
            this.cacheService.delCache(lockKey);
        }
    }

    private String buildGenerateLogisticsDetailLockKey(LogisticStatisticReqDto reqDto) {
        List<String> lockParts = new ArrayList<>();
        lockParts.add(toLockMonth(reqDto.getStartTime()));
        lockParts.add(toLockMonth(reqDto.getEndTime()));
        if (StringUtils.isNotBlank(reqDto.getGenerateOrderNo())) {
            lockParts.add(reqDto.getGenerateOrderNo());
        }
        if (CollectionUtil.isNotEmpty(reqDto.getGenerateOrderNoList())) {
            lockParts.addAll(reqDto.getGenerateOrderNoList().stream().filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList()));
        }
        return "generateLogisticStatisticDataForDailyDeliveryReport:" + String.join("|", lockParts);
    }

    private String toLockMonth(String dateTime) {
        // Keeps only the first seven characters, so times within the same month give the same key
        // part. A null value becomes an empty part.
        if (StringUtils.length(dateTime) >= 7) {
            return dateTime.substring(0, 7);
        }
        return StringUtils.defaultString(dateTime);
    }

    @Override
    public List<FinLogisticsReportDto> buildLogisticStatisticDataForDailyDeliveryReport(LogisticStatisticReqDto logisticStatisticReqDto) {
        return buildLogisticStatisticDataForDailyDeliveryReport(logisticStatisticReqDto, null);
    }

}
