/*
 * Reads product rows from slave_3 through CxAwkProductMapper, passing a sync date string through
 * untouched. DbDataDistributeDas uses selectProductList2 for MP_CX_AWK_PRODUCT with the caller's
 * syncLastDate, and selectProductList for MP_CX_PROD_ORG_REL with null in its place.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.CxAwkProductEo;
import com.brasanor.tcbj.app.open.dao.mapper.CxAwkProductMapper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 物料状态表，CX_AWK_PRODUCT的校验DAS
 * @ClassName: CxAwkProductDas.java
 */
@Service
@DS("slave_3")
public class CxAwkProductDas extends AbstractBaseDas<CxAwkProductEo, String> {

    @Autowired
    private CxAwkProductMapper cxAwkProductMapper;

    /**
     * 多条件分页查询
     *
     * @param params
     * @param pageNum
     * @param pageSize
     * @param syncLastDate
     * @return
     */
    public List<Map<String, String>> selectProductList(Map params, Integer pageNum, Integer pageSize, String syncLastDate) {
        // On its only shown call path, syncLastDate is null and the paging pair is a start row and
        // an end row.
        return cxAwkProductMapper.selectProduct(params, pageNum, pageSize, syncLastDate);
    }

    public List<Map<String, String>> selectProductList2(Map params, Integer pageNum, Integer pageSize, String syncLastDate) {
        // Runs selectProduct2 instead of selectProduct and is the path that receives the caller's
        // actual syncLastDate.
        return cxAwkProductMapper.selectProduct2(params, pageNum, pageSize, syncLastDate);
    }

}
