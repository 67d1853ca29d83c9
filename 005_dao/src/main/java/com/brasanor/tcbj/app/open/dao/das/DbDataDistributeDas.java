/*
 * Dispatches paged reads of slave_3 view tables to the single-table DAS beans by model code, and
 * also offers organization-partner lookups through DataDistributeMapper. selectDbViewData turns a
 * 1-based page into start and end rows before delegating, so each target DAS receives row
 * positions, not page values.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.mapper.DataDistributeMapper;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 统一存储信息
 *
 */
@Repository
@DS("slave_3")
public class DbDataDistributeDas extends AbstractBaseDas<BaseEo, String> {

    /**
     * Each injected DAS bean carries its own slave_3 annotation, and only selectDbViewData uses
     * them.
     */
    @Autowired
    private ChannelRegionViewDas channelRegionViewDas;
    @Autowired
    private CxOrganizationDas cxOrganizationDas;
    @Autowired
    private CxAwkProductDas cxAwkProductDas;
    @Autowired
    private CxAwkPartnerDas cxAwkPartnerDas;
    @Autowired
    private CxAwkPersonDas cxAwkPersonDas;
    /**
     * This is the same mapper type that DataDistributeXbDas uses; the three partner lookups here
     * go only through it.
     */
    @Autowired
    private DataDistributeMapper dataDistributeMapper;
    @Autowired
    private CxDistribuRelDas cxDistribuRelDas;

    public List<Map<String, String>> selectOrganizationPartner(Map params){
        return dataDistributeMapper.selectOrganizationPartner(params);
    }

    /**
     * Page 2 of 50 becomes 50 and 100 in every case. A null modelCode, pageNum or pageSize throws
     * NullPointerException, and an unlisted code returns an immutable empty list.
     */
    public List<Map<String, String>> selectDbViewData(String modelCode, Map params, String order, Integer pageNum, Integer pageSize, String syncLastDate) {
        switch (modelCode) {
            case "MP_CHANNEL_REGION_VIEW":
                return channelRegionViewDas.selectAreaList(params, (pageNum-1)*pageSize, pageNum*pageSize);
            case "MP_CX_AWK_PARTNER":
                return cxAwkPartnerDas.selectCustomerList(params, (pageNum-1)*pageSize, pageNum*pageSize);
            case "MP_CX_AWK_PERSON":
                return cxAwkPersonDas.selectPersonList(params, (pageNum-1)*pageSize, pageNum*pageSize);
            case "MP_CX_AWK_PRODUCT":
                // syncLastDate is forwarded only for MP_CX_AWK_PRODUCT; MP_CX_PROD_ORG_REL reads
                // products with null in its place, and the other cases ignore it.
                return cxAwkProductDas.selectProductList2(params, (pageNum-1)*pageSize, pageNum*pageSize, syncLastDate);
            case "MP_CX_PROD_ORG_REL":
                return cxAwkProductDas.selectProductList(params, (pageNum-1)*pageSize, pageNum*pageSize, null);
            case "MP_CX_DISTRIBU_REL":
                return cxDistribuRelDas.selectDistribuRelList(params, (pageNum-1)*pageSize, pageNum*pageSize);
            case "MP_CX_ORGANIZATION":
                return cxOrganizationDas.selectOrgList(params, (pageNum-1)*pageSize, pageNum*pageSize);
            case "OP_EMPLOYEE":
                return cxAwkPersonDas.selectXbPerson(params, (pageNum-1)*pageSize, pageNum*pageSize);
            default:
                return Collections.emptyList();
        }
    }

    /**
     * Looks up rows for a list of partner ids, which is passed to the mapper unchanged.
     */
    public List<Map<String, String>> selectOrganizationPartnerByIds(List<String> partnerIds){
        return dataDistributeMapper.selectOrganizationPartnerByIds(partnerIds);
    }

    public List<Map<String, String>> selectOrganizationPartner2(Map<String, String> queryMap){
        return dataDistributeMapper.selectOrganizationPartner2(queryMap);
    }


}
