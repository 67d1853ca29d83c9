/*
 * Repository for CsShipmenetEnterpriseEo with Long keys, which replaces the inherited primary-key
 * lookup with a query by example.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CsShipmenetEnterpriseEo;
import com.brasanor.tcbj.dao.mapper.CsShipmenetEnterpriseMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class CsShipmenetEnterpriseDas extends AbstractBaseDas<CsShipmenetEnterpriseEo, Long> {

    @Resource
    private CsShipmenetEnterpriseMapper csShipmenetEnterpriseMapper;


    /**
     * Builds a fresh entity with only the id set and returns the single matching row from the
     * inherited selectOne.
     */
    @Override
    public CsShipmenetEnterpriseEo selectByPrimaryKey(Long id){
        CsShipmenetEnterpriseEo queryEo = CsShipmenetEnterpriseEo.newInstance();
        queryEo.setId(id);
        return super.selectOne(queryEo);
    }

}
