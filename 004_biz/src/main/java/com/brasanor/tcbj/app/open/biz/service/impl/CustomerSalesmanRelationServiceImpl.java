/*
 * Reads salesman-to-customer relations and pushes them to the customer center, and separately
 * builds a per-shop map of authorized item ids. Both sync entry points load
 * CustomerSalesmanRelationEo rows (paged by org ids, or filtered by one relation) and pass them to
 * handle. handle resolves org codes to organization ids, groups customer codes by salesman login,
 * looks up users by those logins and sends one batch request. selectCodeList chains shop,
 * item-authorization and SKU queries for the first org code. The @DS annotation selects the
 * slave_1 data source for this bean's methods.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.ICustomerSalesmanRelationService;
import com.brasanor.tcbj.app.open.dao.das.CustomerSalesmanRelationDas;
import com.brasanor.tcbj.app.open.dao.eo.CustomerSalesmanRelationEo;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerSalesmanApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserExtQueryApi;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 业务员与小b客户关系
 */
@Service
@DS("slave_1")
public class CustomerSalesmanRelationServiceImpl implements ICustomerSalesmanRelationService {

    private Logger logger = LoggerFactory.getLogger(CustomerSalesmanRelationServiceImpl.class);
    @Autowired
    private CustomerSalesmanRelationDas customerSalesmanRelationDas;
    @Autowired
    private IUserExtQueryApi userExtQueryApi;
    @Autowired
    private ICustomerSalesmanApi customerSalesmanApi;
    /**
     * Rows requested per page by syncCustomerSalesmanRelation; defaults to 10000 when the property
     * is absent.
     */
    @Value("${customer.salesman.relation.pageSize:10000}")
    private Integer pageSize;
    @Autowired
    private IBizOrganizationQueryApi organizationQueryApi;
    @Autowired
    private IShopQueryApi shopQueryApi;
    @Autowired
    private IItemAuthQueryApi itemAuthQueryApi;
    
    @Resource
    private IItemQueryApi itemQueryApi;

    @Override
    public void syncCustomerSalesmanRelation(List<String> orgIds) {
        // Pages are read until the first empty one, and each page is handled before the next is
        // read. With pageSize 10000, page 1 requests (0, 10000) and page 2 requests (10000,
        // 20000).
        long start = System.currentTimeMillis();
        Integer pageNum = 1;
        List<CustomerSalesmanRelationEo> relationList = customerSalesmanRelationDas.queryPage((pageNum - 1) * pageSize, pageNum * pageSize, orgIds);
        while (CollectionUtils.isNotEmpty(relationList)) {
            this.handle(relationList);
            // The pre-increment updates pageNum before both bounds are computed, so both use the
            // new page number. The log below therefore reports the page just read.
            relationList = customerSalesmanRelationDas.queryPage((++pageNum - 1) * pageSize, pageNum * pageSize, orgIds);
            logger.info("业务员与小b客户关系同步业务，当前页：{}", pageNum);
        }
        logger.info("业务员与小b客户关系同步业务，耗时：{}", System.currentTimeMillis() - start);
    }

    @Override
    public void centerHandleCustomerSalesmanRelation(CustomerSalesmanRelationEo relation) {
        logger.info("批量同步业务员与小b关联关系，入参：{}", JSON.toJSONString(relation));
        // A null relation or one without an orgId is ignored, so selectRelation is only reached
        // with an org filter.
        if (relation == null || StringUtils.isEmpty(relation.getOrgId())) {
            logger.info("批量同步业务员与小b关联关系，集合为空");
            return;
        }
        List<CustomerSalesmanRelationEo> relationList = customerSalesmanRelationDas.selectRelation(relation);
        if (CollectionUtils.isEmpty(relationList)) {
            logger.info("查询视图业务员和小b的关系为空");
            return;
        }
        this.handle(relationList);

    }

