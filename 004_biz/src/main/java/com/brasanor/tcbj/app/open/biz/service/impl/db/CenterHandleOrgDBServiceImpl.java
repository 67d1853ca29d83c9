/*
 * Syncs organization records, pushed as a JSON array, into the organization, seller and shop
 * services, and returns one result entry per record. handle parses the payload and checks in one
 * batch query which organization codes already exist. For each unknown code it builds a request
 * with enumCopyObject and creates the organization. Whenever an organization id is known, existing
 * or new, handleSellerShop creates or updates the matching seller, sets it to NORMAL and adds a
 * shop with default prices if none exists. The user code "csp-sync" is put into MDC and the
 * service context before any write call.
 */
package com.brasanor.tcbj.app.open.biz.service.impl.db;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.constant.CommonConstant;
import com.brasanor.tcbj.app.open.biz.enums.DBOrganizationColumnEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.price.api.ISyncPriceDataApi;
import com.brasanor.yundt.cube.center.shop.api.ISellerApi;
import com.brasanor.yundt.cube.center.shop.api.IShopApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAndOrgInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.google.common.collect.Lists;
import com.yx.demo.center.xx.api.ISellerExtendsApi;
import com.yx.demo.center.xx.api.dto.request.SellerBizStatusReqDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("centerHandleOrgDBServiceImpl")
public class CenterHandleOrgDBServiceImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandleOrgDBServiceImpl.class);


    /**
     * Used only to create organizations that the batch lookup did not find.
     */
    @Autowired
    private IOrganizationApi organizationApi;

    @Autowired
    private IOrganizationQueryExtApi organizationQueryExtApi;

    /**
     * Serves both the batch lookup by organization code in handle and the parent lookup in
     * enumCopyObject.
     */
    @Autowired
    private IBizOrganizationQueryApi bizOrganizationQueryApi;

    @Resource
    private IShopApi shopApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ISellerApi sellerApi;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private ISellerExtendsApi sellerExtendsApi;


    /**
     * Reached only through initDefaultPrice, after a new shop is added.
     */
    @Resource
    private ISyncPriceDataApi syncPriceDataApi;

    /** 默认父组织 */
    private static final Long DEFAULT_ORG_PARENT_ID = 1252411810853067012L;

    /**
     * Reports the name of MP_CX_ORGANIZATION as the model code this handler serves.
     */
    @Override
    public String getModelType() {
        return ModelCodeEnum.MP_CX_ORGANIZATION.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        // Stays null until the loop starts. It is returned only on success, because the catch
        // block always rethrows.
        List<DataDistributeRespDto> respDtoList = null;
        try {
            logger.info("组织模型数据分发:{}", JSON.toJSONString(modelInfoReqDto));
            // The payload must be a JSON array of objects, and each one needs the ORGCODE key. A
            // missing key or a failure later in the loop is passed on to the caller.
            List<Map> maps = JSONArray.parseArray(modelInfoReqDto.getDataStr(), Map.class);
            logger.info("组织模型数据map转换结果:{}", JSON.toJSONString(maps));
            // Codes are collected in payload order with duplicates kept, so that one query covers
            // the whole batch.
            List<String> listCode = new ArrayList<>();
            for (Map map : maps) {
                String code = map.get(DBOrganizationColumnEnum.ORGCODE.getName()).toString();
                listCode.add(code);
            }
            List<OrganizationDto> organizationDtos = RestResponseHelper.extractData(bizOrganizationQueryApi.getOrganizations(listCode));
            Map<String, OrganizationDto> orgMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(organizationDtos)) {
                // If the query returns the same code twice, the first entry wins. When nothing is
                // found, the map stays empty and every record takes the create path.
                orgMap = organizationDtos.stream().collect(Collectors.toMap(OrganizationDto::getCode, Function.identity(), (k1, k2) -> k1));
            }
            // 调用服务时需要userCode
            MDC.put("yes.req.userCode", "csp-sync");
            // Set once before the loop, so both addOrgAndOrgInfo and the seller and shop calls
            // carry this user code.
            ServiceContext.getContext().set("yes.req.userCode", "csp-sync");
            Long orgId = null;
            respDtoList = new ArrayList<>();
            for (Map map : maps) {
                // Reset on each pass so that a create returning no id skips handleSellerShop
                // instead of reusing the previous record's id.
                orgId = null;
                OrganizationInfoDto infoDto = new OrganizationInfoDto();
                OrganizationDto organizationDto = new OrganizationDto();
                // String.valueOf turns a missing task id into the text "null" instead of throwing.
                String taskId = String.valueOf(map.get(ModelCodeEnum.CIDP_TASK_UUID.getValue()));
                DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
                dataDistributeRespDto.setTask_id(taskId);
                // Runs for every record, existing ones included, so the parent lookup is made even
                // when nothing will be created.
                OrgAndOrgInfoReqDto orgAndOrgInfoReqDto = enumCopyObject(infoDto, organizationDto, map);
                String code = map.get(DBOrganizationColumnEnum.ORGCODE.getName()).toString();
                // 不存在组织 则新增 organization/addOrgAndOrgInfo
                if (orgMap.containsKey(code)) {
                    OrganizationDto datum = orgMap.get(code);
                    orgId = datum.getId();
                    // For an organization that already exists, the result carries only the task
                    // id, with type and reason left unset.
                    respDtoList.add(dataDistributeRespDto);
                } else {
                    orgAndOrgInfoReqDto.setOrganizationDto(organizationDto);
                    orgAndOrgInfoReqDto.setOrganizationInfoDto(infoDto);
                    // orgMap is not updated after a create, so a code that appears twice in one
                    // payload and is not found reaches addOrgAndOrgInfo each time.
                    RestResponse<Long> longRestResponse = organizationApi.addOrgAndOrgInfo(orgAndOrgInfoReqDto);
                    // 组织id
                    orgId = longRestResponse.getData();
                    // The service's result code and message are copied unchanged. orgId is null
                    // when the response has no data, and then the seller and shop step is skipped.
                    dataDistributeRespDto.setType(longRestResponse.getResultCode());
                    dataDistributeRespDto.setReason(longRestResponse.getResultMsg());
                    respDtoList.add(dataDistributeRespDto);

                }
                if (orgId != null) {
                    handleSellerShop(map, orgId);
                }
            }
            logger.info("组织模型数据返回结果:{}", JSON.toJSONString(respDtoList));
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return respDtoList;
    }

    /**
     * Fills both passed-in DTOs in place and wraps them, so the caller's objects are the same ones
     * later sent to addOrgAndOrgInfo.
     */
    public OrgAndOrgInfoReqDto enumCopyObject(OrganizationInfoDto infoDto, OrganizationDto organizationDto, Map map) {
        OrgAndOrgInfoReqDto orgAndOrgInfoReqDto = new OrgAndOrgInfoReqDto();
        String code = map.get(DBOrganizationColumnEnum.ORGCODE.getName()).toString();
        infoDto.setOrgCode(code);
        // An absent value stays null, so this check and the blank check on the parent code fail
        // when the key is missing.
        if (StringUtils.isNotEmpty(Objects.toString(map.get(DBOrganizationColumnEnum.ORGNAME.getName()), null))) {
            infoDto.setOrgName(Objects.toString(map.get(DBOrganizationColumnEnum.ORGNAME.getName()), null));
        }
        // The short name goes to both simpleName here and name_i1 below.
        infoDto.setSimpleName(Objects.toString(map.get(DBOrganizationColumnEnum.SHORTNAME.getName()), null));
        organizationDto.setCode(code);
        organizationDto.setType(Objects.toString(map.get(DBOrganizationColumnEnum.ORGTYPE.getName()), null));
        organizationDto.setName(Objects.toString(map.get(DBOrganizationColumnEnum.ORGNAME.getName()), null));
        organizationDto.setName_i1(Objects.toString(map.get(DBOrganizationColumnEnum.SHORTNAME.getName()), null));
        // The default parent applies unless a parent code is given and found.
        organizationDto.setParentId(DEFAULT_ORG_PARENT_ID);
        String parentOrgCode = Objects.toString(map.get(DBOrganizationColumnEnum.PAR_TENANT_ID.getName()), null);
        if (StringUtils.isNotBlank(parentOrgCode)) {
            // For example, if PAR_TENANT_ID is "P01" and the query returns an organization with id
            // 42, parentId becomes 42. A blank code or an empty result keeps
            // DEFAULT_ORG_PARENT_ID. Only the first returned organization is used.
            List<OrganizationDto> organizationDtoList = bizOrganizationQueryApi.queryInfoByCodeList(Lists.newArrayList(parentOrgCode)).getData();
            if (CollectionUtils.isNotEmpty(organizationDtoList)) {
                organizationDto.setParentId(organizationDtoList.get(0).getId());
            }
        }
        orgAndOrgInfoReqDto.setOrganizationDto(organizationDto);
        orgAndOrgInfoReqDto.setOrganizationInfoDto(infoDto);
        return orgAndOrgInfoReqDto;
    }

    /**
     * 同步组织对应的seller和店铺
     * 1. 按组织编码查找seller，存在则修改，否则新增
     * 2. 启用seller
     * 3. 组织编码对应的店铺不存在时新增店铺并初始化默认价格
     *
     * @param map
     * @param orgId
     */
    private void handleSellerShop(Map<String, String> map, Long orgId) {
        SellerQueryReqDto dto = new SellerQueryReqDto();
        // Reads the literal keys "ORG_ID" and "ORG_NAME", not the names from
        // DBOrganizationColumnEnum.
        String orgCode = map.get("ORG_ID");
        String orgName = map.get("ORG_NAME");
        dto.setCode(orgCode);
        RestResponse<List<SellerRespDto>> restResponse = sellerQueryApi.queryList(dto);
        logger.info("查询经销商对应的店铺：{},  {}", JSONObject.toJSONString(restResponse), JSONObject.toJSONString(dto));
        //前置条件，通过组织编码找到Seller情况
        Long sellerId = null;
        if (CollectionUtil.isNotEmpty(restResponse.getData())) {
            // Only sellers whose code equals orgCode exactly are kept, and the first of them
            // supplies sellerId.
            List<SellerRespDto> respDtos = restResponse.getData().stream().filter(t -> t.getCode().equals(orgCode)).collect(Collectors.toList());
            if (!CollectionUtil.isEmpty(respDtos)) {
                sellerId = respDtos.get(0).getId();
            }
        }
        SellerReqDto sellerReqDto = new SellerReqDto();
        sellerReqDto.setCode(orgCode);
        sellerReqDto.setName(orgName);
        sellerReqDto.setThirdSellerId(orgCode);
        // Owner, tenant and instance are fixed values, the same for every seller written here.
        sellerReqDto.setOwnerId(1L);
        sellerReqDto.setTenantId(CommonConstant.TENANT_ID);
        sellerReqDto.setInstanceId(CommonConstant.INSTANCE_ID);
        sellerReqDto.setStatus("NORMAL");
        sellerReqDto.setOrganizationName(orgName);
        //第二步：Id为null则走新增逻辑，否则走修改
        sellerReqDto.setId(sellerId);
        if (sellerId == null) {
            // organizationId is set only on the create path, so a modify leaves the seller's
            // organization link as sent without it.
            sellerReqDto.setOrganizationId(orgId);
            logger.info("新增商铺：sellerReqDto = {}", JSONObject.toJSONString(sellerReqDto));
            // The new seller's id is kept so that a shop created below links to it.
            sellerId = sellerApi.addSeller(sellerReqDto, false).getData();
        } else {
            logger.info("修改：sellerReqDto = {}", JSONObject.toJSONString(sellerReqDto));
            sellerApi.modifySeller(sellerReqDto, false);
        }
        //启用商铺
        SellerBizStatusReqDto sellerBizStatusReqDto = new SellerBizStatusReqDto();
        sellerBizStatusReqDto.setStatus("NORMAL");
        sellerBizStatusReqDto.setCode(sellerReqDto.getCode());
        // The status change is keyed by code and runs on both the create and the modify path.
        sellerExtendsApi.changeStatus(sellerBizStatusReqDto);

        //第三步:通过店铺code查询shop,经销商对应的店铺
        ShopDto shopDto = shopQueryApi.queryByCode(orgCode).getData();
        logger.info("查询到店铺信息：{}", JSONObject.toJSONString(shopDto));
        // ObjectUtil.isEmpty treats a null result as absent. An existing shop is left untouched,
        // and no price init is done for it.
        if (ObjectUtil.isEmpty(shopDto)) {
            //不存在店铺则新增
            ShopDto shopReqDto = new ShopDto();
            shopReqDto.setCode(orgCode);
            shopReqDto.setName(orgName);
            shopReqDto.setType(1L);
            shopReqDto.setTenantId(CommonConstant.TENANT_ID);
            shopReqDto.setInstanceId(CommonConstant.INSTANCE_ID);
            shopReqDto.setOrganizationId(orgId);
            shopReqDto.setOrganizationCode(orgCode);
            shopReqDto.setOrganizationName(orgName);
            shopReqDto.setSellerId(sellerId);
            RestResponse<Long> shopResponse = shopApi.addShop(shopReqDto, false);
            logger.info("新增店铺信息 {}", JSONObject.toJSONString(shopResponse));
            // A failure while setting prices is logged and swallowed, so the organization's result
            // entry and the rest of the batch still go ahead.
            try {
                initDefaultPrice(shopResponse, orgId, shopReqDto.getOrganizationName());
            } catch (Exception e) {
                logger.error("initDefaultPrice:Exception shopResponse={}", shopResponse);
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化店铺默认价格
     *
     * @param shopResponse
     * @param orgId
     * @param orgName
     */
    private void initDefaultPrice(RestResponse<Long> shopResponse, Long orgId, String orgName) {
        // The shop id is taken from the addShop response data as it is and passed on with the
        // organization id and name.
        Long shopId = shopResponse.getData();
        syncPriceDataApi.initDefaultPrice(shopId, orgId, orgName);
    }
}
