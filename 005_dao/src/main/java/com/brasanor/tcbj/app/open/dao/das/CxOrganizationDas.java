/*
 * Fetches organization rows from slave_3 as string maps by passing a filter map and a paging pair
 * directly to CxOrganizationMapper; DbDataDistributeDas routes MP_CX_ORGANIZATION here.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.CxOrganizationEo;
import com.brasanor.tcbj.app.open.dao.mapper.CxOrganizationMapper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 组织表，ORGANIZATION的校验DAS
 * @ClassName: CxOrganizationDas.java
 */
@Service
@DS("slave_3")
public class CxOrganizationDas extends AbstractBaseDas<CxOrganizationEo, String> {

    @Autowired
    private CxOrganizationMapper cxOrganizationMapper;

    /**
     * 多条件分页查询
     *
     * @param params
     * @param pageNum
     * @param pageSize
     * @return
     */
    public List<Map<String, String>> selectOrgList(Map params, Integer pageNum, Integer pageSize) {
        // Despite the parameter names, DbDataDistributeDas supplies start and end rows, for
        // example 0 and 100 for the first page of 100.
        return cxOrganizationMapper.selectOrg(params, pageNum, pageSize);
    }

}
