/*
 * Admits customers from an import sheet as credit entities, one entity per valid row. Before the
 * loop, customer codes are resolved in bulk to customers and then to any existing credit entities,
 * so each row needs only map lookups. A row passes when its code is non-empty and not already in
 * the unique-key set, it belongs to a customer of the caller's organization, and that customer is
 * not already admitted. A passing row is saved at once with one detail record. A failing row gets
 * its messages as error text and goes to the caller's error list.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseDefinedParamDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportInfoReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditEntityImportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.ImportService;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.AllowAddEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.EntityStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.EntityTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditEntityQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("creditEntityImportService")
public class CreditEntityImportService extends ImportService {

    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICreditEntityApi creditEntityApi;
    @Resource
    private ICreditEntityQueryApi creditEntityQueryApi;

    /**
     * Expects list to hold CreditEntityImportReqDto rows. importDataUniquekeySet comes from the
     * caller and is filled here, so any code it already holds counts as a duplicate.
     */
    @Override
    public void definedImport(BaseDefinedParamDto baseDefinedParamDto, Object list, List<BaseImportInfoReqDto> errorList, Set<String> importDataUniquekeySet) {
        Long organizationId = baseDefinedParamDto.getOrganizationId();
        List<CreditEntityImportReqDto> creditEntityImportReqDtos = (List<CreditEntityImportReqDto>)list;
        // Codes are not de-duplicated before the query; among the returned customers, the first
        // one for each code is kept.
        List<String> customerCodes = creditEntityImportReqDtos.stream().map(CreditEntityImportReqDto::getCustomerCode).filter(Objects::nonNull).collect(Collectors.toList());
        Map<String, CustomerRespDto> customerRespDtoMap = Maps.newHashMap();
        Map<Long, CreditEntityPageRespDto> creditEntityMap = Maps.newHashMap();
        if (CollectionUtil.isNotEmpty(customerCodes)) {
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryCustomerListByCodes(customerCodes));
            customerRespDtoMap = customerRespDtos.stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (e1, e2) -> e1));
            if (CollectionUtil.isNotEmpty(customerRespDtos)) {
                List<Long> customerIds = customerRespDtos.stream().map(BaseRespDto::getId).collect(Collectors.toList());
                CreditEntitySearchReqDto creditEntitySearchReqDto = new CreditEntitySearchReqDto();
                creditEntitySearchReqDto.setIds(customerIds);
                // Entities are searched by customer id because each entity is saved below under
                // its customer's id. Page 1 is sized to the number of ids so one call covers them
                // all.
                PageInfo<CreditEntityPageRespDto> creditEntityPageRespDtoPageInfo = RestResponseHelper.extractData(creditEntityQueryApi.pageCreditEntity(creditEntitySearchReqDto, 1, customerIds.size()));
                if (creditEntityPageRespDtoPageInfo != null && CollectionUtil.isNotEmpty(creditEntityPageRespDtoPageInfo.getList())) {
                    creditEntityMap = creditEntityPageRespDtoPageInfo.getList().stream().collect(Collectors.toMap(CreditEntityPageRespDto::getId, Function.identity(), (e1, e2) -> e1));
                }
            }
        }

        for (CreditEntityImportReqDto creditEntityImportReqDto : creditEntityImportReqDtos) {
            StringBuilder sb = new StringBuilder(80);
            // add returns false for a code already present, so the first row with a given code
            // passes this check and every later row with that code fails.
            if (!importDataUniquekeySet.add(creditEntityImportReqDto.getCustomerCode())) {
                sb.append("导入客户编号重复；");
            }
            // isEmpty catches only null or zero-length codes here.
            if (StringUtils.isEmpty(creditEntityImportReqDto.getCustomerCode())) {
                sb.append("客户编号为空；");
            }
            CustomerRespDto customerRespDto = customerRespDtoMap.get(creditEntityImportReqDto.getCustomerCode());
            if (customerRespDto != null && Objects.equals(customerRespDto.getMerchantId(), organizationId)) {
                CreditEntityPageRespDto entity = creditEntityMap.get(customerRespDto.getId());
                // An allowAdd of NO marks a customer that is already admitted; with no entity yet,
                // or with allowAdd YES, the row goes on.
                if (entity != null && AllowAddEnum.NO.getCode().equals(entity.getAllowAdd())) {
                    sb.append("客户已准入，不需要重复准入；");
                }
            } else {
                // Unknown codes and customers of another organization get the same message.
                sb.append("客户信息不存在；");
            }

            // A blank buffer means no check failed, which also guarantees that customerRespDto is
            // non-null here.
            if (StringUtils.isBlank(sb.toString())) {
                //完成授信主体信息的填充
                CreditEntitySaveReqDto creditEntitySaveReqDto = new CreditEntitySaveReqDto();
                creditEntitySaveReqDto.setName(customerRespDto.getName());
                creditEntitySaveReqDto.setEntityStatus(EntityStatusEnum.ENABLED.getCode());
                creditEntitySaveReqDto.setType(EntityTypeEnum.CUSTOMER.getCode());
                // The entity takes the customer's id as its own, which is what the credit
                // application import relies on when it looks entities up by customer id.
                creditEntitySaveReqDto.setId(customerRespDto.getId());
                creditEntitySaveReqDto.setCustomerTypeId(customerRespDto.getCustomerTypeId());
                creditEntitySaveReqDto.setCustomerTypeName(customerRespDto.getCustomerTypeName());
                creditEntitySaveReqDto.setRegionCode(customerRespDto.getRegionCodes());
                creditEntitySaveReqDto.setRegion(customerRespDto.getRegionNames());
                creditEntitySaveReqDto.setStatusId(customerRespDto.getStatusId());
                creditEntitySaveReqDto.setStatusName(customerRespDto.getStatusName());

                //完成客户授信信息的填充
                CreditEntityDetailSaveReqDto creditEntityDetailSaveReqDto = new CreditEntityDetailSaveReqDto();
                // The detail starts as a copy of the matching properties of the entity request
                // built so far, and the customer group fields are then added to it.
                BeanUtil.copyProperties(creditEntitySaveReqDto, creditEntityDetailSaveReqDto);
                creditEntityDetailSaveReqDto.setCustomerGroupId(customerRespDto.getCustomerGroupId());
                creditEntityDetailSaveReqDto.setCustomerGroupName(customerRespDto.getCustomerGroupName());
                creditEntitySaveReqDto.setCreditList(Lists.newArrayList(creditEntityDetailSaveReqDto));
                creditEntitySaveReqDto.setOrgInfoId(organizationId);
                // Each row is saved inside the loop, so earlier rows stay saved if a later row
                // fails; the returned data is discarded.
                RestResponseHelper.extractData(creditEntityApi.addCustomerCreditEntity(creditEntitySaveReqDto));
                continue;
            }
            // The row carries its messages back to the caller through errorList.
            creditEntityImportReqDto.setErrorMsg(sb.toString());
            errorList.add(creditEntityImportReqDto);
        }
    }
}
