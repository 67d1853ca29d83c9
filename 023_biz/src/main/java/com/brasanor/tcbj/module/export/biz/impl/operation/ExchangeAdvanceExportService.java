/*
 * Exports exchange-balance advance records under the EXCHANGE_ADVANCE export type. queryData
 * copies the export request onto a promotion query DTO and fetches one page from the advance query
 * API. getExportDtoList turns each record into a flat row of strings: dates are formatted with
 * DATE_PATTERN and the status code becomes a display name. definePrams leaves the request
 * unchanged, and buildGson creates a Gson that uses the same date pattern.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.ExchangeAdvanceExportReqDto;
import com.brasanor.tcbj.module.export.biz.vo.operation.ExchangeAdvanceExportVo;
import com.brasanor.yundt.cube.center.promotion.api.constants.ExchangeAdvanceStatusEnum;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeBalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.response.ExchangeBalanceAdvanceRespDto;
import com.brasanor.yundt.cube.center.promotion.api.query.IExchangeBalanceAdvanceQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class ExchangeAdvanceExportService extends ReportExportAbstract<ExchangeBalanceAdvanceRespDto, ExchangeAdvanceExportReqDto,ExchangeAdvanceExportVo> {
    private Logger logger = LoggerFactory.getLogger(this.getClass());
    @Resource
    private IExchangeBalanceAdvanceQueryApi exchangeBalanceAdvanceQueryApi;
    @Override
    public ExportTypeEnum getExportType() {
        // Ties this exporter to the EXCHANGE_ADVANCE type of export.
        return ExportTypeEnum.EXCHANGE_ADVANCE;
    }

    @Override
    public PageInfo<ExchangeBalanceAdvanceRespDto> queryData(ExchangeAdvanceExportReqDto exchangeAdvanceExportReqDto) {
        ExchangeBalanceAdvanceQueryReqDto advanceQueryReqDto=new ExchangeBalanceAdvanceQueryReqDto();
        // BeanUtils.copyProperties copies only properties whose names and types match. Filters the
        // query DTO has no matching property for are left unset.
        BeanUtils.copyProperties(exchangeAdvanceExportReqDto,advanceQueryReqDto);
        return RestResponseHelper.extractData(exchangeBalanceAdvanceQueryApi.queryByPage(advanceQueryReqDto));
    }

    @Override
    public ExchangeAdvanceExportReqDto definePrams(ExchangeAdvanceExportReqDto advanceExportReqDto) {
        // No extra parameters are needed, so the request goes to queryData as received.
        return advanceExportReqDto;
    }

    @Override
    public Gson buildGson() {
        // Serialised dates use the same DATE_PATTERN as the formatted columns below.
        return new GsonBuilder().setDateFormat(DATE_PATTERN).create();
    }

    @Override
    public List<ExchangeAdvanceExportVo> getExportDtoList(List<ExchangeBalanceAdvanceRespDto> exportDtoList, Class<ExchangeAdvanceExportVo> vo) {
        List<ExchangeAdvanceExportVo> advanceExportVos= Lists.newArrayList();
        for (ExchangeBalanceAdvanceRespDto advanceRespDto : exportDtoList) {
            ExchangeAdvanceExportVo advanceExportVo=new ExchangeAdvanceExportVo();
            advanceExportVo.setCustomerCode(advanceRespDto.getCustomerCode());
            advanceExportVo.setCustomerName(advanceRespDto.getCustomerName());
            advanceExportVo.setAdvanceNo(advanceRespDto.getAdvanceNo());
            advanceExportVo.setAdvanceTime(DateUtil.getDateFormat(advanceRespDto.getAdvanceTime(),DATE_PATTERN));
            advanceExportVo.setAdvanceAmount(advanceRespDto.getAdvanceAmount().toString());
            advanceExportVo.setAdvanceGrantTime(DateUtil.getDateFormat(advanceRespDto.getAdvanceGrantTime(),DATE_PATTERN));
            // forStatus maps the numeric status to an enum constant. When it returns null, the
            // Optional chain writes an empty status name rather than failing.
            ExchangeAdvanceStatusEnum exchangeAdvanceStatusEnum = ExchangeAdvanceStatusEnum.forStatus(advanceRespDto.getStatus());
            advanceExportVo.setStatusName(Optional.ofNullable(exchangeAdvanceStatusEnum).map(ExchangeAdvanceStatusEnum::getValue).orElse(""));
            advanceExportVos.add(advanceExportVo);
        }
        return advanceExportVos;
    }
}
