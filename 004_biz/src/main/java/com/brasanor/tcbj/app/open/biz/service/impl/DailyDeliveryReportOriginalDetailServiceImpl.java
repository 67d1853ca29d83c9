/*
 * Maintains daily delivery report detail rows by expanding each original report's Base64-encoded
 * JSON item list into separate rows, and offers plain add, modify, remove and query operations.
 * executeJob repeatedly asks the detail DAS for original ids, loads those originals and calls save
 * through the lazily injected self proxy. Each original's details are therefore replaced in their
 * own transaction. save deletes the existing details for an original before inserting the parsed
 * ones, and marks the transaction for rollback if anything fails after the delete. queryByPage
 * first copies alias filter fields into their counterparts.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.tcbj.app.open.biz.service.IDailyDeliveryReportOriginalDetailService;
import com.brasanor.tcbj.app.open.dao.das.DailyDeliveryReportOriginalDetailDas;
import com.brasanor.tcbj.app.open.dao.das.OpDailyDeliveryReportOriginalDas;
import com.brasanor.tcbj.app.open.dao.eo.DailyDeliveryReportOriginalDetailEo;
import com.brasanor.tcbj.app.open.dao.eo.OpDailyDeliveryReportOriginalEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.DailyDeliveryReportOriginalDetailExtReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.DailyDeliveryReportOriginalDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DailyDeliveryReportOriginalDetailExtRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DailyDeliveryReportOriginalDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Base64;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class DailyDeliveryReportOriginalDetailServiceImpl implements IDailyDeliveryReportOriginalDetailService {
    private static final Logger log = LoggerFactory.getLogger(DailyDeliveryReportOriginalDetailServiceImpl.class);
    
    @Resource
    private DailyDeliveryReportOriginalDetailDas das;
    @Resource
    private OpDailyDeliveryReportOriginalDas dailyDeliveryReportOriginalDas;
    @Resource
    @Lazy
    private IDailyDeliveryReportOriginalDetailService self;

    @Override
    public Long addDailyDeliveryReportOriginalDetail(DailyDeliveryReportOriginalDetailReqDto addReqDto) {
        DailyDeliveryReportOriginalDetailEo dailyDeliveryReportOriginalDetailEo = new DailyDeliveryReportOriginalDetailEo();
        DtoHelper.dto2Eo(addReqDto, dailyDeliveryReportOriginalDetailEo);
        das.insert(dailyDeliveryReportOriginalDetailEo);
        // The id is read from the entity after the insert, so it reflects whatever the insert set
        // on it.
        return dailyDeliveryReportOriginalDetailEo.getId();
    }

    @Override
    public void modifyDailyDeliveryReportOriginalDetail(DailyDeliveryReportOriginalDetailReqDto modifyReqDto) {
        DailyDeliveryReportOriginalDetailEo dailyDeliveryReportOriginalDetailEo = new DailyDeliveryReportOriginalDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, dailyDeliveryReportOriginalDetailEo);
        das.updateSelective(dailyDeliveryReportOriginalDetailEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDailyDeliveryReportOriginalDetail(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            das.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public void executeJob() {
        // 最多执行20次
        int count = 1;
        while (true) {
            if (count > 20) {
                log.info("超过20次，跳出循环");
                break;
            }
            log.info("第 {} 次执行", count);
            count++;
            // An empty result ends the job before the 20-round limit.
            List<Long> originalIds = das.queryDoesntExist();
            if (CollUtil.isEmpty(originalIds)) {
                break;
            }
            List<OpDailyDeliveryReportOriginalEo> originalEos = dailyDeliveryReportOriginalDas.filter()
                    .in("id", originalIds)
                    .list();
            if (CollUtil.isEmpty(originalEos)) {
                continue;
            }
            for (OpDailyDeliveryReportOriginalEo originalEo : originalEos) {
                // Called through the Spring proxy, so the @Transactional of save applies here.
                self.save(originalEo);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void save(OpDailyDeliveryReportOriginalEo originalEo) {
        // Originals that are null or have no id are skipped, since the id is the join key of the
        // detail rows.
        if (Objects.isNull(originalEo) || Objects.isNull(originalEo.getId())) {
            log.info("原始报表数据为空");
            return;
        }
        String itemDetails = originalEo.getItemDetails();
        if (StrUtil.isBlank(itemDetails)) {
            log.info("原始报表数据明细为空");
            return;
        }
        boolean deleted = false;
        try {
            // itemDetails holds Base64 text of a UTF-8 JSON array. Invalid Base64 throws
            // IllegalArgumentException before the delete, so the existing details stay untouched.
            String byteToText = new String(Base64.getDecoder().decode(itemDetails), "UTF-8");
            List<DailyDeliveryReportOriginalDetailEo> detail = JSON.parseArray(byteToText, DailyDeliveryReportOriginalDetailEo.class);
            //先删，再插入
            das.delByJoinId(originalEo.getId());
            // The flag records that rows were removed. A failure before this point has changed
            // nothing and needs no rollback.
            deleted = true;
            for (DailyDeliveryReportOriginalDetailEo detailEo : detail) {
                // Ids are cleared so each insert creates a new row. joinId and orderNumber come
                // from the original and override any values in the JSON.
                detailEo.setId(null);
                detailEo.setJoinId(originalEo.getId());
                detailEo.setOrderNumber(originalEo.getOrderNumber());
                das.insert(detailEo);
            }
        } catch (Exception e) {
            // Decode, parse and insert failures are logged and swallowed. Callers see a normal
            // return; a failure after the delete marks the transaction for rollback.
            log.error("原始报表数据明细处理失败", e);
            if (deleted) {
                // The rollback mark only has an effect when save runs inside the proxy's
                // transaction, as it does when called via self.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            }
        }
    }

    @Override
    public DailyDeliveryReportOriginalDetailRespDto queryById(Long id) {
        // A response object is always created, then filled from the entity found by primary key.
        DailyDeliveryReportOriginalDetailEo dailyDeliveryReportOriginalDetailEo = das.selectByPrimaryKey(id);
        DailyDeliveryReportOriginalDetailRespDto dailyDeliveryReportOriginalDetailRespDto = new DailyDeliveryReportOriginalDetailRespDto();
        DtoHelper.eo2Dto(dailyDeliveryReportOriginalDetailEo, dailyDeliveryReportOriginalDetailRespDto);
        return dailyDeliveryReportOriginalDetailRespDto;
    }

    @Override
    public PageInfo<DailyDeliveryReportOriginalDetailExtRespDto> queryByPage(DailyDeliveryReportOriginalDetailExtReqDto filter, Integer pageNum, Integer pageSize) {
        // The filter is changed in place before it reaches the DAS.
        normalizeQueryReq(filter);
        return das.queryByPage(filter, pageNum, pageSize);
    }

    private void normalizeQueryReq(DailyDeliveryReportOriginalDetailExtReqDto filter) {
        if (Objects.isNull(filter)) {
            return;
        }
        // Each check copies an alternate field into its counterpart only when the counterpart is
        // blank, so a value set explicitly wins. For example, orderNumber "A1" with a blank
        // orderNo sets orderNo to "A1", while an orderNo of "B2" stays "B2".
        if (StrUtil.isBlank(filter.getShipDateStart()) && StrUtil.isNotBlank(filter.getOrderShippingTimeStart())) {
            filter.setShipDateStart(filter.getOrderShippingTimeStart());
        }
        if (StrUtil.isBlank(filter.getShipDateEnd()) && StrUtil.isNotBlank(filter.getOrderShippingTimeEnd())) {
            filter.setShipDateEnd(filter.getOrderShippingTimeEnd());
        }
        if (StrUtil.isBlank(filter.getOrderDateStart()) && StrUtil.isNotBlank(filter.getOrderCreateTimeStart())) {
            filter.setOrderDateStart(filter.getOrderCreateTimeStart());
        }
        if (StrUtil.isBlank(filter.getOrderDateEnd()) && StrUtil.isNotBlank(filter.getOrderCreateTimeEnd())) {
            filter.setOrderDateEnd(filter.getOrderCreateTimeEnd());
        }
        if (StrUtil.isBlank(filter.getOrderNo()) && StrUtil.isNotBlank(filter.getOrderNumber())) {
            filter.setOrderNo(filter.getOrderNumber());
        }
        // The same rule applies to item code and item name, with longCode and productName as the
        // sources.
        if (StrUtil.isNotBlank(filter.getLongCode()) && StrUtil.isBlank(filter.getItemCode())) {
            filter.setItemCode(filter.getLongCode());
        }
        if (StrUtil.isNotBlank(filter.getProductName()) && StrUtil.isBlank(filter.getItemName())) {
            filter.setItemName(filter.getProductName());
        }
    }
}
