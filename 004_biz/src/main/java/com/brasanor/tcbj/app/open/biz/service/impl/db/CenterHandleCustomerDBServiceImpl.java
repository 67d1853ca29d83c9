/*
 * Copies partner records from a data-distribution feed into the customer, organization, credit and
 * rebate services, and returns one success or failure result per record. handle parses the JSON
 * array into maps and passes each to getDataDistributeRespDto, which works in this order: resolve
 * the organization and its parent (handleOrg), skip frozen customers, add or update the customer
 * (handleCustomer), then make sure the gift-balance, rebate and offline-balance accounts exist.
 * handleOrg must run first because it rewrites the ROW_ID and ROW_ID_BACK entries of the input
 * map, and every later lookup reads those entries. Address syncing and salesman relations go to a
 * small bounded thread pool, so they finish after handle returns. An error in one record is caught
 * and reported without stopping the others.
 */
package com.brasanor.tcbj.app.open.biz.service.impl.db;

import cn.hutool.core.bean.BeanUtil;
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
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.constant.enums.CustomerTypeEnum;
import com.brasanor.tcbj.app.open.biz.config.MarketingCloudConfig;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.dto.marketingcloud.RetunCustomerDto;
import com.brasanor.tcbj.app.open.biz.enums.AddressEnum;
import com.brasanor.tcbj.app.open.biz.enums.CustomerEnum;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.processor.ItemUpdatePriceProcessor;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.app.open.biz.service.ICustomerSalesmanRelationService;
import com.brasanor.tcbj.app.open.biz.service.impl.CenterHandleCustomerAddressServiceImpl;
import com.brasanor.tcbj.app.open.biz.utils.HttpUtil;
import com.brasanor.tcbj.app.open.dao.das.DataDistributeDas;
import com.brasanor.tcbj.app.open.dao.das.DbDataDistributeDas;
import com.brasanor.tcbj.app.open.dao.das.OrganizationPartnerDas;
import com.brasanor.tcbj.app.open.dao.eo.CustomerSalesmanRelationEo;
import com.brasanor.tcbj.app.open.dao.mapper.DataDistributeMapper;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.EntityStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.EntityTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.ICustomerCheckRelationApi;
import com.brasanor.yundt.cube.center.customer.api.ICustomerExtV3Api;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.price.api.ISyncPriceDataApi;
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
import com.brasanor.yundt.cube.center.user.api.IOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAndOrgInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.demo.center.xx.api.ISellerExtendsApi;
import com.yx.demo.center.xx.api.dto.request.SellerBizStatusReqDto;
import com.yx.tcbj.center.customer.api.ICustomerExpandApi;
import com.yx.tcbj.center.customer.api.ICustomerExtThreeApi;
import com.yx.tcbj.center.customer.api.dto.request.AddressExtReqDto;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;
import com.yx.tcbj.center.rebate.api.IOfflineBalanceAccountApi;
import com.yx.tcbj.center.rebate.api.IReturnsQuotaAccountApi;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceAccountReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.ReturnsQuotaAccountReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceAccountRespDto;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceAccountEnum;
import com.yx.tcbj.center.rebate.api.query.IOfflineBalanceAccountQueryApi;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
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
import java.util.UUID;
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
import org.slf4j.MDC;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 客户 com.brasanor.tcbj.app.open.biz.service.impl.db.CenterHandleCustomerDBServiceImpl
 * </p>
 */
@Service("centerHandleCustomerDBServiceImpl")
public class CenterHandleCustomerDBServiceImpl implements ICenterHandleService {
    private static Logger logger = LoggerFactory.getLogger(CenterHandleCustomerDBServiceImpl.class);
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    @Resource
    private ICustomerApi customerApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICustomerCheckRelationApi customerCheckRelationApi;
    /**
     * Written with its full package name because the imported ICustomerQueryApi is a different
     * interface from another package; this one is not called by the methods here.
     */
    @Resource
    private com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi iCustomerQueryApi;
    /**
     * Concrete service, not an interface. handleAddress passes it one address row at a time.
     */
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
    private ICustomerExtV3Api customerExtV3Api;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private IOrganizationApi organizationApi;
    @Resource
    private ICustomerExpandApi customerExpandApi;
    /**
     * Supplies the tenant and instance ids set on new customers, organizations, sellers and shops,
     * and on the rebate, offline-balance and returns-quota accounts.
     */
    @Resource
    private RequestBaseData requestBaseData;
    @Resource
    private MarketingCloudConfig marketingCloudConfig;
    @Resource
    private HttpUtil httpUtil;
    @Value("${level.name}")
    private String level;
    /**
     * Endpoint that handleSmallB posts its organization-id query to.
     */
    @Value("${customer.orgIdUrl}")
    private String orgIdUrl;
    /**
     * getCustomerLevel returns customerLevelMin for the FIRST_DEALER level name and this maximum
     * for every other name.
     */
    @Value("${customerLevel.max}")
    private Long customerLevelMax;
    @Value("${customerLevel.min}")
    private Long customerLevelMin;
    /**
     * Topic and tag for customer-update broadcasts. The defaults after the colons apply when the
     * properties are not set.
     */
    @Value("${publishCustomerSyncUpd.topic:PUBLISH-CUSTOMER-SYNC-UPD-TOPIC}")
    private String publishCustomerUpdTopic;
    @Value("${publishCustomerSyncUpd.tag:PUBLISH-CUSTOMER-SYNC-UPD-TAG}")
    private String publishCustomerUpdTag;
    /**
     * Holds the per-code counter that generaAccount increments to build customer code suffixes.
     */
    @Resource
    private ICacheService cacheService;
    @Resource
    private IReturnsQuotaAccountApi returnsQuotaAccountApi;
    @Resource
    private IGiftBalanceApi giftBalanceApi;
    @Resource
    private IGiftBalanceQueryApi giftBalanceQueryApi;
    @Resource
    private IBalanceApi balanceApi;
    /**
     * Reads address rows for handleAddress and handleUpdateAddress. The partner-mapping and
     * organization-view lookups go through dbDataDistributeDas below.
     */
    @Resource
    private DataDistributeDas dataDistributeDas;
    @Resource
    private DbDataDistributeDas dbDataDistributeDas;
    @Resource
    private IBalanceQueryApi balanceQueryApi;
    @Resource
    private IBasicConfigApi basicConfigApi;
    @Resource
    private ICustomerSalesmanRelationService customerSalesmanRelationService;
    @Resource
    private ICreditEntityApi creditEntityApi;
    @Autowired
    private IOrganizationQueryExtApi organizationQueryExtApi;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private IOfflineBalanceAccountApi offlineBalanceAccountApi;
    @Resource
    private IOfflineBalanceAccountQueryApi offlineBalanceAccountQueryApi;
    @Resource
    private ItemUpdatePriceProcessor itemUpdatePriceProcessor;
    @Resource
    private ISyncPriceDataApi syncPriceDataApi;
    @Resource
    private ISellerExtendsApi sellerExtendsApi;
    @Resource
    private OrganizationPartnerDas organizationPartnerDas;
    @Resource
    private DataDistributeMapper dataDistributeMapper;



    /**
     * Level name matched in getCustomerLevel. It gets the same level as the default branch.
     */
    private final static  String  DEALER = "租户";

    /**
     * Level name that marks a small-B customer. Such a record gets customer type 3 and addresses,
     * a small-B customer type, a returns-quota account when first created, a salesman relation
     * entry, and no seller or shop.
     */
    private final static  String  FIRST_DEALER = "1P经销商";

    /**
     * Parent id given to every organization that getOrgId creates.
     */
    private final static Long DEFAULT_ORG_PARENT_ID = 1252411810853067012l;

    /**
     * Active status id. handleCustomer sets it when the end date is not yet past, and every credit
     * detail gets it whatever the customer's status.
     */
    private final static Long CUSTOMER_STATUS_ID = 1256288005151458333l;

    /**
     * Expired status id. handleCustomer sets it when the end date has passed or the organization
     * view reports state 0; extractedDisableRelation checks for it.
     */
    private final static Long CUSTOMER_STATUS_ID_EXPIRE = 1256288052502004816l;

