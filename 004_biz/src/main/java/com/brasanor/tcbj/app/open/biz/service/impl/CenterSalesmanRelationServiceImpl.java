/*
 * Turns a JSON array of salesman-to-customer rows into batched salesman relation requests for the
 * customer center, registered under the SALES_MAN_RELATION model type. handle parses each row's
 * LOGIN, ORG_ID and DEALERID into relation objects and passes them to handleRelation.
 * handleRelation groups customer codes by login, looks up organizations and users remotely, and
 * sends one request per user found. Nothing is kept between calls except the injected clients and
 * settings.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.app.open.dao.eo.CustomerSalesmanRelationEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerSalesmanApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserExtQueryApi;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("centerSalesmanRelationServiceImpl")
public class CenterSalesmanRelationServiceImpl implements ICenterHandleService {

	private Logger logger = LoggerFactory.getLogger(CenterSalesmanRelationServiceImpl.class);


	@Autowired
	private IUserExtQueryApi userExtQueryApi;

	@Autowired
	private ICustomerSalesmanApi customerSalesmanApi;

	@Value("${customer.salesman.relation.pageSize:10000}")
	private Integer pageSize;


	@Autowired
	private IBizOrganizationQueryApi organizationQueryApi;


	/**
	 * Builds two maps keyed by login. One holds every dealer id seen for that login; the other
	 * holds the login's organization id, where a later row overwrites an earlier one. For example,
	 * rows (a, org1, d1) and (a, org2, d2) give a→[d1, d2] and a→org2. Only users returned by the
	 * user lookup produce a request. A login with no matching user is dropped without a log entry.
	 */
	private void handleRelation(List<CustomerSalesmanRelationEo> relationList){
		logger.debug("业务员与小b客户关系同步业务，营销云同步信息：{}", JSON.toJSONString(relationList));

		Map<String, List<String>> xbCustomerCodeMap = Maps.newHashMap();
		Map<String, String> rUserOrgMap = Maps.newHashMap();
		for(CustomerSalesmanRelationEo customerSalesmanRelationEo : relationList){

			if(xbCustomerCodeMap.containsKey(customerSalesmanRelationEo.getLogin())){
				xbCustomerCodeMap.get(customerSalesmanRelationEo.getLogin()).add(customerSalesmanRelationEo.getDealerId());
			}else{
				List<String> list = Lists.newArrayList(customerSalesmanRelationEo.getDealerId());
				xbCustomerCodeMap.put(customerSalesmanRelationEo.getLogin(), list);
			}
			rUserOrgMap.put(customerSalesmanRelationEo.getLogin(), customerSalesmanRelationEo.getOrgId());
		}
		// The organization ids collected from ORG_ID are sent to the lookup, and the results are
		// then matched by organization code. So a user's organization id is set only when the
		// row's ORG_ID equals a returned code.
		List<OrganizationDto> organizationDtos = RestResponseHelper.extractData(organizationQueryApi.getOrganizations(new ArrayList<>(rUserOrgMap.values())));
		logger.debug("业务员与小b客户关系同步业务，组织信息：{}", JSON.toJSONString(organizationDtos));

		// If two organizations share a code, the merge function keeps the first one.
		Map<String, OrganizationDto> orgMap = organizationDtos.stream().collect(Collectors.toMap(e-> e.getCode(), e->e, (e1, e2) ->e1));

		UserQueryReqDto userQueryReqDto = new UserQueryReqDto();
		userQueryReqDto.setUserNames(new ArrayList<>(xbCustomerCodeMap.keySet()));
		List<CustomerSalesmanReqDto> list = Lists.newArrayList();
		List<UserRespDto> userRespDtos = RestResponseHelper.extractData(userExtQueryApi.queryUserByUserNames(userQueryReqDto));
		logger.debug("业务员与小b客户关系同步业务，用户信息：{}", JSON.toJSONString(userRespDtos));

		for(UserRespDto userRespDto : userRespDtos){
			CustomerSalesmanReqDto reqDto = new CustomerSalesmanReqDto();
			if(xbCustomerCodeMap.containsKey(userRespDto.getUserName())){
				List<String> customerCodes = xbCustomerCodeMap.get(userRespDto.getUserName());
				reqDto.setCustomerCodes(customerCodes);
			}
			// 查询用户所关联的组织信息id
			if(rUserOrgMap.containsKey(userRespDto.getUserName())){
				String orgCode = rUserOrgMap.get(userRespDto.getUserName());
				if(orgMap.containsKey(orgCode)){
					OrganizationDto organizationDto = orgMap.get(orgCode);
					reqDto.setOrgInfoId(organizationDto.getId());
				}
			}

			reqDto.setCode(userRespDto.getUserName());
			reqDto.setName(userRespDto.getUserName());
			reqDto.setUserId(userRespDto.getId());
			reqDto.setStatus(userRespDto.getStatus());
			reqDto.setTenantId(userRespDto.getTenantId());
			reqDto.setInstanceId(userRespDto.getInstanceId());
			// A missing or non-numeric sex value becomes null instead of causing Integer.valueOf
			// to throw.
			reqDto.setSex(StringUtils.isNumeric(userRespDto.getSex()) ? Integer.valueOf(userRespDto.getSex()):null);
			list.add(reqDto);
		}

		// Every relation is sent in a single batch call, and the extracted response data is
		// discarded.
		RestResponseHelper.extractData(customerSalesmanApi.batchAddSalesmanRelation(list));
	}


	@Override
	public String getModelType() {
		return ModelCodeEnum.SALES_MAN_RELATION.name();
	}

	@Override
	public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
		logger.info("查出来的业务员和小b的视图为:{}",modelInfoReqDto.getDataStr());
		List<Map> maps = JSONArray.parseArray(modelInfoReqDto.getDataStr(), Map.class);
		if (maps == null) {
			maps = Lists.newArrayList();
		}
		List<CustomerSalesmanRelationEo> customerSalesmanRelationEos = Lists.newArrayList();
		for (Map map : maps){
			CustomerSalesmanRelationEo customerSalesmanRelationEo = new CustomerSalesmanRelationEo();
			customerSalesmanRelationEo.setLogin(map.get("LOGIN").toString());
			customerSalesmanRelationEo.setOrgId(map.get("ORG_ID").toString());
			customerSalesmanRelationEo.setDealerId(map.get("DEALERID").toString());
			customerSalesmanRelationEos.add(customerSalesmanRelationEo);
		}
		// This check runs after parsing, so an empty JSON array or a null or empty data string reaches it.
		if(CollectionUtils.isEmpty(customerSalesmanRelationEos)){
			logger.info("查询视图返回的业务员和小b的关系为空");
			return Lists.newArrayList();
		}
		this.handleRelation(customerSalesmanRelationEos);
		return null;
	}
}
