/*
 * Queries partner rows on slave_3 through CxAwkPartnerMapper in two ways: a paged filter search,
 * which DbDataDistributeDas uses for MP_CX_AWK_PARTNER, and a lookup of applier ids for one
 * supplier.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.CxAwkPartnerEo;
import com.brasanor.tcbj.app.open.dao.mapper.CxAwkPartnerMapper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户表，partner的校验DAS
 * @ClassName: CxAwkPartnerDas.java
 */
@Service
@DS("slave_3")
public class CxAwkPartnerDas extends AbstractBaseDas<CxAwkPartnerEo, String> {

    @Autowired
    private CxAwkPartnerMapper cxAwkPartnerMapper;

    /**
     * 多条件分页查询
     *
     * @param params
     * @param pageNum
     * @param pageSize
     * @return
     */
    public List<Map<String, String>> selectCustomerList(Map params, Integer pageNum, Integer pageSize) {
        // From DbDataDistributeDas, pageNum and pageSize carry start and end rows, such as 0 and
        // 50 for the first page of 50.
        return cxAwkPartnerMapper.selectCustomer(params, pageNum, pageSize);
    }

    /**
     * @Description //该供应商客户代理商申请人
     **/
    public List<String> selectApplierIdsBySupplierId(String tenantId) {
        // The tenantId argument goes to the mapper unchanged and comes back as a plain list of id
        // strings.
        return cxAwkPartnerMapper.selectApplierIdsBySupplierId(tenantId);
    }

}
