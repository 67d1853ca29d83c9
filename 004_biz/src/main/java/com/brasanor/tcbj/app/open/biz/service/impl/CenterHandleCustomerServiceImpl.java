/*
 * Synchronizes customer records from a JSON array into organization, customer, shop, credit and
 * account services, producing one success or failure result per record. handle parses the array
 * and passes each map to getDataDistributeRespDto, which calls handleOrg first because its
 * organization ids feed handleCustomer and handleSellerShop; the customer request returned by
 * handleCustomer, with its id, code and merchant id filled in, then drives creation of the
 * gift-balance and rebate accounts. Which branch a record takes depends on its LEVELNAME compared
 * with DEALER and FIRST_DEALER. Address rebuilding and salesman relations run later on the shared
 * executorService, so they are not part of a record's reported result.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.config.MarketingCloudConfig;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.dto.marketingcloud.RetunCustomerDto;
import com.brasanor.tcbj.app.open.biz.enums.AddressEnum;
import com.brasanor.tcbj.app.open.biz.enums.CustomerEnum;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleRouteService;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.app.open.biz.service.ICustomerSalesmanRelationService;
import com.brasanor.tcbj.app.open.biz.utils.HttpUtil;
import com.brasanor.tcbj.app.open.dao.das.DataDistributeDas;
import com.brasanor.tcbj.app.open.dao.eo.CustomerSalesmanRelationEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.ReceiveCustomerReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.EntityStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.EntityTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.IBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.query.IBalanceQueryApi;
import com.brasanor.yundt.cube.center.shop.api.ISellerApi;
import com.brasanor.yundt.cube.center.shop.api.IShopApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IBasicConfigApi;
import com.brasanor.yundt.cube.center.trade.api.constants.BasicConfigEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BasicConfigReqDto;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.ICustomerExpandApi;
import com.yx.tcbj.center.customer.api.dto.request.AddressExtReqDto;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;
import com.yx.tcbj.center.rebate.api.IOfflineBalanceAccountApi;
import com.yx.tcbj.center.rebate.api.IReturnsQuotaAccountApi;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceAccountReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.ReturnsQuotaAccountReqDto;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceAccountEnum;
import com.yx.tcbj.center.rebate.api.query.IReturnsQuotaAccountQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import liquibase.util.StringUtils;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean that handles the CUSTOMER model code returned by getModelType; every collaborator is
 * injected, and the only mutable state of its own is the thread pool.
 */
