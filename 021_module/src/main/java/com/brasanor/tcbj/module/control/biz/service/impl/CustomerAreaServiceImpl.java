package com.brasanor.tcbj.module.control.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.control.biz.service.ICustomerAreaService;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaSubTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description: 区域与客户关联实现
 */
@Service
public class CustomerAreaServiceImpl implements ICustomerAreaService {

    private final Logger logger = LoggerFactory.getLogger(this.getClass());
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    /**
     * The customer's own org and region codes drive the lookup, so only customerId is needed.
     */
    @Override
    public String getMinimumAreaCodeByCustomerId(Long customerId) {
        CustomerExtDetailRespDto customerExtDetailRespDto = RestResponseHelper.extractData(customerExtQueryApi.queryById(customerId));
        logger.info("客户的信息为：{}", JSON.toJSONString(customerExtDetailRespDto));
        return getMinimumAreaCode(customerExtDetailRespDto.getOrgInfoId(), customerExtDetailRespDto.getRegionCodeList());
    }

    /**
     * This walks the area tree from the first code in the list down to the deepest node whose code
     * is in the list. At each level it follows a child whose code is also in the list. For
     * example, with ["A", "B", "C"], where B is a child of A and C is a child of B, it returns "C",
     * also when C has children outside the list. An empty or null list gives null.
     */
    public String getMinimumAreaCode(Long orgId, List<String> areaCodeList) {
        if (CollectionUtils.isEmpty(areaCodeList)) {
            logger.warn("客户的地址不存在！");
            return null;
        } else {
            CustomerAreaSubTreeReqDto customerAreaSubTreeReqDto = new CustomerAreaSubTreeReqDto();
            customerAreaSubTreeReqDto.setOrgInfoId(orgId);
            // Only the first code is used as the subtree root. Later codes only steer the descent.
            customerAreaSubTreeReqDto.setCode(areaCodeList.get(0));
            logger.info("获取客户区域子树接口入参:{}", JSON.toJSONString(customerAreaSubTreeReqDto));
            CustomerAreaTreeRespDto customerAreaTreeRespDto = RestResponseHelper.extractData(customerAreaQueryApi.queryForSubTree(customerAreaSubTreeReqDto));
            if (Objects.isNull(customerAreaTreeRespDto)) {
                // With no subtree found, the first code is returned as is.
                return areaCodeList.get(0);
            }
            return getMinimumAreaCode(customerAreaTreeRespDto, areaCodeList);
        }
    }

    private String getMinimumAreaCode(CustomerAreaTreeRespDto customerAreaTreeRespDto, List<String> areaCodeList) {
        if (CollectionUtils.isNotEmpty(customerAreaTreeRespDto.getChildren())) {
            // If several children match, the first in child order is followed.
            CustomerAreaTreeRespDto customerAreaTreeResp = customerAreaTreeRespDto.getChildren().stream()
                    .filter(children -> areaCodeList.contains(children.getCode())).findFirst().orElse(null);
            if (Objects.nonNull(customerAreaTreeResp)) {
                return getMinimumAreaCode(customerAreaTreeResp, areaCodeList);
            }
        }
        return customerAreaTreeRespDto.getCode();
    }
}
