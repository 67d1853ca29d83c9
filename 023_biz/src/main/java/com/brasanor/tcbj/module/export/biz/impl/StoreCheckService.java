/*
 * Exports the current organization's stores together with each store's check status and salesman
 * name. exportStoreCheck resolves the user's org id, then hands BaseExportService.executor a task
 * that loads all matching stores, copies them into StoreCheckVo rows, looks up their check
 * relations by store id, and asks the person-partner service which of those salesmen are still
 * related to the org. Each row is marked bound or disabled and handed to exportUrl, while an empty
 * store list is recorded as a failure through ExportService. exportStoreSaleman queries the
 * salesmen related to one store within the org.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CustomerStoreReqDto;
import com.brasanor.tcbj.api.dto.request.TbPersonPartnerRelReqDto;
import com.brasanor.tcbj.api.dto.response.CustomerStoreResponseDto;
import com.brasanor.tcbj.api.dto.response.StoreSalesmanRelationRespDto;
import com.brasanor.tcbj.api.dto.response.TbPersonPartnerRelRespDto;
import com.brasanor.tcbj.api.query.ICustomerDistributorsQueryApi;
import com.brasanor.tcbj.api.query.ITbPersonPartnerRelQueryApi;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.customer.StoreCheckVo;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerCheckStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerCheckRelationQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class StoreCheckService {


    @Resource
    private ExportService exportService;
    @Resource
    private ICustomerExtQueryApi                customerExtQueryApi;
    @Resource
    private ICustomerDistributorsQueryApi customerDistributorsQueryApi;
    @Resource
    private ICustomerCheckRelationQueryApi      customerCheckRelationQueryApi;
    @Resource
    private ITbPersonPartnerRelQueryApi tbPersonPartnerRelQueryApi;

    public RestResponse<Object> exportStoreCheck(CustomerStoreReqDto customerStoreReqDto){
        // The data is cast straight to Long, so a non-Long payload fails here with
        // ClassCastException. A null id is caught by the Assert below, which throws
        // IllegalArgumentException.
        Long orgId = (Long) customerExtQueryApi.queryCurrentUserOrgId().getData();
        Assert.notNull(orgId, "组织id不允许为空");
        // The export's display name and its type both come from the same enum constant.
        BaseExportService baseExportService = new BaseExportService(ExportTypeEnum.STORE_CHECK_MSG.getName(), ExportTypeEnum.STORE_CHECK_MSG);
        // The lambda ignores its argument and always returns null. The response at the end is
        // built after executor is called and does not depend on what the lambda produces.
        baseExportService.executor(req->{

            // This mutates the caller's request object so that the store query is limited to the
            // current org.
            customerStoreReqDto.setOrgId(orgId);
            // Page 1 with size Integer.MAX_VALUE fetches every matching store in a single page.
            PageInfo<CustomerStoreResponseDto> customerStoreResponseDtoPageInfo = RestResponseHelper.extractData(customerDistributorsQueryApi.queryCustomerStorePage(JSON.toJSONString(customerStoreReqDto), 1, Integer.MAX_VALUE));

            if(CollectionUtils.isNotEmpty(customerStoreResponseDtoPageInfo.getList())){
                List<StoreCheckVo> storeCheckVos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(storeCheckVos, customerStoreResponseDtoPageInfo.getList(), StoreCheckVo.class);

                // All store ids are gathered so that check relations are loaded in one call rather
                // than one call per store.
                List<String> storeIds = customerStoreResponseDtoPageInfo.getList().stream().map(c -> c.getStoreId()).collect(Collectors.toList());
                CustomerCheckRelationReqDto customerCheckRelationReqDto = new CustomerCheckRelationReqDto();
                customerCheckRelationReqDto.setStoreIds(storeIds);
                customerCheckRelationReqDto.setOrgId(orgId);

                List<CustomerCheckRelationRespDto> customerCheckRelationRespDtos = RestResponseHelper.extractData(customerCheckRelationQueryApi.queryByStoreIds(customerCheckRelationReqDto));
                // With no relations, the rows are still exported below, just without a status or
                // salesman name.
                if(!CollectionUtils.isEmpty(customerCheckRelationRespDtos)){
                    // A relation with a null salesman id would throw NullPointerException at
                    // toString.
                    List<String> salesmanIds = customerCheckRelationRespDtos.stream().map(c -> c.getSalesmanId().toString()).collect(Collectors.toList());
                    TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto = new TbPersonPartnerRelReqDto();
                    tbPersonPartnerRelReqDto.setRowIds(salesmanIds);
                    tbPersonPartnerRelReqDto.setCustomerId(orgId.toString());
                    // The query is filtered to these salesman ids and to the org as customerId, so
                    // only those salesmen who are still related to the org come back.
                    PageInfo<TbPersonPartnerRelRespDto> tbPersonPartnerRelRespDtoPageInfo = RestResponseHelper.extractData(tbPersonPartnerRelQueryApi.queryByPage(JSON.toJSONString(tbPersonPartnerRelReqDto), 1, Integer.MAX_VALUE));
                    List<String> rowIds = tbPersonPartnerRelRespDtoPageInfo.getList().stream().map(c -> c.getRowId()).collect(Collectors.toList());

                    // toMap throws IllegalStateException on a repeated store id, so each store
                    // must have at most one check relation.
                    Map<String, CustomerCheckRelationRespDto> customerCheckRelationRespDtoMap = customerCheckRelationRespDtos.stream().collect(Collectors.toMap(key -> key.getStoreId(), val -> val));
                    storeCheckVos.stream().forEach(c->{
                        CustomerCheckRelationRespDto checkRelationRespDto = customerCheckRelationRespDtoMap.getOrDefault(c.getStoreId(),null);
                        // Example: store S1 checked by salesman 7 becomes BOUND if "7" is among
                        // rowIds, otherwise DISABLE. Stores without a relation keep both fields
                        // unset.
                        if(null!=checkRelationRespDto){
                            // rowIds holds string ids, so compare against the salesman id as a string
                            c.setCheckStatus(rowIds.contains(String.valueOf(checkRelationRespDto.getSalesmanId()))? CustomerCheckStatusEnum.BOUND.getName(): CustomerCheckStatusEnum.DISABLE.getName());
                            c.setSalemanName(checkRelationRespDto.getSalesmanName());
                        }
                    });
                }
                baseExportService.exportUrl(storeCheckVos, StoreCheckVo.class);

            }else{
                // The export record is marked failed by its id instead of producing an empty file.
                exportService.fail(baseExportService.getId(), "导出" + ExportTypeEnum.STORE_CHECK_MSG.getName() + "列表," + "数据为空");
            }

            return null;
        }, null);

        // The code "0" marks success.
        return new RestResponse("0", "导出" + ExportTypeEnum.STORE_CHECK_MSG.getName() + "成功");
    }



    public RestResponse<Object> exportStoreSaleman(String storeId){
        // Unlike exportStoreCheck, there is no null check here, so a null org id goes into the
        // JSON as it is.
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryCurrentUserOrgId());

        // The query fetches all of the store's salesmen in a single page of size
        // Integer.MAX_VALUE.
        PageInfo<StoreSalesmanRelationRespDto> storeSalesmanRelationRespDtoPageInfo = RestResponseHelper.extractData(tbPersonPartnerRelQueryApi.querySalesmanByPage(new JSONObject().fluentPut("storeId", storeId).fluentPut("customerId", orgId).toJSONString(), 1, Integer.MAX_VALUE));
        return new RestResponse("0","导出"+ExportTypeEnum.STORE_SALEMAN_RELATION.getName()+"成功");
    }
}