    /**
     * Returns a map from shop id, as a string, to the item ids of the SKUs authorized for that
     * shop. Only orgIds.get(0) is used, and an empty list throws IndexOutOfBoundsException.
     * Returns null when the shop query has no data, when no authorizations are found or when no
     * SKUs are found. An empty but non-null shop list still goes on to the authorization query
     * with an empty target list.
     */
    @Override
    public Map<String, List<Long>> selectCodeList(List<String> orgIds) {
		ShopQueryDto shopQueryDto = new ShopQueryDto();
		shopQueryDto.setOrganizationCode(orgIds.get(0));
		
		RestResponse<List<ShopDto>> shopDtoRest = shopQueryApi.queryShopListNew(shopQueryDto);
		
		if (null == shopDtoRest.getData()) {
			return null;
		}
		
		List<Long> targetIds = CollectionUtils.isNotEmpty(shopDtoRest.getData())
				? shopDtoRest.getData().stream().map(ShopDto::getId).collect(Collectors.toList()) :new ArrayList<Long>();
		
		//查询shop授权记录
		ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
		// The authorization query is keyed by these shop ids, and each result's targetId becomes
		// the shop key of the returned map.
		itemAuthReqDto.setTargetIdList(targetIds);
		itemAuthReqDto.setTargetType(2);
		
		List<ItemAuthRespDto> itemAuthRespDtoList = itemAuthQueryApi.queryByTargetIds(itemAuthReqDto).getData();
		
		if (CollectionUtils.isEmpty(itemAuthRespDtoList)) {
			logger.info("商品授权信息为空");
			return null;
		}
		// Each authorization's businessId is used as a SKU id, and duplicates are passed on to
		// queryItemSkus.
		List<Long> skuIds = itemAuthRespDtoList.stream().map(ItemAuthRespDto::getBusinessId).collect(Collectors.toList());
		//查询商品主信息
		List<ItemSkuRespDto> itemSkuRespDtoList = itemQueryApi.queryItemSkus(skuIds).getData();
		
		if (CollectionUtils.isEmpty(itemSkuRespDtoList)) {
			logger.info("查询商品信息为空");
			return null;
		}
		//数据处理
		Map<String, List<Long>> map = new HashMap<>();
		Map<Long, List<ItemAuthRespDto>> shopIdListMap =
				itemAuthRespDtoList.stream().collect(Collectors.groupingBy(ItemAuthRespDto::getTargetId));
		// toMap has no merge function, so two SKUs with the same id throw IllegalStateException.
		Map<Long, Long> skuIdMap = itemSkuRespDtoList.stream().collect(Collectors.toMap(ItemSkuRespDto::getId
				, ItemSkuRespDto::getItemId));
		
		// Within each shop, item ids follow the order of its authorizations. A SKU absent from the
		// SKU result adds null, and two SKUs of one item add that item id twice. For example, shop
		// 7 with SKUs 11 and 12, both of item 5, maps "7" to [5, 5].
		shopIdListMap.keySet().forEach(n->{
			List<Long> itemIdList = Lists.newArrayList();
			List<ItemAuthRespDto> itemAuthRespDtos = shopIdListMap.get(n);
			itemAuthRespDtos.forEach(item ->{
				Long itemId = skuIdMap.get(item.getBusinessId());
				itemIdList.add(itemId);
			});
			map.put(String.valueOf(n), itemIdList);
		});

    	return map;
	}


