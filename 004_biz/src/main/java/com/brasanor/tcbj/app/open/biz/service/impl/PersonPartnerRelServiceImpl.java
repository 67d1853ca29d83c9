/*
 * Rebuilds salesman and customer relation records for a list of organization codes. It first
 * checks the codes against the shop query service and deletes the existing relation rows for every
 * code in the list. Then, for each known code, it pages through local rows from
 * PersonPartnerRelDas and sends each page to the relation API as one batch insert. Afterwards it
 * asks for the orgIds to remove and deletes their customer-salesman links. The class-level
 * @DS("slave_1") selects the data source that the local reads use.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.ICspTbPersonPartnerRelApi;
import com.brasanor.tcbj.api.dto.request.CspTbPersonPartnerRelReqDto;
import com.brasanor.tcbj.api.query.ICspTbPersonPartnerRelQueryApi;
import com.brasanor.tcbj.app.open.biz.service.IPersonPartnerRelService;
import com.brasanor.tcbj.app.open.dao.das.PersonPartnerRelDas;
import com.brasanor.tcbj.app.open.dao.eo.PersonPartnerRelEo;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.customer.api.ICsRCustomerSalesmanApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Description 分页查询客户 业务员关系
 */
@Service
@DS("slave_1")
public class PersonPartnerRelServiceImpl implements IPersonPartnerRelService {

    /**
     * The logger is named after the interface, so these log lines appear under that category.
     */
    private Logger logger = LoggerFactory.getLogger(IPersonPartnerRelService.class);

    @Autowired
    private PersonPartnerRelDas personPartnerRelDas;

    /**
     * Rows per page for the relation query, 2000 unless configured.
     */
    @Value("${customer.salesman.relation.pageSize:2000}")
    private Integer pageSize;

    @Autowired
    private ICspTbPersonPartnerRelApi cspTbPersonPartnerRelApi;

    @Autowired
    private IShopQueryApi shopQueryApi;

    @Autowired
    private ICsRCustomerSalesmanApi csRCustomerSalesmanApi;

    @Autowired
    private ICspTbPersonPartnerRelQueryApi cspTbPersonPartnerRelQueryApi;

    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    /**
     * 同步客户和业务员关系(增加和更新)
     */
    @Override
    public String syncCustomerSalesman(List<String> masterOuIdList) {
        logger.info("开始进行客户人员关系同步更新删除任务:{}", masterOuIdList);
        String str = null;

        ShopQueryReqDto shopQueryReqDto = new ShopQueryReqDto();
        shopQueryReqDto.setCodes(masterOuIdList);
        //查询是否有可用的组织
        List<ShopDto> shopDtos =  RestResponseHelper.extractData(shopQueryApi.queryShopByCode(shopQueryReqDto));
        // The whole call fails only when none of the codes matches a shop. A partial match goes on
        // and marks the unknown codes later.
        if(shopDtos.size() < 1 ) {
            throw new BizException("组织不存在");
        }
        Set<String> ouSet=shopDtos.stream().map(shopDto -> shopDto.getCode()).collect(Collectors.toSet());
        // The delete covers every code passed in, known or not, and runs before any insert. If a
        // later step fails, nothing in this method puts the deleted rows back.
        cspTbPersonPartnerRelApi.deleteByMasterOuId(masterOuIdList);

        for (String masterOuId : masterOuIdList) {
            // A code that is unknown, null or blank is skipped and sets the result to
            // "组织不存在". Codes after it are still synced.
            if (!ouSet.contains(masterOuId) || masterOuId == null || masterOuId.equals("")) {
                str= "组织不存在";
                continue;
            }
            long start = System.currentTimeMillis();
            Integer pageNum = 1;
            // The page bounds are (pageNum - 1) * pageSize and pageNum * pageSize, so the first
            // page with the default size passes 0 and 2000.
            List<PersonPartnerRelEo> relationList = personPartnerRelDas.personPartnerRelPage((pageNum - 1) * pageSize, pageNum * pageSize,masterOuId);
            // Paging stops at the first page that comes back empty.
            while (CollectionUtils.isNotEmpty(relationList)) {
                personPartnerInsert(relationList);
                // The pre-increment happens before both bounds are computed, so going from page 1
                // to 2 passes 2000 and 4000.
                relationList = personPartnerRelDas.personPartnerRelPage((++pageNum - 1) * pageSize, pageNum * pageSize,masterOuId);
                // The number logged is the page just fetched, which has not been inserted yet.
                logger.info("业务员与小b客户关系同步业务，当前页：{}", pageNum);
            }

            // After inserting, the customer-salesman rows of the returned orgIds are removed. The
            // result text is overwritten for each code, so the method returns the message from the
            // last code that removed rows or was skipped.
            List<Long> logicDellist = RestResponseHelper.extractData(cspTbPersonPartnerRelQueryApi.salesManOrgIdbyMasterOuId(masterOuId));
            logger.info("查询需要逻辑删除orgId:{}", JacksonUtil.toJson(logicDellist));
            if (CollectionUtils.isNotEmpty(logicDellist)) {
                str = "同步后逻辑删除行数:" + RestResponseHelper.extractData(csRCustomerSalesmanApi.removeCustomerSalesmanByOrgIds(logicDellist));
                logger.info(str);
            }


            logger.info("业务员与小b客户关系同步业务，耗时：{}", System.currentTimeMillis() - start);
        }
        // The result is null when no code was skipped and no code had orgIds to remove.
        return str;
    }

    /**
     * Copies each local row into a request DTO field by field and sends the whole page in a single
     * batch call.
     */
    private void personPartnerInsert(List<PersonPartnerRelEo> relationList) {

        List<CspTbPersonPartnerRelReqDto> cspTbPersonPartnerRelReqDtos = new ArrayList<>();

        for (PersonPartnerRelEo personPartnerRelEo : relationList) {
            CspTbPersonPartnerRelReqDto cspTbPersonPartnerRelReqDto = new CspTbPersonPartnerRelReqDto();
            cspTbPersonPartnerRelReqDto.setRowId(personPartnerRelEo.getRid());
            cspTbPersonPartnerRelReqDto.setFullName(personPartnerRelEo.getFullname());
            cspTbPersonPartnerRelReqDto.setEmpNo(personPartnerRelEo.getEmpno());
            cspTbPersonPartnerRelReqDto.setPhoneNumber(personPartnerRelEo.getPhonenumber());
            cspTbPersonPartnerRelReqDto.setCustomerId(personPartnerRelEo.getCustomerid());
            cspTbPersonPartnerRelReqDto.setName(personPartnerRelEo.getName());
            cspTbPersonPartnerRelReqDto.setMasterOuId(personPartnerRelEo.getMasterOuId());
            cspTbPersonPartnerRelReqDtos.add(cspTbPersonPartnerRelReqDto);
        }
        cspTbPersonPartnerRelApi.batchAddCspTbPersonPartnerRel(cspTbPersonPartnerRelReqDtos);
    }
}
