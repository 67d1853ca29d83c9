/*
 * Answers queries from an external ERP and jxc-style system and pushes order and return actions
 * back to it, all through injected trade, customer, item, inventory, organization and messaging
 * services. Query methods read orders, returns, activities, prices and customers, then map them
 * into response DTOs. Most of them wrap the DTOs in a map with "seq", "message", "code" and "data"
 * keys, where code 0 is success and 1 is rejected input. Outbound actions take an access token
 * from marketingCloudService, build a URL from marketingCloudConfig, POST JSON and check the
 * parsed HttpResponseDto. Audit flows change state through orderBizApi, afterSalesTobApi or an
 * asynchronous MQ message. createAfterSalesOrder must preempt inventory before it builds the
 * after-sales apply, and it releases that preemption if any later step throws.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.config.MarketingCloudConfig;
import com.brasanor.tcbj.app.open.biz.control.ControlHelper;
import com.brasanor.tcbj.app.open.biz.customer.CustomerHelper;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.dto.marketingcloud.HttpResponseDto;
import com.brasanor.tcbj.app.open.biz.enums.ImarketingUrlEnum;
import com.brasanor.tcbj.app.open.biz.order.SubmitOrderHelper;
import com.brasanor.tcbj.app.open.biz.price.impl.PriceHelper;
import com.brasanor.tcbj.app.open.biz.service.IErpOrderService;
import com.brasanor.tcbj.app.open.biz.service.MarketingCloudService;
import com.brasanor.tcbj.app.open.biz.storage.IStorageHelper;
import com.brasanor.tcbj.app.open.biz.utils.ErpOrderAssert;
import com.brasanor.tcbj.app.open.biz.utils.HttpUtil;
import com.brasanor.tcbj.app.open.biz.utils.OrderExceptionEnum;
import com.brasanor.tcbj.center.openapi.api.dto.request.AuditArtificialResqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.CreateAfterSalesOrderDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.FinanceAuditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.ItemReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.NotifyConfirmOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderHonourAgreementDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderHonourAgreementHeaderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.OrderReviewDetailsReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.ReviewSaleReturnInHeadReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.SalesReturnAmountReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.TenantMaterialReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.UnauditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.YXYOrderAuditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.order.CustomerAddressReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.order.ErpSubmitOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.InfoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OrderActivityDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OrderHonourAgreementDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OrderHonourAgreementHeaderRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OrderInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.ProductRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.ReturnOrderResponseDto;
import com.brasanor.tcbj.center.openapi.api.enums.OrderReturnBizTypeEnum;
import com.brasanor.tcbj.center.openapi.api.enums.ReqCodeEnum;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.IAddressQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.IMqMessageQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.order.recipt.ITcbjReciptApi;
import com.brasanor.yundt.cube.center.inventory.constant.InOrderCategory;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InDraOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqMessageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRelRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.SellerSkuPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.query.ISellerSkuPriceQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesApi;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesTobApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.BasicConfigEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnAuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnOmniItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IBasicConfigQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderActivityQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.IOrderBizApi;
import com.brasanor.yundt.cube.center.trade.ext.api.constants.OrderBizStatusTobEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.rebate.api.dto.response.ReturnsQuotaAccountRespDto;
import com.yx.tcbj.center.rebate.api.query.IReturnsQuotaAccountQueryApi;
import com.yx.tcbj.center.trade.api.dto.response.OrderAuditDetailRespDto;
import com.yx.tcbj.center.trade.api.query.IOrderAuditExtQueryApi;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ErpOrderServiceImpl implements IErpOrderService {

    private static final Logger LOGGER = LoggerFactory.getLogger(ErpOrderServiceImpl.class);

    @Resource
    private MarketingCloudService marketingCloudService;
    @Resource
    private MarketingCloudConfig marketingCloudConfig;
    @Resource
    private IOrderQueryApi orderQueryApi;
    @Resource
    private IAfterSalesQueryApi afterSalesQueryApi;
    /**
     * Supplies the instanceId and tenantId that queryCondition and orderInfo add to every order
     * and return filter, so queries stay scoped to the current instance and tenant.
     */
    @Resource
    private RequestBaseData requestBaseData;
    @Resource
    private IOrderBizQueryApi orderBizQueryApi;
    @Resource
    private IOrderActivityQueryApi orderActivityQueryApi;
    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;
    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    /**
     * Used only by queryMessageKeyByNo to map order and return numbers to stored MQ message ids
     * for orderInfo.
     */
    @Resource
    private IMqMessageQueryApi mqMessageQueryApi;
    @Resource
    private IActivityQueryApi activityQueryApi;
    @Resource
    private IUserQueryApi userQueryApi;
    @Resource
    private ITcbjReciptApi tcbjReciptApi;
    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;
    @Resource
    private ISellerSkuPriceQueryApi sellerSkuPriceQueryApi;
    @Resource
    private IOrderAuditExtQueryApi orderAuditExtQueryApi;
    @Resource
    private IAfterSalesTobApi afterSalesTobApi;
    @Resource
    private IOrderBizApi orderBizApi;
    /**
     * Sends the finance-check message in auditArtificial; that send is asynchronous, so the caller
     * gets its result before the message is processed.
     */
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private ITcbjInventoryApi iTcbjInventoryApi;
    @Resource
    private ICsDeliveryNoticeOrderApi csDeliveryNoticeOrderApi;
    @Resource
    private IOrganizationQueryExtApi organizationPropQueryApi;
    /**
     * Read by verifyOrder for the BATCH_NO setting of the order's organization, which decides
     * whether every item needs a batch number.
     */
    @Autowired
    private IBasicConfigQueryApi basicConfigQueryApi;
    @Resource
    private HttpUtil httpUtil;
    @Resource
    private IReturnsQuotaAccountQueryApi returnsQuotaAccountQueryApi;
    @Resource
    private IAfterSalesApi afterSalesApi;
    @Resource
    private IShopQueryApi shopQueryApi;
    /**
     * Preempts inventory at the start of createAfterSalesOrder and releases that preemption in its
     * catch block. Both calls use the same source number and source type, so they refer to the
     * same hold.
     */
    @Resource
    private ICsInventoryExposedApi inventoryExposedApi;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IUnitQueryApi unitQueryApi;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    /**
     * A second customer query API from another package, distinct from customerQueryApi. It
     * resolves customers from third-party ids, which salesReturnAmount and createAfterSalesOrder
     * take from the request tenant id.
     */
    @Resource
    private com.yx.tcbj.center.customer.api.query.ICustomerQueryApi customerQueryApiExt;

    @Autowired
    private SubmitOrderHelper submitOrderHelper;
    @Autowired
    private IStorageHelper storageHelper;
    @Autowired
    private IOrderApi orderApi;
    @Autowired
    private PriceHelper priceHelper;
    @Autowired
    private ControlHelper controlHelper;
    @Autowired
    private IAddressQueryApi addressQueryApi;
    @Autowired
    private CustomerHelper customerHelper;

    /**
     * Runs a two-step reverse audit against the remote system. First it asks whether reversal is
     * allowed, and only on a true answer does it call the unaudit endpoint. Type 2 switches both
     * calls to the sub-sale-return endpoints; any other type uses the return and sale-order
     * endpoints. The same JSON body (tenantId from orgCode, othernumber from orderNo) and the same
     * headers are sent in both calls.
     */
    @Override
    public void financeCancelAudit(FinanceAuditReqDto dto) {
        LOGGER.info("调用营销云--》入参为:{}", JacksonUtil.toJson(dto));
        String accessToken = marketingCloudService.getToken();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tenantId", dto.getOrgCode());
        jsonObject.put("othernumber", dto.getOrderNo());

        // The token travels as a query parameter, so every URL below is the config URL plus this
        // suffix.
        String params = "?access_token=" + accessToken;
        String url = marketingCloudConfig.getJxcUrl(ImarketingUrlEnum.RETURN_CAN_UNAUDIT.getField()) + params;
        // Only the value 2 selects the sub-sale-return check endpoint; every other type keeps the
        // default set above.
        if (dto.getType() == 2) {
            url = marketingCloudConfig.getJxcUrl(ImarketingUrlEnum.SUBSALERETURN_CANUNAUDIT.getField()) + params;
        }
        String result = "";
        //请求方式设置
        Map<String, String> mapHeaders = new HashMap<>();
        mapHeaders.put("Content-Type", "application/json");
        // If the POST throws an IOException, the stack trace is printed and result stays empty, so
        // the non-empty check below fails with code 10003 and the second call is never made.
        try {
            result = com.brasanor.yundt.cube.center.payment.util.HttpUtil.post(url, jsonObject.toJSONString(), mapHeaders);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // substringBefore cuts the URL at "?", which keeps the access token out of the log line.
        LOGGER.info("调用是否反审核请求地址为:{},请求参数为:{},返回的接口信息为:{}", StringUtils.substringBefore(url, "?"), jsonObject.toJSONString(), result);
        com.brasanor.cube.biz.commons.utils.Assert.isTrue(StringUtils.isNotEmpty(result), "10003", "营销云返回的信息为空");
        HttpResponseDto httpResponseDto = (HttpResponseDto) JacksonUtil.readValue(result, HttpResponseDto.class);
        // The remote reply counts as accepted only when errorCode is the string "0"; otherwise its
        // own code and message are passed to the check.
        com.brasanor.cube.biz.commons.utils.Assert.isTrue(httpResponseDto.getErrorCode().equals("0"), httpResponseDto.getErrorCode(), httpResponseDto.getErrorMessage());
        // returnObject carries the remote yes or no on whether reversal is allowed. A false value
        // stops the method here, before any unaudit request is sent.
        Boolean returnBool = (Boolean) httpResponseDto.getReturnObject();
        com.brasanor.cube.biz.commons.utils.Assert.isTrue(returnBool, "10004", "扫码枪已接受订单，请在扫码枪的本地订单删除后再反审");

        // The unaudit endpoint is resolved with getUrl, while the check above used getJxcUrl, so
        // the two requests can go to different base addresses.
        String auditUrl = marketingCloudConfig.getUrl(ImarketingUrlEnum.SALEORDER_UNAUDIT.getField()) + params;
        if (dto.getType() == 2) {
            auditUrl = marketingCloudConfig.getUrl(ImarketingUrlEnum.SUBSALERETURN_UNAUDIT.getField()) + params;
        }
        String auditResult = "";
        // Same failure path as the first call: an IOException leaves auditResult empty, and the
        // check below fails with code 10003.
        try {
            auditResult = com.brasanor.yundt.cube.center.payment.util.HttpUtil.post(auditUrl, jsonObject.toJSONString(), mapHeaders);
        } catch (IOException e) {
            e.printStackTrace();
        }
        LOGGER.info("调用反审核地址为:{},参数为:{},返回的接口信息为:{}", StringUtils.substringBefore(auditUrl, "?"), jsonObject.toJSONString(), auditResult);
        com.brasanor.cube.biz.commons.utils.Assert.isTrue(StringUtils.isNotEmpty(auditResult), "10003", "营销云反审核接口返回的信息为空");
        HttpResponseDto responseDto = (HttpResponseDto) JacksonUtil.readValue(auditResult, HttpResponseDto.class);
        com.brasanor.cube.biz.commons.utils.Assert.isTrue(responseDto.getErrorCode().equals("0"), responseDto.getErrorCode(), responseDto.getErrorMessage());
        // The unaudit reply must also carry a true returnObject; false fails with code 10003.
        Boolean orderAuditMapResultBool = (Boolean) responseDto.getReturnObject();
        com.brasanor.cube.biz.commons.utils.Assert.isTrue(orderAuditMapResultBool, "10003", "扫码枪已接受退订单，请在扫码枪的本地退订单删除后再反审");
    }

    /**
     * Returns one page of order headers (nature "1") or return headers (nature "2") in the map
     * shape. orgId arrives as an organization code and is replaced by the numeric organization id
     * before the filter is built. Any other nature value still returns code 0 and "查询成功", but with
     * no paging fields and no infos.
     */
    @Override
    public Map<String, Object> orderHonourAgreementHeader(OrderHonourAgreementHeaderReqDto dto) {
        OrderHonourAgreementHeaderRespDto result = new OrderHonourAgreementHeaderRespDto();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        LOGGER.info("查询订单表头入参:{}",JacksonUtil.toJson(dto));

        // seq and message are preset so that every exit path, including the early failures,
        // returns the same keys.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("seq", null);
        resultMap.put("message", "");
        // A missing org code is reported as data with code 1, not thrown, so the caller always
        // gets a map.
        if (StringUtils.isEmpty(dto.getOrgId())) {
            result.setMessage("查询失败");
            result.setTips(new String[]{"组织ID不能为空"});
            resultMap.put("data", result);
            resultMap.put("code", 1);
            return resultMap;
        }
        // The first argument is passed as null, and the org code from the request is looked up to
        // get the organization record.
        RestResponse<OrganizationDto> organizationDtoRestResponse = this.organizationQueryApi.queryOneByOrgCode(null,dto.getOrgId());
        LOGGER.info("查询租户信息 {}",JSONObject.toJSONString(organizationDtoRestResponse));
        if(organizationDtoRestResponse.getData()==null){
            result.setMessage("查询失败");
            result.setTips(new String[]{"未查询到组织信息"});
            resultMap.put("data", result);
            resultMap.put("code", 1);
            return resultMap;
        }
        // From here on, dto.getOrgId() holds the numeric id as a string, and queryCondition sends
        // it as organizationId.
        dto.setOrgId(String.valueOf(organizationDtoRestResponse.getData().getId()));

        if("1".equals(dto.getNature())){
            LOGGER.info("查询订单详情");
            // The page number comes from the request string and the page size is fixed at 10. For
            // example, page "3" asks for orders 21 to 30 under the built filter.
            RestResponse<PageInfo<OrderRespDto>> orderRespDtoRest = this.orderQueryApi.queryByPage(this.queryCondition(dto),Integer.parseInt(dto.getPage()),10);
            // The paging fields are copied as strings from PageInfo: current page, total pages,
            // rows on this page, total rows and page size.
            result.setPage(String.valueOf(orderRespDtoRest.getData().getPageNum()));
            result.setPageAll(String.valueOf(orderRespDtoRest.getData().getPages()));
            result.setSize(String.valueOf(orderRespDtoRest.getData().getSize()));
            result.setSizeAll(String.valueOf(orderRespDtoRest.getData().getTotal()));
            result.setSizeShow(String.valueOf(orderRespDtoRest.getData().getPageSize()));
            List<InfoRespDto> infoRespDtoList = new ArrayList<>();
            List<OrderRespDto> orderRespDtoList = orderRespDtoRest.getData().getList();
            if(CollectionUtils.isNotEmpty(orderRespDtoList)){

                // All order numbers on the page are collected so their audit records can be
                // fetched in one call rather than one call per order.
                List<String> orderNos = orderRespDtoList.stream().map(OrderRespDto::getOrderNo).collect(Collectors.toList());

                List<OrderAuditDetailRespDto> orderAuditList = RestResponseHelper.extractData(orderAuditExtQueryApi.queryList(orderNos));
                for(OrderRespDto orderRespDto : orderRespDtoList){
                    LOGGER.info("订单信息：{}", JSON.toJSONString(orderRespDto));
                    String placeUserId = orderRespDto.getPlaceUserId();

                    InfoRespDto infoRespDto = new InfoRespDto();
                    // The organization code is used for both orgId and supplierId; with no
                    // organization id on the order, both stay unset.
                    if (ObjectUtils.isNotEmpty(orderRespDto.getOrganizationId())) {
                        OrganizationDto organizationDto = RestResponseHelper.extractData(organizationQueryApi.queryById(orderRespDto.getOrganizationId(), ""));
                        if (ObjectUtils.isNotEmpty(organizationDto)) {
                            infoRespDto.setOrgId(organizationDto.getCode());
                            infoRespDto.setSupplierId(organizationDto.getCode());
                        }
                    }
                    String customerId = orderRespDto.getCustomerId();
                    CustomerRespDto customerRespDto = this.customerQueryApi.queryById(Long.valueOf(customerId)).getData();
                    infoRespDto.setId(String.valueOf(orderRespDto.getId()));
                    infoRespDto.setApplyerId(orderRespDto.getUserId());
                    infoRespDto.setNo(orderRespDto.getOrderNo());
                    infoRespDto.setOrgName(orderRespDto.getOrganizationName());
                    infoRespDto.setOrderStatus(orderRespDto.getOrderTradeStatus());
                    infoRespDto.setCreateDt(orderRespDto.getCreateTime());
                    infoRespDto.setRemark(orderRespDto.getBuyerRemark());
                    // Orders whose delivery type equals FACTORY are labelled DISTRIBUTION_ORDER;
                    // every other or missing type gives NORMAL_ORDER.
                    if (orderRespDto.getDeliveryType() != null && OrderDeliveryTypeEnum.FACTORY.getType().equals(orderRespDto.getDeliveryType())) {
                        infoRespDto.setOrderTypeCode("DISTRIBUTION_ORDER");
                    } else {
                        infoRespDto.setOrderTypeCode("NORMAL_ORDER");
                    }
                    infoRespDto.setDeliveryCode(orderRespDto.getDeliveryType() != null ?String.valueOf(orderRespDto.getDeliveryType()) : null);
                    // placeUserId is parsed as a Long to load the placing user, whose userName and
                    // nickName become the salesman fields.
                    UserDto userDto = userQueryApi.queryById(Long.valueOf(placeUserId),"{}").getData();
                    infoRespDto.setSalesman(userDto.getUserName());
                    infoRespDto.setSalesmanName(userDto.getNickName());
                    infoRespDto.setSaleDistribution(orderRespDto.getSaleChannel());
                    infoRespDto.setNature("1");

                    if (StringUtils.isNotBlank(orderRespDto.getDeliveryAddress())) {
                        // deliveryAddress is a JSON object text whose values are turned into
                        // strings. For example, address "A", deliveryName "B" and deliveryMobile
                        // "C" produce the shipping address "A，B，C". A missing key comes out as the
                        // text "null" in the joined address.
                        Map<String, String> addressMap = JSONObject.parseObject(orderRespDto.getDeliveryAddress()).entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, o -> String.valueOf(o.getValue())));
                        if (ObjectUtils.isNotEmpty(addressMap)) {
                            String address = addressMap.get("address") + "，" + addressMap.get("deliveryName") + "，" + addressMap.get("deliveryMobile");

                            infoRespDto.setShippingAddress(address);
                            infoRespDto.setContacts(addressMap.get("deliveryName"));
                            infoRespDto.setPhone(addressMap.get("deliveryMobile"));
                        }
                    }
                    infoRespDto.setDisApplyerId(orderRespDto.getShopId());//下级分销商ID
                    infoRespDto.setQuantity(orderRespDto.getTotalItemNum());
                    infoRespDto.setTotalMoney(orderRespDto.getPayAmount());
                    infoRespDto.setNetDiscountTotalMoney(orderRespDto.getShopDiscountAmount());
                    infoRespDto.setOrderDt(sdf.format(orderRespDto.getPlaceTime()));

                    // 赋予默认值
                    infoRespDto.setApproveDt(infoRespDto.getOrderDt());
                    // Every audit record is scanned. A matching trade number with a business audit
                    // time overwrites approveDt, and one with a finance audit time sets
                    // financeApproveDt. If several records match, the last one in the list wins.
                    orderAuditList.forEach(orderAudit -> {
                        if (orderAudit.getTradeNo().equals(orderRespDto.getOrderNo())
                                && ObjectUtils.isNotEmpty(orderAudit.getBusinessAudit())
                                && ObjectUtils.isNotEmpty(orderAudit.getBusinessAudit().getAuditTime())) {
                            infoRespDto.setApproveDt(sdf.format(orderAudit.getBusinessAudit().getAuditTime()));
                        }
                        if (orderAudit.getTradeNo().equals(orderRespDto.getOrderNo())
                                && ObjectUtils.isNotEmpty(orderAudit.getFinanceAudit())
                                && ObjectUtils.isNotEmpty(orderAudit.getFinanceAudit().getAuditTime())) {
                            infoRespDto.setFinanceApproveDt(sdf.format(orderAudit.getFinanceAudit().getAuditTime()));
                        }
                    });

                    infoRespDto.setLastUpdateDt(sdf.format(orderRespDto.getUpdateTime()));
                    if (customerRespDto!=null){
                        infoRespDto.setPartnerName(customerRespDto.getName());
                    }
                    infoRespDto.setOrgName(orderRespDto.getOrganizationName());
                    // queryClientAppNo loads the customer a second time to read its EAS code and
                    // signing company.
                    Map<String,String> customerMap = this.queryClientAppNo(orderRespDto.getCustomerId());
                    infoRespDto.setClientAppNo(customerMap.get("clientAppNo"));
                    infoRespDto.setSigningCompany(customerMap.get("signingCompany"));
                    infoRespDtoList.add(infoRespDto);
                }
                result.setInfos(infoRespDtoList);
            }
        }
        // Return headers follow the same paging and mapping pattern as orders, with fewer fields.
        // There is no default approveDt, no finance audit time, no address and no salesman.
        if("2".equals(dto.getNature())){
            LOGGER.info("查询退订单详情");
            // queryCondition with nature "2" puts refundNo and returnStatus into the filter in
            // place of the order number and status.
            RestResponse<PageInfo<ReturnRespDto>> returnRespDtoRest = this.afterSalesQueryApi.queryReturnByPage(this.queryCondition(dto),Integer.parseInt(dto.getPage()),10);
            result.setPage(String.valueOf(returnRespDtoRest.getData().getPageNum()));
            result.setPageAll(String.valueOf(returnRespDtoRest.getData().getPages()));
            result.setSize(String.valueOf(returnRespDtoRest.getData().getSize()));
            result.setSizeAll(String.valueOf(returnRespDtoRest.getData().getTotal()));
            result.setSizeShow(String.valueOf(returnRespDtoRest.getData().getPageSize()));

            List<InfoRespDto> infoRespDtoList = new ArrayList<>();
            List<ReturnRespDto> returnRespDtoList = returnRespDtoRest.getData().getList();
            if(CollectionUtils.isNotEmpty(returnRespDtoList)){

                // Return numbers are passed as trade numbers to the audit query, so audit records
                // are matched by return number.
                List<String> orderNos = returnRespDtoList.stream().map(ReturnRespDto::getReturnNo).collect(Collectors.toList());

                List<OrderAuditDetailRespDto> orderAuditList = RestResponseHelper.extractData(orderAuditExtQueryApi.queryList(orderNos));

                for(ReturnRespDto returnRespDto : returnRespDtoList){
                    InfoRespDto infoRespDto = new InfoRespDto();
                    if (ObjectUtils.isNotEmpty(returnRespDto.getOrganizationId())) {
                        OrganizationDto organizationDto = RestResponseHelper.extractData(organizationQueryApi.queryById(returnRespDto.getOrganizationId(), ""));
                        if (ObjectUtils.isNotEmpty(organizationDto)) {
                            infoRespDto.setOrgId(organizationDto.getCode());
                            infoRespDto.setSupplierId(organizationDto.getCode());
                        }
                    }
                    String customerId = returnRespDto.getCustomerId();
                    CustomerRespDto customerRespDto = this.customerQueryApi.queryById(Long.valueOf(customerId)).getData();
                    infoRespDto.setId(String.valueOf(returnRespDto.getId()));
                    infoRespDto.setApplyerId(returnRespDto.getUserId());
                    infoRespDto.setNo(returnRespDto.getReturnNo());
                    infoRespDto.setOrderStatus(returnRespDto.getReturnStatus());
                    infoRespDto.setCreateDt(returnRespDto.getCreateTime());
                    infoRespDto.setSaleDistribution(returnRespDto.getSaleChannel());
                    infoRespDto.setNature("2");
                    infoRespDto.setDisApplyerId(returnRespDto.getShopId());
                    infoRespDto.setQuantity(returnRespDto.getTotalItemNum());
                    infoRespDto.setTotalMoney(returnRespDto.getPayAmount());
                    // Only the business audit time is copied for returns; with no matching record,
                    // approveDt stays unset.
                    orderAuditList.forEach(orderAudit -> {
                        if (orderAudit.getTradeNo().equals(returnRespDto.getReturnNo())
                                && ObjectUtils.isNotEmpty(orderAudit.getBusinessAudit())
                                && ObjectUtils.isNotEmpty(orderAudit.getBusinessAudit().getAuditTime())) {
                            infoRespDto.setApproveDt(sdf.format(orderAudit.getBusinessAudit().getAuditTime()));
                        }
                    });

                    infoRespDto.setLastUpdateDt(sdf.format(returnRespDto.getUpdateTime()));
                    if (customerRespDto!=null){
                        infoRespDto.setPartnerName(customerRespDto.getName());
                    }
                    infoRespDto.setOrgName(returnRespDto.getOrganizationName());
                    Map<String,String> customerMap = this.queryClientAppNo(returnRespDto.getCustomerId());
                    infoRespDto.setClientAppNo(customerMap.get("clientAppNo"));
                    infoRespDto.setSigningCompany(customerMap.get("signingCompany"));
                    infoRespDtoList.add(infoRespDto);
                }
                result.setInfos(infoRespDtoList);
            }
        }
        result.setMessage("查询成功");
        resultMap.put("data", result);

        resultMap.put("code", 0);

        LOGGER.info("返回给营销云 订单表头数据:{}", JSON.toJSONString(resultMap));

        return resultMap;
    }

    /**
     * Builds the line-level view of one order, found by ywId, in the map shape. It returns the
     * address, the order activities with their remarks, and one product row per batch of each
     * item, each row carrying that item's activities. A missing ywId or an unknown order returns
     * code 1.
     */
    @Override
    public Map<String, Object> orderHonourAgreementDetail(OrderHonourAgreementDetailReqDto dto) {
        OrderHonourAgreementDetailRespDto result = new OrderHonourAgreementDetailRespDto();
        LOGGER.info("查询订单明细入参:{}",JacksonUtil.toJson(dto));

        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("seq", null);
        resultMap.put("message", "");

        if(StringUtils.isEmpty(dto.getYwId())){
            result.setMessage("查询失败");
            result.setTips(new String[]{"业务ID(ywId)不能为空"});
            resultMap.put("data", result);
            resultMap.put("code", 1);

            return resultMap;
        }
        // ywId is passed to getOrderDetail as the order key.
        RestResponse<OrderDetailRespDto> orderDetail = orderBizQueryApi.getOrderDetail(dto.getYwId());
        OrderDetailRespDto orderDetailData = orderDetail.getData();
        if (orderDetailData==null){
            result.setMessage("查询失败");
            result.setTips(new String[]{"根据业务ID(ywId)未查询到订单详情"});
            resultMap.put("data", result);
            resultMap.put("code", 1);
            return resultMap;

        }
        LOGGER.info("根据业务ID查询订单详情:{}", JacksonUtil.toJson(orderDetail));

        result.setShopId(orderDetailData.getShopId());//下级分销商ID
        result.setRemark(orderDetailData.getBuyerRemark());
        // getOrderAddress copies only the order number, mobile, phone and contact name into a new
        // DTO; a null address becomes an empty DTO.
        result.setOrderAddress(getOrderAddress(orderDetailData.getOrderAddress()));

        // activityMap is keyed by activity id so that the comma-separated activity ids on each
        // item can be resolved to the DTOs built here.
        Map<String, OrderActivityDto> activityMap = new HashMap<>();
        if(CollectionUtils.isNotEmpty(orderDetailData.getActivityList())){
            List<OrderActivityDto> OrderActivityDtoList = new ArrayList<>();
            for(OrderActivityRespDto orderActivityRespDto : orderDetailData.getActivityList()){
                OrderActivityDto orderActivityDto = new OrderActivityDto();
                orderActivityDto.setActivityId(orderActivityRespDto.getActivityId());
                orderActivityDto.setActivityName(orderActivityRespDto.getActivityName());

                // One activity-detail call per order activity fetches its remark. The id is parsed
                // with parseLong, and a missing detail gives an empty remark.
                RestResponse<ActivityRespDto> activityRespDtoRestResponse = activityQueryApi.queryActivityDetail(Long.parseLong(orderActivityRespDto.getActivityId()));
                orderActivityDto.setRemark(activityRespDtoRestResponse.getData()!=null?activityRespDtoRestResponse.getData().getRemark():"");

                OrderActivityDtoList.add(orderActivityDto);
                activityMap.put(orderActivityRespDto.getActivityId(), orderActivityDto);
            }
            result.setOrderActivitys(OrderActivityDtoList);
        }

        // Inbound-order records are queried by category C_101, type "101" and the order number as
        // preNo.
        SimpleRequestDto simpleRequestDto = new SimpleRequestDto();
        simpleRequestDto.setCategory(String.valueOf(InOrderCategory.C_101.getCode()));
        simpleRequestDto.setType("101");
        simpleRequestDto.setPreNo(orderDetailData.getOrderNo());

        List<InDraOrderRespDto> inDraOrderRespDtos = tcbjReciptApi.inOrderQuery(simpleRequestDto).getData();
        InDraOrderRespDto inDraOrderRespDto = new InDraOrderRespDto();
        // Only the first inbound record is used. With none, a new empty DTO stands in so the item
        // mapping below always gets a non-null object, and the warehouse code then comes from the
        // order.
        if (CollectionUtils.isNotEmpty(inDraOrderRespDtos)) {
            inDraOrderRespDto = inDraOrderRespDtos.get(0);
        }
        inDraOrderRespDto.setWarehouseCode(orderDetailData.getWarehouseCode());
        List<TradeItemRespDto> orderItems = orderDetailData.getOrderItems();
        List<ProductRespDto> productRespDtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(orderItems)){
            // itemSerial is parsed to Long for the price query, and a null serial stays null in
            // the list.
            List<Long> itemList = orderItems.stream().map(item -> item.getItemSerial() != null ? Long.valueOf(item.getItemSerial()) : null).collect(Collectors.toList());
            // Prices for all items are fetched in one call. A failure there yields an empty list,
            // which leaves basePrice unset on every row.
            List<SellerSkuPriceRespDto> sellerSkuPriceList = this.getSellerSkuPrice(itemList, orderDetailData.getShopId(), orderDetailData.getCustomerId());
            for (TradeItemRespDto orderItem : orderItems){
                String batchNos = orderItem.getBatchNo();
                ProductRespDto productRespDto = new ProductRespDto();
                String activityIds = orderItem.getActivityIds();
                List<OrderActivityDto> orderItemActivityDtoList = new ArrayList<>();
                //明细对应的营销活动
                if (StringUtils.isNotEmpty(activityIds)){
                    if (activityIds.contains(",")){
                        String[] splitIds = activityIds.split(",");
                        List<String> list  = Lists.newArrayList(splitIds).stream().distinct().collect(Collectors.toList());
                        for (String activityId:list){
                            OrderActivityDto activityDto = activityMap.get(activityId);
                            if (activityDto!=null)
                                orderItemActivityDtoList.add(activityDto);
                        }
                    }else {
                        OrderActivityDto activityDto = activityMap.get(activityIds);
                        if (activityDto!=null)
                            orderItemActivityDtoList.add(activityDto);
                    }
                }

                // A comma in batchNo means several batches, and each one gets its own product row.
                // For example, "B1#3,B2#2" gives two rows with quantities 3 and 2. All rows of one
                // item share the same activity list.
                if (StringUtils.isNotEmpty(batchNos) && batchNos.contains(",")){
                    String[] splitBatchNos = batchNos.split(",");
                    for (String batchNo:splitBatchNos){
                        productRespDto = this.addItemProductList(orderItem,batchNo,inDraOrderRespDto, sellerSkuPriceList);
                        productRespDto.setOrderItemActivityDtoList(orderItemActivityDtoList);
                        productRespDtoList.add(productRespDto);
                    }
                }else {
                    // A single batch string, or no batch at all, gives exactly one row for the
                    // item.
                    productRespDto = this.addItemProductList(orderItem,batchNos,inDraOrderRespDto, sellerSkuPriceList);
                    productRespDto.setOrderItemActivityDtoList(orderItemActivityDtoList);
                    productRespDtoList.add(productRespDto);
                }
            }
            result.setProducts(productRespDtoList);
        }
        result.setMessage("查询成功");

        resultMap.put("data", result);

        resultMap.put("code", 0);

        LOGGER.info("返回给营销云 订单明细数据:{}", JSON.toJSONString(resultMap));

        return resultMap;
    }

    private OrderAddressRespDto getOrderAddress(OrderAddressRespDto orderAddressRespDto) {
        OrderAddressRespDto orderAddress = new OrderAddressRespDto();
        if (orderAddressRespDto == null) {
            return orderAddress;
        }
        orderAddress.setOrderNo(orderAddressRespDto.getOrderNo());
        orderAddress.setDeliveryMobile(orderAddressRespDto.getDeliveryMobile());
        orderAddress.setDeliveryPhone(orderAddressRespDto.getDeliveryPhone());
        orderAddress.setDeliveryName(orderAddressRespDto.getDeliveryName());

        return orderAddress;
    }

    /**
     * Maps one order item and one batch entry to a product row. It takes the base price from the
     * seller price list and the external code from queryExtNo. inDraOrderRespDto is accepted but
     * not read here.
     */
    private ProductRespDto addItemProductList(TradeItemRespDto orderItem, String batchNo, InDraOrderRespDto inDraOrderRespDto, List<SellerSkuPriceRespDto> sellerSkuPriceList){
        ProductRespDto productRespDto = new ProductRespDto();
        productRespDto.setEasNo(orderItem.getSkuCode());
        productRespDto.setProductId(orderItem.getItemSerial());
        productRespDto.setProductName(orderItem.getItemName());
        productRespDto.setProductNo(orderItem.getItemCode());
        productRespDto.setSpec(orderItem.getSkuDesc());
        productRespDto.setUnitCode(orderItem.getUnit());
        // The first price entry whose itemId, as a string, equals itemSerial supplies basePrice;
        // with no match, basePrice stays null.
        for (SellerSkuPriceRespDto price : sellerSkuPriceList){
            if(price.getItemId().toString().equals(orderItem.getItemSerial())){
                productRespDto.setBasePrice(price.getRetailPrice());
                break;
            }
        }
        productRespDto.setPrice(orderItem.getItemMarketPrice());

        // 批次格式：批次号#数量
        if (StringUtils.isNotEmpty(batchNo)){
            // For "B1#3", batchNum is "B1" and quantity is 3.
            String[] splitNum = batchNo.split("#");
            productRespDto.setQuantity(Integer.valueOf(splitNum[1]));
            productRespDto.setBatchNum(splitNum[0]);
        }
        // A missing, zero or negative batch quantity falls back to the item's full itemNum. An
        // item with no batch entry therefore reports its whole quantity.
        if (productRespDto.getQuantity() == null || productRespDto.getQuantity() <= 0) {
            productRespDto.setQuantity(orderItem.getItemNum());
        }

        // actQuantity is always the item's whole quantity, while quantity may be the share of one
        // batch.
        productRespDto.setActQuantity(orderItem.getItemNum());
        productRespDto.setMoney(orderItem.getPayTotalAmount());
        productRespDto.setType(String.valueOf(orderItem.getItemType()));
        productRespDto.setIsFree(String.valueOf(orderItem.getGift()));
        productRespDto.setDiscountPrice(orderItem.getPlatformDiscountPrice());
        productRespDto.setId(String.valueOf(orderItem.getId()));
        productRespDto.setExtNo(queryExtNo(orderItem.getShopId(),orderItem.getSkuSerial()));
        return productRespDto;
    }

    /**
     * Blank customer or shop ids are left off the request. Any failure is logged and gives an
     * empty list.
     */
    private List<SellerSkuPriceRespDto> getSellerSkuPrice(List<Long> itemList, String shopId, String customerId){
        // A missing customer or shop id simply leaves that criterion off the request, so the
        // prices are then queried by item ids alone.
        try {
            LOGGER.info("获取sku价格：{}=={}=={}", JSON.toJSONString(itemList), shopId, customerId);
            SellerSkuPriceReqDto reqDto = new SellerSkuPriceReqDto();
            if (StringUtils.isNotBlank(customerId)) {
                reqDto.setCustomerId(Long.valueOf(customerId));
            }
            if (StringUtils.isNotBlank(shopId)) {
                reqDto.setShopId(Long.valueOf(shopId));
            }
            reqDto.setItemIdList(itemList);
            return RestResponseHelper.extractData(sellerSkuPriceQueryApi.queryList(reqDto));
        }catch (Exception e){
            LOGGER.error(e.getMessage(),e);
        }
        return new ArrayList<>();
    }

    /**
     * Builds the line-level view of one return, found by ywId, in the map shape. Products come
     * straight from the return items, and activities come from the original order the return
     * references. Activities are not linked to individual products here.
     */
    @Override
    public Map<String, Object> orderHonourAgreementReturnDetail(OrderHonourAgreementDetailReqDto dto) {
        OrderHonourAgreementDetailRespDto result = new OrderHonourAgreementDetailRespDto();
        LOGGER.info("查询退订单明细入参:{}",JacksonUtil.toJson(dto));

        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("seq", null);
        resultMap.put("message", "");
        if(StringUtils.isEmpty(dto.getYwId())){
            result.setMessage("查询失败");
            result.setTips(new String[]{"业务ID(ywId)不能为空"});
            resultMap.put("data", result);
            resultMap.put("code", 1);

            return resultMap;
        }
        // An empty filter string is passed with the return id, so no extra detail criteria are
        // applied.
        String filter = "";
        RestResponse<ReturnDetailRespDto> returnDetail = this.afterSalesQueryApi.queryReturnDetail(dto.getYwId(),  filter);
        if(returnDetail.getData()==null){
            result.setMessage("查询失败");
            result.setTips(new String[]{"根据业务ID(ywId)未查询到退订单详情"});
            resultMap.put("data", result);
            resultMap.put("code", 1);
            return resultMap;
        }
        LOGGER.info("根据业务ID查询退订单详情:{}",JacksonUtil.toJson(returnDetail));

        List<ReturnOmniItemRespDto> returnOmniItems = returnDetail.getData().getReturnOmniItemRespDtoList();
        List<ProductRespDto> productRespDtoList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(returnOmniItems)){
            for (ReturnOmniItemRespDto returnOmniItem : returnOmniItems){
                ProductRespDto productRespDto = new ProductRespDto();
                productRespDto.setProductId(returnOmniItem.getItemId());
                productRespDto.setProductName(returnOmniItem.getItemName());
                productRespDto.setProductNo(returnOmniItem.getItemCode());
                productRespDto.setSpec(returnOmniItem.getSkuDesc());
                // The base price is the item's original price on the return line, not a seller
                // price lookup as in the order detail.
                productRespDto.setBasePrice(returnOmniItem.getItemOrigPrice());
                productRespDto.setPrice(returnOmniItem.getItemMarketPrice());
                productRespDto.setQuantity(returnOmniItem.getItemNum());
                productRespDto.setMoney(returnOmniItem.getPayTotalAmount());
                productRespDto.setIsFree(String.valueOf(returnOmniItem.getGift()));
                productRespDto.setExtNo(queryExtNo(returnOmniItem.getShopId(),returnOmniItem.getSkuSerial()));
                productRespDtoList.add(productRespDto);
            }
            result.setProducts(productRespDtoList);
        }


        // Activities are loaded only when the return carries the original order trade number;
        // otherwise orderActivitys stays unset.
        if (StringUtils.isNotEmpty(returnDetail.getData().getOrderTradeNo())){
            OrderActivityReqDto orderActivityReqDto = new OrderActivityReqDto();
            orderActivityReqDto.setOrderNo(returnDetail.getData().getOrderTradeNo());
            RestResponse<List<OrderActivityRespDto>> listRestResponse = orderActivityQueryApi.queryList(orderActivityReqDto);
            if (CollectionUtils.isNotEmpty(listRestResponse.getData())){
                List<OrderActivityDto> OrderActivityDtoList = new ArrayList<>();
                for(OrderActivityRespDto orderActivityRespDto : listRestResponse.getData()){
                    OrderActivityDto orderActivityDto = new OrderActivityDto();
                    orderActivityDto.setActivityId(orderActivityRespDto.getActivityId());
                    orderActivityDto.setActivityName(orderActivityRespDto.getActivityName());
                    // Each activity's remark needs one detail call, with the activity id parsed by
                    // parseLong.
                    RestResponse<ActivityRespDto> activityRespDtoRestResponse = activityQueryApi.queryActivityDetail(Long.parseLong(orderActivityRespDto.getActivityId()));
                    orderActivityDto.setRemark(activityRespDtoRestResponse.getData()!=null?activityRespDtoRestResponse.getData().getRemark():"");
                    OrderActivityDtoList.add(orderActivityDto);
                }
                result.setOrderActivitys(OrderActivityDtoList);
            }
        }
        result.setMessage("查询成功");
        resultMap.put("data", result);

        resultMap.put("code", 0);

        LOGGER.info("返回给营销云 退订单明细数据:{}", JSON.toJSONString(resultMap));

        return resultMap;
    }

    /**
     * 查询商品分销方对外编码
     * @param shopId
     * @param skuId
     * @return
     */
    private String queryExtNo(String shopId, String skuId){
        // The shop id is the only required input: a blank shop id gives "", while a query with no
        // match gives null.
        String extNo = null;
        ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
        itemAuthReqDto.setTargetType(2);//根据店铺
        // 查询必传属性
        if(StringUtils.isEmpty(shopId)) {
            LOGGER.debug("店铺id为空");
            return "";
        }
        itemAuthReqDto.setTargetIdList(Lists.newArrayList(Long.valueOf(shopId))); // 目标id   店铺id
        itemAuthReqDto.setStatus(1);//启用状态
        // The sku id is parsed to Long as the business id, and the authorization query is run for
        // that one shop.
        itemAuthReqDto.setBusinessId(Long.valueOf(skuId));
        // 调用自定义查询
        RestResponse<List<ItemAuthRespDto>> listRestResponse = itemAuthQueryApi.queryByTargetIds(itemAuthReqDto);
        // Only the first matching authorization record is used, even when several come back.
        if (CollectionUtils.isNotEmpty(listRestResponse.getData())){
            extNo = listRestResponse.getData().get(0).getExternalCode();
        }
        return extNo;
    }

    //查询客户签约单位&客户E-mapp编码
    private Map<String, String> queryClientAppNo(String customerId) {
        // The map always contains both keys; when the customer is not found, both values are null.
        Map<String, String> map = new HashMap<>();
        String clientAppNo = null, signingCompany = null;
        // customerId is parsed with Long.valueOf before the lookup.
        RestResponse<CustomerRespDto> customerRespDtoRestResponse = customerQueryApi.queryById(Long.valueOf(customerId));
        if (customerRespDtoRestResponse.getData()!=null){
            clientAppNo = customerRespDtoRestResponse.getData().getEasCode();
            signingCompany = customerRespDtoRestResponse.getData().getSigningCompany();
        }

        map.put("clientAppNo", clientAppNo);
        map.put("signingCompany", signingCompany);

        return map;
    }

    /**
     * Builds the JSON filter string shared by the order and return page queries. Entries with a
     * null value are left out by fastjson's default map serialization, so criteria the request
     * leaves unset drop out of the filter.
     */
    private String queryCondition(OrderHonourAgreementHeaderReqDto dto){
        Map<String, String> filter = new HashMap<>();
        filter.put("organizationId",dto.getOrgId());
        filter.put("id",dto.getId());
        filter.put("sellerId",dto.getSupplierId());
        filter.put("createTime",dto.getCreateDt());

        filter.put("saleChannel",dto.getSaleDistribution());
        filter.put("shopId",dto.getDisApplyerId());

        // Instance and tenant ids are always added as strings, whatever the request contains.
        filter.put("instanceId",String.valueOf(requestBaseData.getInstanceId()));
        filter.put("tenantId",String.valueOf(requestBaseData.getTenantId()));

        // Orders add dataType "2", the order number and status, and the startTime and endTime
        // range taken from the last-update fields.
        if("1".equals(dto.getNature())){
            filter.put("dataType","2");
            filter.put("orderNo",dto.getNo());
            filter.put("orderTradeStatus",dto.getOrderStatus());
            filter.put("startTime",dto.getLastStartDt());
            filter.put("endTime",dto.getLastEndDt());
        }
        // Returns use refundNo and returnStatus instead; the time range applies only to orders.
        if("2".equals(dto.getNature())) {
            filter.put("refundNo",dto.getNo());
            filter.put("returnStatus",dto.getOrderStatus());
        }

        LOGGER.info("封装查询条件:{}", JSON.toJSONString(filter));
        return JSON.toJSONString(filter);
    }

    /**
     * Lists orders waiting for outbound and returns waiting for inbound, each with the MQ message
     * id stored for it. It reads the first page of up to 100 of each kind, filtered by place-time
     * range and/or order numbers.
     */
    @Override
    public Map<String, Object> orderInfo(OrderInfoReqDto dto) {
        List<OrderInfoRespDto> result = new ArrayList<>();
        LOGGER.info("查询订单MQ信息入参:{}",JacksonUtil.toJson(dto));

        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("seq", null);
        resultMap.put("message", "");

        // When no date and no order number is given, the map returns with only seq and message,
        // without code or data.
        if(StringUtils.isEmpty(dto.getStartDate()) && StringUtils.isEmpty(dto.getEndDate()) && CollectionUtils.isEmpty(dto.getOrderNos())){
            LOGGER.info("必填的参数都为空");
            return resultMap;
        }
        Map<String, Object> filter = new HashMap<>();
        if(StringUtils.isNotEmpty(dto.getStartDate())){
            filter.put("placeStartTime",dto.getStartDate());
        }
        if(StringUtils.isNotEmpty(dto.getEndDate())){
            // A date-only end value gets " 23:59:59" appended, so the whole end day is included.
            filter.put("placeEndTime",dto.getEndDate() + " 23:59:59");
        }
        if (CollectionUtils.isNotEmpty(dto.getOrderNos())){
            filter.put("tradeNos",dto.getOrderNos());
        }
        filter.put("instanceId",requestBaseData.getInstanceId());
        filter.put("tenantId",requestBaseData.getTenantId());
        // Only orders in WAIT_OUT_STORAGE are listed, and only the first 100 are read.
        filter.put("orderTradeStatus","WAIT_OUT_STORAGE");//待出库
        RestResponse<PageInfo<OrderRespDto>> orderRespDtoRest = this.orderQueryApi.queryByPage(JSON.toJSONString(filter),1,100);
        List<String> orderNos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(orderRespDtoRest.getData().getList())){
            orderNos = orderRespDtoRest.getData().getList().stream().map(OrderRespDto::getOrderNo).collect(Collectors.toList());
        }

        // The return filter matches orderTradeNos against the requested numbers, so returns are
        // selected by their original order numbers, and only those in WAIT_IN_STORAGE are kept.
        Map<String, Object> returnFilter = new HashMap<>();
        if(StringUtils.isNotEmpty(dto.getStartDate())){
            returnFilter.put("placeStartTime",dto.getStartDate());
        }
        if(StringUtils.isNotEmpty(dto.getEndDate())){
            returnFilter.put("placeEndTime",dto.getEndDate() + " 23:59:59");
        }
        if (CollectionUtils.isNotEmpty(dto.getOrderNos())){
            returnFilter.put("orderTradeNos",dto.getOrderNos());
        }
        returnFilter.put("instanceId",requestBaseData.getInstanceId());
        returnFilter.put("tenantId",requestBaseData.getTenantId());
        returnFilter.put("returnStatus","WAIT_IN_STORAGE");
        RestResponse<PageInfo<ReturnRespDto>> returnRespDtoRest = this.afterSalesQueryApi.queryReturnByPage(JSON.toJSONString(returnFilter),1,100);

        if(CollectionUtils.isNotEmpty(returnRespDtoRest.getData().getList())){
            List<String> returnOrderNos = returnRespDtoRest.getData().getList().stream().map(ReturnRespDto::getReturnNo).collect(Collectors.toList());
            // Order and return numbers are merged so that a single MQ lookup covers both kinds.
            orderNos.addAll(returnOrderNos);
        }

        // The map keys are number plus "-" plus message type, as built in queryMessageKeyByNo.
        Map<String,Long> messageKeyMap = this.queryMessageKeyByNo(orderNos);

        if (CollectionUtils.isNotEmpty(orderRespDtoRest.getData().getList())){
            for (OrderRespDto orderRespDto : orderRespDtoRest.getData().getList()){
                OrderInfoRespDto orderInfoRespDto = new OrderInfoRespDto();
                orderInfoRespDto.setOrderId(orderRespDto.getOrderNo());
                // Orders read the key with suffix "-1" and returns the key with suffix "-2". For
                // example, order SO1 with a type-1 message of id 55 gets messageId "55". With no
                // message, messageId is "".
                orderInfoRespDto.setMessageId(messageKeyMap.get(orderRespDto.getOrderNo() + "-1") != null ? String.valueOf(messageKeyMap.get(orderRespDto.getOrderNo() + "-1")) :"");
                orderInfoRespDto.setType("1");
                orderInfoRespDto.setMethod("tcbj-saleorder-queue");
                result.add(orderInfoRespDto);
            }
        }
        if (CollectionUtils.isNotEmpty(returnRespDtoRest.getData().getList())){
            for (ReturnRespDto returnRespDto : returnRespDtoRest.getData().getList()){
                OrderInfoRespDto orderInfoRespDto = new OrderInfoRespDto();
                orderInfoRespDto.setOrderId(returnRespDto.getReturnNo());
                orderInfoRespDto.setMessageId(messageKeyMap.get(returnRespDto.getReturnNo() + "-2") != null ? String.valueOf(messageKeyMap.get(returnRespDto.getReturnNo() + "-2")) : "");
                orderInfoRespDto.setType("2");
                orderInfoRespDto.setMethod("tcbj-saleorder-queue");
                result.add(orderInfoRespDto);
            }
        }

        resultMap.put("data", result);

        resultMap.put("code", 0);

        LOGGER.info("返回给营销云 订单MQ信息数据:{}", JSON.toJSONString(resultMap));

        return resultMap;
    }

    /**
     * 下级退货入库审核
     * @param dto
     * @return
     */
    @Override
    public Map<String, Object> reviewSaleReturnInHead(ReviewSaleReturnInHeadReqDto dto) {

        // Forwards the request DTO unchanged as JSON to the sub-return review endpoint. The access
        // token is added to the endpoint field before getUrl resolves it.
        LOGGER.info("下级退货入库审核入参信息:{}", dto);
        String result = "";
        String accessToken = marketingCloudService.getToken();

        //请求方式设置
        Map<String, String> mapHeaders = new HashMap<>();
        mapHeaders.put("Content-Type", "application/json");
        try {
            result = com.brasanor.yundt.cube.center.payment.util.HttpUtil.post(marketingCloudConfig.getUrl(ImarketingUrlEnum.SUBSALERETURN_REVIEW.getField() + "?access_token=" + accessToken), JSON.toJSONString(dto), mapHeaders);
            LOGGER.info("下级退货入库审核响应信息:{}", result);
        } catch (IOException e) {
            // An IOException is printed, and the empty result then fails the non-empty check with
            // code 10003.
            e.printStackTrace();
        }
        com.brasanor.cube.biz.commons.utils.Assert.isTrue(StringUtils.isNotEmpty(result), "10003", "营销云返回的信息为空");

        // The reply is parsed into a plain Map and returned as is; apart from the non-empty check,
        // no error code or return object is inspected.
        return  JSON.parseObject(result,Map.class);
    }

    /**
     * 下级退货单反审核
     * @param yxyOrderAuditReqDto
     * @return
     */
    @Override
    public RestResponse<Void> rejectAuditOrder(YXYOrderAuditReqDto yxyOrderAuditReqDto) {
        // Rejects a sub-level return: it checks that the return exists, then sends the reject
        // audit through afterSalesTobApi.
        LOGGER.info("下级退货单反审核入参:{}",JSON.toJSONString(yxyOrderAuditReqDto));
        ReturnAuditReqDto returnAuditReqDto = new ReturnAuditReqDto();
        returnAuditReqDto.setAuditDesc(yxyOrderAuditReqDto.getAuditDesc());
        returnAuditReqDto.setAuditor(yxyOrderAuditReqDto.getAuditor());
        // The status is always "reject" and the audit time is the current time, whatever the
        // request contains.
        returnAuditReqDto.setAuditStatus("reject");
        returnAuditReqDto.setAuditTime(new Date());
        returnAuditReqDto.setAuditType(yxyOrderAuditReqDto.getAuditType()+"");
        returnAuditReqDto.setReturnNo(yxyOrderAuditReqDto.getReturnNo());

        // The detail lookup is made before the reject so that an unknown return number fails with
        // code 10900 instead of reaching the audit call.
        ReturnDetailRespDto returnDetailRespDto = RestResponseHelper.extractData(afterSalesQueryApi.queryReturnDetail(yxyOrderAuditReqDto.getReturnNo(), "{}"));
        com.brasanor.cube.biz.commons.utils.Assert.isTrue(returnDetailRespDto!=null,"10900","退货单不存在");
        RestResponseHelper.extractData(afterSalesTobApi.rejectAuditOrder(yxyOrderAuditReqDto.getReturnNo(), returnAuditReqDto));
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> returnAuditOrder(YXYOrderAuditReqDto yxyOrderAuditReqDto) {
        // Reverse-audits an order back to WAIT_CS_AUDIT. It forces the audit result to pass, runs
        // auditOrder, then moves the delivery notice order with the REVERSE_AUDIT action.
        LOGGER.info("营销云返审核入参：{}",JSON.toJSONString(yxyOrderAuditReqDto));
        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(yxyOrderAuditReqDto.getOrderNo());
        OrderDetailRespDto orderData =  RestResponseHelper.extractData(restResponse);
        // Uses hutool's Assert, which throws IllegalArgumentException with this message when the
        // order detail is null.
        cn.hutool.core.lang.Assert.notNull(orderData,"查询不到该订单详情", new Object[0]);

        OrderAuditReqDto orderAuditToBReqDto = new OrderAuditReqDto();
        orderAuditToBReqDto.setOrderTradeStatus("WAIT_CS_AUDIT");//返回到待生成出库单状态
        // The request's own auditResult is overwritten with 1, so auditOrder records "pass" and
        // the check below is always true once auditOrder returns.
        yxyOrderAuditReqDto.setAuditResult(1);
        try {
            auditOrder(yxyOrderAuditReqDto,orderAuditToBReqDto);
        }catch (Exception e){
            throw e;
        }

        if (1==yxyOrderAuditReqDto.getAuditResult()){
            // The delivery notice update runs only after the order audit succeeds; an exception
            // from auditOrder is rethrown before this step.
            RestResponseHelper.extractData(csDeliveryNoticeOrderApi.updateOrderStatus(yxyOrderAuditReqDto.getOrderNo(), CsDocumentActionEnum.REVERSE_AUDIT.getCode()));
        }

        return RestResponse.VOID;
    }

    /**
     * Copies the request into the order audit DTO and submits it for the order number. The caller
     * must set the target orderTradeStatus on the DTO beforehand, since this method keeps it as it
     * is.
     */
    private void auditOrder(YXYOrderAuditReqDto yxyOrderAuditReqDto, OrderAuditReqDto orderAuditToBReqDto) {
        orderAuditToBReqDto.setAuditDesc(yxyOrderAuditReqDto.getAuditDesc());
        orderAuditToBReqDto.setAuditor(yxyOrderAuditReqDto.getAuditor());
        orderAuditToBReqDto.setAuditResult(yxyOrderAuditReqDto.getAuditResult());
        orderAuditToBReqDto.setAuditType(yxyOrderAuditReqDto.getAuditType() + "");
        // Flow id 0 and the flow name ORDER_TOB are fixed for every audit sent from here.
        orderAuditToBReqDto.setFlowDefId(0L);
        orderAuditToBReqDto.setOrderFlowName("ORDER_TOB");
        orderAuditToBReqDto.setOrderTradeStatus(orderAuditToBReqDto.getOrderTradeStatus());

        Map<String, Object> extFields = new HashMap<>();
        // extFields carries "pass" when auditResult is 1 and "reject" for any other value.
        extFields.put("auditStatus",1 == yxyOrderAuditReqDto.getAuditResult() ? "pass" :"reject");
        orderAuditToBReqDto.setExtFields(extFields);
        orderAuditToBReqDto.setTradeNo(yxyOrderAuditReqDto.getOrderNo());
        RestResponseHelper.extractData(orderBizApi.auditOrder(yxyOrderAuditReqDto.getOrderNo(),orderAuditToBReqDto));
    }

    /**
     * Maps each stored MQ message to its id under the key no + "-" + type. When two messages share
     * a key, the later one in the list wins; for example, ids 10 then 12 for SO1 type 1 keep 12.
     * An empty or null reply gives an empty map.
     */
    public Map<String,Long> queryMessageKeyByNo(List<String> orderNos){
        RestResponse<List<MqMessageRespDto>> mqMessageRespDtoRest = this.mqMessageQueryApi.queryByNo(orderNos);
        Map<String,Long> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(mqMessageRespDtoRest.getData())){
            map = mqMessageRespDtoRest.getData().stream().collect(Collectors.toMap(e -> e.getNo() + "-" + e.getType(), BaseRespDto::getId, (last, next) -> next));
        }
        return map;
    }

    @Override
    public String auditArtificial(OrderReviewDetailsReqDto dto){
        LOGGER.info("人工财审入参:{}", JacksonUtil.toJson(dto));
        AuditArtificialResqDto result = new AuditArtificialResqDto();
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("seq", null);
        resultMap.put("message", "");

        // The order number, audit type and audit result are all required; a missing one returns
        // code 1 as JSON without any remote call.
        if(StringUtils.isEmpty(dto.getNo()) || null==dto.getAuditType() || null==dto.getAuditResult()){
            result.setMessage("操作失败");
            result.setTips(new String[]{"订单号、审核结果、审核类型不能为空"});
            resultMap.put("data", result);
            resultMap.put("code", 1);
            return JSON.toJSONString(resultMap);
        }
        List<OrderQueryEnum> orderQueryEnums = Lists.newArrayList(OrderQueryEnum.ITEM);
        // Only the ITEM section is requested, joined with commas, since verifyOrder needs the item
        // batch numbers and the organization id.
        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(dto.getNo(), StringUtils.join(orderQueryEnums, ","));
        OrderDetailRespDto orderData =  RestResponseHelper.extractData(restResponse);
        // verifyOrder throws when the order is missing, is not waiting for finance audit, has no
        // items, or has an item without a batch number while batches are required.
        verifyOrder(orderData);


        MessageVo messageVo = new MessageVo();
        Map<String, Object> map = new HashMap<>();
        map.put("no", dto.getNo());
        map.put("orgId", orderData.getOrganizationId());
        map.put("auditType", dto.getAuditType());
        map.put("auditResult", dto.getAuditResult());
        map.put("auditDesc", dto.getAuditDesc());
        // The message body is the JSON of no, orgId, auditType, auditResult and auditDesc; the
        // audit itself is carried out wherever this topic and tag are consumed.
        messageVo.setData(JacksonUtil.toJson(map));

        LOGGER.info("发送mq的参数:{}", JacksonUtil.toJson(map));
        commonsMqService.sendSingleMessageAsync("ORDER-FINANCE-CHECK-TOPIC", "ORDER-FINANCE-CHECK-TAG", messageVo);


        // Code 0 here only means the asynchronous send was started; it does not report whether the
        // audit succeeded.
        result.setMessage("操作成功");
        resultMap.put("data", result);
        resultMap.put("code", 0);
        return JSON.toJSONString(resultMap);
    }


    /**
     * 【进销存】根据租户ID查询客户退货额度
     *
     * @param salesReturnAmountReqDto
     * @return
     */
    @Override
    public RestResponse<ReturnsQuotaAccountRespDto> salesReturnAmount(SalesReturnAmountReqDto salesReturnAmountReqDto) {
        // The tenant id is looked up as a third-party customer id. The first match's customer id
        // is used to fetch its return quota account; with no match, the reply carries the
        // NOT_EXIT_RETURNSQUOTAACCOUNT code and null data.
        LOGGER.info("【进销存】根据租户ID查询客户退货额度 request：{}", JSON.toJSONString(salesReturnAmountReqDto));
        RestResponse<List<CustomerRespDto>> listRestResponse = customerQueryApiExt.queryByThirdPartyIds(Arrays.asList(salesReturnAmountReqDto.getTenantId()));
        LOGGER.info("【进销存】根据租户ID查询客户信息 response：{}", JSON.toJSONString(listRestResponse));
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResponse);
        if (CollectionUtils.isNotEmpty(customerRespDtos)) {
            CustomerRespDto customerRespDto = customerRespDtos.stream().findFirst().get();
            return returnsQuotaAccountQueryApi.queryByCustomerId(customerRespDto.getId());
        }
        return new RestResponse<>(ReqCodeEnum.NOT_EXIT_RETURNSQUOTAACCOUNT.getCode(), ReqCodeEnum.NOT_EXIT_RETURNSQUOTAACCOUNT.getDesc(), null);
    }

    /**
     * 【进销存】审核退货出库单通过，开始创建售后流程
     *
     * @param createAfterSalesOrderDto
     * @return
     */
    @Override
    public ReturnOrderResponseDto createAfterSalesOrder(CreateAfterSalesOrderDto createAfterSalesOrderDto) {
        // Creates an after-sales return apply with no link to an original order. The order of
        // steps matters: inventory is preempted first under the external return serial, and only
        // then are the customer, shop, SKU, unit and price data resolved to build the apply. Any
        // exception after the preemption releases it, and the method then returns null instead of
        // a response.
        LOGGER.info("【进销存】审核退货出库单通过，开始创建售后流程：{}", JSONObject.toJSONString(createAfterSalesOrderDto));
        // 仓库预占库存
        CsInventoryOperateReqDto inventoryOperateReqDto = new CsInventoryOperateReqDto();
        // The external return serial and the SECOND_OUT_TOP_BACKTRACK source type identify the
        // preemption, and the release in the catch block uses the same pair.
        inventoryOperateReqDto.setSourceNo(createAfterSalesOrderDto.getExtlReturnSerial());
        inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.SECOND_OUT_TOP_BACKTRACK.getCode());
        List<CsInventoryOperateCargoReqDto> inventoryOperateCargoReqDtoList = Lists.newArrayList();
        List<ItemReqDto> afterSalesItems = createAfterSalesOrderDto.getAfterSalesItems();
        // The request items are copied property by property into inventory cargo DTOs, so cargo
        // code, batch and quantity must use matching property names in both types.
        CubeBeanUtils.copyCollection(inventoryOperateCargoReqDtoList, afterSalesItems, CsInventoryOperateCargoReqDto.class);
        inventoryOperateReqDto.setOperateCargoReqDtoList(inventoryOperateCargoReqDtoList);
        LOGGER.info("【库存中心】开始进行预占库存：{}", JSONObject.toJSONString(inventoryOperateReqDto));
        RestResponse<Boolean> restResponse = inventoryExposedApi.preemptInventory(inventoryOperateReqDto);
        Boolean returnReqDto = RestResponseHelper.extractData(restResponse);
        // The preemption sits before the try, so a failed preemption fails here and the catch
        // never releases anything.
        Assert.isTrue(returnReqDto,ReqCodeEnum.PREEMPTINVENTORY_ERROR.getCode(),ReqCodeEnum.PREEMPTINVENTORY_ERROR.getDesc());

        try{
            ReturnReqDto reqDto = new ReturnReqDto();
            List<AfterSalesItemReqDto> afterSalesItemReqDtos = Lists.newArrayList();
            RestResponse<List<CustomerRespDto>> listRestResponse = customerQueryApiExt.queryByThirdPartyIds(Arrays.asList(createAfterSalesOrderDto.getTenantId()));
            LOGGER.info("【客户中心】根据租户ID：{} 获取客户信息：{}", JSON.toJSONString(Arrays.asList(createAfterSalesOrderDto.getTenantId())), JSON.toJSONString(listRestResponse));
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResponse);
            // findFirst().get() throws NoSuchElementException when the tenant matches no customer;
            // the catch block below then releases the preemption.
            CustomerRespDto customerRespDto = customerRespDtos.stream().findFirst().get();
            Long merchantId = customerRespDto.getMerchantId();
            ShopQueryDto shopQueryDto = new ShopQueryDto();
            shopQueryDto.setOrganizationId(merchantId);
            RestResponse<List<ShopDto>> shopListRestResponse = shopQueryApi.queryShopList(shopQueryDto);
            LOGGER.info("【店铺中心】根据组织ID：{} 获取店铺信息：{}", JSON.toJSONString(shopQueryDto), JSON.toJSONString(shopListRestResponse));
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopListRestResponse);
            // The customer's merchantId is used as the organization id for the shop query, and the
            // first shop returned is the one used.
            ShopDto shopDto = shopDtos.stream().findFirst().get();

            List<String> cargoCodeList = afterSalesItems.stream().map(c -> c.getCargoCode()).collect(Collectors.toList());
            RestResponse<List<ItemSkuRelRespDto>> itemRespDtoRestResponse = itemQueryApi.queryItemSkuRelByCodes(cargoCodeList);
            LOGGER.info("【商品中心】根据商品code:{} 获取商品基础信息：{}", JSON.toJSONString(cargoCodeList), JSON.toJSONString(itemRespDtoRestResponse));
            List<ItemSkuRelRespDto> itemSkuRelRespDtos = RestResponseHelper.extractData(itemRespDtoRestResponse);
            // Cargo codes resolve to SKU relations; their SKU ids load the SKU extensions, whose
            // unit fields hold unit ids.
            List<Long> skuIds = itemSkuRelRespDtos.stream().map(c -> c.getSkuId()).collect(Collectors.toList());

            RestResponse<List<ItemSkuExtRespDto>> itemSkuRestResponse = itemSkuQueryApi.querySkuExtBySkuId(skuIds);
            LOGGER.info("【商品中心】根据商品SKU:{} 获取商品SKU基础信息：{}", JSON.toJSONString(skuIds), JSON.toJSONString(itemSkuRestResponse));
            List<ItemSkuExtRespDto> itemSkuExtRespDtos = RestResponseHelper.extractData(itemSkuRestResponse);
            List<String> units = itemSkuExtRespDtos.stream().map(c -> c.getUnit()).collect(Collectors.toList());
            // Unit ids are joined with commas for one unit query. For example, units "3","5"
            // become "3,5".
            String join = Joiner.on(",").join(units);
            RestResponse<List<UnitRespDto>> UnitRespDtoRestResponse = unitQueryApi.queryByIds(join);
            LOGGER.info("【商品中心】根据商品UnitIds:{} 获取商品Unit基础信息：{}", JSON.toJSONString(units), JSON.toJSONString(UnitRespDtoRestResponse));
            List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(UnitRespDtoRestResponse);

            // Collectors.toMap throws IllegalStateException on a duplicate unit id, and that
            // exception, like any other here, triggers the release in the catch block.
            Map<Long, String> collect = unitRespDtos.stream().collect(Collectors.toMap(UnitRespDto::getId, UnitRespDto::getName));


            // Each SKU extension's unit id is replaced in place by the unit name, or "" when the
            // id is unknown. The extensions are then keyed by item code, which
            // createAfterSalesItemReqDto compares with each request cargo code.
            Map<String, ItemSkuExtRespDto> itemSkuExtRespDtoMap = itemSkuExtRespDtos.stream().map(c -> {
                c.setUnit(collect.getOrDefault(Long.valueOf(c.getUnit()), ""));
                return c;
            }).collect(Collectors.toMap(ItemSkuExtRespDto::getItemCode, ItemSkuExtRespDto -> ItemSkuExtRespDto));


            List<Long> itemIds = itemSkuRelRespDtos.stream().map(c -> c.getItemId()).collect(Collectors.toList());


            //查询商品价格信息
            SellerSkuPriceReqDto sellerSkuPriceReqDto = new SellerSkuPriceReqDto();
            sellerSkuPriceReqDto.setItemIdList(itemIds);
            sellerSkuPriceReqDto.setCustomerId(customerRespDto.getId());
            sellerSkuPriceReqDto.setShopId(shopDto.getId());
            RestResponse<List<SellerSkuPriceRespDto>> SellerSkuPriceRespDtoResponse = sellerSkuPriceQueryApi.queryList(sellerSkuPriceReqDto);
            LOGGER.info("【商品中心】根据商品信息:{} 获取商品价格信息：{}", JSON.toJSONString(sellerSkuPriceReqDto), JSON.toJSONString(SellerSkuPriceRespDtoResponse));
            List<SellerSkuPriceRespDto> sellerSkuPriceRespDtos = RestResponseHelper.extractData(SellerSkuPriceRespDtoResponse);
            // Prices are keyed by item id. createAfterSalesItemReqDto looks them up through the
            // SKU extension's item id, so an item without a seller price fails there.
            Map<Long, SellerSkuPriceRespDto> sellerSkuPriceRespDtoMap = sellerSkuPriceRespDtos.stream().collect(Collectors.toMap(SellerSkuPriceRespDto::getItemId, SellerSkuPriceRespDto -> SellerSkuPriceRespDto));

            afterSalesItemReqDtos.addAll(afterSalesItems.stream().map(c -> {
                return createAfterSalesItemReqDto(itemSkuExtRespDtoMap, sellerSkuPriceRespDtoMap, c, shopDto.getId());
            }).collect(Collectors.toList()));
            reqDto.setAfterSalesItems(afterSalesItemReqDtos);
            // The apply is built with NOT_CANCLE and null order and trade numbers, so no original
            // order is referenced.
            reqDto.setCancelType(DeliveryCancelTypeEnum.NOT_CANCLE.getType());
            reqDto.setOrderTradeNo(null);
            reqDto.setTradeNo(null);
            // A blank biz type defaults to REFUND_AND_RETURN; otherwise the requested code is
            // passed through unchanged.
            reqDto.setReturnType(StringUtils.isBlank(createAfterSalesOrderDto.getOrderReturnBizType()) ? OrderReturnBizTypeEnum.REFUND_AND_RETURN.getCode() : createAfterSalesOrderDto.getOrderReturnBizType());
            reqDto.setCustomerId(customerRespDto.getId().toString());
            reqDto.setExtlReturnSerial(createAfterSalesOrderDto.getExtlReturnSerial());
            reqDto.setExtlReturnSrc(createAfterSalesOrderDto.getExtlReturnSrc());
            LOGGER.info("【原单退货】开始处理售后 request:{}", JSONObject.toJSONString(reqDto));
            RestResponse<Map> mapRestResponse = afterSalesApi.addAfterSaleApply(reqDto);
            Map result = RestResponseHelper.extractData(mapRestResponse);
            LOGGER.info("生成退货单 response:{}", JSONObject.toJSONString(mapRestResponse));
            // A null result map fails with ADDAFTERSALEAPPLY_ERROR, and the catch then releases
            // the preemption.
            Assert.notNull(result,ReqCodeEnum.ADDAFTERSALEAPPLY_ERROR.getCode(),ReqCodeEnum.ADDAFTERSALEAPPLY_ERROR.getDesc());
            // Only returnNo is read from the result; when it is missing, the response holds "".
            return new ReturnOrderResponseDto(result.getOrDefault("returnNo","").toString());
        }catch (Exception e){
            // Releases the preemption made at the start under the same source number and type. The
            // caught exception itself is neither logged nor rethrown; only the release response is
            // logged.
            CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto = new CsInventoryReleasePreemptOperateReqDto();
            releasePreemptOperateReqDto.setSourceNo(createAfterSalesOrderDto.getExtlReturnSerial());
            releasePreemptOperateReqDto.setSourceType(CsInventorySourceTypeEnum.SECOND_OUT_TOP_BACKTRACK.getCode());
            RestResponse<Boolean> result = inventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto);
            LOGGER.info("【库存中心】回滚取消库存预占,{}",JSONObject.toJSONString(result));
        }
        // Reached only after the catch block, so null means the apply was not created and the
        // preemption release was attempted.
        return null;
    }

    /**
     * Turns one request item into an after-sales line. It requires a SKU extension for the cargo
     * code and a seller price for that SKU's item; either lookup failing throws its own error
     * code.
     */
    private AfterSalesItemReqDto createAfterSalesItemReqDto(Map<String, ItemSkuExtRespDto> itemSkuExtRespDtoMap, Map<Long, SellerSkuPriceRespDto> sellerSkuPriceRespDtoMap, ItemReqDto c, Long shopId) {
        ItemSkuExtRespDto itemSkuExtRespDto = itemSkuExtRespDtoMap.getOrDefault(c.getCargoCode(), null);
        Assert.notNull(itemSkuExtRespDto,ReqCodeEnum.ADDAFTERITAM_ERROR.getCode(),ReqCodeEnum.ADDAFTERITAM_ERROR.getDesc());
        SellerSkuPriceRespDto sellerSkuPriceRespDto = sellerSkuPriceRespDtoMap.getOrDefault(itemSkuExtRespDto.getItemId(), null);
        Assert.notNull(sellerSkuPriceRespDto,ReqCodeEnum.ADDAFTERITAM_PRICE_ERROR.getCode(),ReqCodeEnum.ADDAFTERITAM_PRICE_ERROR.getDesc());
        AfterSalesItemReqDto itemReqDto = new AfterSalesItemReqDto();
        // changeInventory is a BigDecimal, and intValue drops any fraction, so 2.5 becomes an item
        // count of 2.
        itemReqDto.setItemNum(c.getChangeInventory().intValue());
        itemReqDto.setItemPrice(sellerSkuPriceRespDto.getRetailPrice());
        itemReqDto.setSkuSerial(itemSkuExtRespDto.getSkuId().toString());
        itemReqDto.setItemCode(c.getCargoCode());
        itemReqDto.setBatchNo(c.getBatch());

        // extFields carries the line's display and return data. returnedNum starts at 0, returnNum
        // keeps the exact quantity, and the unit is the name resolved earlier.
        Map<String, Object> extFields = new HashMap<>();
        extFields.put("returnedNum", 0);
        extFields.put("returnNum", c.getChangeInventory());
        extFields.put("unit", itemSkuExtRespDto.getUnit());
        extFields.put("itemAmount", BigDecimal.ZERO);
        extFields.put("brandId", itemSkuExtRespDto.getBrandId());
        extFields.put("shopId", shopId);
        extFields.put("itemName", itemSkuExtRespDto.getName());
        extFields.put("skuCode", itemSkuExtRespDto.getSkuCode());
        extFields.put("skuDesc", itemSkuExtRespDto.getSkuDesc());
        extFields.put("cargoSerial", itemSkuExtRespDto.getCargoSerial());
        // The refund amount is quantity times retail price, written with BigDecimal's toString.
        // For example, 3 times 12.50 gives "37.50".
        extFields.put("refundAmount", c.getChangeInventory().multiply(sellerSkuPriceRespDto.getRetailPrice()).toString());
        itemReqDto.setExtFields(extFields);
        return itemReqDto;
    }

    /**
     * 响应营销云 采购入库单 订单确认
     * @param dto
     */
    @Override
    public void notifyConfirmOrder(NotifyConfirmOrderReqDto dto){
        // Confirms a purchase inbound order remotely by posting {"otherNumber": orderNo} to the
        // PURINWARE_AUDIT endpoint. An empty reply fails with 10003, an errorCode other than "0"
        // fails with the remote code and message, and a false returnObject fails with 10004.
        LOGGER.info("调用营销云采购入库单审核接口入参为:{}",JacksonUtil.toJson(dto));
        String accessToken = marketingCloudService.getToken();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("otherNumber",dto.getOrderNo());

        String params = "?access_token="+accessToken;
        String url = marketingCloudConfig.getJxcUrl(ImarketingUrlEnum.PURINWARE_AUDIT.getField())+params;
        String result = "";
        //请求方式设置
        Map<String,String> mapHeaders = new HashMap<>();
        mapHeaders.put("Content-Type", "application/json");
        // An IOException only prints its stack trace, and the empty result then fails the check at
        // the non-empty assertion.
        try {
            result = com.brasanor.yundt.cube.center.payment.util.HttpUtil.post(url, jsonObject.toJSONString(), mapHeaders);
        } catch (IOException e) {
            e.printStackTrace();
        }
        LOGGER.info("调用营销云采购入库单审核请求地址为:{},请求参数为:{},返回的接口信息为:{}",StringUtils.substringBefore(url, "?"),jsonObject.toJSONString(),result);
        com.brasanor.cube.biz.commons.utils.Assert.isTrue(StringUtils.isNotEmpty(result),"10003","营销云返回的信息为空");
        HttpResponseDto httpResponseDto = (HttpResponseDto)JacksonUtil.readValue(result,HttpResponseDto.class);
        com.brasanor.cube.biz.commons.utils.Assert.isTrue(httpResponseDto.getErrorCode().equals("0"),httpResponseDto.getErrorCode(),httpResponseDto.getErrorMessage());

        // errorCode "0" alone is not enough; the remote must also return true in returnObject,
        // otherwise the remote error message is reported with code 10004.
        Boolean returnBool = (Boolean) httpResponseDto.getReturnObject();
        com.brasanor.cube.biz.commons.utils.Assert.isTrue(returnBool,"10004",httpResponseDto.getErrorMessage());
    }

    /**
     * 二级退货订单反审核接口
     *
     * @param dto 反审核入参
     */
    @Override
    public void subrtnOrderUnaudit(UnauditReqDto dto) {
        // Posts the whole request DTO as JSON to the sub-return unaudit endpoint. Success is
        // judged only by a true returnObject; there is no empty-reply or errorCode check before
        // parsing.
        LOGGER.info("【进销存】二级退货订单反审核接口入参为:{}", JacksonUtil.toJson(dto));
        String accessToken = marketingCloudService.getToken();
        String url = marketingCloudConfig.getJxcUrl(ImarketingUrlEnum.SUBRTNORDER_UNAUDIT.getField()) + "?access_token=" + accessToken;
        //请求方式设置
        Map<String, String> mapHeaders = new HashMap<>();
        mapHeaders.put("Content-Type", "application/json");
        String result = "";
        try {
            result = com.brasanor.yundt.cube.center.payment.util.HttpUtil.post(url, JSON.toJSONString(dto), mapHeaders);
        } catch (IOException e) {
            e.printStackTrace();
        }
        LOGGER.info("【进销存】二级退货订单反审核:{},请求参数为:{},返回的接口信息为:{}", StringUtils.substringBefore(url, "?"), JSON.toJSONString(dto), result);
        HttpResponseDto httpResponseDto = (HttpResponseDto) JacksonUtil.readValue(result, HttpResponseDto.class);
        // A false returnObject fails with the SUBRTNORDER_UNAUDIT_CODE code and description.
        com.brasanor.cube.biz.commons.utils.Assert.isTrue(((Boolean) httpResponseDto.getReturnObject()), ReqCodeEnum.SUBRTNORDER_UNAUDIT_CODE.getCode(), ReqCodeEnum.SUBRTNORDER_UNAUDIT_CODE.getDesc());
    }

    /**
     * 下发中B经销商商品授权关系
     *
     * @param dto 经销商及其授权商品
     */
    @Override
    public void bindTenantMaterial(TenantMaterialReqDto dto) {
        // Posts the dealer and its material authorizations to the TENANT_MATERIAL_BIND endpoint.
        // It requires a non-empty reply with errorCode "0" and does not read returnObject.
        LOGGER.info("【进销存】下发经销商商品授权关系入参为:{}", JSON.toJSONString(dto));
        String accessToken = marketingCloudService.getToken();
        String url = marketingCloudConfig.getJxcUrl(ImarketingUrlEnum.TENANT_MATERIAL_BIND.getField()) + "?access_token=" + accessToken;
        Map<String, String> mapHeaders = new HashMap<>();
        mapHeaders.put("Content-Type", "application/json");
        String result = "";
        try {
            result = com.brasanor.yundt.cube.center.payment.util.HttpUtil.post(url, JSON.toJSONString(dto), mapHeaders);
        } catch (IOException e) {
            e.printStackTrace();
        }
        LOGGER.info("【进销存】下发经销商商品授权关系:{},返回的接口信息为:{}", StringUtils.substringBefore(url, "?"), result);
        com.brasanor.cube.biz.commons.utils.Assert.isTrue(StringUtils.isNotEmpty(result), "10003", "营销云返回的信息为空");
        HttpResponseDto httpResponseDto = (HttpResponseDto) JacksonUtil.readValue(result, HttpResponseDto.class);
        com.brasanor.cube.biz.commons.utils.Assert.isTrue("0".equals(httpResponseDto.getErrorCode()), httpResponseDto.getErrorCode(), httpResponseDto.getErrorMessage());
    }

    /**
     * Creates an order from ERP input: the helper converts the request, prices are computed on the
     * converted order, and then the order is added. Only the add step is inside the try, so
     * conversion and pricing errors propagate to the caller. An add failure instead returns code
     * "10000" with null data.
     */
    @Override
    public Map<String, Object> submitOrder(ErpSubmitOrderReqDto erpSubmitOrderReqDto) {
        LOGGER.info("[ERP提交订单入参]：{}", JSON.toJSONString(erpSubmitOrderReqDto));
        String message = "操作成功";
        String code = "0";
        //组装订单信息
        OrderReqDto orderReqDto = submitOrderHelper.convertOrderReqDto(erpSubmitOrderReqDto);
        // The order number is read before pricing and saving, so success returns the number the
        // converter assigned.
        String orderNo = orderReqDto.getOrderNo();
        //订单金额计算
        priceHelper.assemblyPrice(orderReqDto);
        try {
            //添加订单
            RestResponseHelper.extractData(orderApi.addOrderReturnEo(orderReqDto));
        } catch (Exception e) {
            LOGGER.error("erp提交订单报错：{}", e);
            message = "操作失败";
            code = "10000";
            orderNo = null;
        }

        // Unlike the other map responses, code here is a string, "0" or "10000", and there is no
        // seq key.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("message", message);
        resultMap.put("data", orderNo);
        resultMap.put("code", code);
        return resultMap;
    }

    /**
     * Finds the customer by its third-party partner id and returns all of its addresses of type
     * "1" in the map shape. An unknown partner fails ErpOrderAssert with DATA_EXISTS before any
     * address query.
     */
    @Override
    public Map<String, Object> queryCustomerAddress(CustomerAddressReqDto customerAddressReqDto) {
        LOGGER.info("[查询经销商地址入参]:{}", JSON.toJSONString(customerAddressReqDto));
        CustomerRespDto customerRespDto = customerHelper.queryCustomerByThirdId(customerAddressReqDto.getPartnerId());
        ErpOrderAssert.notNull(customerRespDto, OrderExceptionEnum.DATA_EXISTS, "客户");
        LOGGER.info("[查询经销商地址],[客户信息]：{}", JSON.toJSONString(customerRespDto));
        AddressQueryReqDto addressQueryReqDto = new AddressQueryReqDto();
        addressQueryReqDto.setOrgInfoId(customerRespDto.getOrgInfoId());
        addressQueryReqDto.setAddressType("1");
        // One page of up to 10000 rows is read, so the data list is a single page, not a paged
        // result.
        PageInfo<AddressRespDto> addressPage = RestResponseHelper.extractData(addressQueryApi.queryAddressByPage(addressQueryReqDto, 1, 10000));
        Map<String, Object> resultMap = Maps.newHashMap();
        resultMap.put("message", "操作成功");
        resultMap.put("data", addressPage.getList());
        resultMap.put("code", 0);
        return resultMap;
    }

    /**
     * Rejects an order for finance audit when the detail is null (code 100022), the status is not
     * WAIT_FINANCE_AUDIT, or the item list is empty. When batches are required, any item with an
     * empty batch number is also rejected.
     */
    private void verifyOrder(OrderDetailRespDto orderData) {
        com.brasanor.cube.biz.commons.utils.Assert.notNull(orderData, "100022", "订单信息不存在");
        if (!OrderBizStatusTobEnum.WAIT_FINANCE_AUDIT.getCode().equals(orderData.getOrderTradeStatus())) {
            throw new BizException("当前订单状态非待财务审核");
        }
        List<TradeItemRespDto> orderItems = orderData.getOrderItems();
        if (CollectionUtils.isEmpty(orderItems)) {
            throw new BizException("订单明细不存在");
        }

        // 检查批次号是否存在空
        BasicConfigRespDto batchConfig = RestResponseHelper.extractData(basicConfigQueryApi.queryConfigByOrgIdAndCode(orderData.getOrganizationId(), BasicConfigEnum.BATCH_NO));
        LOGGER.info("人工审核-批次号，基础配置信息：{}", JSON.toJSONString(batchConfig));
        // Batches count as required when the organization has no BATCH_NO config or its value is
        // "1"; any other value, such as "0", skips the batch check.
        boolean useBatch = batchConfig == null || Objects.equals("1",batchConfig.getValue());
        if (useBatch){
            // The first item with an empty batchNo throws, so the error gives no count of how many
            // items lack a batch.
            orderItems.forEach(orderItem -> {
                if (StringUtils.isEmpty(orderItem.getBatchNo())){
                    throw new BizException("批次信息为空，不允许财务审核通过");
                }
            });
        }
    }
}
