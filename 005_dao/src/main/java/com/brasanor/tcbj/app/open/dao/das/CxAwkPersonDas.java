/*
 * Reads person rows from slave_3 through CxAwkPersonMapper with two paged queries that take the
 * same arguments but run different mapper statements. DbDataDistributeDas picks selectPersonList
 * for MP_CX_AWK_PERSON and selectXbPerson for OP_EMPLOYEE.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.CxAwkPersonEo;
import com.brasanor.tcbj.app.open.dao.mapper.CxAwkPersonMapper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 人员信息表，CX_AWK_PERSON的校验DAS
 * @ClassName: CxAwkPersonDas.java
 */
@Service
@DS("slave_3")
public class CxAwkPersonDas extends AbstractBaseDas<CxAwkPersonEo, String> {

    @Autowired
    private CxAwkPersonMapper cxAwkPersonMapper;

    /**
     * 多条件分页查询
     *
     * @param params
     * @param pageNum
     * @param pageSize
     * @return
     */
    public List<Map<String, String>> selectPersonList(Map params, Integer pageNum, Integer pageSize) {
        // The paging arguments arrive from DbDataDistributeDas as start and end rows, so page 3 of
        // 10 gives 20 and 30.
        return cxAwkPersonMapper.selectPerson(params, pageNum, pageSize);
    }

    /**
     * Takes arguments of the same shape as selectPersonList, so the same start and end row values
     * apply here.
     */
    public List<Map<String, String>> selectXbPerson(Map params, Integer pageNum, Integer pageSize) {
        return cxAwkPersonMapper.selectXbPerson(params, pageNum, pageSize);
    }

}