    /**
     * Key under which handleOrg returns the customer's own organization id.
     */
    private final static String ORG_ID = "orgId";

    /**
     * Key under which handleOrg returns the id of the organization looked up by the PARPARTNERID
     * code. handleCustomer uses it as the merchant id.
     */
    private final static String PARENT_ORG_ID = "parentOrgId";

    private final static Long DIVISION_TCBJ = 1000000000000000001l;

    private final static Long DIVISION_JLD = 1000000000000000002l;

    private final static Long DIVISION_LIFE_SPACE = 1000000000000000003l;

    private final static String DIVISION_JLD_ORG_ID = "1-8GDRG";

    private final static String DIVISION_LIFE_SPACE_ORG_ID = "241ae7b5ce2142a78e7c6fe14d3587c0";

    /**
     * Frozen status. If the existing customer has it, getDataDistributeRespDto changes nothing for
     * the record and still reports it as a success, with a different reason.
     */
    private final static  Long CUSTOMER_STATUS_ID_FREEZE =1256288052502004817L;

    @Resource
    private ICustomerExtThreeApi customerExtThreeApi;

    /**
     * Between 2 and 10 threads, idle extras kept one minute, and a fair queue of 5. With 10 tasks
     * running and 5 queued, a sixteenth submission runs on the submitting thread under
     * CallerRunsPolicy instead of being rejected.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(//
            2,
            10,
            1,
            TimeUnit.MINUTES,//
            new ArrayBlockingQueue<>(5,true),//
            Executors.defaultThreadFactory(),//
            new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * Hands a task to the pool; when CallerRunsPolicy runs it on the submitting thread, the
     * caller's request id and user code are put back once it is done.
     */
    private void executeKeepingCallerContext(Runnable task) {
        // The values are captured inside the pooled lambda. On a worker they record that worker's
        // own leftovers, and on the caller thread they record the live request's values, so either
        // thread ends as it started.
        executorService.execute(() -> {
            String prevReqId = ServiceContext.getContext().getAttachment("yes.req.requestId");
            String prevUserCode = (String) ServiceContext.getContext().get("yes.req.userCode");
            String prevMdcReqId = MDC.get("yes.req.requestId");
            String prevMdcUserCode = MDC.get("yes.req.userCode");
            try {
                task.run();
            } finally {
                ServiceContext.getContext().setAttachment("yes.req.requestId", prevReqId);
                ServiceContext.getContext().set("yes.req.userCode", prevUserCode);
                // A null value means the key was absent before the task ran, so it is removed
                // instead of being put back.
                if (prevMdcReqId == null) { MDC.remove("yes.req.requestId"); } else { MDC.put("yes.req.requestId", prevMdcReqId); }
                if (prevMdcUserCode == null) { MDC.remove("yes.req.userCode"); } else { MDC.put("yes.req.userCode", prevMdcUserCode); }
            }
        });
    }

    @Override
    public String getModelType() {
        // Model code of the feed this handler processes.
        return ModelCodeEnum.MP_CX_AWK_PARTNER.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        // Timing covers only the synchronous per-record work. The salesman-relation task submitted
        // afterwards is not included.
        Long startTime = System.currentTimeMillis();
        logger.info("客户数据同步开始:{}", JSONObject.toJSONString(modelInfoReqDto));

        // Shared by all records in this batch. getDataDistributeRespDto adds to it, and the async
        // task reads it only after the stream has finished. Being a HashSet, entries that are
        // equal under the Eo's equals are kept once.
        Set<CustomerSalesmanRelationEo> customerSalesmanRelationEoList = new HashSet<>();

        // Results keep the order of the input array. When the parse gives null, the result is an
        // empty list and no record is touched.
        List<DataDistributeRespDto> respDtos = Optional.ofNullable(JSONObject.parseArray(modelInfoReqDto.getDataStr(), Map.class)).map(list -> {
            return list.stream().map(map -> {
                // getDataDistributeRespDto catches its own errors, so this catch only sees
                // exceptions thrown outside its try block. Such a record still yields a FAILURE
                // entry with the exception message.
                try {
                    return getDataDistributeRespDto(customerSalesmanRelationEoList,map);
                } catch (Exception e) {
                    e.printStackTrace();
                    DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
                    dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                    dataDistributeRespDto.setReason(e.getMessage());
                    return dataDistributeRespDto;
                }
            }).collect(Collectors.toList());
        }).orElse(new ArrayList<>(0));

        Long endTime = System.currentTimeMillis();
        // Reuses the caller's request id so the async log lines can be tied to this sync. A random
        // UUID is used when none is present.
        String reqId = Optional.ofNullable(ServiceContext.getContext().get("yes.req.requestId")).map(r -> (String) r).orElse(UUID.randomUUID().toString());
        // The Thread object only serves as a Runnable. The pool calls its run method, which runs
        // the lambda on the pool thread, so no extra thread is started.
        executeKeepingCallerContext(new Thread(() -> {
            MDC.put("yes.req.requestId", reqId);
            ServiceContext.getContext().setAttachment("yes.req.requestId",reqId);
            MDC.put("yes.req.userCode", "csp-sync");
            ServiceContext.getContext().set("yes.req.userCode", "csp-sync");
            logger.info("异步处理业务员和小b的关系");
            // Runs once for the whole batch, after every record has added its relation, so
            // relations from all records are processed together.
            dealWithCustomerSalseMan(Lists.newArrayList(customerSalesmanRelationEoList));
        }));
        // Elapsed time is whole seconds from integer division, so 1999 ms is logged as 0s and 2500
        // ms as 2s.
        logger.info("客户数据同步结束:{}, 耗时:{}",JSONObject.toJSONString(respDtos),((endTime-startTime)/1000)+"s");

        return respDtos;
    }