    private void handle(List<CustomerSalesmanRelationEo> relationList) {
        logger.debug("业务员与小b客户关系同步业务，营销云同步信息：{}", JSON.toJSONString(relationList));
        //userName与customer关系
        Map<String, List<RCustomerSalesmanReqDto>> xbCustomerCodeMap = Maps.newHashMap();

        List<String> orgIds = relationList.stream().map(CustomerSalesmanRelationEo::getOrgId).distinct().collect(Collectors.toList());
        List<OrganizationDto> organizationDtos = RestResponseHelper.extractData(organizationQueryApi.getOrganizations(orgIds));
        logger.debug("业务员与小b客户关系同步业务，组织信息：{}", JSON.toJSONString(organizationDtos));

        // Organizations are keyed by code because relation rows carry the code in orgId; when
        // codes repeat, the first organization wins. Rows whose orgId matches no organization are
        // skipped in the loop below.
        Map<String, OrganizationDto> orgMap = organizationDtos.stream().collect(Collectors.toMap(OrganizationDto::getCode, e -> e, (e1, e2)->e1));

        for (CustomerSalesmanRelationEo customerSalesmanRelationEo : relationList) {
            if (orgMap.containsKey(customerSalesmanRelationEo.getOrgId())) {
                OrganizationDto organizationDto = orgMap.get(customerSalesmanRelationEo.getOrgId());
                RCustomerSalesmanReqDto rCustomerSalesmanReqDto = new RCustomerSalesmanReqDto();
                rCustomerSalesmanReqDto.setCustomerCode(customerSalesmanRelationEo.getDealerId());
                rCustomerSalesmanReqDto.setOrgId(organizationDto.getId());
                // Customers are grouped by salesman login. For example, rows (login a, dealer D1)
                // and (a, D2) give a -> [D1, D2], each entry carrying the resolved organization
                // id.
                if (xbCustomerCodeMap.containsKey(customerSalesmanRelationEo.getLogin())) {
                    xbCustomerCodeMap.get(customerSalesmanRelationEo.getLogin()).add(rCustomerSalesmanReqDto);
                } else {
                    List<RCustomerSalesmanReqDto> list = Lists.newArrayList(rCustomerSalesmanReqDto);
                    xbCustomerCodeMap.put(customerSalesmanRelationEo.getLogin(), list);
                }
            }
        }

        UserQueryReqDto userQueryReqDto = new UserQueryReqDto();
        userQueryReqDto.setUserNames(new ArrayList<>(xbCustomerCodeMap.keySet()));
        List<CustomerSalesmanReqDto> list = Lists.newArrayList();
        List<UserRespDto> userRespDtos = RestResponseHelper.extractData(userExtQueryApi.queryUserByUserNames(userQueryReqDto));
        logger.debug("业务员与小b客户关系同步业务，用户信息：{}", JSON.toJSONString(userRespDtos));
        // Each returned user becomes one request. A user whose name is not a key in the map is
        // still sent, but with no customer list.
        for (UserRespDto userRespDto : userRespDtos) {
            CustomerSalesmanReqDto reqDto = new CustomerSalesmanReqDto();
            if (xbCustomerCodeMap.containsKey(userRespDto.getUserName())) {
                List<RCustomerSalesmanReqDto> rCustomerSalesmanReqDtos = xbCustomerCodeMap.get(userRespDto.getUserName());
                reqDto.setCustomerSalesmanReqDtos(rCustomerSalesmanReqDtos);
            }
            reqDto.setOrgInfoId(userRespDto.getOrganizationInfoId());
            reqDto.setCode(userRespDto.getUserName());
            // Code and name both take the user name.
            reqDto.setName(userRespDto.getUserName());
            reqDto.setUserId(userRespDto.getId());
            reqDto.setStatus(userRespDto.getStatus());
            reqDto.setTenantId(userRespDto.getTenantId());
            reqDto.setInstanceId(userRespDto.getInstanceId());
            // A blank or non-numeric sex leaves the field null rather than throwing
            // NumberFormatException.
            reqDto.setSex(StringUtils.isNumeric(userRespDto.getSex()) ? Integer.valueOf(userRespDto.getSex()) : null);
            list.add(reqDto);
        }
        // One batch call covers all users resolved from this list of relations.
        RestResponseHelper.extractData(customerSalesmanApi.batchAddSalesmanRelation(list));
    }
}
