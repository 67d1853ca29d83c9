/*
 * Serves distribution-view reads through DataDistributeMapper. selectViewData and downloadViewData
 * map a model code to one mapper statement and turn a 1-based page number into a start row and an
 * end row. The remaining methods each pass one id, code, map or list to the mapper statement of
 * the same name unchanged. The class is annotated @DS("master"), but every method only calls the
 * mapper, so the SQL runs on whatever datasource that mapper resolves to. No state is kept between
 * calls beyond the injected mapper.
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
@DS("master")
public class DataDistributeXbDas extends AbstractBaseDas<BaseEo, String> {

    /**
     * The mapper names its own datasource (slave_1, the views its SQL reads), which wins over this
     * class's master.
     */
    @Autowired
    private DataDistributeMapper dataDistributeMapper;

    /**
     * 多条件查询
     *
     * @param applierIds
     * @param params
     * @return
     */
    public List<Map<String, String>> selectCustomerRefMaterial(List<String> applierIds, Map params) {
        return dataDistributeMapper.selectCustomerMaterialRel2(applierIds, params);
    }

    /**
     * 按模型编码分页查询，页码换算为起始行和结束行
     */
    public List<Map<String, String>> selectViewData(String modelCode, Map params, String order, Integer pageNum, Integer pageSize) {
        // A null modelCode throws NullPointerException in a String switch, and a null pageNum or
        // pageSize throws the same on unboxing. An unknown code returns an immutable empty list
        // instead of failing.
        switch (modelCode) {
            case "CUSTOMER":
                // The start row is (pageNum-1)*pageSize and the end row is pageNum*pageSize, so
                // page 3 of 25 gives 50 and 75, and page 1 gives 0 and 25.
                return dataDistributeMapper.selectCustomer(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            case "MATERIAL":
            // Three model codes share the customer-material statement, so they return the same
            // rows for the same params and order.
            case "CUSTOMER_MATERIAL_REL":
            case "NEW_CUSTOMER_MATERIAL_REL":
                return dataDistributeMapper.selectCustomerMaterialRel(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            case "PROD_ORG_REL":
                return dataDistributeMapper.selectProdOrgRel(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            case "CHANNEL_REGION":
                return dataDistributeMapper.selectArea(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            case "OUTSIDER":
                return dataDistributeMapper.selectAccout(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            case "SALES_MAN_RELATION":
                return dataDistributeMapper.selectSalesManRelation(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            case "ADDRESS":
                return dataDistributeMapper.selectDataAddress(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            case "NEW_MATERIAL":
                return dataDistributeMapper.selectProductData(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            default:
                return Collections.emptyList();
        }
    }

    /**
     * Uses the same page-to-row arithmetic as selectViewData but runs the download statements. It
     * has no case for NEW_CUSTOMER_MATERIAL_REL or NEW_MATERIAL, so those codes get the empty list
     * here.
     */
    public List<Map<String, String>> downloadViewData(String modelCode, Map params, String order, Integer pageNum, Integer pageSize) {
        switch (modelCode) {
            case "CUSTOMER":
                return dataDistributeMapper.downloadCustomer(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            case "MATERIAL":
            case "CUSTOMER_MATERIAL_REL":
                // MATERIAL and CUSTOMER_MATERIAL_REL both export through
                // downloadCustomerMaterialRel.
                return dataDistributeMapper.downloadCustomerMaterialRel(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            case "PROD_ORG_REL":
                return dataDistributeMapper.downloadProdOrgRel(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            case "CHANNEL_REGION":
                return dataDistributeMapper.downloadArea(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            case "OUTSIDER":
                return dataDistributeMapper.downloadAccout(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            case "SALES_MAN_RELATION":
                return dataDistributeMapper.downloadSalesManRelation(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            case "ADDRESS":
                return dataDistributeMapper.downloadAddress(params, order, (pageNum-1)*pageSize, pageNum*pageSize);
            default:
                return Collections.emptyList();
        }
    }

    /**
     * The lookups from here on do no paging or checking; each passes its argument straight to the
     * mapper statement of the same name and returns that result.
     */
    public List<String> selectLongCode(String orgId) {
        return dataDistributeMapper.selectLongCode(orgId);
    }

    public List<Map<String, String>> selectBrand(String longCode) {
        return dataDistributeMapper.selectBrand(longCode);
    }

    public List<Map<String, String>> selectPersonViewData(List<String> idList) {
        return dataDistributeMapper.selectPersonViewData(idList);
    }

    public List<Map<String, String>> selectCustomerViewData(List<String> idList) {
        return dataDistributeMapper.selectCustomerViewData(idList);
    }

    /**
     * Takes a list of raw maps rather than string ids, and hands each element to the mapper as it
     * is.
     */
    public List<Map<String, String>> selectCustomerItemViewData(List<Map> idList) {
        return dataDistributeMapper.selectCustomerItemViewData(idList);
    }

    /**
     * Filters by one product id and one partner id together.
     */
    public List<Map<String, String>> selectCustomerItemViewList(String productId, String partnerId) {
        return dataDistributeMapper.selectCustomerItemViewList(productId, partnerId);
    }

    public List<Map<String, String>> selectCustomerItemList(List<String> partnerIdList) {
        return dataDistributeMapper.selectCustomerItemList(partnerIdList);
    }

    public List<String> selectDealerItem(String orgId) {
        return dataDistributeMapper.selectDealerItem(orgId);
    }

    public List<Map<String, String>> selectAddress(String partnerId) {
        return dataDistributeMapper.selectAddress(partnerId);
    }

    public List<Map<String, String>> selectAddressByIds(List<String> idList) {
        return dataDistributeMapper.selectAddressByIds(idList);
    }

    public List<String> selectCustomerData(String orgId) {
        return dataDistributeMapper.selectCustomerData(orgId);
    }

    public List<String> selectItemMerchantId(String itemCode) {
        return dataDistributeMapper.selectItemMerchantId(itemCode);
    }

    /**
     * Makes the same mapper call as DbDataDistributeDas.selectOrganizationPartner, but from a
     * class annotated with master.
     */
    public List<Map<String, String>> selectOrganizationPartner(Map params){
        return dataDistributeMapper.selectOrganizationPartner(params);
    }

}
