/*
 * Serves receive and delivery result queries for finance, SAP and stock-sell-storage callers, and
 * triggers the apportioning of order detail amounts. Three paged sale-result queries log the
 * request as JSON and then check whether the caller named a specific order. If not, they read an
 * on/off switch and an effective date-time from the COMMON_CONFIG dictionary. When the switch is
 * "1" and that time has come, they set ifExcludeKmh to 1 before delegating. The other methods pass
 * their arguments straight to the injected service and wrap the result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DeliveryResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.api.dto.response.DeliveryResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceRespDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderRespDto;
import com.brasanor.tcbj.api.query.IDeliveryResultOrderQueryApi;
import com.brasanor.tcbj.biz.service.IDeliveryResultOrderService;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.enums.DictEnum;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 收发货结果信息 查询实现
 * </p>
 *
 */
@Service
public class DeliveryResultOrderQueryApiImpl implements IDeliveryResultOrderQueryApi {

    private static final Logger logger = LoggerFactory.getLogger(DeliveryResultOrderQueryApiImpl.class);

    @Resource
    private IDeliveryResultOrderService deliveryResultOrderService;

    /**
     * Read on each call of the three paged sale-result queries whenever no specific order is
     * named. Nothing is cached here, so a changed switch or date applies from the next request.
     */
    @Resource
    private IPcpDictApi pcpDictApi;

    @Override
    public RestResponse<DeliveryResultOrderRespDto> queryById(Long id) {
        return new RestResponse<>(deliveryResultOrderService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<DeliveryResultOrderRespDto>> queryByPage(DeliveryResultOrderReqDto filter) {
        return new RestResponse<>(deliveryResultOrderService.queryByPage(filter));
    }

    @Override
    public RestResponse<PageInfo<SaleOrderResultOfFinanceRespDto>> querySaleOrderResultInfoPage(SaleOrderResultReqDto reqDto) {
        // Logged before the dictionary check can set ifExcludeKmh, so the log shows the request as
        // the caller sent it.
        logger.info("财务中台拉单请求：{}",JSON.toJSONString(reqDto));
        // A lookup by a specific document number skips the switch, so such queries never get
        // ifExcludeKmh set here. Blank means null, empty or whitespace only.
        if (StringUtils.isBlank(reqDto.getDocumentNo())) {
            // 按字典开关及生效时间决定是否排除 Kmh 数据
            // 是否启动更新，是否到达更新时间
            String value = Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode(
                            "COMMON_CONFIG", DictEnum.FINANCE_PULL_ORDER_API_CONTROL.getCode()).getData())
                    .map(DictDto::getValue)
                    .orElse("0");
            // Missing dictionary data or a null value falls back to "0" through the Optional
            // chain. Only an exact "1" enables exclusion; " 1" or "true" leaves the request
            // untouched.
            if (value.equals("1")) {
                // 如果启动更新,判断到了更新时间
                String date = Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode(
                                "COMMON_CONFIG", DictEnum.FINANCE_PULL_ORDER_API_CONTROL_DATE.getCode()).getData())
                        .map(DictDto::getValue)
                        .orElse(null);
                // A missing or empty date means no effective time is set, so nothing is excluded
                // even with the switch on.
                if (ObjectUtil.isNotEmpty(date)) {
                    Date effectiveDate = DateUtil.parse(date, DatePattern.DATETIME_PATTERN.getPattern());
                    // Compared with the server's current time. A result of >= 0 means exclusion
                    // starts at the configured instant itself.
                    if ((new Date()).compareTo(effectiveDate) >= 0) {
                        // Only ever set to 1 here, never cleared. A value already on the incoming
                        // request is kept when the switch is off or not yet due.
                        reqDto.setIfExcludeKmh(1);
                    }
                }
            }
        }
        return new RestResponse<>(deliveryResultOrderService.querySaleOrderResultInfoPage(reqDto));
    }

