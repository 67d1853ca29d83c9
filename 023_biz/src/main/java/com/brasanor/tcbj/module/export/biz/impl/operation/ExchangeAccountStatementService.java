/*
 * Exports rebate account statement entries. queryData copies the export request into a statement
 * page query and unwraps the page, while definePrams passes the request through unchanged.
 * getExportDtoList enriches one page at a time: it fetches region data for all customer ids on the
 * page in a single call and keys the result by customer id. It then builds each row with a
 * formatted creation time, change-type and balance-type labels, and region levels 0 to 2 when the
 * customer was found.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.customer.ICustomerExport2025Api;
import com.brasanor.tcbj.api.biz.customer.dto.CustomerFullAreaDto;
import com.brasanor.tcbj.api.biz.customer.dto.QueryCustomerFullAreaReq;
import com.brasanor.tcbj.api.biz.customer.dto.QueryCustomerFullAreaResp;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.ExchangeBalanceStatementExportReqDto;
import com.brasanor.tcbj.module.export.biz.vo.operation.ExchangeAccountStatementVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ExchangeBalanceTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.ExchangeStatementChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query.IExchangeBalanceStatementQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc: 返利账户流水
 **/
@Service
public class ExchangeAccountStatementService extends ReportExportAbstract<ExchangeBalanceStatementRespDto, ExchangeBalanceStatementExportReqDto, ExchangeAccountStatementVo> {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private IExchangeBalanceStatementQueryApi exchangeBalanceStatementQueryApi;
    @Autowired
    private ICustomerExport2025Api customerExportApi;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.PROMOTION_EXCHANGE_ACCOUNT_STATEMENT;
    }

    @Override
    public PageInfo<ExchangeBalanceStatementRespDto> queryData(ExchangeBalanceStatementExportReqDto exchangeBalanceStatementExportReqDto) {
        ExchangeBalanceStatementReqDto exchangeBalanceStatementReqDto = new ExchangeBalanceStatementReqDto();
        // Same-named fields such as filters and paging move from the export request into the
        // statement query.
        BeanUtils.copyProperties(exchangeBalanceStatementExportReqDto, exchangeBalanceStatementReqDto);

        RestResponse<PageInfo<ExchangeBalanceStatementRespDto>> exchangeBalanceStatementResponse = exchangeBalanceStatementQueryApi.queryByPage(exchangeBalanceStatementReqDto);
        // The page is unwrapped from the REST response by the shared helper.
        return RestResponseHelper.extractData(exchangeBalanceStatementResponse);
    }

    @Override
    public ExchangeBalanceStatementExportReqDto definePrams(ExchangeBalanceStatementExportReqDto exchangeBalanceStatementExportReqDto) {

        return exchangeBalanceStatementExportReqDto;
    }

    @Override
    public Gson buildGson() {
        // Dates in this export's JSON are written with DATE_PATTERN.
        return new GsonBuilder()
                .setDateFormat(DATE_PATTERN)
                .create();
    }

    @Override
    public List<ExchangeAccountStatementVo> getExportDtoList(List<ExchangeBalanceStatementRespDto> exportDtoList, Class<ExchangeAccountStatementVo> vo) {
        logger.info("getExportDtoList exportDtoList={}, vo={}", JSON.toJSONString(exportDtoList), vo);
        // A null or empty page returns an empty list before any customer lookup is made.
        if (exportDtoList == null || exportDtoList.size() == 0) {
            return new ArrayList<>();
        }
        // Customer ids are collected from every row, duplicates included, so the region lookup is
        // one call per page and not one per row.
        QueryCustomerFullAreaReq queryCustomerFullAreaReq = QueryCustomerFullAreaReq.builder()
                .customerIds(exportDtoList.stream().map(ExchangeBalanceStatementRespDto::getCustomerId).collect(Collectors.toList()))
                .build();
        logger.info("queryCustomerFullAreaReq={}", JSON.toJSONString(queryCustomerFullAreaReq));
        RestResponse<QueryCustomerFullAreaResp> queryCustomerFullAreaRt = customerExportApi.queryCustomerFullArea(queryCustomerFullAreaReq);
        // Here the response payload is read directly with getData, unlike queryData, which goes
        // through RestResponseHelper.
        QueryCustomerFullAreaResp queryCustomerFullAreaResp = queryCustomerFullAreaRt.getData();
        logger.info("queryCustomerFullAreaResp={}", JSON.toJSONString(queryCustomerFullAreaResp));

        // When a customer appears twice in the region list, the merge function keeps the first
        // entry. For example, two entries for customer 7 give a map holding only the earlier one.
        Map<Long, CustomerFullAreaDto> customerFullAreaMap = queryCustomerFullAreaResp.getCustomerFullAreaList().stream()
                .collect(Collectors.toMap(CustomerFullAreaDto::getCustomerId, dto -> dto, (existing, replacement) -> existing));
        logger.info("customerFullAreaMap={}", JSON.toJSONString(customerFullAreaMap));
        List<ExchangeAccountStatementVo> exchangeAccountStatementVos = Lists.newArrayList();
        for (ExchangeBalanceStatementRespDto exchangeBalanceStatementRespDto : exportDtoList) {
            ExchangeAccountStatementVo exchangeAccountStatementVo = new ExchangeAccountStatementVo();
            CubeBeanUtils.copyProperties(exchangeAccountStatementVo, exchangeBalanceStatementRespDto);
            // createTime is rendered as text in DATE_PATTERN, replacing the copied value.
            exchangeAccountStatementVo.setCreateTime(DateUtil.getDateFormat(exchangeBalanceStatementRespDto.getCreateTime(), DATE_PATTERN));
            // The change-type code is turned into its description by
            // ExchangeStatementChangeTypeEnum.
            exchangeAccountStatementVo.setChangeTypeName(ExchangeStatementChangeTypeEnum.getDescByType(exchangeBalanceStatementRespDto.getChangeType()));
            // The balance-type key is resolved by the linear enum scan in getBalanceTypeName.
            exchangeAccountStatementVo.setBalanceTypeName(getBalanceTypeName(exchangeBalanceStatementRespDto.getBalanceType()));
            logger.info("exchangeBalanceStatementRespDto.getCustomerId()={}", JSON.toJSONString(exchangeBalanceStatementRespDto.getCustomerId()));
            CustomerFullAreaDto customerFullAreaDto = customerFullAreaMap.get(exchangeBalanceStatementRespDto.getCustomerId());
            logger.info("customerFullAreaDto={}", JSON.toJSONString(customerFullAreaDto));
            // Customers missing from the region response leave all three region columns unset, and
            // the row is still exported.
            if (customerFullAreaDto != null) {
                exchangeAccountStatementVo.setRegion0(customerFullAreaDto.getRegion0());
                exchangeAccountStatementVo.setRegion1(customerFullAreaDto.getRegion1());
                exchangeAccountStatementVo.setRegion2(customerFullAreaDto.getRegion2());
            }
            exchangeAccountStatementVos.add(exchangeAccountStatementVo);
        }


        return exchangeAccountStatementVos;
    }
    /**
     * Scans ExchangeBalanceTypeEnum in declaration order and returns the value of the first
     * constant whose key equals the given key. If no key matches, it returns an empty string, so
     * an unknown type exports as a blank cell.
     */
    public String getBalanceTypeName(String key) {
        for (ExchangeBalanceTypeEnum value : ExchangeBalanceTypeEnum.values()) {
            if (value.getKey().equals(key)) {
                return value.getValue();
            }
        }
        return "";
    }
}
