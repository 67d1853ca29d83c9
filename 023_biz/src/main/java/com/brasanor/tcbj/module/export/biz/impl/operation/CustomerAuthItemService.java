/*
 * Exports the customer item authorization list, supplying the export type, data query, parameter
 * setup and row mapping as overrides of ReportExportAbstract. definePrams narrows the request to
 * the current user's first organization id. queryData turns the export request into a paged query
 * against the customer authorization item service. getExportDtoList converts each returned page
 * into export rows and adds readable subtype and sale-status labels.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.CustomerAuthItemExportReqDto;
import com.brasanor.tcbj.module.export.biz.vo.operation.CustomerAuthItemVo;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerAuthItemPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.module.bitem.biz.service.ICustomerAuthItemService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc: 客户商品授权列表导出
 **/
@Service
public class CustomerAuthItemService extends ReportExportAbstract<CustomerAuthItemRespDto, CustomerAuthItemExportReqDto, CustomerAuthItemVo> {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private ICustomerAuthItemService customerAuthItemService;
    @Autowired
    private CurrentCommonService currentCommonService;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.CUSTOMER_ITEM_AUTH;
    }

    @Override
    public PageInfo<CustomerAuthItemRespDto> queryData(CustomerAuthItemExportReqDto customerAuthItemExportReqDto) {
        CustomerAuthItemPageReqDto customerAuthItemPageReqDto = new CustomerAuthItemPageReqDto();
        // Spring's copyProperties copies each same-named readable property from the export request
        // into the page request, so filters and paging carry over without manual mapping.
        BeanUtils.copyProperties(customerAuthItemExportReqDto, customerAuthItemPageReqDto);

        RestResponse<PageInfo<CustomerAuthItemRespDto>> customerAuthItemResponse = customerAuthItemService.queryAuthItemPage(customerAuthItemPageReqDto);
        // The page is unwrapped from the REST response by the helper rather than read from the
        // response directly.
        return RestResponseHelper.extractData(customerAuthItemResponse);
    }

    @Override
    public CustomerAuthItemExportReqDto definePrams(CustomerAuthItemExportReqDto customerAuthItemExportReqDto) {
        // 补充查询条件组织id
        List<Long> currentOrgId = currentCommonService.getCurrentOrgId();
        logger.info("[客户授权商品列表导出]，组织id：{}", currentOrgId);
        // Only the first organization id is used; when the current user has none, the request
        // keeps whatever organizationId it arrived with.
        if(CollectionUtils.isNotEmpty(currentOrgId)){
            customerAuthItemExportReqDto.setOrganizationId(currentOrgId.get(0));
        }
        return customerAuthItemExportReqDto;
    }

    @Override
    public Gson buildGson() {
        // Dates in this export's JSON use the shared DATE_PATTERN.
        return new GsonBuilder()
                .setDateFormat(DATE_PATTERN)
                .create();
    }

    @Override
    public List<CustomerAuthItemVo> getExportDtoList(List<CustomerAuthItemRespDto> exportDtoList, Class<CustomerAuthItemVo> vo) {
        // A null or empty page yields an empty, mutable list instead of failing in the loop.
        if (CollectionUtils.isEmpty(exportDtoList)) {
            return Lists.newArrayList();
        }
        List<CustomerAuthItemVo> customerAuthItemVos = Lists.newArrayList();
        for (CustomerAuthItemRespDto customerAuthItemRespDto : exportDtoList) {
            CustomerAuthItemVo customerAuthItemVo = new CustomerAuthItemVo();
            CubeBeanUtils.copyProperties(customerAuthItemVo, customerAuthItemRespDto);

            // The numeric subtype code is turned into its description through SubTypeEnum.
            customerAuthItemVo.setSubTypeName(SubTypeEnum.getSubTypeDesc(customerAuthItemRespDto.getSubType()));

            // A null status leaves the label unset; value 1 becomes "启售" and any other value, for
            // example 0, becomes "禁售".
            if(customerAuthItemRespDto.getProhibiteStatus() != null){
                customerAuthItemVo.setProhibiteStatusName(Objects.equals(customerAuthItemRespDto.getProhibiteStatus(), 1) ? "启售" : "禁售");
            }


            customerAuthItemVos.add(customerAuthItemVo);
        }



        return customerAuthItemVos;
    }
}
