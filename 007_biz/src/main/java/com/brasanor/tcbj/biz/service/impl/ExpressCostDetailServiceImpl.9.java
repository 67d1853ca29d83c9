package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.ExpressCostDetailReqDto;
import com.brasanor.tcbj.biz.service.IExpressCostDetailService;
import com.brasanor.tcbj.dao.das.ReTransferOrderDas;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.tcbj.dao.eo.ExpressCostReportEo;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.IcsShipmenetEnterpriseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;
import com.github.pagehelper.PageInfo;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ExpressCostDetailServiceImpl implements IExpressCostDetailService {
    private static final Logger log = LoggerFactory.getLogger(ExpressCostDetailServiceImpl.class);
    @Resource
    private ReTransferOrderDas reTransferOrderDas;
    @Resource
    private ExecutorService statisticsExecutor;
    @Resource
    private IcsShipmenetEnterpriseQueryApi csShipmenetEnterpriseQueryApi;

    /**
     * The query limit is the count of order numbers.
     */
    private List<CsTransferOrderEo> getTransferOrder(Set<String> orderNos) {

        List<CsTransferOrderEo> eos = reTransferOrderDas.filter().in("transfer_order_no", orderNos).list(orderNos.size());

        return eos;
    }

    /**
     * Blocks until the executor finishes the query. On any failure it logs and returns null, not
     * an empty list.
     */
    private List<CsTransferOrderEo> asyncQueryTransferOrder(Set<String> orderNos) {

        CompletableFuture<List<CsTransferOrderEo>> future = CompletableFuture.supplyAsync(() -> {
            return this.getTransferOrder(orderNos);
        }, statisticsExecutor);
        try {
            return future.get();
        } catch (Exception e) {
            log.error("异步查询查询调拨单错误", e);
        }
        return null;
    }

    /**
     * Splits the report's total freight across detail rows by ratio. The last row takes the
     * remainder, so the rows add up exactly to the total. For example, a total of 100 with ratios
     * 0.3 and 0.3 gives 30, 30 and 40. A null total or an empty list changes nothing.
     */
    private void totalFreight(ExpressCostReportEo editReqDto, List<ExpressCostDetailEo> detailEos) {
        BigDecimal totalTransportAmount = editReqDto.getTotalFreight();
        if (totalTransportAmount != null) {
            BigDecimal shareAmount = BigDecimal.ZERO;
            ExpressCostDetailEo eo;
            for (int i = 0; i < detailEos.size(); i++) {
                eo = detailEos.get(i);
                if (i == detailEos.size() - 1) {
                    eo.setTotalFreight(totalTransportAmount.subtract(shareAmount));
                } else if (eo.getRatio() != null) {
                    BigDecimal lineSpecialAmount = totalTransportAmount.multiply(eo.getRatio());
                    eo.setTotalFreight(lineSpecialAmount);
                    shareAmount = shareAmount.add(lineSpecialAmount);
                }
            }
        }
    }


    /**
     * Spreads the requested adjustment the same way, with the last row taking the remainder. A
     * null amount clears every row's amount but still copies the type and remark onto it.
     */
    private void adjustmentAmount(ExpressCostDetailReqDto editReqDto, List<ExpressCostDetailEo> detailEos) {
        BigDecimal specialAmount = editReqDto.getAdjustmentAmount();
        if (specialAmount == null) {
            detailEos.forEach(detailEo -> {
                detailEo.setAdjustmentAmount(null);
                detailEo.setAdjustmentType(editReqDto.getAdjustmentType());
                detailEo.setRemark(editReqDto.getRemark());
            });
        } else {
            BigDecimal shareAmount = BigDecimal.ZERO;
            for (int i = 0; i < detailEos.size(); i++) {
                ExpressCostDetailEo eo = detailEos.get(i);
                if (i == detailEos.size() - 1) {
                    eo.setAdjustmentAmount(specialAmount.subtract(shareAmount));
                } else {
                    // Skipping here also leaves this row's type and remark as they were.
                    if (eo.getRatio() == null) {
                        continue;
                    }
                    BigDecimal lineSpecialAmount = specialAmount.multiply(eo.getRatio());
                    eo.setAdjustmentAmount(lineSpecialAmount);
                    shareAmount = shareAmount.add(lineSpecialAmount);
                }
                eo.setAdjustmentType(editReqDto.getAdjustmentType());
                eo.setRemark(editReqDto.getRemark());
            }
        }
    }


    /**
     * Passes only when type and amount are both filled or both empty. A blank type with an amount
     * of 5, for example, throws.
     */
    private void checkParams(ExpressCostDetailReqDto modifyReqDto) {
        if ((!StringUtils.isNotBlank(modifyReqDto.getAdjustmentType()) && modifyReqDto.getAdjustmentAmount() == null)
                || (!StringUtils.isBlank(modifyReqDto.getAdjustmentType()) && modifyReqDto.getAdjustmentAmount() != null)) {
            return;
        }
        throw new BizException("调整类型和调整费用必须同时填写");
    }

    /**
     * Reads only the first page of at most 100 carriers.
     */
    private List<String> getCarrierCodeList() {
        CsShipmenetEnterpriseQueryDto csShipmenetEnterpriseQueryDto = new CsShipmenetEnterpriseQueryDto();
        csShipmenetEnterpriseQueryDto.setPageNum(1);
        csShipmenetEnterpriseQueryDto.setPageSize(100);
        csShipmenetEnterpriseQueryDto.setShipmentEnterpriseStatus(1L);
        csShipmenetEnterpriseQueryDto.setShipmentEnterpriseType(2L);
        PageInfo<CsShipmenetEnterpriseRespDto> respDtoPageInfo = RestResponseHelper.extractData(csShipmenetEnterpriseQueryApi.queryByPage(csShipmenetEnterpriseQueryDto));
        if (CollectionUtils.isNotEmpty(respDtoPageInfo.getList())) {
            return respDtoPageInfo.getList().stream().map(CsShipmenetEnterpriseRespDto::getShipmentEnterpriseCode).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

}
