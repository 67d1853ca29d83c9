/*
 * Builds a spreadsheet export that pairs each store with its latest bound assessment relation. It
 * resolves the current user's org and customer record, then works inside a
 * BaseExportService.executor callback. That callback loads up to 10000 stores and the bound check
 * relations for those store ids. It then fetches the salesman-partner records and sets each
 * store's check status and salesman name. Dealer users get their store, relation and salesman
 * queries narrowed to their own org. Brand-side users get no narrowing. An empty store list is
 * reported through exportService.fail under the export record's id, while the method itself always
 * answers with a fixed success message.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CustomerStoreReqDto;
import com.brasanor.tcbj.api.dto.request.TbPersonPartnerRelReqDto;
import com.brasanor.tcbj.api.dto.response.CustomerStoreResponseDto;
import com.brasanor.tcbj.api.dto.response.TbPersonPartnerRelRespDto;
import com.brasanor.tcbj.api.query.ICustomerDistributorsQueryApi;
import com.brasanor.tcbj.api.query.ITbPersonPartnerRelQueryApi;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.customer.StoreCheckVo;
import com.brasanor.yundt.cube.center.customer.api.constants.BizChannelEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerCheckStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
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
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 导出门店考核信息
 */
@Service
public class StoreCheckExportService {

    private static final Logger log = LoggerFactory.getLogger(StoreCheckExportService.class);

