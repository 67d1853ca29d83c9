/*
 * Lists the shops of a customer's sibling customers, as seen by the current salesman. It reads the
 * customer id from the request attachment and loads sibling customers for that id and the current
 * user. It then looks up shops whose org id matches a sibling's merchant id and fills each
 * response with the shop's fields plus the matching customer's id and name.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.tcbj.biz.service.IShopReportService;
import com.brasanor.tcbj.dao.eo.CsCustomerEo;
import com.brasanor.tcbj.dao.mapper.CsCustomerMapper;
import com.brasanor.tcbj.dao.mapper.ShopMapper;
import com.brasanor.tcbj.dao.vo.ReportShopVo;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShopReportServiceImpl implements IShopReportService {

    @Autowired
    private IContext context;

    @Autowired
    private CsCustomerMapper csCustomerMapper;

    @Autowired
    private ShopMapper shopMapper;


    @Override
    public List<BrotherCustomerShopRespDto> queryBrotherCustomerShop() {
        List<BrotherCustomerShopRespDto> result = Lists.newArrayList();
        ServiceContext serviceContext = ServiceContext.getContext();
        // A blank or absent attachment gives an empty list. A value that is not numeric makes
        // Long.valueOf below throw NumberFormatException.
        String customerId = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
        if (StringUtils.isBlank(customerId)) {
            return result;
        }
        List<CsCustomerEo> csCustomerEos = csCustomerMapper.queryBrotherCustomerByIdAndSalesmanId(Long.valueOf(customerId), context.userId());
        if (CollectionUtils.isEmpty(csCustomerEos)) {
            return result;
        }
        // Keys customers by merchant id and keeps the first customer when two share one. These
        // keys are the org ids the shop query matches.
        Map<Long, CsCustomerEo> customerMap = csCustomerEos.stream().collect(Collectors.toMap(CsCustomerEo::getMerchantId, e -> e, (e1, e2) -> e1));
        List<ReportShopVo> shopVos = shopMapper.queryShopByOrgId(customerMap.keySet());
        for (ReportShopVo vo : shopVos) {
            BrotherCustomerShopRespDto respDto = new BrotherCustomerShopRespDto();
            respDto.setId(vo.getId());
            respDto.setStatus(vo.getStatus());
            respDto.setName(vo.getShopName());
            respDto.setSellerId(vo.getSellerId());
            respDto.setSellerName(vo.getSellerName());
            respDto.setOrganizationId(vo.getOrgId());
            respDto.setOrganizationName(vo.getSellerName());
            // Shops are joined back to their customer through the org id. A shop with no match
            // keeps a null customer id and name.
            CsCustomerEo csCustomerEo = customerMap.get(vo.getOrgId());
            if (csCustomerEo != null) {
                respDto.setCustomerId(csCustomerEo.getId());
                respDto.setCustomerName(csCustomerEo.getName());
            }
            result.add(respDto);
        }
        return result;
    }
}
