/*
 * Distribution-data gateway routed by the DS annotation to the slave_1 datasource. It returns
 * lists of string maps from one DataDistributeMapper. Two dispatchers, selectViewData and
 * downloadViewData, map a sqlKey string to one of several mapper queries and turn a page number
 * and size into a start and end row. Every other method passes its arguments to the mapper
 * unchanged.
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

@Repository
@DS("slave_1")
public class DataDistributeDas extends AbstractBaseDas<BaseEo, String> {
    @Autowired
    private DataDistributeMapper dataDistributeMapper;

    /**
     * Calls selectCustomerMaterialRel2, which is a different mapper query from the
     * selectCustomerMaterialRel used by the dispatcher below.
     */
    public List<Map<String, String>> selectCustomerRefMaterial(List<String> customerIds, Map commonMap) {
        return dataDistributeMapper.selectCustomerMaterialRel2(customerIds, commonMap);
    }

    /**
     * Start is (pageNum - 1) * pageSize and end is pageNum * pageSize, so page 3 at size 50 sends
     * 100 and 150. A key that matches no case gets an empty list without any mapper call. A null
     * sqlKey throws NullPointerException from the string switch, and so does a null pageNum or
     * pageSize when it is unboxed.
     */
    public List<Map<String, String>> selectViewData(String sqlKey, Map commonMap, String updateDate, Integer pageNum, Integer pageSize) {
        switch (sqlKey) {
            case "CUSTOMER":
                return dataDistributeMapper.selectCustomer(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            case "MATERIAL":
            // These three keys all fall through to the same mapper query.
            case "CUSTOMER_MATERIAL_REL":
            case "NEW_CUSTOMER_MATERIAL_REL":
                return dataDistributeMapper.selectCustomerMaterialRel(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            case "PROD_ORG_REL":
                return dataDistributeMapper.selectProdOrgRel(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            case "CHANNEL_REGION":
                return dataDistributeMapper.selectArea(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            case "OUTSIDER":
                return dataDistributeMapper.selectAccout(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            case "SALES_MAN_RELATION":
                return dataDistributeMapper.selectSalesManRelation(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            case "ADDRESS":
                return dataDistributeMapper.selectDataAddress(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            case "NEW_MATERIAL":
                return dataDistributeMapper.selectProductData(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            default:
                return Collections.emptyList();
        }
    }

    /**
     * Uses the download queries with the same row-window arithmetic as selectViewData.
     * NEW_CUSTOMER_MATERIAL_REL and NEW_MATERIAL have no case here, so both fall to the empty-list
     * default.
     */
    public List<Map<String, String>> downloadViewData(String sqlKey, Map commonMap, String updateDate, Integer pageNum, Integer pageSize) {
        switch (sqlKey) {
            case "CUSTOMER":
                return dataDistributeMapper.downloadCustomer(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            // MATERIAL and CUSTOMER_MATERIAL_REL share one download query.
            case "MATERIAL":
            case "CUSTOMER_MATERIAL_REL":
                return dataDistributeMapper.downloadCustomerMaterialRel(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            case "PROD_ORG_REL":
                return dataDistributeMapper.downloadProdOrgRel(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            case "CHANNEL_REGION":
                return dataDistributeMapper.downloadArea(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            case "OUTSIDER":
                return dataDistributeMapper.downloadAccout(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            case "SALES_MAN_RELATION":
                return dataDistributeMapper.downloadSalesManRelation(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            case "ADDRESS":
                return dataDistributeMapper.downloadAddress(commonMap, updateDate, (pageNum - 1) * pageSize, pageNum * pageSize);
            default:
                return Collections.emptyList();
        }
    }

    public List<String> selectLongCode(String orgId) {
        return dataDistributeMapper.selectLongCode(orgId);
    }
    /**
     * longCodes arrives as a single string, not a list, and reaches the mapper as is.
     */
    public List<Map<String, String>> selectBrand(String longCodes) {
        return dataDistributeMapper.selectBrand(longCodes);
    }
    public List<Map<String, String>> selectPersonViewData(List<String> orgIds) {
        return dataDistributeMapper.selectPersonViewData(orgIds);
    }

    public List<Map<String, String>> selectCustomerViewData(List<String> partnerIds) {
        return dataDistributeMapper.selectCustomerViewData(partnerIds);
    }

    /**
     * The item codes come in as raw maps and go to the mapper unchanged.
     */
    public List<Map<String, String>> selectCustomerItemViewData(List<Map> itemCodes) {
        return dataDistributeMapper.selectCustomerItemViewData(itemCodes);
    }

    public List<Map<String, String>> selectCustomerItemViewList(String productId, String partnerId) {
        return dataDistributeMapper.selectCustomerItemViewList(productId, partnerId);
    }

    public List<Map<String, String>> selectCustomerItemList(List<String> partnerIds) {
        return dataDistributeMapper.selectCustomerItemList(partnerIds);
    }

    public List<String> selectDealerItem(String orgId) {
        return dataDistributeMapper.selectDealerItem(orgId);
    }

    public List<Map<String, String>> selectAddress(String partnerId) {
        return dataDistributeMapper.selectAddress(partnerId);
    }

    public List<Map<String, String>> selectAddressByIds(List<String> partnerIds) {
        return dataDistributeMapper.selectAddressByIds(partnerIds);
    }

    public List<String> selectCustomerData(String orgId) {
        return dataDistributeMapper.selectCustomerData(orgId);
    }

    /**
     * Only the shared parameter map filters this query; no paging window is applied here.
     */
    public List<Map<String, String>> selectAllOrganizationPartner(Map commonMap) {
        return dataDistributeMapper.selectAllOrganizationPartner(commonMap);
    }

    public List<Map<String, String>> selectPersonRoleView(String orgId) {
        return dataDistributeMapper.selectPersonRoleView(orgId);
    }
}
