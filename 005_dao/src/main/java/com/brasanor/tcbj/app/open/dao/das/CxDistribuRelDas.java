package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.CxDistribuRelEo;
import com.brasanor.tcbj.app.open.dao.mapper.CxDistribuRelMapper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 经销关系表，客户在供应商的终端网络中的关系
 * @ClassName: CxDistribuRelDas.java
 */
@Service
@DS("slave_3")
public class CxDistribuRelDas extends AbstractBaseDas<CxDistribuRelEo, String> {

    @Autowired
    private CxDistribuRelMapper cxDistribuRelMapper;

    /**
     * 多条件分页查询
     *
     * @param params
     * @param pageNum
     * @param pageSize
     * @return
     */
    public List<Map<String, String>> selectDistribuRelList(Map params, Integer pageNum, Integer pageSize) {
        // For MP_CX_DISTRIBU_REL, DbDataDistributeDas passes start and end rows here.
        return cxDistribuRelMapper.selectDistribuRel(params, pageNum, pageSize);
    }

    /**
     * 多条件查询
     *
     * @param applierIds
     * @param params
     * @return
     */
    public List<Map<String, String>> selectCustomerRefMaterial(List<String> applierIds, Map params) {
        // Same mapper call as DataDistributeXbDas.selectCustomerRefMaterial, but this class reads
        // from slave_3 and that one from slave_1 (its mapper's datasource).
        return cxDistribuRelMapper.selectCustomerMaterialRel2(applierIds, params);
    }

    /**
     * 分组查询经销关系
     *
     * @return
     */
    public List<Map<String, String>> selectDistribuRelGroup() {
        // Takes no filter and no paging, so it returns every group the mapper produces.
        return cxDistribuRelMapper.selectDistribuRelGroup();
    }

}