    private DataDistributeRespDto getDataDistributeRespDto(Set<CustomerSalesmanRelationEo> customerSalesmanRelationEoList,Map map) {
        DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
        // The result starts as SUCCESS. Only the catch below makes it FAILURE; the frozen early
        // return only changes the reason.
        dataDistributeRespDto.setType(DataDistributeRespEnum.SUCCESS.getCode());
        // Built before handleOrg rewrites ROW_ID, so the success reason shows the row id as
        // received.
        dataDistributeRespDto.setReason("客户id为:" + map.get(CustomerEnum.ROW_ID.getCode()) + "客户" + DataDistributeRespEnum.SUCCESS.getValue());
        try {
            logger.info("============》 map = ：{}", JSONObject.toJSONString(map, SerializerFeature.WriteMapNullValue));
            // String.valueOf turns a missing task uuid into the text "null", not a null field.
            dataDistributeRespDto.setTask_id(String.valueOf(map.get(CustomerEnum.CIDP_TASK_UUID.getCode())));

            //处理租户（组织），并返回租户id
            logger.info("====================》 处理租户(组织)，并返回租户id");
            // Side effect: when a partner mapping exists, the original row id moves to ROW_ID_BACK
            // and ROW_ID becomes the mapped ORG_ID. Both branches below depend on this rewrite.
            Map<String, Long> orgMap = handleOrg(map);
            // ROW_ID_BACK is present only when handleOrg found a partner mapping. The customer
            // stored under the original row id, if it is of type 2 (non-small-B), gets its
            // third-party id switched to the mapped organization id.
            if(map.containsKey(CustomerEnum.ROW_ID_BACK.getCode())){
                //若有备份字段，则把原客户的第三方id更新为新的id
                RestResponse<List<CustomerRespDto>> restResponse = customerQueryApi.queryByThirdPartyIds(Lists.newArrayList((String) map.get(CustomerEnum.ROW_ID_BACK.getCode())));
                Optional.ofNullable(restResponse.getData()).filter(CollUtil::isNotEmpty).map(r->r.get(0)).filter(r-> Objects.equals(2,r.getType())).ifPresent(cs->{
                    CustomerReqDto customerReqDto= BeanUtil.copyProperties(cs, CustomerReqDto.class);
                    customerReqDto.setThirdPartyId((String) map.get(CustomerEnum.ROW_ID.getCode()));
                    customerApi.update(customerReqDto);
                });
            }
            // Uses the original row id when one was backed up, otherwise the current ROW_ID. This
            // is the same key handleCustomer uses to decide between update and add.
            RestResponse<List<CustomerRespDto>> restResponse = customerQueryApi.queryByThirdCustomerIds(Lists.newArrayList(Optional.ofNullable((String) map.get(CustomerEnum.ROW_ID_BACK.getCode())).orElse((String) map.get(CustomerEnum.ROW_ID.getCode()))));
            // Only the first returned customer is checked. An empty result lets the sync go on and
            // create the customer.
            if (ObjectUtil.isNotEmpty(restResponse.getData()) && ObjectUtil.isNotEmpty(restResponse.getData().get(0)) && CUSTOMER_STATUS_ID_FREEZE.equals(restResponse.getData().get(0).getStatusId())){
                dataDistributeRespDto.setReason("客户id为:" + map.get(CustomerEnum.ROW_ID.getCode()) + "的信息:小B商城已将客户状态置为冻结，不允许任何修改");
               return dataDistributeRespDto;
            }

            // Sets the user code on this thread before any customer write. The value stays set
            // after the record is done.
            MDC.put("yes.req.userCode", "csp-sync");
            ServiceContext.getContext().set("yes.req.userCode", "csp-sync");
            logger.info("====================》 处理客户");
            CustomerReqDto customer = handleCustomer(map, orgMap.get(ORG_ID), orgMap.get(PARENT_ORG_ID));
            logger.info("====================》 新增免费赠品额度账户");
            // Each of the three account steps checks first and creates only when nothing exists,
            // so syncing a record again does not duplicate accounts.
            createGiftBalance(customer);
            logger.info("====================》 新增返利账户");
            createBalance(customer);
            logger.info("====================》 新增余额账户");
            createBalanceAccount(customer);
            // The level name is required here. A missing one throws on equals, and the catch marks
            // the record as failed even though the customer was already saved.
            if (map.get(CustomerEnum.LEVELNAME.getCode()).equals(FIRST_DEALER)) {

                CustomerSalesmanRelationEo customerSalesmanRelationEo = new CustomerSalesmanRelationEo();
                // A missing value becomes an empty string, not the text "null" that String.valueOf
                // would give on its own.
                customerSalesmanRelationEo.setOrgId(String.valueOf(map.get(CustomerEnum.MASTER_OU_ID.getCode()) == null ? "" : map.get(CustomerEnum.MASTER_OU_ID.getCode())));
                customerSalesmanRelationEo.setDealerId(String.valueOf(map.get(CustomerEnum.ROW_ID.getCode()) == null ? "" : map.get(CustomerEnum.ROW_ID.getCode())));

                customerSalesmanRelationEoList.add(customerSalesmanRelationEo);
            }

        } catch (Exception e) {
            // Catches errors from every step, so one bad record cannot stop the batch. The reason
            // uses ROW_ID, which may already hold the rewritten id.
            e.printStackTrace();
            logger.info("同步客户异常:{}", e.getMessage());
            dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
            dataDistributeRespDto.setReason("客户id为:" + map.get(CustomerEnum.ROW_ID.getCode()) + "的异常信息：" + e.getMessage());//异常信息
        }
        return dataDistributeRespDto;
    }

    private void extractedDisableRelation(CustomerReqDto customer) {
        // Acts only when the customer is of the dealer type and has the expired status. Any other
        // combination leaves relations unchanged.
        if(CustomerTypeEnum.DEALER.getCode().equals(customer.getType())&&CUSTOMER_STATUS_ID_EXPIRE.equals(customer.getStatusId())){
            RestResponseHelper.extractData(customerCheckRelationApi.disableRelationByOrgId(String.valueOf(customer.getOrgInfoId())));
        }
    }


    private void dealWithCustomerSalseMan(List<CustomerSalesmanRelationEo> customerSalesmanRelationEoList){
        // Relations are handled one at a time on the current thread. An exception from one stops
        // the ones after it.
        customerSalesmanRelationEoList.forEach(customerSalesmanRelationEo -> {
            customerSalesmanRelationService.centerHandleCustomerSalesmanRelation(customerSalesmanRelationEo);
        });
    }

    /**
     * 新增退货额度账户.
     * @param customerId
     */
    private void createReturnsQuotaAccount(Long customerId) {
        // The general, advance and unreturned advance quotas all start at zero. handleCustomer
        // calls this only when it creates a FIRST_DEALER customer.
        ReturnsQuotaAccountReqDto reqDto = new ReturnsQuotaAccountReqDto();
        reqDto.setCustomerId(customerId);
        reqDto.setGeneralReturnsQuota(BigDecimal.valueOf(0));
        reqDto.setAdvanceQuota(BigDecimal.valueOf(0));
        reqDto.setAdvanceUnbackQuota(BigDecimal.valueOf(0));
        reqDto.setTenantId(requestBaseData.getTenantId());
        reqDto.setInstanceId(requestBaseData.getInstanceId());
        logger.info("新增退货额度账户 ：{}", JSONObject.toJSONString(reqDto));
        returnsQuotaAccountApi.addReturnsQuotaAccount(reqDto);
    }

    /**
     * Creates the account only when isEmpty judges the query data empty: null, an object whose
     * toString is exactly {"extFields":{}}, or one that serialises to {}. Any other answer counts
     * as an existing account.
     */
    private void createGiftBalance(CustomerReqDto customer) {
        BalanceQueryReqDto reqDto = new BalanceQueryReqDto();
        reqDto.setCustomerId(customer.getId());
        RestResponse<BalanceDetailRespDto> response = giftBalanceQueryApi.queryByCustomerId(reqDto);
        logger.info("免费赠品额度账户 {}", JSONObject.toJSONString(response.getData()));
        if (!isEmpty(response.getData())) {
            logger.info("免费赠品额度账户存在， {}", JSONObject.toJSONString(response.getData()));
            return;
        }
        GiftBalanceAddReqDto settingReqDto = new GiftBalanceAddReqDto();
        settingReqDto.setCustomerId(customer.getId());
        settingReqDto.setCustomerCode(customer.getCode());
        settingReqDto.setCustomerName(customer.getName());
        // The merchant id is the parent organization id that handleCustomer took from handleOrg.
        settingReqDto.setOrganizationId(customer.getMerchantId());

        settingReqDto.setBalance(BigDecimal.valueOf(0));
        logger.info("新增免费赠品额度账户 : {}", JSONObject.toJSONString(settingReqDto));
        giftBalanceApi.add(settingReqDto);
    }

    private void createBalance(CustomerReqDto customer) {
        com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto reqDto = new com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto();
        reqDto.setUserId(customer.getId());
        reqDto.setOrganizationId(customer.getMerchantId());
        // Only the first page of 10 is read. A single row is enough to treat the rebate account as
        // existing.
        PageInfo<BalanceRespDto> pageInfo = balanceQueryApi.queryBalanceByPage(reqDto, 1, 10).getData();
        logger.info("查询返利账户返回信息： {}", JSONObject.toJSONString(pageInfo));
        if (pageInfo != null && CollectionUtil.isNotEmpty(pageInfo.getList())) {
            logger.info("==========================> 返利账户已存在!");
            return;
        }
        BalanceAddReqDto balanceAddReqDto = new BalanceAddReqDto();
        balanceAddReqDto.setUserId(customer.getId());
        balanceAddReqDto.setUserName(customer.getName());
        balanceAddReqDto.setOrganizationId(customer.getMerchantId());
        balanceAddReqDto.setUserType("CUSTOMER");
        balanceAddReqDto.setBalance(BigDecimal.ZERO);
        balanceAddReqDto.setBelongTo("-1");
        balanceAddReqDto.setInstanceId(requestBaseData.getInstanceId());
        balanceAddReqDto.setTenantId(requestBaseData.getTenantId());

        logger.info("新增返利账户入参 : {}", JSONObject.toJSONString(balanceAddReqDto));
        balanceApi.addBalance(balanceAddReqDto);
    }