    @Resource
    private ExportService exportService;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private ICustomerDistributorsQueryApi customerDistributorsQueryApi;
    @Resource
    private ICustomerCheckRelationQueryApi customerCheckRelationQueryApi;
    @Resource
    private ITbPersonPartnerRelQueryApi tbPersonPartnerRelQueryApi;
    public RestResponse<Object> exportStoreCheck(CustomerStoreReqDto customerStoreReqDto) {
        //1、获取用户经销商
        Long orgId = customerExtQueryApi.queryCurrentUserOrgId().getData();
        // A missing org id stops the call here with an IllegalArgumentException, before any export
        // record is constructed.
        Assert.notNull(orgId,"组织id不允许为空");
        //2、获取经销商信息
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerExtQueryApi.queryOneByOrgId(orgId));
        BaseExportService baseExportService = new BaseExportService(ExportTypeEnum.STORE_CHECK_MSG.getName(), ExportTypeEnum.STORE_CHECK_MSG);
        baseExportService.executor(req -> {
            //根据orgId判断获取的是品牌方还是经销商身份
            BizChannelEnum bizChannelEnum = BizChannelEnum.enumOfChannelCode(String.valueOf(orgId));
            if(ObjectUtils.isNotEmpty(bizChannelEnum)){
                log.info("导出门店考核信息 查询门店列表 (品牌方) params => {} ", JSON.toJSONString(customerStoreReqDto));
            }else{
                //经销商身份下的门店条件特殊处理
                customerStoreReqDto.setOrgId(orgId);
                customerStoreReqDto.setMerchantId(customerRespDto.getMerchantId());
                log.info("导出门店考核信息 查询门店列表 (经销商) params => {} ", JSON.toJSONString(customerStoreReqDto));
            }
            log.info("查询门店列表 params => {} ", JSON.toJSONString(customerStoreReqDto));
            //1、获取门店列表
            PageInfo<CustomerStoreResponseDto> customerStoreResponseDtoPageInfo=RestResponseHelper.extractData(customerDistributorsQueryApi.queryCustomerStorePage(JSON.toJSONString(customerStoreReqDto),1,10000));
            if(CollectionUtils.isNotEmpty(customerStoreResponseDtoPageInfo.getList())){
                List<StoreCheckVo> storeCheckVos= Lists.newArrayList();
                // Each store becomes a VO with copied fields. Check status and salesman name are
                // only overwritten later for stores that have a bound relation.
                CubeBeanUtils.copyCollection(storeCheckVos,customerStoreResponseDtoPageInfo.getList(),StoreCheckVo.class);
                List<String> storeIds=customerStoreResponseDtoPageInfo.getList().stream().map(c->c.getStoreId()).distinct().collect(Collectors.toList());
                CustomerCheckRelationReqDto customerCheckRelationReqDto = new CustomerCheckRelationReqDto();
                customerCheckRelationReqDto.setStoreIds(storeIds);
                // Brand-side exports look up relations across all orgs. Dealer exports are
                // restricted to the current org.
                if(ObjectUtils.isEmpty(bizChannelEnum)){
                    customerCheckRelationReqDto.setOrgId(orgId);
                }
                //已绑定状态
                customerCheckRelationReqDto.setStatus(CustomerCheckStatusEnum.BOUND.getStatus());
                //2、获取考察关系列表
                List<CustomerCheckRelationRespDto> customerCheckRelationRespDtos =RestResponseHelper.extractData(customerCheckRelationQueryApi.queryByStoreIds(customerCheckRelationReqDto));
                //3、获取业务员列表
                if(!CollectionUtils.isEmpty(customerCheckRelationRespDtos)){
                    List<String> salesmanIds=customerCheckRelationRespDtos.stream().map(c->c.getSalesmanId()).distinct().collect(Collectors.toList());
                    TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto=new TbPersonPartnerRelReqDto();
                    tbPersonPartnerRelReqDto.setRowIds(salesmanIds);
                    if (ObjectUtils.isNotEmpty(bizChannelEnum)) {
                        log.info("导出门店考核信息 查询人员列表 (品牌方) params => {} ", JSON.toJSONString(tbPersonPartnerRelReqDto));
                    } else {
                        // 经销商身份下特殊处理
                        tbPersonPartnerRelReqDto.setMasterOuId(customerRespDto.getThirdPartyId());
                        log.info("导出门店考核信息 查询人员列表 (经销商) params => {} ", JSON.toJSONString(tbPersonPartnerRelReqDto));
                    }
                    List<TbPersonPartnerRelRespDto> tbPersonPartnerRelRespDtos= RestResponseHelper.extractData(tbPersonPartnerRelQueryApi.queryByPage(tbPersonPartnerRelReqDto));
                    List<String> rowIds=tbPersonPartnerRelRespDtos.stream().map(c->c.getRowId()+c.getCustomerId()).distinct().collect(Collectors.toList());
                    log.info("经销商ID => {} 全量业务员校验结果 => {}",customerRespDto.getThirdPartyId(), JSON.toJSONString(rowIds));
                    //4、保留门店最新维护的考核信息
                    Map<String,CustomerCheckRelationRespDto> customerCheckRelationRespDtoMap=
                            customerCheckRelationRespDtos.stream().collect(Collectors.toMap(key->key.getStoreId(), val->val
                                    ,(k1,k2)->((k1.getCreateTime().compareTo(k2.getCreateTime()))>0?k1:k2)));
                    storeCheckVos.stream().forEach(c->{
                        // Stores with no entry in the map keep their copied values unchanged.
                        CustomerCheckRelationRespDto checkRelationRespDto = customerCheckRelationRespDtoMap.getOrDefault(c.getStoreId(),null);
                        if(null!=checkRelationRespDto){
                            //如果业务员离职标记已失效
                            CustomerCheckStatusEnum customerCheckStatusEnum=rowIds.contains(checkRelationRespDto.getSalesmanId()+c.getCustomerId())?
                                    CustomerCheckStatusEnum.BOUND:CustomerCheckStatusEnum.DISABLE;
                            c.setCheckStatus(customerCheckStatusEnum.getName());
                            c.setSalemanName(checkRelationRespDto.getSalesmanName());
                        }
                    });
                }
                // All stores are exported, including those without an assessment relation.
                baseExportService.exportUrl(storeCheckVos,StoreCheckVo.class);
            }else {
                // An empty store page marks the export record as failed with an "empty data"
                // message, and no file is produced.
                exportService.fail(baseExportService.getId(), "导出" + ExportTypeEnum.STORE_CHECK_MSG.getName() + "列表,数据为空");
            }
            return null;
        },null);
        // The reply is a fixed success message whether the callback exported data or recorded a
        // failure.
        return new RestResponse("0", "导出" + ExportTypeEnum.STORE_CHECK_MSG.getName() + "成功");
    }

    /**
     * Reads the current user's org id through extractData and returns a fixed success message. No
     * export record is created.
     */
    public RestResponse<Object> exportStoreSaleman(String storeId) {
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryCurrentUserOrgId());
        return new RestResponse("0", "导出" + ExportTypeEnum.STORE_SALEMAN_RELATION.getName() + "成功");
    }


}
