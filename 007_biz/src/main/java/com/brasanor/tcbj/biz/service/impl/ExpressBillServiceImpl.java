/*
 * Serves the express bill report: paged listing, totals, archiving, and regeneration of bill rows
 * from cost detail data. Listing and totals first rewrite the transport type codes in the query
 * into enum descriptions, which mutates the caller's DTO. Regeneration logically deletes the bills
 * matched by the request inside one transaction. It then reinserts rows from the detail query,
 * each with a bookkeeping date on the first of the month.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.ExpressBillQueryDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressBillRespDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostBillCountDto;
import com.brasanor.tcbj.biz.service.IExpressBillService;
import com.brasanor.tcbj.dao.das.ExpressCostBillDas;
import com.brasanor.tcbj.dao.eo.ExpressCostBillEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsShipmentLogisticsTypeEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExpressBillServiceImpl implements IExpressBillService {

    private static final Logger log = LoggerFactory.getLogger(ExpressBillServiceImpl.class);

    /**
     * 快递账单DAS
     */
    @Resource
    private ExpressCostBillDas expressCostBillDas;

    /**
     * 查询快递账单列表
     * @param queryDto 快递账单表单入参
     * @return PageInfo<ExpressBillRespDto> 快递账单列表
     */
    @Override
    public PageInfo<ExpressBillRespDto> queryByPage(ExpressBillQueryDto queryDto) {
        log.info("查询的参数：{}", JSON.toJSONString(queryDto));
        //查询条件的运输方式参数是编码值
        if (CollectionUtil.isNotEmpty(queryDto.getTransportTypeList())){
            // Each code is parsed with Integer.valueOf, so a non-numeric entry throws
            // NumberFormatException. A code the enum describes is replaced by its description,
            // while one with a blank or missing description is kept. When some codes are unknown,
            // the list therefore mixes descriptions and raw codes.
            List<String> list = queryDto.getTransportTypeList().stream().map(type -> {
                String csShipmentLogisticsTypeEnum = CsShipmentLogisticsTypeEnum.getDescByType(Integer.valueOf(type));
                return StringUtils.isNotBlank(csShipmentLogisticsTypeEnum) ? csShipmentLogisticsTypeEnum : type;
            }).collect(Collectors.toList());
            queryDto.setTransportTypeList(list);
        }
        log.info("转换后的查询的参数：{}", JSON.toJSONString(queryDto));
        // The DAS page is wrapped directly, so the returned rows and paging fields come from that
        // query unchanged.
        return new PageInfo<>(expressCostBillDas.queryByPage(queryDto));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateExpressCostBill(ExpressBillQueryDto reqDto) {
        log.info("生成快递账单的请求数据（会删除久数据）：{}", JSON.toJSONString(reqDto));
        // Existing bills matching the request are logically deleted before the sync inserts new
        // ones. Any exception from the sync is logged and rethrown, so the deletion is rolled back
        // together with any partial inserts.
        List<Long> oldIds = expressCostBillDas.queryIds(reqDto);
        if (CollectionUtil.isNotEmpty(oldIds)){
            expressCostBillDas.logicDeleteByIds(oldIds);
        }
        try {
            this.syncExpressCostBillData(reqDto);
        } catch (Exception e){
            log.error("生成快递账单失败", e);
            throw e;
        }
    }

    @Override
    public void syncExpressCostBillData(ExpressBillQueryDto reqDto) {
        log.info("同步快递账单的请求数据：{}", JSON.toJSONString(reqDto));
        // When the detail query returns nothing, no rows are inserted. If this was called from
        // updateExpressCostBill, the old bills then stay deleted with nothing replacing them.
        List<ExpressCostBillEo> eos = expressCostBillDas.queryExpressCostDetailListNew(reqDto);
        if (CollectionUtil.isEmpty(eos)){
            return;
        }
        log.info("同步快递账单数据条数:{}", eos.size());
        eos.stream().forEach(eo -> {
            // The date is the month string with "-01" appended, which gives the first day of that
            // month when the month is in year-month form.
            eo.setBookkeepingDate(reqDto.getBookkeepingMonth() + "-01");
            expressCostBillDas.insert(eo);
        });
    }

    /**
     * getExpressCostBillCount
     *
     * @param queryDto
     * @return ExpressCostBillCountDto
     */
    @Override
    public ExpressCostBillCountDto getExpressCostBillCount(ExpressBillQueryDto queryDto) {
        log.info("查询的参数：{}", JSON.toJSONString(queryDto));
        //查询条件的运输方式参数是编码值
        if (CollectionUtil.isNotEmpty(queryDto.getTransportTypeList())){
            List<String> list = queryDto.getTransportTypeList().stream().map(type -> {
                String csShipmentLogisticsTypeEnum = CsShipmentLogisticsTypeEnum.getDescByType(Integer.valueOf(type));
                return StringUtils.isNotBlank(csShipmentLogisticsTypeEnum) ? csShipmentLogisticsTypeEnum : type;
            }).collect(Collectors.toList());
            queryDto.setTransportTypeList(list);
        }
        // Totals start at zero, so an empty result returns zeros rather than null fields.
        ExpressCostBillCountDto result = new ExpressCostBillCountDto();
        //初始化总邮费、总本月计费
        result.setTotalFreightSum(BigDecimal.ZERO);
        result.setTotalMonthInvoiceSum(BigDecimal.ZERO);
        log.info("转换后的查询的参数：{}", JSON.toJSONString(queryDto));
        List<ExpressCostBillCountDto> countDtoList = expressCostBillDas.getExpressCostBillCount(queryDto);
        if (CollectionUtil.isNotEmpty(countDtoList)){
            // Invoice sums are added unrounded, but each freight sum is rounded to two places
            // half-up before it is added. So two rows of 1.005 give 1.01 + 1.01 = 2.02, rather
            // than 2.01 from rounding the raw total 2.010.
            result.setTotalMonthInvoiceSum(countDtoList.stream().map(this::safeTotalMonthInvoiceSum).reduce(BigDecimal.ZERO, BigDecimal::add));
            countDtoList.stream().forEach(dto -> {
                BigDecimal bigDecimal = this.safeTotalFreightSum(dto).setScale(2, BigDecimal.ROUND_HALF_UP);
                result.setTotalFreightSum(result.getTotalFreightSum().add(bigDecimal));
            });
        }
        return result;
    }

    /**
     * A null row or a null field counts as zero in the sums.
     */
    private BigDecimal safeTotalMonthInvoiceSum(ExpressCostBillCountDto dto) {
        return dto != null && dto.getTotalMonthInvoiceSum() != null ? dto.getTotalMonthInvoiceSum() : BigDecimal.ZERO;
    }

    private BigDecimal safeTotalFreightSum(ExpressCostBillCountDto dto) {
        return dto != null && dto.getTotalFreightSum() != null ? dto.getTotalFreightSum() : BigDecimal.ZERO;
    }

    /**
     * 归档更新
     * @param updateReqDto
     * @return
     */
    @Override
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "快递账单报表记录id不能为空");
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");

        // The update entity carries only the requested flag, which is written to every selected
        // id.
        ExpressCostBillEo updateEo = new ExpressCostBillEo();
        updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());

        List<ExpressCostBillEo> eos = expressCostBillDas.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
        // Only records whose flag is null or 0 are updated, so a record that already holds a
        // non-zero flag keeps it whatever flag the request carries. The method returns the updated
        // row count, or null rather than 0 when no record qualifies.
        List<Long> list = eos.stream().filter(eo -> eo.getPlacedFlag() == null || eo.getPlacedFlag() == 0)
                .map(BaseEo::getId).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(list)){
            QueryWrapper<ExpressCostBillEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", list);
            return expressCostBillDas.getMapper().update(updateEo, queryWrapper);
        }
        log.info("当前归档日期内的数据已全部归档");
        return null;
    }

}