    @Override
    public RestResponse<PageInfo<SaleOrderResultOfFinanceRespDto>> sapQuerySaleOrderResultInfoPage(SaleOrderResultReqDto reqDto) {
        logger.info("SAP查询收发货结果信息：{}",JSON.toJSONString(reqDto));
        // Reads the same switch and date codes as the finance query, so one dictionary change
        // affects both; only the service method called at the end differs.
        if (StringUtils.isBlank(reqDto.getDocumentNo())) {
            // 按字典开关及生效时间决定是否排除 Kmh 数据
            // 是否启动更新，是否到达更新时间
            String value = Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode(
                            "COMMON_CONFIG", DictEnum.FINANCE_PULL_ORDER_API_CONTROL.getCode()).getData())
                    .map(DictDto::getValue)
                    .orElse("0");
            if (value.equals("1")) {
                // 如果启动更新,判断到了更新时间
                String date = Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode(
                                "COMMON_CONFIG", DictEnum.FINANCE_PULL_ORDER_API_CONTROL_DATE.getCode()).getData())
                        .map(DictDto::getValue)
                        .orElse(null);
                if (ObjectUtil.isNotEmpty(date)) {
                    Date effectiveDate = DateUtil.parse(date, DatePattern.DATETIME_PATTERN.getPattern());
                    if ((new Date()).compareTo(effectiveDate) >= 0) {
                        reqDto.setIfExcludeKmh(1);
                    }
                }
            }
        }
        return new RestResponse<>(deliveryResultOrderService.sapQuerySaleOrderResultInfoPage(reqDto));
    }

    @Override
    public RestResponse<PageInfo<SaleResultOrderRespDto>> querySaleReceiveDeliveryResultInfoPage(SaleOrderResultReqDto reqDto) {
        logger.info("进销存拉单请求：{}",JSON.toJSONString(reqDto));
        // Here the check is skipped when a caller names either a relevanceNo or a platformOrderNo;
        // it runs only when both are blank.
        if (StringUtils.isBlank(reqDto.getRelevanceNo()) && StringUtils.isBlank(reqDto.getPlatformOrderNo())) {
            // 按字典开关及生效时间决定是否排除 Kmh 数据
            // 是否启动更新，是否到达更新时间
            String value = Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode(
                            "COMMON_CONFIG", DictEnum.STOCK_SELL_STORAGE_API_CONTROL.getCode()).getData())
                    .map(DictDto::getValue)
                    .orElse("0");
            // Uses the stock-sell-storage switch and date codes, which are separate from the
            // finance ones, so this query can start excluding at a different time.
            if (value.equals("1")) {
                // 如果启动更新,判断到了更新时间
                String date = Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode(
                                "COMMON_CONFIG", DictEnum.STOCK_SELL_STORAGE_API_CONTROL_DATE.getCode()).getData())
                        .map(DictDto::getValue)
                        .orElse(null);
                if (ObjectUtil.isNotEmpty(date)) {
                    Date effectiveDate = DateUtil.parse(date, DatePattern.DATETIME_PATTERN.getPattern());
                    if ((new Date()).compareTo(effectiveDate) >= 0) {
                        reqDto.setIfExcludeKmh(1);
                    }
                }
            }
        }
        return new RestResponse<>(deliveryResultOrderService.querySaleReceiveDeliveryResultInfoPage(reqDto));
    }

    @Override
    public RestResponse<PageInfo<SaleResultOrderRespDto>> querySaleReceiveDeliveryResultInfoPageExt(SaleOrderResultReqDto reqDto) {
        // Unlike the method above, this does no logging and no dictionary check; the request goes
        // to the service as given.
        return new RestResponse<>(deliveryResultOrderService.querySaleReceiveDeliveryResultInfoPageExt(reqDto));
    }

    @Override
    public RestResponse<Void> saleOrderDetailApportion(List<String> saleOrders) {
        // Sale orders are processed one at a time in list order. An exception from the service on
        // one order ends the loop, so the later orders in the list are skipped.
        saleOrders.forEach(saleOrder -> deliveryResultOrderService.saleOrderDetailApportion(saleOrder));
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> orderDetailApportionBase(List<String> saleOrders, String type) {
        // The same type value goes with every sale order. Order of processing and failure behave
        // as in saleOrderDetailApportion.
        saleOrders.forEach(saleOrder -> deliveryResultOrderService.orderDetailApportionBase(saleOrder,type));
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<SaleOrderResultOfFinanceDetailRespDto>> queryOrderDetailApportion(List<String> documentNos) {
        return new RestResponse<>(deliveryResultOrderService.queryOrderDetailApportion(documentNos));
    }

    @Override
    public RestResponse<List<SaleOrderResultOfFinanceDetailRespDto>> queryOrderDetailApportionBySaleOrderNo(List<String> saleOrderNos) {
        return new RestResponse<>(deliveryResultOrderService.queryOrderDetailApportionBySaleOrderNo(saleOrderNos));
    }

    @Override
    public RestResponse<Void> orderDetailApportionRetry() {
        // Takes no input; which orders get retried is decided entirely inside the service.
        deliveryResultOrderService.orderDetailApportionRetry();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<SaleOrderResultOfFinanceDetailRespDto>> easTransferOrderApportion(String transferOrderNo,
                                                                                               String documentNo) {
        return new RestResponse<>(deliveryResultOrderService.easTransferOrderApportion(transferOrderNo, documentNo));
    }


}