@Service(value = "centerHandleNewCustomerServiceImpl")
public class CenterHandleCustomerServiceImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandleCustomerServiceImpl.class);

    @Resource
    private ICustomerApi customerApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi iCustomerQueryApi;

    @Resource
    private CenterHandleCustomerAddressServiceImpl centerHandleCustomerAddressService;

    @Resource
    private ICustomerTypeQueryApi customerTypeQueryApi;

    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    @Resource
    private IShopApi shopApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ISellerApi sellerApi;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private IOrganizationExtApi organizationExtApi;

    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private ICustomerExpandApi customerExpandApi;

    @Resource
    private RequestBaseData requestBaseData;

    @Resource
    private MarketingCloudConfig marketingCloudConfig;

    @Resource
    private HttpUtil httpUtil;

    /**
     * Injected from the level.name property.
     */
    @Value("${level.name}")
    private String level;

    /**
     * Endpoint that handleSmallB posts to when looking up the dealer record behind a DEALER
     * organization.
     */
    @Value("${customer.orgIdUrl}")
    private String orgIdUrl;

    /**
     * Level id that getCustomerLevel gives to every record whose level is not FIRST_DEALER,
     * including DEALER and unknown levels.
     */
    @Value("${customerLevel.max}")
    private Long customerLevelMax;

    /**
     * Level id that getCustomerLevel gives only to FIRST_DEALER records.
     */
    @Value("${customerLevel.min}")
    private Long customerLevelMin;

    /**
     * The topic and tag fall back to the defaults after the colon when the properties are not set;
     * both are used by sendMQCustomerUpd.
     */
    @Value("${publishCustomerSyncUpd.topic:PUBLISH-CUSTOMER-SYNC-UPD-TOPIC}")
    private String publishCustomerUpdTopic;

    @Value("${publishCustomerSyncUpd.tag:PUBLISH-CUSTOMER-SYNC-UPD-TAG}")
    private String publishCustomerUpdTag;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IReturnsQuotaAccountApi returnsQuotaAccountApi;

    @Resource
    private IReturnsQuotaAccountQueryApi returnsQuotaAccountQueryApi;

    @Resource
    private IGiftBalanceApi giftBalanceApi;

    @Resource
    private IGiftBalanceQueryApi giftBalanceQueryApi;

    @Resource
    private IBalanceApi balanceApi;

    @Resource
    private DataDistributeDas dataDistributeDas;


    @Resource
    private IBalanceQueryApi balanceQueryApi;


    @Resource
    private IBasicConfigApi basicConfigApi;

    @Autowired
    private ICenterHandleRouteService centerHandleRouteService;

    @Resource
    private ICustomerSalesmanRelationService customerSalesmanRelationService;

    @Resource
    private ICreditEntityApi creditEntityApi;

    @Resource
    private IContext context;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private IOfflineBalanceAccountApi offlineBalanceAccountApi;

    /**
     * Matched exactly against the LEVELNAME field of each record; DEALER selects the tenant branch
     * of handleOrg, FIRST_DEALER selects the small-b branch in several methods.
     */
    private static final String DEALER = "租户";
    private static final String FIRST_DEALER = "1P经销商";

    //默认组织上级ID
    private static final Long DEFAULT_ORG_PARENT_ID = 1252411810853067012L;
    /**
     * Status id a synced customer starts with; handleCustomer swaps in CUSTOMER_STATUS_ID_EXPIRE
     * when ENDDATE lies in the past.
     */
    private static final Long CUSTOMER_STATUS_ID = 1256288005151458333L;
    private static final Long CUSTOMER_STATUS_ID_EXPIRE = 1256288052502004816L;

    /**
     * Keys of the map returned by handleOrg: ORG_ID is the customer's own organization,
     * PARENT_ORG_ID becomes its merchant id.
     */
    private static final String ORG_ID = "orgId";
    private static final String PARENT_ORG_ID = "parentOrgId";

    /**
     * Merchant ids handleOrg may choose for a DEALER record; DIVISION_TCBJ is the default when the
     * marketing-cloud lookup gives no match.
     */
    private static final Long DIVISION_TCBJ = 1000000000000000001L;
    private static final Long DIVISION_JLD = 1000000000000000002L;
    private static final Long DIVISION_LIFE_SPACE = 1000000000000000003L;

    /**
     * PAR_ORG_ID values from the marketing-cloud response that map to DIVISION_JLD and
     * DIVISION_LIFE_SPACE respectively.
     */
    private static final String DIVISION_JLD_ORG_ID = "1-8GDRG";
    private static final String DIVISION_LIFE_SPACE_ORG_ID = "241ae7b5ce2142a78e7c6fe14d3587c0";

    /**
     * Shared pool for address and salesman work: 2 core threads, up to 10, and a fair queue of 5;
     * once all 10 threads are busy and the queue is full, CallerRunsPolicy makes the submitting
     * thread run the task itself, so a caller of handle can block on work such as the two-second
     * wait before address sync.
     */
    private final ExecutorService executorService =  new ThreadPoolExecutor(2, 10,
            1L, TimeUnit.MINUTES,
            new ArrayBlockingQueue<Runnable>(5, true), Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy());


    @Override
    public String getModelType() {
        return ModelCodeEnum.CUSTOMER.name();
    }


    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        // Elapsed time is logged in whole seconds by integer division, so 1999 ms shows as "0s"
        // and 2500 ms as "2s"; the async salesman task is submitted after endTime and is not
        // counted.
        Long startTime = System.currentTimeMillis();
        logger.info("客户数据同步开始:{}", JSONObject.toJSONString(modelInfoReqDto));
        Set<CustomerSalesmanRelationEo> customerSalesmanRelationEoList = new HashSet<>();
        // A null array from parsing yields an empty result list; records are processed one after
        // another, so the shared relation set is only written from this thread.
        List<DataDistributeRespDto> respDtos = Optional.ofNullable(JSONObject.parseArray(modelInfoReqDto.getDataStr(), Map.class))
                .map(list -> list.stream().map(map -> {
                    // getDataDistributeRespDto catches errors from its own try block, so this
                    // catch sees only exceptions thrown before that block, such as while building
                    // the default success reason.
                    try {
                        return getDataDistributeRespDto(customerSalesmanRelationEoList, map);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
                        dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                        dataDistributeRespDto.setReason(e.getMessage());
                        return dataDistributeRespDto;
                    }
                }).collect(Collectors.toList()))
                .orElse(new ArrayList<>(0));
        Long endTime = System.currentTimeMillis();
        //异步创建业务员与小b客户关联关系
        executorService.execute(new Thread(() -> {
            logger.info("异步处理业务员和小b的关系");
            dealWithCustomerSalseMan(Lists.newArrayList(customerSalesmanRelationEoList));
        }));
        logger.info("客户数据同步结束:{}, 耗时:{}", JSONObject.toJSONString(respDtos), (endTime - startTime) / 1000 + "s");
        return respDtos;
    }

    /**
     * Runs the per-record pipeline in a fixed order: organizations, customer, seller and shop,
     * then the three account steps. Any exception marks the record as failed with its message, but
     * calls that already succeeded are not undone here. FIRST_DEALER records also add an
     * organization/dealer pair to the shared relation set for later async processing.
     */
    private DataDistributeRespDto getDataDistributeRespDto(Set<CustomerSalesmanRelationEo> customerSalesmanRelationEoList, Map map) {
        // 响应开始
        DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
        // The result starts as success and is only overwritten in the catch block below.
        dataDistributeRespDto.setType(DataDistributeRespEnum.SUCCESS.getCode());
        dataDistributeRespDto.setReason("客户id为:" + map.get(CustomerEnum.ROW_ID.getCode()) + "客户" + DataDistributeRespEnum.SUCCESS.getValue());
        try {
            logger.info("============》 map = ：{}", JSONObject.toJSONString(map, SerializerFeature.WriteMapNullValue));
            // Serializing with WriteMapNullValue keeps null entries so every key of the map
            // reaches the DTO.
            ReceiveCustomerReqDto reqDto = JSONObject.parseObject(JSONObject.toJSONString(map, SerializerFeature.WriteMapNullValue), ReceiveCustomerReqDto.class);
            // String.valueOf turns a missing task uuid into the text "null" rather than failing.
            dataDistributeRespDto.setTask_id(String.valueOf(map.get(CustomerEnum.CIDP_TASK_UUID.getCode())));
            logger.info("====================》 处理租户(组织)，并返回租户id");
            Map<String, Long> orgMap = handleOrg(map);
            logger.info("====================》 处理客户");
            CustomerReqDto customer = handleCustomer(map, orgMap.get(ORG_ID), orgMap.get(PARENT_ORG_ID));
            logger.info("====================》 处理大B卖家, 店铺");
            handleSellerShop(map, orgMap.get(ORG_ID));
            logger.info("====================》 新增免费赠品额度账户");
            createGiftBalance(customer);
            logger.info("====================》 新增返利账户");
            createBalance(customer);
            logger.info("====================》 新增余额账户");
            createBalanceAccount(customer);
            // A missing LEVELNAME would already have failed in handleOrg, which reads the same
            // field first.
            if (map.get(CustomerEnum.LEVELNAME.getCode()).equals(FIRST_DEALER)) {
                CustomerSalesmanRelationEo customerSalesmanRelationEo = new CustomerSalesmanRelationEo();
                // Missing ids become empty strings instead of "null".
                customerSalesmanRelationEo.setOrgId(String.valueOf(map.get(CustomerEnum.MASTER_OU_ID.getCode()) == null ? "" : map.get(CustomerEnum.MASTER_OU_ID.getCode())));
                customerSalesmanRelationEo.setDealerId(String.valueOf(map.get(CustomerEnum.ROW_ID.getCode()) == null ? "" : map.get(CustomerEnum.ROW_ID.getCode())));
                customerSalesmanRelationEoList.add(customerSalesmanRelationEo);
            }
        } catch (Exception e) {
            logger.info("同步客户异常:{}", e.getMessage());
            dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
            dataDistributeRespDto.setReason("客户id为:" + map.get(CustomerEnum.ROW_ID.getCode()) + "的异常信息：" + e.getMessage());
        }
        // 封装并返回接口响应信息
        return dataDistributeRespDto;
    }

    /**
     * 处理业务员与小b客户的关系
     */
    private void dealWithCustomerSalseMan(List<CustomerSalesmanRelationEo> customerSalesmanRelationEoList) {
        // Relations are handled one by one on a pool thread; an exception from one stops the
        // remaining ones, and nothing reports it back to the caller of handle.
        customerSalesmanRelationEoList.forEach(customerSalesmanRelationEo -> {
            customerSalesmanRelationService.centerHandleCustomerSalesmanRelation(customerSalesmanRelationEo);
        });
    }


    /**
     * 创建小b退货额度账户
     */
    private void createReturnsQuotaAccount(Long customerId) {
        // All three quotas start at zero; tenant and instance come from the request base data.
        // Only handleCustomer calls this, for newly added FIRST_DEALER customers.
        ReturnsQuotaAccountReqDto reqDto = new ReturnsQuotaAccountReqDto();
        reqDto.setCustomerId(customerId);
        reqDto.setGeneralReturnsQuota(BigDecimal.valueOf(0L));
        reqDto.setAdvanceQuota(BigDecimal.valueOf(0L));
        reqDto.setAdvanceUnbackQuota(BigDecimal.valueOf(0L));
        reqDto.setTenantId(requestBaseData.getTenantId());
        reqDto.setInstanceId(requestBaseData.getInstanceId());
        logger.info("新增退货额度账户 ：{}", JSONObject.toJSONString(reqDto));
        returnsQuotaAccountApi.addReturnsQuotaAccount(reqDto);
    }

    /**
     * 免费赠品额度赠品账户
     */
    private void createGiftBalance(CustomerReqDto customer) {
        // Looks up the gift account by customer id and adds one only when the lookup yields
        // nothing usable; the local isEmpty also counts a DTO serializing to "{}" or printing as
        // an object with empty extFields as absent, so only a populated account suppresses the
        // add.
        BalanceQueryReqDto reqDto = new BalanceQueryReqDto();
        reqDto.setCustomerId(customer.getId());
        RestResponse<BalanceDetailRespDto> response = giftBalanceQueryApi.queryByCustomerId(reqDto);
        logger.info("免费赠品额度账户 {}" , JSONObject.toJSONString(response.getData()));
        if (!isEmpty(response.getData())) {
            logger.info("免费赠品额度账户存在， {}" , JSONObject.toJSONString(response.getData()));
            return;
        }
        GiftBalanceAddReqDto settingReqDto = new GiftBalanceAddReqDto();
        settingReqDto.setCustomerId(customer.getId());
        settingReqDto.setCustomerCode(customer.getCode());
        settingReqDto.setCustomerName(customer.getName());
        settingReqDto.setOrganizationId(customer.getMerchantId());
        // A new account starts at zero and belongs to the customer's merchant, which is the
        // PARENT_ORG_ID chosen in handleOrg.
        settingReqDto.setBalance(BigDecimal.valueOf(0L));
        logger.info("新增免费赠品额度账户 : {}", JSONObject.toJSONString(settingReqDto));
        giftBalanceApi.add(settingReqDto);
    }

    /**
     * 根据客户ID查询返利账户，不存在时新增
     *
     * @param customer
     */
    private void createBalance(CustomerReqDto customer) {
        com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto reqDto = new com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto();
        reqDto.setUserId(customer.getId());
        // Only the first page of up to 10 rows is read; any row at all means the customer already
        // has a rebate account and nothing is added.
        PageInfo<BalanceRespDto> pageInfo = balanceQueryApi.queryBalanceByPage(reqDto, 1, 10).getData();
        logger.info("查询返利账户返回信息： {}" , JSONObject.toJSONString(pageInfo));
        if (ObjectUtils.isNotEmpty(pageInfo) && CollectionUtil.isNotEmpty(pageInfo.getList())) {
            logger.info("==========================> 返利账户已存在!");
            return;
        }
        BalanceAddReqDto balanceAddReqDto = new BalanceAddReqDto();
        balanceAddReqDto.setUserId(customer.getId());    //账户关联用户ID，客户经理存储userId,客户存储id
        balanceAddReqDto.setUserName(customer.getName());   //账号关联用户name
        balanceAddReqDto.setOrganizationId(customer.getMerchantId());  //机构id
        balanceAddReqDto.setUserType("CUSTOMER");    //账户关联用户类型(CUSTOMER 客户;MANAGER 客户经理)
        balanceAddReqDto.setBalance(BigDecimal.ZERO);  //返利账户余额
        balanceAddReqDto.setBelongTo("-1");     //归属 0自营  1 财主  -1经销商
        balanceAddReqDto.setInstanceId(requestBaseData.getInstanceId());
        balanceAddReqDto.setTenantId(requestBaseData.getTenantId());
        logger.info("新增返利账户入参 : {}", JSONObject.toJSONString(balanceAddReqDto));
        balanceApi.addBalance(balanceAddReqDto);
    }

    /**
     * 新增余额账户
     * @param customer
     */
    private void createBalanceAccount(CustomerReqDto customer){
        // Builds an offline balance account request at zero balance with agent use and view
        // enabled.
        OfflineBalanceAccountReqDto balanceAddReqDto =new OfflineBalanceAccountReqDto();
        balanceAddReqDto.setCustomerId(customer.getId());
        balanceAddReqDto.setCustomerName(customer.getName());
        balanceAddReqDto.setMerchantId(customer.getMerchantId());
        balanceAddReqDto.setCustomerCode(customer.getCode());
        balanceAddReqDto.setAccountBalance(BigDecimal.ZERO);
        // The account code is the customer code with a fixed prefix, so customer code C100_000012
        // gives YEZHC100_000012.
        balanceAddReqDto.setAccountCode("YEZH"+customer.getCode());
        balanceAddReqDto.setAgentUse(OfflineBalanceAccountEnum.ENABLED.getValue());
        balanceAddReqDto.setAgentView(OfflineBalanceAccountEnum.ENABLED.getValue());
        balanceAddReqDto.setAccountStatus("ENABLED");
        balanceAddReqDto.setInstanceId(requestBaseData.getInstanceId());
        balanceAddReqDto.setTenantId(requestBaseData.getTenantId());
        logger.info("新增返利账户入参 : {}", JSONObject.toJSONString(balanceAddReqDto));

        List<OfflineBalanceAccountReqDto> addReqDtos = Lists.newArrayList();
        addReqDtos.add(balanceAddReqDto);

    }

    /**
     * 处理卖家与商铺
     *
     * @param map
     * @param orgId
     */
    private void handleSellerShop(Map<String, String> map, Long orgId) {
        // FIRST_DEALER records have no seller or shop of their own; only other levels reach the
        // upsert below.
        if (map.get(CustomerEnum.LEVELNAME.getCode()).equals(FIRST_DEALER)) {
            return;
        }
        // Sellers are searched by MASTER_OU_ID as code plus ORGNAME, then narrowed to exact name
        // matches; the first match supplies the id, and no match leaves sellerId null so a new
        // seller is added.
        SellerQueryReqDto dto = new SellerQueryReqDto();
        dto.setCode(map.get(CustomerEnum.MASTER_OU_ID.getCode()));
        dto.setName(map.get(CustomerEnum.ORGNAME.getCode()));
        // 查询卖家
        RestResponse<List<SellerRespDto>> restResponse = sellerQueryApi.queryList(dto);
        logger.info("查询经销商对应的店铺：{},  {}", JSONObject.toJSONString(restResponse), JSONObject.toJSONString(dto));
        Long sellerId = null;
        if (CollectionUtil.isNotEmpty(restResponse.getData())) {
            List<SellerRespDto> respDtos = restResponse.getData().stream().filter(t -> t.getName().equals(map.get(CustomerEnum.ORGNAME.getCode()))).collect(Collectors.toList());
            if (!CollectionUtil.isEmpty(respDtos)) {
                sellerId = respDtos.get(0).getId();
            }
        }
        // The same request serves add and modify; setting its id to the matched seller id is what
        // turns it into an update.
        SellerReqDto sellerReqDto = new SellerReqDto();
        sellerReqDto.setCode(map.get(CustomerEnum.MASTER_OU_ID.getCode()));
        sellerReqDto.setName(map.get(CustomerEnum.ORGNAME.getCode()));
        sellerReqDto.setThirdSellerId(map.get(CustomerEnum.MASTER_OU_ID.getCode()));
        sellerReqDto.setOwnerId(1L);
        sellerReqDto.setTenantId(requestBaseData.getTenantId());
        sellerReqDto.setInstanceId(requestBaseData.getInstanceId());
        sellerReqDto.setStatus("NORMAL");
        sellerReqDto.setOrganizationId(orgId);
        sellerReqDto.setOrganizationName(map.get(CustomerEnum.ORGNAME.getCode()));
        sellerReqDto.setId(sellerId);
        if (sellerId == null) {
            // 新增卖家
            logger.info("新增商铺：sellerReqDto = {}",JSONObject.toJSONString(sellerReqDto));
            // The id returned by the add is kept so the shop created below is linked to the new
            // seller.
            sellerId = sellerApi.addSeller(sellerReqDto, false).getData();
        } else {
            //修改卖家
            logger.info("修改：sellerReqDto = {}",JSONObject.toJSONString(sellerReqDto));
            sellerApi.modifySeller(sellerReqDto, false);
        }
        //处理店铺
        ShopDto shopDto = shopQueryApi.queryByCode(map.get(CustomerEnum.MASTER_OU_ID.getCode())).getData();
        logger.info("查询到店铺信息：{}", JSONObject.toJSONString(shopDto));
        if (ObjectUtil.isEmpty(shopDto)) {
            ShopDto shopReqDto = new ShopDto();
            shopReqDto.setCode(map.get(CustomerEnum.MASTER_OU_ID.getCode()));
            shopReqDto.setName(map.get(CustomerEnum.ORGNAME.getCode()));
            shopReqDto.setType(1L);
            shopReqDto.setTenantId(requestBaseData.getTenantId());
            shopReqDto.setInstanceId(requestBaseData.getInstanceId());
            shopReqDto.setOrganizationId(orgId);
            shopReqDto.setOrganizationCode(map.get(CustomerEnum.MASTER_OU_ID.getCode()));
            shopReqDto.setOrganizationName(map.get(CustomerEnum.ORGNAME.getCode()));
            shopReqDto.setSellerId(sellerId);
            RestResponse<Long> shopResponse = shopApi.addShop(shopReqDto, false);
            logger.info("新增店铺信息 {}", JSONObject.toJSONString(shopResponse));
        }
    }


    /**
     * 处理客户
     *
     * @param map
     * @param orgId
     * @param parentOrgId
     */
    private CustomerReqDto handleCustomer(Map<String, String> map, Long orgId, Long parentOrgId) {
        String name = map.get(CustomerEnum.NAME.getCode());
        CustomerReqDto customerReqDto = new CustomerReqDto();
        customerReqDto.setName(name);
        customerReqDto.setOrgInfoId(orgId);
        customerReqDto.setSigningCompany(map.get(CustomerEnum.ASSIGN_ORGNAME.getCode()));
        customerReqDto.setMerchantId(parentOrgId);
        customerReqDto.setStatusId(CUSTOMER_STATUS_ID);
        //校验有效时间状态是否过期，过期设置过期状态
        if(!Objects.isNull(map.get(CustomerEnum.ENDDATE.getCode()))) {
            // ENDDATE is read as epoch milliseconds; a trailing ".0" from a numeric value is
            // removed first, so "1700000000000.0" parses as 1700000000000.
            String authEndTimeStr = String.valueOf(map.get(CustomerEnum.ENDDATE.getCode())).replace(".0","");
            Date authEndTime = new Date(Long.parseLong(authEndTimeStr));
            Date now = new Date();
            if (authEndTime.getTime() < now.getTime()) {
                customerReqDto.setStatusId(CUSTOMER_STATUS_ID_EXPIRE);
            }
        }
        customerReqDto.setAuditStatus(CustomerEnum.AUDIT_PASS.getCode());
        customerReqDto.setProvinceCode(map.get(CustomerEnum.PROVINCE.getCode()));
        customerReqDto.setProvince(map.get(CustomerEnum.PROVINCENAME.getCode()));
        customerReqDto.setCityCode(map.get(CustomerEnum.CITY.getCode()));
        customerReqDto.setCity(map.get(CustomerEnum.CITYNAME.getCode()));
        customerReqDto.setCountyCode(map.get(CustomerEnum.COUNTY.getCode()));
        customerReqDto.setCounty(map.get(CustomerEnum.COUNTYNAME.getCode()));
        customerReqDto.setAddress(map.get(CustomerEnum.COMPANYADDRESS.getCode()));
        customerReqDto.setThirdParentPartyId(map.get(CustomerEnum.PARPARTNERID.getCode()));
        customerReqDto.setThirdPartyId(map.get(CustomerEnum.ROW_ID.getCode()));
        customerReqDto.setAliasname(map.get(CustomerEnum.ALIASNAME.getCode()));
        customerReqDto.setEasCode(map.get(CustomerEnum.EXTERNALCODE.getCode()));
        customerReqDto.setTenantId(requestBaseData.getTenantId());
        customerReqDto.setInstanceId(requestBaseData.getInstanceId());
        customerReqDto.setLevelId(getCustomerLevel(map.get(CustomerEnum.LEVELNAME.getCode())));
        customerReqDto.setRegionCodeList(Lists.newArrayList(map.get(CustomerEnum.REGIONID.getCode())));
        customerReqDto.setCustomerTypeId(getCustomerTypeId(map));
        // Type 3 marks FIRST_DEALER customers and type 2 all others; the branches below test the
        // type to decide on address sync.
        if (map.get(CustomerEnum.LEVELNAME.getCode()).equals(FIRST_DEALER)) {
            customerReqDto.setType(3);
        } else {
            customerReqDto.setType(2);
        }
        logger.info("拼接客户数据：{}", JSONObject.toJSONString(customerReqDto));
        // Only the first customer returned for this ROW_ID is used for the id, code and
        // organization of an update.
        RestResponse<List<CustomerRespDto>> restResponse = customerQueryApi.queryByThirdPartyIds(Lists.newArrayList(map.get(CustomerEnum.ROW_ID.getCode())));
        logger.info("查询客户是否存在：{}", JSONObject.toJSONString(restResponse));
        if (ObjectUtil.isNotEmpty(restResponse.getData())) {
            List<CustomerRespDto> customerRespDtos = restResponse.getData();
            logger.info("查询客户信息不为空，更新客户信息！");
            customerReqDto.setId(customerRespDtos.get(0).getId());
            customerReqDto.setCode(customerRespDtos.get(0).getCode());
            RestResponse<Void> customerRespone = customerApi.update(customerReqDto);
            // Published after the update call without checking its response.
            sendMQCustomerUpd(customerReqDto);
            logger.info("修改客户：{}", JSONObject.toJSONString(customerRespone));
            if (customerReqDto.getType() == 3) {
                // An update replaces the addresses of the customer's existing organization on a
                // pool thread rather than inserting new ones.
                executorService.execute(new Thread(() -> {
                    logger.info("异步处理地址,组织id为:{}", customerRespDtos.get(0).getOrgInfoId());
                    handleUpdateAddress(customerRespDtos.get(0).getOrgInfoId());
                }));
            }
        } else {
            // 新增
            String index = generaAccount(map.get(CustomerEnum.CUSTOMER_CODE.getCode()));
            String code = map.get(CustomerEnum.CUSTOMER_CODE.getCode()) + "_" + index;
            customerReqDto.setCode(code);
            RestResponse<Long> customerRespone = customerApi.add(customerReqDto);
            // The id from the add response is needed by addCredit and by every later account step.
            customerReqDto.setId(customerRespone.getData());
            logger.info("新增客户：{}", JSONObject.toJSONString(customerRespone));
            //客户准入

            addCredit(customerReqDto, parentOrgId);

            if (customerReqDto.getType() == 3) {
                // The task sleeps two seconds before reading addresses by ROW_ID; an interrupt
                // prints the stack trace and skips the address sync.
                executorService.execute(new Thread(() -> {
                    try {
                        Thread.sleep(2000);
                        handleAddress(map.get(CustomerEnum.ROW_ID.getCode()));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }));
            }

            if (map.get(CustomerEnum.LEVELNAME.getCode()).equals(FIRST_DEALER)) {
                logger.info("====================》 新增退货额度账户");
                createReturnsQuotaAccount(customerReqDto.getId());
            }

        }
        return customerReqDto;
    }

    /**
     * Registers the new customer as an enabled credit entity whose id equals the customer id, with
     * a single detail row; tenant and instance are taken from that detail, which got them by
     * copying properties from the customer request.
     */
    private void addCredit(CustomerReqDto customerReqDto, Long orgId) {
        logger.info("同步客商数据时，默认设为准入客户初始参数:{}",JSONObject.toJSONString(customerReqDto));
        CreditEntitySaveReqDto creditEntitySaveReqDto = new CreditEntitySaveReqDto();
        creditEntitySaveReqDto.setName(customerReqDto.getName());
        creditEntitySaveReqDto.setEntityStatus(EntityStatusEnum.ENABLED.getCode());
        creditEntitySaveReqDto.setType(EntityTypeEnum.CUSTOMER.getCode());
        creditEntitySaveReqDto.setId(customerReqDto.getId());
        creditEntitySaveReqDto.setOrgInfoId(orgId);

        CreditEntityDetailSaveReqDto creditEntityDetailSaveReqDto = this.getCreditEntityDetailSaveReqDto(creditEntitySaveReqDto, customerReqDto);
        creditEntitySaveReqDto.setInstanceId(creditEntityDetailSaveReqDto.getInstanceId());
        creditEntitySaveReqDto.setTenantId(creditEntityDetailSaveReqDto.getTenantId());
        List<CreditEntityDetailSaveReqDto> list = new ArrayList<>();
        list.add(creditEntityDetailSaveReqDto);
        creditEntitySaveReqDto.setCreditList(list);
        //新增准入准出客户
        logger.info("同步客商数据时，默认设为准入客户参数:{}",JSONObject.toJSONString(creditEntitySaveReqDto));
        RestResponse<Long> longRestResponse = creditEntityApi.addCustomerCreditEntity(creditEntitySaveReqDto);
        Long result = RestResponseHelper.extractData(longRestResponse);
        logger.info("同步客商数据时，默认设为准入客户结果:{}",result);
    }

    /**
     * Copies matching properties from the customer request, then fills customer id, name, code,
     * the customer type name when a type id is set, and the name of the first region code when
     * that code is non-empty.
     */
    private CreditEntityDetailSaveReqDto getCreditEntityDetailSaveReqDto( CreditEntitySaveReqDto creditEntitySaveReqDto, CustomerReqDto customerReqDto) {
        CreditEntityDetailSaveReqDto creditEntityDetailSaveReqDto = new CreditEntityDetailSaveReqDto();
        BeanUtils.copyProperties(customerReqDto, creditEntityDetailSaveReqDto);
        creditEntityDetailSaveReqDto.setCustomerId(customerReqDto.getId());
        creditEntityDetailSaveReqDto.setCustomerName(customerReqDto.getName());
        creditEntityDetailSaveReqDto.setCustomerCode(customerReqDto.getCode());

        if(customerReqDto.getCustomerTypeId()!=null) {
            creditEntityDetailSaveReqDto.setCustomerTypeId(customerReqDto.getCustomerTypeId());
            CustomerTypeRespDto customerTypeRespDtos = RestResponseHelper.extractData(customerTypeQueryApi.queryById(customerReqDto.getCustomerTypeId()));
            if(Objects.nonNull(customerTypeRespDtos)) {
                creditEntityDetailSaveReqDto.setCustomerTypeName(customerTypeRespDtos.getName());
            }
        }
        if (CollectionUtil.isNotEmpty(customerReqDto.getRegionCodeList())) {
            String regionCode = customerReqDto.getRegionCodeList().get(0);
            creditEntityDetailSaveReqDto.setRegionCode(regionCode);
            if(StringUtils.isNotEmpty(regionCode)) {
                String regionName = RestResponseHelper.extractData(customerAreaQueryApi.queryAreaNameByCode(Lists.newArrayList(regionCode)));
                creditEntityDetailSaveReqDto.setRegion(regionName);
            }
        }
        // The detail always carries the normal status, even when handleCustomer marked the
        // customer expired.
        creditEntityDetailSaveReqDto.setStatusId(CUSTOMER_STATUS_ID);
        creditEntityDetailSaveReqDto.setStatusName("启动");
        return creditEntityDetailSaveReqDto;
    }

    /**
     * 修改地址
     *
     * @param orgId
     */
    private void handleUpdateAddress(Long orgId) {
        List<CustomerRespDto> customerRespDtoList = customerQueryApi.queryCustomerByOrgId(Lists.newArrayList(orgId)).getData();
        if (!CollectionUtils.isEmpty(customerRespDtoList)) {
            CustomerRespDto customerRespDto = customerRespDtoList.get(0);
            List<String> idList = customerRespDtoList.stream().map(CustomerRespDto::getThirdPartyId).collect(Collectors.toList());
            List<Map<String, String>> addressByIdList = dataDistributeDas.selectAddressByIds(idList);
            if (!CollectionUtils.isEmpty(addressByIdList)) {
                List<AddressAddReqDto> addressAddReqDtoList = Lists.newArrayList();
                addressByIdList.forEach(map -> {
                    AddressAddReqDto reqDto = new AddressAddReqDto();
                    reqDto.setOrgInfoId(orgId);
                    reqDto.setAddressType("1");
                    reqDto.setCity(map.get(AddressEnum.CITY_NAME.getCode()));
                    reqDto.setCityCode(map.get(AddressEnum.TYPE.getCode()));
                    reqDto.setContact(map.get(AddressEnum.DEFPERID.getCode()));
                    reqDto.setPhone(map.get(AddressEnum.DEFPERPHONE.getCode()));
                    reqDto.setStatus(1);
                    // Tenant and instance come from the first customer of the organization and are
                    // applied to every address.
                    reqDto.setTenantId(customerRespDto.getTenantId());
                    reqDto.setInstanceId(customerRespDto.getInstanceId());
                    reqDto.setProvince(map.get(AddressEnum.STATE_NAME.getCode()));
                    reqDto.setProvinceCode(map.get(AddressEnum.STATE.getCode()));
                    reqDto.setDetailAddr(map.get(AddressEnum.ADDRESS.getCode()));
                    reqDto.setRegion(map.get(AddressEnum.COUNTY_NAME.getCode()));
                    reqDto.setDistrict(map.get(AddressEnum.COUNTY_NAME.getCode()));
                    reqDto.setDistrictCode(map.get(AddressEnum.COUNTY.getCode()));
                    addressAddReqDtoList.add(reqDto);
                });

                AddressExtReqDto addressExtReqDto = new AddressExtReqDto();
                addressExtReqDto.setOrgInfoId(orgId);
                addressExtReqDto.setAddressAddReqDtoList(addressAddReqDtoList);
                customerExpandApi.deleteAndUpdateAddress(addressExtReqDto);
            }
        }
    }

    /**
     * 处理收货地址
     */
    private void handleAddress(String parentId) {
        // 获取地址
        Optional.ofNullable(dataDistributeDas.selectAddress(parentId))
                .filter(CollUtil::isNotEmpty)
                .ifPresent(list -> {
                    list.forEach(map -> {
                        try {
                            centerHandleCustomerAddressService.addAddress(map);
                        } catch (Exception e) {
                            logger.error("地址同步异常:{}", e.getMessage());
                        }
                    });
                });
    }


    /**
     * 根据客户获取客户类型
     *
     * @param map
     * @return
     */
    private Long getCustomerTypeId(Map<String, String> map) {
        if (map.get(CustomerEnum.LEVELNAME.getCode()).equals(FIRST_DEALER)) {
            logger.info("============================= 开始获取小b客户级别 =======================");
            RestResponse<List<CustomerTypeRespDto>> listRestResponse = customerTypeQueryApi.queryAllSimpleCustomerType(2);
            logger.info("查询客户级别：{}, {}", FIRST_DEALER, JSONObject.toJSONString(listRestResponse));
            String orgTypeName = map.get(CustomerEnum.ORGTYPENAME.getCode());
            return listRestResponse.getData().stream().filter(s -> {
                if (orgTypeName.equals(s.getName())) {
                    return true;
                }
                return false;
            }).collect(Collectors.toList()).get(0).getId();
        } else {
            logger.info("============================= 开始获取大b客户级别 ========================");
            RestResponse<List<CustomerTypeRespDto>> listRestResponse = customerTypeQueryApi.queryAllSimpleCustomerType(1);
            logger.info("查询客户级别：{}, {}", FIRST_DEALER, JSONObject.toJSONString(listRestResponse));
            return listRestResponse.getData().stream().filter(s -> {
                if ("一级经销商".equals(s.getName())) {
                    return true;
                }
                return false;
            }).collect(Collectors.toList()).get(0).getId();
        }

    }


    /**
     * 处理组织
     *
     * @param map
     */
    private Map<String, Long> handleOrg(Map<String, String> map) {
        String orgCode = map.get(CustomerEnum.MASTER_OU_ID.getCode());
        String orgName = map.get(CustomerEnum.ORGNAME.getCode());
        Map<String, Long> orgMap = new HashMap<>();
        if (map.get(CustomerEnum.LEVELNAME.getCode()).equals(DEALER)) {
            Long orgId = getOrgId(orgCode, orgName);
            orgMap.put(ORG_ID, orgId);
            // 获取大B租户对应的经销商
            // 根据PAR_ORG_ID匹配所属事业部，未匹配到则默认DIVISION_TCBJ
            RetunCustomerDto customerDto = handleSmallB(map.get(CustomerEnum.MASTER_OU_ID.getCode()));
            logger.info("大B租户对应经销商查询 MASTER_OU_ID={}, {}", map.get(CustomerEnum.MASTER_OU_ID.getCode()), JSONObject.toJSONString(customerDto));
            // Later checks win: a PAR_ORG_ID equal to DIVISION_JLD_ORG_ID selects DIVISION_JLD,
            // one equal to DIVISION_LIFE_SPACE_ORG_ID selects DIVISION_LIFE_SPACE, and a null
            // lookup or any other value keeps DIVISION_TCBJ.
            Long parentOrgId = DIVISION_TCBJ;
            if(ObjectUtil.isNotEmpty(customerDto)) {
                if (DIVISION_JLD_ORG_ID.equals(customerDto.getPAR_ORG_ID())) {
                    parentOrgId = DIVISION_JLD;
                }
                if (DIVISION_LIFE_SPACE_ORG_ID.equals(customerDto.getPAR_ORG_ID())) {
                    parentOrgId = DIVISION_LIFE_SPACE;
                }
            }
            orgMap.put(PARENT_ORG_ID, parentOrgId);
            //新增配置信息
            //配置默认拆批方式
            BasicConfigReqDto basicConfigReqDto = new BasicConfigReqDto();
            basicConfigReqDto.setOrganizationId(orgId);
            basicConfigReqDto.setType(BasicConfigEnum.BATCH_NO.getType());
            basicConfigReqDto.setValue("1");
            basicConfigReqDto.setConfigCode(BasicConfigEnum.BATCH_NO.getCode());
            basicConfigApi.addBasicConfig(basicConfigReqDto);

            //设置销售订单客服审核配置信息
            basicConfigReqDto = new BasicConfigReqDto();
            basicConfigReqDto.setOrganizationId(orgId);
            basicConfigReqDto.setType(BasicConfigEnum.CREATE_ORDER_CS_AUDIT.getType());
            basicConfigReqDto.setValue("2");
            basicConfigReqDto.setConfigCode(BasicConfigEnum.CREATE_ORDER_CS_AUDIT.getCode());
            basicConfigApi.addBasicConfig(basicConfigReqDto);

            basicConfigReqDto = new BasicConfigReqDto();
            basicConfigReqDto.setOrganizationId(orgId);
            basicConfigReqDto.setType(BasicConfigEnum.REFUND_CS_AUDIT.getType());
            basicConfigReqDto.setValue("2");
            basicConfigReqDto.setConfigCode(BasicConfigEnum.REFUND_CS_AUDIT.getCode());

            basicConfigApi.addBasicConfig(basicConfigReqDto);


        } else {
            Long orgId = getOrgId(orgCode, orgName);
            orgMap.put(PARENT_ORG_ID, orgId);
            String orgCodeCSN = map.get(CustomerEnum.CUSTOMER_CODE.getCode());
            String orgNameCSN = map.get(CustomerEnum.NAME.getCode());
            orgMap.put(ORG_ID, getOrgId(orgCodeCSN, orgNameCSN));
        }
        logger.info("====================================== {}", JSONObject.toJSONString(orgMap));
        return orgMap;
    }


    /**
     * 获取组织ID
     *
     * @param orgCode
     * @param orgName
     * @return
     */
    private Long getOrgId(String orgCode, String orgName) {
        // Looks the organization up by code; if found, it is modified in place (name only when
        // non-empty) and its id reused, otherwise an organization of type "2" is added. In both
        // cases its tree parent is DEFAULT_ORG_PARENT_ID, independent of the merchant id chosen in
        // handleOrg.
        OrgAdvQueryReqDto orgAdvQueryReqDto = new OrgAdvQueryReqDto();
        orgAdvQueryReqDto.setCode(orgCode);
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryOneByOrgCode(null, orgCode);
        logger.info("查询租户信息 {}", JSONObject.toJSONString(organizationDtoRestResponse));
        if (organizationDtoRestResponse != null && organizationDtoRestResponse.getData() != null) {
            Long oldId = organizationDtoRestResponse.getData().getId();
            OrgAdvModifyReqDto orgAdvModifyReqDto = new OrgAdvModifyReqDto();
            orgAdvModifyReqDto.setCode(orgCode);
            if (StringUtils.isNotEmpty(orgName)) {
                orgAdvModifyReqDto.setName(orgName);
            }
            orgAdvModifyReqDto.setId(oldId);
            orgAdvModifyReqDto.setParentId(DEFAULT_ORG_PARENT_ID);
            organizationExtApi.modify(orgAdvModifyReqDto);
            return oldId;
        } else {
            OrgAdvAddReqDto orgAdvAddReqDto = new OrgAdvAddReqDto();
            orgAdvAddReqDto.setCode(orgCode);
            orgAdvAddReqDto.setName(orgName);
            orgAdvAddReqDto.setType("2");
            orgAdvAddReqDto.setTenantId(requestBaseData.getTenantId());
            orgAdvAddReqDto.setInstanceId(requestBaseData.getInstanceId());
            orgAdvAddReqDto.setParentId(DEFAULT_ORG_PARENT_ID);
            return organizationExtApi.add(orgAdvAddReqDto).getData().getOrgId();
        }
    }


    /**
     * 根据客商等级设置客户等级
     * @param type
     * @return
     */
    private Long getCustomerLevel(String type) {
        // A null level would throw here, since switching on a null String throws
        // NullPointerException.
        switch (type) {
            case FIRST_DEALER:
                return customerLevelMin;
            case DEALER:
                return customerLevelMax;
            default:
                return customerLevelMax;
        }
    }
    /**
     * 处理大B
     *
     * @param orgId
     */
    private RetunCustomerDto handleSmallB(String orgId) {
        // Posts {"orgIds":[orgId]} to orgIdUrl and returns the first entry of the response's data
        // array, or null when the response is empty, has no data or the array is empty.
        List<String> orgids = new ArrayList<>();
        orgids.add(orgId);
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("orgIds", orgids);
        logger.info("打印查询经销商入参：{}, ================  {}", JSONObject.toJSONString(marketingCloudConfig), JSONObject.toJSONString(jsonMap));
        Map result = httpUtil.httpPost(orgIdUrl, null, jsonMap, Map.class);
        logger.info("请求营销云服务，大B租户对应经销商查询：{}", JSONObject.toJSONString(result));
        if (!CollectionUtils.isEmpty(result) && result.get("data") != null) {
            // The data value is serialized back to JSON text so it can be parsed into typed
            // RetunCustomerDto objects.
            Map map = JSONObject.parseObject(JSONObject.toJSONString(result), Map.class);
            List<RetunCustomerDto> list = JSONArray.parseArray(map.get("data").toString(), RetunCustomerDto.class);
            if (!CollectionUtil.isEmpty(list)) {
                return list.get(0);
            }
        }
        return null;
    }

    /**
     * Checks run in order: null; an object whose toString is an empty extFields wrapper; an object
     * serializing to "{}", which with fastjson's defaults covers a DTO whose fields are all null;
     * then strings, maps, iterables, iterators and arrays by their own emptiness. Anything else
     * counts as non-empty.
     */
    private boolean isEmpty(Object obj) {
        if (null == obj) {
            return true;
        }
        if (obj.toString().equals("{\"extFields\":{}}")) {
            return true;
        }
        if (JSONObject.toJSONString(obj).equals("{}")) {
            return true;
        }

        if (obj instanceof CharSequence) {
            return StrUtil.isEmpty((CharSequence) obj);
        } else {
            if (obj instanceof Map) {
                return MapUtil.isEmpty((Map) obj);
            }
            if (obj instanceof Iterable) {
                return IterUtil.isEmpty((Iterable) obj);
            }
            if (obj instanceof Iterator) {
                return IterUtil.isEmpty((Iterator) obj);
            }
            return ArrayUtil.isArray(obj) ? ArrayUtil.isEmpty(obj) : false;
        }
    }

    /**
     * Each call increments the cache counter for this customer code and pads it to six digits, for
     * example 7 becomes "000007". It is called only when a new customer is added, so an existing
     * customer keeps its code.
     */
    private String generaAccount(String code) {
        Long i = cacheService.incr(code);
        // Values longer than six digits are printed in full, so 1234567 stays "1234567".
        return String.format("%06d", i);
    }


    /**
     * The message body is the full request DTO as JSON, including the existing customer's code.
     */
    private void sendMQCustomerUpd(CustomerReqDto reqDto) {
        logger.info("发送更新广播MQ：{}", JSON.toJSONString(reqDto));
        // Sent only from the update branch of handleCustomer; newly added customers are not
        // published here.
        commonsMqService.publishMessage(publishCustomerUpdTopic, publishCustomerUpdTag, JSONObject.toJSONString(reqDto));
    }
}
