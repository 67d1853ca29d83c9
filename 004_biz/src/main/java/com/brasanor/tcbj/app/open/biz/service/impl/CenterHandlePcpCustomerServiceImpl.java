/*
 * Copies customer rows, page by page, into the customer center from one of two sources. The first
 * is an EAS customer view read by row range and an optional date range. The second is a customer
 * table read by page number. For each row it finds or creates two organizations, one for the
 * master OU and one for the customer itself. It then updates or adds the customer with those ids
 * and publishes the customer to an MQ topic for WMS. After each page it records customer-to-tenant
 * code pairs in batches, logging failures per row and per batch so one bad record does not stop
 * the run.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.enums.CustomerEnum;
import com.brasanor.tcbj.app.open.biz.service.IPcpCustomerHandleService;
import com.brasanor.tcbj.app.open.dao.das.OpPcpCustomerDas;
import com.brasanor.tcbj.app.open.dao.das.PcpCustomerDas;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.IEasCustomerOrgRelationApi;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCustomerOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 中台处理openapi信息
 * </p>
 */
@Service
public class CenterHandlePcpCustomerServiceImpl implements IPcpCustomerHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandlePcpCustomerServiceImpl.class);

    /**
     * Performs the add and update calls for customers.
     */
    @Resource
    private ICustomerApi customerApi;

    /**
     * Looks up existing customers by a list of codes; handleCustomer uses the result to choose
     * between update and add.
     */
    @Resource
    private ICustomerQueryApi customerQueryApi;

    /**
     * Used only by getCustomerTypeId.
     */
    @Resource
    private ICustomerTypeQueryApi customerTypeQueryApi;

    /**
     * Finds organizations by code before getOrgId decides to create one.
     */
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Supplies the tenant and instance ids stamped on every customer and on every organization
     * this class creates.
     */
    @Resource
    private RequestBaseData requestBaseData;

    @Value("${level.name}")
    private String level;

    @Value("${customer.orgIdUrl}")
    private String orgIdUrl;

    /**
     * Level id given to customers whose level name is neither blank nor 1P经销商; see
     * getCustomerLevel.
     */
    @Value("${customerLevel.max}")
    private Long customerLevelMax;

    /**
     * Level id for blank level names and for 1P经销商.
     */
    @Value("${customerLevel.min}")
    private Long customerLevelMin;
    /**
     * 是否查询EasCustomerView视图
     */
    @Value("${yundt.com.open.query.customer:false}")
    private boolean queryEasCustomerView;

    /**
     * 查询EasCustomerView视图分页大小
     */
    @Value("${yundt.com.open.query.customer.pageSize:200}")
    private Integer pageSize;

    /**
     * Counter store behind generaAccount.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Creates the organizations that getOrgId cannot find by code.
     */
    @Resource
    private IOrganizationExtApi organizationExtApi;

    /**
     * Reads the EAS customer view by inclusive row range and optional dates; used only when
     * queryEasCustomerView is true.
     */
    @Resource
    private PcpCustomerDas pcpCustomerDas;

    /**
     * 经销商
     */
    private static final String DEALER = "租户";
    /**
     * 1P经销商
     */
    private static final String FIRST_DEALER = "1P经销商";
    /**
     * 默认组织参数
     */
    private static final Long DEFAULT_ORG_PARENT_ID = 1252411810853067012L;

    /**
     * 正常状态ID
     */
    private static final Long CUSTOMER_STATUS_ID = 1256288005151458333L;

    /**
     * 客户类型ID
     */
    private static final Long CUSTOMER_TYPE_ID = 1283393536750893057L;

    /**
     * 过期状态ID
     */
    private static final Long CUSTOMER_STATUS_ID_EXPIRE = 1256288052502004816L;

    /**
     * Key in the map from handleOrg for the customer's own organization id.
     */
    private static final String ORG_ID = "orgId";
    /**
     * Key in the map from handleOrg for the master OU organization id, which becomes the
     * customer's merchant id.
     */
    private static final String PARENT_ORG_ID = "parentOrgId";

    /**
     * 事业部
     */
    private static final Long DIVISION_TCBJ = 1000000000000000001L;
    /**
     * 事业部
     */
    private static final Long DIVISION_JLD = 1000000000000000002L;
    /**
     * 事业部
     */
    private static final Long DIVISION_LIFE_SPACE = 1000000000000000003L;

    private static final String DIVISION_JLD_ORG_ID = "1-8GDRG";
    private static final String DIVISION_LIFE_SPACE_ORG_ID = "241ae7b5ce2142a78e7c6fe14d3587c0";


    /**
     * Reads the customer table by page number and size; used when queryEasCustomerView is false.
     */
    @Resource
    private OpPcpCustomerDas opPcpCustomerDas;

    /**
     * Receives customer-to-tenant code pairs, at most 100 per call from handleEasCustomerTenant.
     */
    @Resource
    private IEasCustomerOrgRelationApi easCustomerOrgRelationApi;

    /**
     * Publishes the WMS copy of each synced customer.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Runs the whole sync: fetch a page, handle each row, record tenant relations for the page,
     * fetch the next page, and stop at the first empty page. The params map is changed in place
     * when both dates are given.
     */
    @Override
    public void syncCustomer(Map params) {
        logger.info("客户数据同步开始----->>");
        logger.info("执行参数：{}", ObjectUtil.isNotEmpty(params) ? JSON.toJSONString(params) : "无");
        String startDate = null;
        String endDate = null;
        // Dates are used only when both are present, and they are removed from params so they
        // reach the view query as separate arguments; with just one date neither is used and both
        // stay in params.
        if(ObjectUtil.isNotEmpty(params) && ObjectUtil.isNotEmpty(params.get("startDate")) && ObjectUtil.isNotEmpty(params.get("endDate"))){
            startDate = params.get("startDate").toString();
            endDate = params.get("endDate").toString();
            params.remove("startDate");
            params.remove("endDate");
        }
        // Pages start at 1, and the first page is read before the loop so an empty source skips
        // the loop entirely.
        Integer pageNum = 1;
        List<Map<String, String>> mapList = Lists.newArrayList();
        if (queryEasCustomerView) {
            // Only the view query takes the dates; the table query receives params, page number
            // and page size alone.
            mapList = pcpCustomerDas.selectPcpCustomer(params, (pageNum - 1) * pageSize + 1, pageNum * pageSize, startDate, endDate);
        } else {
            mapList = opPcpCustomerDas.selectPcpCustomer(params, pageNum, pageSize);
        }

        while (CollectionUtils.isNotEmpty(mapList)) {

            // Each row is handled on its own so an exception for one customer is logged with its
            // customer code and the rest of the page still runs.
            mapList.forEach(map -> {

                try {
                    getDataDistributeRespDto(map);

                } catch (Exception e) {
                    e.printStackTrace();
                    logger.error("同步eas客户信息报错，客户编码为:{}", map.get(CustomerEnum.CUSTOMER_CODE.getCode()));
                }
            });

            //处理客户和租户关系
            handleEasCustomerTenant(mapList);
            // The page count moves on only after the current page's rows and tenant relations have
            // been handled.
            pageNum++;
            if (queryEasCustomerView) {
                // The view takes the first and the last row, both inclusive; the table takes the
                // page number and size. With pageSize 200, page 2 is rows 201 to 400.
                mapList = pcpCustomerDas.selectPcpCustomer(params, (pageNum - 1) * pageSize + 1, pageNum * pageSize, startDate, endDate);
            } else {
                mapList = opPcpCustomerDas.selectPcpCustomer(params, pageNum, pageSize);
            }
            // Logs the page just fetched, which may be the empty page that ends the loop.
            logger.info("同步视图，当前页：{}", pageNum);
        }
    }


    /**
     * Handles one row: handleOrg resolves both organization ids, then handleCustomer saves the
     * customer with them, so organizations must come first. Exceptions are caught and logged here,
     * so errors from these steps do not reach the catch in syncCustomer.
     */
    private void getDataDistributeRespDto(Map map) {

        try {

            logger.info("====================》 处理租户(组织)，并返回租户id");
            Map<String, Long> orgMap = handleOrg(map);

            // 获取租户id
            Long orgId = orgMap.get(ORG_ID);

            logger.info("====================》 处理客户");
            // The master OU organization id goes in as parentOrgId and is stored as the customer's
            // merchant id.
            handleCustomer(map, orgId, orgMap.get(PARENT_ORG_ID));


            logger.info("====================》 处理大B卖家, 店铺");
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("同步客户异常:{}", e.getMessage());
        }
    }

    /**
     * Splits the page into chunks of 100 rows and sends each chunk as customer-code and
     * tenant-code pairs; 250 rows give calls of 100, 100 and 50. The tenant code is MASTER_OU_NO
     * only, without the MASTER_OU_ID fallback used elsewhere, so a row lacking it sends a null
     * tenant code.
     */
    private void handleEasCustomerTenant(List<Map<String, String>> maps) {

        try {
            logger.info("记录EAS客户租户关系数据：{}", JSON.toJSONString(maps));
            List<List<Map<String, String>>> partition = Lists.partition(maps, 100);
            partition.forEach(cutList -> {
                List<EasCustomerOrgRelationReqDto> list = new ArrayList<>();
                cutList.forEach(map -> {
                    EasCustomerOrgRelationReqDto dto = new EasCustomerOrgRelationReqDto();
                    dto.setCustomerCode(map.get(CustomerEnum.CUSTOMER_CODE.getCode()));
                    dto.setTenantCode(map.get(CustomerEnum.MASTER_OU_NO.getCode()));
                    list.add(dto);
                });

                if (CollectionUtils.isNotEmpty(list)) {
                    // A failed chunk is logged and the later chunks are still sent.
                    try {
                        easCustomerOrgRelationApi.syncEasCustomerOrgRelation(list);
                    } catch (Exception e) {
                        logger.error("记录关系异常：{}", e.getMessage(), e);
                    }
                }

            });
        } catch (Exception e) {
            logger.error("记录关系异常：{}", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds the customer request from the row and updates the existing customer or adds a new
     * one, then sends the result to WMS over MQ. Status, audit status and customer type are fixed;
     * the level comes from getCustomerLevel. Returns the request with its id filled in.
     */
    private CustomerReqDto handleCustomer(Map<String, String> map, Long orgId, Long parentOrgId) {

        logger.info("客户数据为:{}", JSONObject.toJSONString(map));
        String name = map.get(CustomerEnum.NAME.getCode());
        String orgCode = map.get(CustomerEnum.MASTER_OU_NO.getCode());
        // Falls back to MASTER_OU_ID when MASTER_OU_NO is blank; the value is sent only for new
        // customers, as the third-party parent id.
        if (StringUtils.isBlank(orgCode)) {
            orgCode = map.get(CustomerEnum.MASTER_OU_ID.getCode());
        }

        CustomerReqDto customerReqDto = new CustomerReqDto();
        customerReqDto.setCode(map.get(CustomerEnum.CUSTOMER_CODE.getCode()));
        customerReqDto.setName(name);
        customerReqDto.setOrgInfoId(orgId);
        // easCode is set several times; the later EXTERNALCODE calls overwrite this CUSTOMER_CODE
        // value, so EXTERNALCODE is what is sent.
        customerReqDto.setEasCode(map.get(CustomerEnum.CUSTOMER_CODE.getCode()));
        customerReqDto.setMerchantId(parentOrgId);
        customerReqDto.setStatusId(CUSTOMER_STATUS_ID);
        customerReqDto.setAuditStatus(CustomerEnum.AUDIT_PASS.getCode());
        customerReqDto.setProvinceCode(map.get(CustomerEnum.PROVINCE.getCode()));
        customerReqDto.setProvince(map.get(CustomerEnum.PROVINCENAME.getCode()));
        customerReqDto.setCityCode(map.get(CustomerEnum.CITY.getCode()));
        customerReqDto.setCity(map.get(CustomerEnum.CITYNAME.getCode()));
        customerReqDto.setCountyCode(map.get(CustomerEnum.COUNTY.getCode()));
        customerReqDto.setCounty(map.get(CustomerEnum.COUNTYNAME.getCode()));
        customerReqDto.setAddress(map.get(CustomerEnum.COMPANYADDRESS.getCode()));
        customerReqDto.setAliasname(map.get(CustomerEnum.ALIASNAME.getCode()));
        customerReqDto.setEasCode(map.get(CustomerEnum.EXTERNALCODE.getCode()));
        customerReqDto.setTenantId(requestBaseData.getTenantId());
        customerReqDto.setInstanceId(requestBaseData.getInstanceId());
        customerReqDto.setEasCode(map.get(CustomerEnum.EXTERNALCODE.getCode()));
        customerReqDto.setLevelId(getCustomerLevel(map.get(CustomerEnum.LEVELNAME.getCode())));
        // 客户类型使用默认值
        customerReqDto.setCustomerTypeId(CUSTOMER_TYPE_ID);

        // Lookup code for the existing customer: the row id for table rows, the customer code for
        // view rows. The same value becomes the third-party id when a customer is added.
        String thridId = map.get(CustomerEnum.ROW_ID.getCode());
        if (queryEasCustomerView) {
            thridId = map.get(CustomerEnum.CUSTOMER_CODE.getCode());
        }
        logger.info("拼接客户数据：{}", JSONObject.toJSONString(customerReqDto));
        // 查询thirid是否存在
        RestResponse<List<CustomerRespDto>> restResponse = customerQueryApi.queryCustomerListByCodes(Lists.newArrayList(thridId));
        logger.info("查询客户是否存在：{}", JSONObject.toJSONString(restResponse));

        // WMS客户信息
        WmsCustomerReqDto wmsCustomerReqDto = new WmsCustomerReqDto();
        // When matches exist, only the first one's id is used. Type and the third-party ids are
        // not set on this update path.
        if (ObjectUtil.isNotEmpty(restResponse.getData())) {
            List<CustomerRespDto> customerRespDtos = restResponse.getData();
            logger.info("查询客户信息不为空，更新客户信息！");
            customerReqDto.setId(customerRespDtos.get(0).getId());
            customerReqDto.setUpdatePerson("EAS");
            RestResponse<Void> customerRespone = customerApi.update(customerReqDto);
            logger.info("修改客户：{}", JSONObject.toJSONString(customerRespone));

            // 组装WMS客户信息
            CubeBeanUtils.copyProperties(wmsCustomerReqDto, customerReqDto);

        } else {
            // 客户不存在，新增客户
            customerReqDto.setType(2);
            customerReqDto.setThirdParentPartyId(orgCode);
            customerReqDto.setThirdPartyId(thridId);
            customerReqDto.setCreatePerson("EAS");
            customerReqDto.setUpdatePerson("EAS");
            // The new id from the add response is written back so the returned request and the WMS
            // copy carry it.
            RestResponse<Long> customerRespone = customerApi.add(customerReqDto);
            customerReqDto.setId(customerRespone.getData());
            logger.info("新增客户：{}", JSONObject.toJSONString(customerRespone));

            // 组装WMS客户信息
            CubeBeanUtils.copyProperties(wmsCustomerReqDto, customerReqDto);
            // The WMS copy of a new customer is sent without an id, while the update path keeps
            // the existing customer's id.
            wmsCustomerReqDto.setId(null);
        }

        // 发送WMS客户信息消息
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSONObject.toJSON(wmsCustomerReqDto));

        // Sent on both the update and the add path, after the center call, whose response is only
        // logged and not checked.
        commonsMqService.sendSingleMessage("SAVE_SUPPLIER_TAG", messageVo);
        return customerReqDto;
    }

    /**
     * Looks up a customer type id by name. For level name 1P经销商 it searches the types returned for
     * argument 2 for the row's ORGTYPENAME; otherwise it searches the types for argument 1 for
     * 一级经销商. get(0) throws when no type matches, and a missing level name throws before any query
     * is made.
     */
    private Long getCustomerTypeId(Map<String, String> map) {

        // 判断1P经销商 为小b客户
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
     * Resolves two organizations for a row and returns them under ORG_ID and PARENT_ORG_ID. The
     * master OU uses MASTER_OU_NO, falling back to MASTER_OU_ID, with ORGNAME as name. The
     * customer's own organization uses its customer code and name. getOrgId finds or creates each.
     */
    private Map<String, Long> handleOrg(Map<String, String> map) {
        /// 查询或创建租户对象
        String orgCode = map.get(CustomerEnum.MASTER_OU_NO.getCode());
        if (StringUtils.isBlank(orgCode)) {
            orgCode = map.get(CustomerEnum.MASTER_OU_ID.getCode());
        }

        String orgName = map.get(CustomerEnum.ORGNAME.getCode());

        Map<String, Long> orgMap = new HashMap<>();
        Long orgId = getOrgId(orgCode, orgName);

        orgMap.put(PARENT_ORG_ID, orgId);
        String orgCodeCSN = map.get(CustomerEnum.CUSTOMER_CODE.getCode());
        String orgNameCSN = map.get(CustomerEnum.NAME.getCode());
        orgMap.put(ORG_ID, getOrgId(orgCodeCSN, orgNameCSN));


        logger.info("====================================== {}", JSONObject.toJSONString(orgMap));
        return orgMap;
    }

    /**
     * Returns the id of the organization with this code, creating it when the lookup returns no
     * data. A new organization gets type "2", the current tenant and instance, and
     * DEFAULT_ORG_PARENT_ID as parent, whatever its role in handleOrg. Because lookup comes before
     * creation, a second call with the same code returns the existing id.
     */
    private Long getOrgId(String orgCode, String orgName) {
        // 根据code查询租户详细信息
        OrgAdvQueryReqDto orgAdvQueryReqDto = new OrgAdvQueryReqDto();
        orgAdvQueryReqDto.setCode(orgCode);
        // Only the code is passed to the lookup; the first argument is null.
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryOneByOrgCode(null, orgCode);
        logger.info("查询租户信息 {}", JSONObject.toJSONString(organizationDtoRestResponse));
        if (organizationDtoRestResponse.getData() != null) {
            return organizationDtoRestResponse.getData().getId();
        }
        OrgAdvAddReqDto orgAdvAddReqDto = new OrgAdvAddReqDto();
        orgAdvAddReqDto.setCode(orgCode);
        orgAdvAddReqDto.setName(orgName);
        orgAdvAddReqDto.setType("2");
        orgAdvAddReqDto.setTenantId(requestBaseData.getTenantId());
        orgAdvAddReqDto.setInstanceId(requestBaseData.getInstanceId());
        orgAdvAddReqDto.setParentId(DEFAULT_ORG_PARENT_ID);
        // Uses the orgId from the add response rather than looking the organization up again.
        return organizationExtApi.add(orgAdvAddReqDto).getData().getOrgId();
    }

    /**
     * Maps a level name to a configured level id. Blank or 1P经销商 give customerLevelMin; 租户 and
     * every other name give customerLevelMax. For example null gives min, "1P经销商" gives min, and
     * "租户" or any unknown name gives max.
     */
    private Long getCustomerLevel(String type) {
        if (StringUtils.isBlank(type)) {
            return customerLevelMin;
        }
        switch (type) {
            case "1P经销商":
                return customerLevelMin;
            case DEALER:
                return customerLevelMax;
            default:
                return customerLevelMax;
        }
    }

    /**
     * Counts as empty a value whose string form is the extFields-only JSON or whose JSON form is
     * {}. After that it uses the usual checks for strings, maps, iterables, iterators and arrays,
     * and any other object counts as non-empty.
     */
    private boolean isEmpty(Object obj) {
        if (obj.toString().equals("{\"extFields\":{}}")) {
            return true;
        }
        if (JSONObject.toJSONString(obj).equals("{}")) {
            return true;
        }
        if (null == obj) {
            return true;
        } else if (obj instanceof CharSequence) {
            return StrUtil.isEmpty((CharSequence) obj);
        } else if (obj instanceof Map) {
            return MapUtil.isEmpty((Map) obj);
        } else if (obj instanceof Iterable) {
            return IterUtil.isEmpty((Iterable) obj);
        } else if (obj instanceof Iterator) {
            return IterUtil.isEmpty((Iterator) obj);
        } else {
            return ArrayUtil.isArray(obj) ? ArrayUtil.isEmpty(obj) : false;
        }
    }

    /**
     * Returns the next value of the cache counter keyed by code, zero-padded to six digits, so 42
     * becomes 000042. Larger values are not cut: 1234567 stays seven digits.
     */
    private String generaAccount(String code) {
        // 通过key增长并返回
        Long i = cacheService.incr(code);

        return String.format("%06d", i);
    }
}