    private void createBalanceAccount(CustomerReqDto customer) {
        OfflineBalanceAccountRespDto offlineBalanceAccountRespDto = RestResponseHelper.extractData(offlineBalanceAccountQueryApi.queryByCustomerId(customer.getId()));
        // A response object without an id counts as no account, the same as a null response.
        if(Objects.nonNull(offlineBalanceAccountRespDto)&&Objects.nonNull(offlineBalanceAccountRespDto.getId())){
            logger.info("线下余额账户已存在={}", JSONObject.toJSONString(offlineBalanceAccountRespDto));
            return;
        }
        OfflineBalanceAccountReqDto balanceAddReqDto = new OfflineBalanceAccountReqDto();
        balanceAddReqDto.setCustomerId(customer.getId());
        balanceAddReqDto.setCustomerName(customer.getName());
        balanceAddReqDto.setMerchantId(customer.getMerchantId());
        balanceAddReqDto.setCustomerCode(customer.getCode());
        balanceAddReqDto.setAccountBalance(BigDecimal.ZERO);
        // For example, customer code A100_000001 gives account code YEZHA100_000001. An updated
        // customer keeps its stored code, so the account code follows that code.
        balanceAddReqDto.setAccountCode("YEZH"+customer.getCode());
        balanceAddReqDto.setAgentUse(OfflineBalanceAccountEnum.ENABLED.getValue());
        balanceAddReqDto.setAgentView(OfflineBalanceAccountEnum.ENABLED.getValue());
        balanceAddReqDto.setAccountStatus("ENABLED");
        balanceAddReqDto.setInstanceId(requestBaseData.getInstanceId());
        balanceAddReqDto.setTenantId(requestBaseData.getTenantId());

        logger.info("新增返利账户入参 : {}", JSONObject.toJSONString(balanceAddReqDto));
        List<OfflineBalanceAccountReqDto> addReqDtos = Lists.newArrayList();
        addReqDtos.add(balanceAddReqDto);
        // Sent through the batch API as a one-element list.
        offlineBalanceAccountApi.saveBalanceAccountBatch(addReqDtos);
    }

