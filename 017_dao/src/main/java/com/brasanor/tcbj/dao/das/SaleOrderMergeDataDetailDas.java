/*
 * Adds no methods beyond those AbstractBaseDas provides for SaleOrderMergeDataDetailEo, and holds
 * only a mapper that Spring injects.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SaleOrderMergeDataDetailEo;
import com.brasanor.tcbj.dao.mapper.SaleOrderMergeDataDetailMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SaleOrderMergeDataDetailDas extends AbstractBaseDas<SaleOrderMergeDataDetailEo, String> {
    @Resource
    private SaleOrderMergeDataDetailMapper saleOrderMergeDataDetailMapper;
}