    /**
     * 处理卖家和店铺.
     * @param map
     * @param orgId
     */
    private void handleSellerShop(Map<String, String> map, Long orgId) {
        // Small-B customers get neither a seller nor a shop. The raw equals throws when the level
        // name is missing.
        if (map.get(CustomerEnum.LEVELNAME.getCode()).equals(FIRST_DEALER)) {
            logger.info("小B不创建卖家");
            return;
        }

        SellerQueryReqDto dto = new SellerQueryReqDto();
        dto.setCode(map.get(CustomerEnum.MASTER_OU_ID.getCode()));
        RestResponse<List<SellerRespDto>> restResponse = sellerQueryApi.queryList(dto);
        logger.info("查询经销商对应的店铺：{},  {}", JSONObject.toJSONString(restResponse), JSONObject.toJSONString(dto));
        Long sellerId = null;
        if (CollectionUtil.isNotEmpty(restResponse.getData())) {
            // Keeps only sellers whose code exactly matches MASTER_OU_ID and takes the first, so
            // its id decides between modify and add below.
            List<SellerRespDto> respDtos = restResponse.getData().stream().filter(t -> t.getCode().equals(map.get(CustomerEnum.MASTER_OU_ID.getCode()))).collect(Collectors.toList());
            if (!CollectionUtil.isEmpty(respDtos)) {
                sellerId = respDtos.get(0).getId();
            }
        }
        SellerReqDto sellerReqDto = new SellerReqDto();
        sellerReqDto.setCode(map.get(CustomerEnum.MASTER_OU_ID.getCode()));
        sellerReqDto.setName(map.get(CustomerEnum.ORGNAME.getCode()));
        sellerReqDto.setThirdSellerId(map.get(CustomerEnum.MASTER_OU_ID.getCode()));
        sellerReqDto.setOwnerId(1l);
        sellerReqDto.setTenantId(requestBaseData.getTenantId());
        sellerReqDto.setInstanceId(requestBaseData.getInstanceId());
        sellerReqDto.setStatus("NORMAL");
        sellerReqDto.setOrganizationName(map.get(CustomerEnum.ORGNAME.getCode()));
        sellerReqDto.setId(sellerId);
        // The organization id is set only when adding. A modify request carries a null
        // organization id.
        if (sellerId == null) {
            sellerReqDto.setOrganizationId(orgId);
            logger.info("新增商铺：sellerReqDto = {}", JSONObject.toJSONString(sellerReqDto));
            sellerId = sellerApi.addSeller(sellerReqDto, false).getData();
        } else {
            logger.info("修改：sellerReqDto = {}", JSONObject.toJSONString(sellerReqDto));
            sellerApi.modifySeller(sellerReqDto, false);
        }

        // Runs after both add and modify, keyed by the seller code, so the business status is set
        // to NORMAL on every call.
        SellerBizStatusReqDto sellerBizStatusReqDto = new SellerBizStatusReqDto();
        sellerBizStatusReqDto.setStatus("NORMAL");
        sellerBizStatusReqDto.setCode(sellerReqDto.getCode());
        sellerExtendsApi.changeStatus(sellerBizStatusReqDto);

        // A shop is created only when none exists for the code. Default prices are set up for new
        // shops only.
        ShopDto shopDto = shopQueryApi.queryByCode(map.get(CustomerEnum.MASTER_OU_ID.getCode())).getData();
        logger.info("查询到店铺信息：{}", JSONObject.toJSONString(shopDto));
        if (ObjectUtil.isEmpty(shopDto)) {
            ShopDto shopReqDto = new ShopDto();
            shopReqDto.setCode(map.get(CustomerEnum.MASTER_OU_ID.getCode()));
            shopReqDto.setName(map.get(CustomerEnum.ORGNAME.getCode()));
            shopReqDto.setType(1l);
            shopReqDto.setTenantId(requestBaseData.getTenantId());
            shopReqDto.setInstanceId(requestBaseData.getInstanceId());
            shopReqDto.setOrganizationId(orgId);
            shopReqDto.setOrganizationCode(map.get(CustomerEnum.MASTER_OU_ID.getCode()));
            shopReqDto.setOrganizationName(map.get(CustomerEnum.ORGNAME.getCode()));
            shopReqDto.setSellerId(sellerId);
            RestResponse<Long> shopResponse = shopApi.addShop(shopReqDto, false);
            logger.info("新增店铺信息 {}", JSONObject.toJSONString(shopResponse));

            // A price initialisation failure is logged and swallowed, so the shop stays created
            // and the caller goes on.
            try {
                // 初始化默认价格列表
                initDefaultPrice(shopResponse, orgId, shopReqDto.getOrganizationName());
            } catch (Exception e) {
                logger.error("initDefaultPrice:Exception shopResponse={}", shopResponse);
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化默认价格列表
     * @param shopResponse
     * @param orgId
     */
    private void initDefaultPrice(RestResponse<Long> shopResponse, Long orgId, String orgName) {
        // The shop id is whatever the add call returned in its data.
        Long shopId = shopResponse.getData();
        syncPriceDataApi.initDefaultPrice(shopId, orgId, orgName);
    }

    /**
     * 客户处理.
     * @param map
     * @param orgId
     * @param parentOrgId
     */
    private CustomerReqDto handleCustomer(Map<String, String> map, Long orgId, Long parentOrgId) {
        //同步客户
        String index = generaAccount(map.get(CustomerEnum.CUSTOMER_CODE.getCode()));
        // The suffix comes from a cache counter that increments on every sync, updates included,
        // but an existing customer keeps its stored code on update. For example, the third sync
        // of "A100" gives "A100_000003". The counter is padded to at least six digits.
        String code = map.get(CustomerEnum.CUSTOMER_CODE.getCode()) + "_" + index;
        // The name becomes both the customer name and, through handleOrg, the organization name.
        String name = map.get(CustomerEnum.NAME.getCode());

        CustomerReqExtDto customerReqExtDto = new CustomerReqExtDto();

        customerReqExtDto.setCode(code);
        customerReqExtDto.setName(name);
        customerReqExtDto.setOrgInfoId(orgId);
        // Set again further down from the CustomerEnum.EXTERNALCODE entry, and that later value is
        // the one sent.
        customerReqExtDto.setEasCode(map.get("EXTERNALCODE"));
        customerReqExtDto.setSigningCompany(map.get(CustomerEnum.ASSIGN_ORGNAME.getCode()));
        // Merchant is the organization found through PARPARTNERID, not the customer's own
        // organization.
        customerReqExtDto.setMerchantId(parentOrgId);

        try {
            // STARTDATE holds epoch milliseconds and wins over START. A trailing ".0" from a
            // numeric value is removed, so "1500.0" parses as 1500. replace removes every ".0",
            // not only the last one.
            if (ObjectUtils.isNotEmpty(map.get(CustomerEnum.STARTDATE.getCode()))) {
                String startDateStr = String.valueOf(map.get(CustomerEnum.STARTDATE.getCode())).replace(".0", "");
                customerReqExtDto.setStartDate(new Date(Long.parseLong(startDateStr)));
                // The end date is read only when a start date exists. A record with no start date
                // ignores ENDDATE and gets the default end date below.
                if (ObjectUtils.isNotEmpty(map.get(CustomerEnum.ENDDATE.getCode()))) {
                    String authEndTimeStr = String.valueOf(map.get(CustomerEnum.ENDDATE.getCode())).replace(".0", "");
                    customerReqExtDto.setEndDate(new Date(Long.parseLong(authEndTimeStr)));
                }
            } else if (ObjectUtils.isNotEmpty(map.get(CustomerEnum.START.getCode()))) {
                // START holds formatted text, "yyyy-MM-dd HH:mm:ss" with an optional ".0" fraction
                // that is removed before parsing.
                String startDateStr = String.valueOf(map.get(CustomerEnum.START.getCode())).replace(".0", "");
                customerReqExtDto.setStartDate(DateUtil.parseDate(startDateStr, "yyyy-MM-dd HH:mm:ss"));
                if (ObjectUtils.isNotEmpty(map.get(CustomerEnum.ENDDATE.getCode()))) {
                    String authEndTimeStr = String.valueOf(map.get(CustomerEnum.ENDDATE.getCode())).replace(".0", "");
                    customerReqExtDto.setEndDate(DateUtil.parseDate(authEndTimeStr, "yyyy-MM-dd HH:mm:ss"));
                }
            }
            // A missing end date becomes 2199-01-01, so such a customer is active under the
            // comparison below.
            if (ObjectUtil.isEmpty(customerReqExtDto.getEndDate())) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse("2199-01-01");
                customerReqExtDto.setEndDate(date);
            }

            Date now = new Date();
            // Any end date before now marks the customer expired, otherwise active. A parse error
            // jumps to the catch below, which fails the record before the customer is saved.
            if (customerReqExtDto.getEndDate().getTime() < now.getTime()) {
                customerReqExtDto.setStatusId(CUSTOMER_STATUS_ID_EXPIRE);
            } else {
                customerReqExtDto.setStatusId(CUSTOMER_STATUS_ID);
            }
        } catch (Exception e) {
            logger.info("同步人员账号日期解析错误:{}", e.getMessage());
            // Wrapped as IllegalArgumentException, which fails only this record in
            // getDataDistributeRespDto.
            throw new IllegalArgumentException(e.getMessage(), e);
        }

        // Synced customers are always saved as audit-passed.
        customerReqExtDto.setAuditStatus(CustomerEnum.AUDIT_PASS.getCode());
        customerReqExtDto.setProvinceCode(map.get(CustomerEnum.PROVINCE.getCode()));
        customerReqExtDto.setProvince(map.get(CustomerEnum.PROVINCENAME.getCode()));
        customerReqExtDto.setCityCode(map.get(CustomerEnum.CITY.getCode()));
        customerReqExtDto.setCity(map.get(CustomerEnum.CITYNAME.getCode()));
        customerReqExtDto.setCountyCode(map.get(CustomerEnum.COUNTY.getCode()));
        customerReqExtDto.setCounty(map.get(CustomerEnum.COUNTYNAME.getCode()));
        customerReqExtDto.setSortCustomerCode(map.get(CustomerEnum.CUSTOMER_CODE.getCode()));
        customerReqExtDto.setAddress(map.get(CustomerEnum.COMPANYADDRESS.getCode()));
        customerReqExtDto.setThirdParentPartyId(map.get(CustomerEnum.PARPARTNERID.getCode()));
        // ROW_ID has already been rewritten by handleOrg. It is replaced again below when a
        // partner row exists.
        customerReqExtDto.setThirdPartyId(map.get(CustomerEnum.ROW_ID.getCode()));
        Map<String,String> queryMap = new HashMap<>();
        queryMap.put("PARTNER_ID",map.get(CustomerEnum.ROW_ID.getCode()));
        // A second partner lookup keyed by the current ROW_ID. Its first row provides both the
        // third-party id and the mapping id set further down.
        List<Map<String, String>> maps=dbDataDistributeDas.selectOrganizationPartner2(queryMap);
        if(!CollectionUtils.isEmpty(maps)){
            customerReqExtDto.setThirdPartyId(maps.get(0).get("ORG_ID"));
            Map params  = new HashMap();
            params.put("D_org_ID",maps.get(0).get("ORG_ID"));
            List<Map<String,String>> maps1
                    =dbDataDistributeDas.selectDbViewData("MP_CX_ORGANIZATION",params,"",1,1,"");
            if(!CollectionUtils.isEmpty(maps1)){

                Map<String,String> stringStringMap=maps1.get(0);
                Object  state =  stringStringMap.get("D_STATE");
                // Objects.equals matches only an Integer 0. A Long 0 or the string "0" leaves the
                // date-derived status unchanged. A match overrides an active status with expired.
                Optional.ofNullable(state).filter(r->Objects.equals(0,r)).ifPresent(r->{
                    customerReqExtDto.setStatusId(CUSTOMER_STATUS_ID_EXPIRE);
                });

            }

        }

        customerReqExtDto.setAliasname(map.get(CustomerEnum.ALIASNAME.getCode()));
        customerReqExtDto.setEasCode(map.get(CustomerEnum.EXTERNALCODE.getCode()));
        customerReqExtDto.setTenantId(requestBaseData.getTenantId());
        customerReqExtDto.setInstanceId(requestBaseData.getInstanceId());
        // A switch on a null level name throws, which fails the record.
        customerReqExtDto.setLevelId(getCustomerLevel(map.get(CustomerEnum.LEVELNAME.getCode())));
        // Always a one-element list. The element is null when REGIONID is missing, and
        // getCreditEntityDetailSaveReqDto reads this first element.
        customerReqExtDto.setRegionCodeList(Lists.newArrayList(map.get(CustomerEnum.REGIONID.getCode())));
        customerReqExtDto.setCustomerTypeId(getCustomerTypeId(map));

        customerReqExtDto.setDistrictCodeExt(map.get(CustomerEnum.DISTRICTCODE.getCode()));
        customerReqExtDto.setDistrictNameExt(map.get(CustomerEnum.DISTRICTNAME.getCode()));
        customerReqExtDto.setRegionCodeExt(map.get(CustomerEnum.REGIONCODE.getCode()));
        customerReqExtDto.setRegionNameExt(map.get(CustomerEnum.REGIONNAME.getCode()));

        if(CollectionUtil.isNotEmpty(maps)){
            Map<String,String> mappingMap = maps.get(0);
            // Reads the "customerCode" column of the same partner row that set the third-party id.
            customerReqExtDto.setThirdPartyMappingId(mappingMap.get("customerCode"));
        }

        // Type 3 (small-B) makes the address steps below run. Type 2 is the type
        // getDataDistributeRespDto checks before moving a customer's third-party id.
        if (map.get(CustomerEnum.LEVELNAME.getCode()).equals(FIRST_DEALER)) {
            customerReqExtDto.setType(3);
        } else {
            customerReqExtDto.setType(2);
        }

        logger.info("拼接客户数据：{}", JSONObject.toJSONString(customerReqExtDto));

        CustomerReqExtDto customerRespDto = new CustomerReqExtDto();

        // Same key as the frozen check in getDataDistributeRespDto: the backed-up original row id
        // when present, otherwise ROW_ID.
        RestResponse<List<CustomerRespDto>> restResponse = customerQueryApi.queryByThirdCustomerIds(Lists.newArrayList(Optional.ofNullable(map.get(CustomerEnum.ROW_ID_BACK.getCode())).orElse(map.get(CustomerEnum.ROW_ID.getCode()))));
        logger.info("查询客户是否存在：{}", JSONObject.toJSONString(restResponse));
        if (ObjectUtil.isNotEmpty(restResponse.getData())) {
            List<CustomerRespDto> customerRespDtos = restResponse.getData();
            logger.info("查询客户信息不为空，更新客户信息！");
            // The stored id and code replace the new ones, so on update the counter value used for
            // the new code is consumed but never saved.
            customerReqExtDto.setId(customerRespDtos.get(0).getId());
            customerReqExtDto.setCode(customerRespDtos.get(0).getCode());

            // Copies into a fresh instance, which becomes the return value, so the caller's
            // account steps see the stored id and code.
            BeanUtils.copyProperties(customerReqExtDto, customerRespDto);
            customerRespDto.setId(customerRespDtos.get(0).getId());
            customerExtV3Api.update(customerRespDto);

            // 发送一条MQ,修改客户
            sendMQCustomerUpdExt(customerReqExtDto);

            logger.info("修改客户：{}", JSONObject.toJSONString(customerReqExtDto));

            String reqId = Optional.ofNullable(ServiceContext.getContext().get("yes.req.requestId")).map(r -> (String) r).orElse(UUID.randomUUID().toString());
            //修改地址
            if (customerRespDto.getType() == 3) {
                executeKeepingCallerContext(new Thread(() -> {
                    MDC.put("yes.req.requestId", reqId);
                    ServiceContext.getContext().setAttachment("yes.req.requestId", reqId);
                    MDC.put("yes.req.userCode", "csp-sync");
                    ServiceContext.getContext().set("yes.req.userCode", "csp-sync");
                    logger.info("异步处理地址,组织id为:{}", customerRespDtos.get(0).getOrgInfoId());
                    handleUpdateAddress(customerRespDtos.get(0).getOrgInfoId());
                }));
            }

        } else {
            // New customer path. The third customer id is the original row id, so later syncs find
            // the customer with the same key.
            BeanUtils.copyProperties(customerReqExtDto, customerRespDto);
            customerRespDto.setThirdCustomerId(Optional.ofNullable(map.get(CustomerEnum.ROW_ID_BACK.getCode())).orElse(map.get(CustomerEnum.ROW_ID.getCode())));
            RestResponse<Long> customerRespone = customerApi.add(customerRespDto);
            // The id comes from the add response. The credit entity and all accounts created later
            // are keyed by it.
            customerRespDto.setId(customerRespone.getData());
            logger.info("新增客户：{}", JSONObject.toJSONString(customerRespone));

            //附带新增一个统一授信账户
            addCredit(customerRespDto,parentOrgId);

            String reqId = Optional.ofNullable(ServiceContext.getContext().get("yes.req.requestId")).map(r -> (String) r).orElse(UUID.randomUUID().toString());
            //新增地址
            if (customerRespDto.getType() == 3) {
                executeKeepingCallerContext(new Thread(() -> {
                    MDC.put("yes.req.requestId", reqId);
                    ServiceContext.getContext().setAttachment("yes.req.requestId", reqId);
                    MDC.put("yes.req.userCode", "csp-sync");
                    ServiceContext.getContext().set("yes.req.userCode", "csp-sync");
                    try {
                        // Waits two seconds before reading addresses. When the pool is saturated
                        // and CallerRunsPolicy applies, this wait happens on the syncing thread
                        // itself.
                        Thread.sleep(2000);
                        // Passes ROW_ID as already rewritten by handleOrg, read from the shared
                        // map when the task runs.
                        handleAddress(map.get(CustomerEnum.ROW_ID.getCode()));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }));
            }

            // The returns-quota account is created only together with a new FIRST_DEALER customer.
            // Updates never add it.
            if (map.get(CustomerEnum.LEVELNAME.getCode()).equals(FIRST_DEALER)) {
                //新增退货额度账户
                logger.info("====================》 新增退货额度账户");
                createReturnsQuotaAccount(customerRespDto.getId());
            }

        }
        return customerRespDto;
    }

    /**
     * 附带新增一个统一授信账户
     * @param customerRespDto 客户信息
     * @param orgId 组织Id
     */
    private void addCredit(CustomerReqDto customerReqDto,Long orgId) {
        // The credit entity shares the customer's id and hangs off the organization passed in,
        // which handleCustomer gives as the parent organization id.
        logger.info("同步客商数据时，默认设为准入客户初始参数:{}", JSONObject.toJSONString(customerReqDto));

        CreditEntitySaveReqDto creditEntitySaveReqDto=new CreditEntitySaveReqDto();
        creditEntitySaveReqDto.setName(customerReqDto.getName());
        creditEntitySaveReqDto.setEntityStatus(EntityStatusEnum.ENABLED.getCode());
        creditEntitySaveReqDto.setType(EntityTypeEnum.CUSTOMER.getCode());
        creditEntitySaveReqDto.setId(customerReqDto.getId());
        creditEntitySaveReqDto.setOrgInfoId(orgId);

        CreditEntityDetailSaveReqDto creditEntityDetailSaveReqDto = getCreditEntityDetailSaveReqDto(creditEntitySaveReqDto, customerReqDto);

        // Tenant and instance come from the detail, which received them by property copy from the
        // customer built in handleCustomer.
        creditEntitySaveReqDto.setInstanceId(creditEntityDetailSaveReqDto.getInstanceId());
        creditEntitySaveReqDto.setTenantId(creditEntityDetailSaveReqDto.getTenantId());

        List<CreditEntityDetailSaveReqDto> list=new ArrayList<>();
        list.add(creditEntityDetailSaveReqDto);
        creditEntitySaveReqDto.setCreditList(list);

        logger.info("同步客商数据时，默认设为准入客户参数:{}", JSONObject.toJSONString(creditEntitySaveReqDto));
        RestResponse<Long> longRestResponse = creditEntityApi.addCustomerCreditEntity(creditEntitySaveReqDto);
        Long result = RestResponseHelper.extractData(longRestResponse);
        logger.info("同步客商数据时，默认设为准入客户结果:{}", result);
    }

    /**
     * 同步客商数据时，默认设为准入客户初始参数
     * @param creditEntitySaveReqDto
     * @param customerRespDto
     * @return
     */
    private CreditEntityDetailSaveReqDto getCreditEntityDetailSaveReqDto(CreditEntitySaveReqDto creditEntitySaveReqDto, CustomerReqDto customerReqDto) {
        // Matching properties are copied from the customer first. The explicit setters below then
        // overwrite the customer and status fields.
        CreditEntityDetailSaveReqDto creditEntityDetailSaveReqDto=new CreditEntityDetailSaveReqDto();
        BeanUtils.copyProperties(customerReqDto,creditEntityDetailSaveReqDto);
        creditEntityDetailSaveReqDto.setCustomerId(customerReqDto.getId());
        creditEntityDetailSaveReqDto.setCustomerName(customerReqDto.getName());
        creditEntityDetailSaveReqDto.setCustomerCode(customerReqDto.getCode());
        if(customerReqDto.getCustomerTypeId()!=null){
            creditEntityDetailSaveReqDto.setCustomerTypeId(customerReqDto.getCustomerTypeId());

            // The type name is filled only when the type query returns data. Otherwise it stays
            // unset, with only the id.
            CustomerTypeRespDto customerTypeRespDtos  = RestResponseHelper.extractData(customerTypeQueryApi.queryById(customerReqDto.getCustomerTypeId()));
            if(Objects.nonNull(customerTypeRespDtos)){
                creditEntityDetailSaveReqDto.setCustomerTypeName(customerTypeRespDtos.getName());
            }
        }
        if (CollectionUtil.isNotEmpty(customerReqDto.getRegionCodeList())) {
            // Only the first region code is used. A null or empty code skips the name lookup but
            // is still stored.
            String regionCode = customerReqDto.getRegionCodeList().get(0);
            creditEntityDetailSaveReqDto.setRegionCode(regionCode);
            if(StringUtils.isNotEmpty(regionCode)){
                String regionName = RestResponseHelper.extractData(customerAreaQueryApi.queryAreaNameByCode(Lists.newArrayList(regionCode)));
                creditEntityDetailSaveReqDto.setRegion(regionName);
            }
        }
        // Always the active status, even when handleCustomer marked the customer expired.
        creditEntityDetailSaveReqDto.setStatusId(CUSTOMER_STATUS_ID);
        creditEntityDetailSaveReqDto.setStatusName("启动");
        return creditEntityDetailSaveReqDto;
    }

    /**
     * 修改客户地址
     *
     * @param orgId
     */
    private void handleUpdateAddress(Long orgId) {
        //查询客户，获取id
        List<CustomerRespDto> customerRespDtoList = customerQueryApi.queryCustomerByOrgId(Lists.newArrayList(orgId)).getData();
        if (!CollectionUtils.isEmpty(customerRespDtoList)) {
            CustomerRespDto customerRespDto = customerRespDtoList.get(0);
            // Collects the third-party ids of every customer in the organization, so addresses of
            // all of them are gathered.
            List<String> idList = customerRespDtoList.stream().map(CustomerRespDto::getThirdPartyId).collect(Collectors.toList());
            //查询地址
            List<Map<String, String>> addressByIdList = dataDistributeDas.selectAddressByIds(idList);
            if (!CollectionUtils.isEmpty(addressByIdList)) {
                List<AddressAddReqDto> addressAddReqDtoList = Lists.newArrayList();
                addressByIdList.forEach(map -> {
                    AddressAddReqDto reqDto = new AddressAddReqDto();
                    reqDto.setOrgInfoId(orgId);
                    // Every address is saved with address type "1" and status 1, and gets tenant
                    // and instance from the first customer.
                    reqDto.setAddressType("1");
                    reqDto.setCity(map.get(AddressEnum.CITY_NAME.getCode()));
                    reqDto.setCityCode(map.get(AddressEnum.TYPE.getCode()));
                    reqDto.setContact(map.get(AddressEnum.DEFPERID.getCode()));
                    reqDto.setPhone(map.get(AddressEnum.DEFPERPHONE.getCode()));
                    reqDto.setStatus(1);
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
                //修改地址
                AddressExtReqDto addressExtReqDto = new AddressExtReqDto();
                addressExtReqDto.setOrgInfoId(orgId);
                addressExtReqDto.setAddressAddReqDtoList(addressAddReqDtoList);
                // Called only when address rows were found, so an empty address query leaves the
                // stored addresses unchanged.
                customerExpandApi.deleteAndUpdateAddress(addressExtReqDto);
            }
        }
    }

    /**
     * 同步客户地址
     *
     * @param parentId
     */
    private void handleAddress(String parentId) {
        // A null or empty result does nothing. An error on one address is logged and the rest are
        // still added.
        Optional.ofNullable(dataDistributeDas.selectAddress(parentId)).filter(CollUtil::isNotEmpty).ifPresent(list -> {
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
     * 获取客户类型.
     *
     * @param map
     * @return
     */
    private Long getCustomerTypeId(Map<String, String> map) {
        // Small-B customers match the type list fetched with argument 2 by their ORGTYPENAME. All
        // others match the list fetched with 1 by a fixed name.
        if (map.get(CustomerEnum.LEVELNAME.getCode()).equals(FIRST_DEALER)) {
            logger.info("============================= 开始获取小b客户级别 =======================");
            RestResponse<List<CustomerTypeRespDto>> listRestResponse = customerTypeQueryApi.queryAllSimpleCustomerType(2);
            logger.info("查询客户级别：{}, {}", FIRST_DEALER, JSONObject.toJSONString(listRestResponse));

            String orgTypeName = map.get(CustomerEnum.ORGTYPENAME.getCode());
            // A missing ORGTYPENAME throws on equals, and no match makes get(0) throw. Either way
            // the record fails.
            return listRestResponse.getData().stream().filter(s -> {
                if (orgTypeName.equals(s.getName())) {
                    return true;
                }
                return false;
            }).collect(Collectors.toList()).get(0).getId();
        }
        logger.info("============================= 开始获取大b客户级别 ========================");
        RestResponse<List<CustomerTypeRespDto>> listRestResponse = customerTypeQueryApi.queryAllSimpleCustomerType(1);
        logger.info("查询客户级别：{}, {}", FIRST_DEALER, JSONObject.toJSONString(listRestResponse));
        // Throws IndexOutOfBoundsException when no type has the fixed name.
        return listRestResponse.getData().stream().filter(s -> {
            if ("一级经销商".equals(s.getName())) {
                return true;
            }
            return false;
        }).collect(Collectors.toList()).get(0).getId();
    }

    /**
     * 机构处理.
     *
     * @param map 客户数据
     * @return 组织、父组织
     */
    private Map<String, Long> handleOrg(Map<String, String> map) {
        //同步租户
        String orgCode = map.get(CustomerEnum.MASTER_OU_ID.getCode());
        // NAME becomes the organization name and is also written to ORGNAME for later steps.
        String orgName = map.get(CustomerEnum.NAME.getCode());
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("PARTNER_ID", map.get(CustomerEnum.ROW_ID.getCode()));
        // Read with a literal key, unlike the CustomerEnum lookups around it.
        String parentOrgCode = map.get("PARPARTNERID");
        // The partner mapping decides the organization code. For example, ROW_ID "P1" with a
        // partner row whose ORG_ID is "O9" gives ROW_ID_BACK "P1", ROW_ID "O9" and code "O9".
        // Without a row, ROW_ID itself is the code, and the MASTER_OU_ID value read above is
        // discarded in both cases.
        List<Map<String, String>> maps = dbDataDistributeDas.selectOrganizationPartner(queryMap);
        if (CollectionUtil.isNotEmpty(maps)) {
            orgCode = maps.get(0).get("ORG_ID");
            map.put(CustomerEnum.ROW_ID_BACK.getCode(), map.get(CustomerEnum.ROW_ID.getCode()));
            map.put(CustomerEnum.ROW_ID.getCode(), orgCode);
            map.put(CustomerEnum.ORGNAME.getCode(), orgName);
        } else {
            orgCode = map.get(CustomerEnum.ROW_ID.getCode());
            map.put(CustomerEnum.ROW_ID.getCode(), orgCode);
            map.put(CustomerEnum.ORGNAME.getCode(), orgName);
        }
        OrgAdvQueryReqDto orgAdvQueryReqDto = new OrgAdvQueryReqDto();
        orgAdvQueryReqDto.setCode(parentOrgCode);
        // The parent organization must exist. A null data here throws on getId and fails the
        // record before any customer write.
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryOneByOrgCode(null,parentOrgCode);
        logger.info("查询租户信息 {}", JSONObject.toJSONString(organizationDtoRestResponse));
        Map<String, Long> orgMap = new HashMap<>();
        // Creates the organization if needed and fills in a blank credit code, so the returned id
        // always refers to an existing organization.
        Long orgId = getOrgId(orgCode, orgName,map);
        orgMap.put(ORG_ID, orgId);
        orgMap.put(PARENT_ORG_ID, organizationDtoRestResponse.getData().getId());

        //设置批次参数
        BasicConfigReqDto basicConfigReqDto = new BasicConfigReqDto();
        basicConfigReqDto.setOrganizationId(orgId);
        basicConfigReqDto.setType(BasicConfigEnum.BATCH_NO.getType());
        basicConfigReqDto.setValue("1");
        basicConfigReqDto.setConfigCode(BasicConfigEnum.BATCH_NO.getCode());
        basicConfigApi.addBasicConfig(basicConfigReqDto);

        //客服审核需2次审核
        basicConfigReqDto = new BasicConfigReqDto();
        basicConfigReqDto.setOrganizationId(orgId);
        basicConfigReqDto.setType(BasicConfigEnum.CREATE_ORDER_CS_AUDIT.getType());
        basicConfigReqDto.setValue("2");
        basicConfigReqDto.setConfigCode(BasicConfigEnum.CREATE_ORDER_CS_AUDIT.getCode());
        basicConfigApi.addBasicConfig(basicConfigReqDto);

        //退货默认2次
        basicConfigReqDto = new BasicConfigReqDto();
        basicConfigReqDto.setOrganizationId(orgId);
        basicConfigReqDto.setType(BasicConfigEnum.REFUND_CS_AUDIT.getType());
        basicConfigReqDto.setValue("2");
        basicConfigReqDto.setConfigCode(BasicConfigEnum.REFUND_CS_AUDIT.getCode());
        basicConfigApi.addBasicConfig(basicConfigReqDto);
        logger.info("====================================== {}", JSONObject.toJSONString(orgMap));
        return orgMap;
    }

    /**
     * 获取租户id.
     *
     * @param orgCode
     * @param orgName
     * @return
     */
    private Long getOrgId(String orgCode, String orgName,Map<String, String> map) {
        OrgAdvQueryReqDto orgAdvQueryReqDto = new OrgAdvQueryReqDto();
        orgAdvQueryReqDto.setCode(orgCode);
        // A null or dataless response falls through and creates a new organization with this code.
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryOneByOrgCode(null,orgCode);
        logger.info("查询租户信息 {}", JSONObject.toJSONString(organizationDtoRestResponse));
        if (organizationDtoRestResponse != null && organizationDtoRestResponse.getData() != null) {
            Long oldId=organizationDtoRestResponse.getData().getId();
            //如果存在但是统一信用代码置空，则补上
            RestResponse<OrgAndOrgInfoRespDto> restResponse=organizationQueryApi.queryOrgAndOrgInfo(oldId);
            OrgAndOrgInfoRespDto data = restResponse.getData();
            // With no combined org and info data, the existing id is returned without any update.
            if(Objects.isNull(data)){
               return oldId;
            }
            OrganizationInfoDto organizationInfoDto=data.getOrganizationInfoDto();
            // When the organization has no info record, one is built from the feed's code, name
            // and tax registration number.
            if(Objects.isNull(organizationInfoDto)){
                organizationInfoDto=new OrganizationInfoDto();
                organizationInfoDto.setOrgCode(orgCode);
                organizationInfoDto.setOrgName(orgName);
                organizationInfoDto.setSimpleName(orgName);
                organizationInfoDto.setCreditCode(map.get(CustomerEnum.TAXREGISTRATIONNUMBER.getCode()));
            }
            // Blank covers null, empty and whitespace-only. An existing credit code is never
            // overwritten.
            if(org.apache.commons.lang3.StringUtils.isBlank(organizationInfoDto.getCreditCode())){
                organizationInfoDto.setCreditCode(map.get(CustomerEnum.TAXREGISTRATIONNUMBER.getCode()));
            }
            OrgAndOrgInfoReqDto orgAndOrgInfoReqDto = new OrgAndOrgInfoReqDto();
            orgAndOrgInfoReqDto.setOrganizationDto(data.getOrganizationDto());
            orgAndOrgInfoReqDto.setOrganizationInfoDto(organizationInfoDto);
            // Sent whenever the organization exists and has data, even if nothing changed.
            organizationApi.modifyOrgAndOrgInfo(oldId,orgAndOrgInfoReqDto);
            return oldId;
        }

        OrganizationInfoDto organizationInfoDto = new OrganizationInfoDto();
        organizationInfoDto.setOrgCode(orgCode);
        organizationInfoDto.setOrgName(orgName);
        organizationInfoDto.setSimpleName(orgName);
        organizationInfoDto.setCreditCode(map.get(CustomerEnum.TAXREGISTRATIONNUMBER.getCode()));

        OrganizationDto organizationDto = new OrganizationDto();
        organizationDto.setCode(orgCode);
        organizationDto.setName(orgName);
        organizationDto.setName_i1(orgName);
        // New organizations get type "2" and DEFAULT_ORG_PARENT_ID as parent.
        organizationDto.setType("2");
        organizationDto.setParentId(DEFAULT_ORG_PARENT_ID);

        OrgAndOrgInfoReqDto orgAndOrgInfoReqDto = new OrgAndOrgInfoReqDto();
        orgAndOrgInfoReqDto.setOrganizationDto(organizationDto);
        orgAndOrgInfoReqDto.setOrganizationInfoDto(organizationInfoDto);
        if (requestBaseData != null) {
            organizationDto.setTenantId(requestBaseData.getTenantId());
            organizationDto.setInstanceId(requestBaseData.getInstanceId());
        }
        RestResponse<Long> longRestResponse = organizationApi.addOrgAndOrgInfo(orgAndOrgInfoReqDto);
        // Returns the new id from the add response, which is null if the response carries no data.
        return longRestResponse.getData();
    }


    /**
     * 获取客户级别配置.
     *
     * @param type
     * @return
     */
    private Long getCustomerLevel(String type) {
        // The switch on a null string throws NullPointerException. Only FIRST_DEALER gets the
        // minimum level; every other name gets the maximum.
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
     * 查询租户对应的经销商
     *
     * @param orgId
     * @return
     */
    private RetunCustomerDto handleSmallB(String orgId) {
        List<String> orgids = new ArrayList<>();
        orgids.add(orgId);
        Map<String, Object> jsonMap = new HashMap<>();
        // The request body is {"orgIds": [orgId]}, always with exactly one id.
        jsonMap.put("orgIds", orgids);

        logger.info("打印查询经销商入参：{}, ================  {}", JSONObject.toJSONString(marketingCloudConfig), JSONObject.toJSONString(jsonMap));

        final Map result = httpUtil.httpPost(orgIdUrl, null, jsonMap, Map.class);
        logger.info("请求营销云服务，大B租户对应经销商查询：{}", JSONObject.toJSONString(result));
        // Returns null when the response is null, empty or has no "data" entry.
        if (CollectionUtils.isEmpty(result) || result.get("data") == null) {
            return null;
        }
        // Serialises the response and parses it back, then parses the text of "data" as a list of
        // RetunCustomerDto. Only the first element is returned.
        Map map = JSONObject.parseObject(JSONObject.toJSONString(result), Map.class);
        List<RetunCustomerDto> list = JSONArray.parseArray(map.get("data").toString(), RetunCustomerDto.class);
        if (!CollectionUtil.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 判空
     *
     * @param obj
     * @return
     */
    private boolean isEmpty(Object obj) {
        //空对象
        if(null == obj || obj.toString().equals("{\"extFields\":{}}"))
        {
            return true;
        } else if (JSONObject.toJSONString(obj).equals("{}")) {
            return true;
        } else if (null == obj) {
            return true;
        }
        //字符串
        else if (obj instanceof CharSequence) {
            return StrUtil.isEmpty((CharSequence) obj);
        }
        //Map
        else if (obj instanceof Map) {
            return MapUtil.isEmpty((Map<?, ?>) obj);
        }
        //可遍历类型
        else if (obj instanceof Iterable) {
            return IterUtil.isEmpty((Iterable<?>) obj);
        }
        //迭代器类型
        else if (obj instanceof Iterator) {
            return IterUtil.isEmpty((Iterator<?>) obj);
        }
        //数组类型
        else if (ArrayUtil.isArray(obj)) {
            return ArrayUtil.isEmpty(obj);
        }
        //其他数据类型，按照非空处理
        return false;
    }

    /**
     * The cache key is the raw customer code, so each code has its own counter. Counts of more
     * than six digits keep all their digits, for example 1234567 stays "1234567".
     */
    private String generaAccount(String code) {
        Long i = cacheService.incr(code);//编码自身出现的次数
        String str = String.format("%06d", i);//补零操作
        return str;
    }

    /**
     * 发送客户更新广播MQ
     * @param reqDto
     */
    private void sendMQCustomerUpd(CustomerReqDto reqDto) {
        logger.info("发送更新广播MQ：{}", JSON.toJSONString(reqDto));
        //PUBLISH-CUSTOMER-SYNC-UPD-TOPIC
        commonsMqService.publishMessage(publishCustomerUpdTopic, publishCustomerUpdTag, JSONObject.toJSONString(reqDto));
    }

    /**
     * 发送客户更新广播MQ
     * @param reqDto
     */
    private void sendMQCustomerUpdExt(CustomerReqExtDto reqDto) {
        logger.info("sendMQCustomerUpdExt 发送更新广播MQ：{}", JSON.toJSONString(reqDto));
        //PUBLISH-CUSTOMER-SYNC-UPD-TOPIC
        commonsMqService.publishMessage(publishCustomerUpdTopic, publishCustomerUpdTag, JSONObject.toJSONString(reqDto));
    }
}
