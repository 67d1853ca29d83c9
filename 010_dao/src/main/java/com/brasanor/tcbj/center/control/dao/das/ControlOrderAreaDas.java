/*
 * Area-row access for order controls; besides the inherited CRUD, a mapper query lists the area
 * rows that match a RuleQueryVo.
 */
package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlOrderAreaEo;
import com.brasanor.tcbj.center.control.dao.mapper.ControlOrderAreaMapper;
import com.brasanor.tcbj.center.control.dao.vo.RuleQueryVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 订单管控区域关系表
 */
@Service
public class ControlOrderAreaDas extends AbstractBaseDas<ControlOrderAreaEo, String> {

    @Resource
    private ControlOrderAreaMapper controlOrderAreaMapper;

    /**
     * 区域级订单控销查询
     */
    public List<ControlOrderAreaEo> queryOrderAreaList(RuleQueryVo queryVo) {
        // The filter is applied by the mapper's query; this method only passes the vo through and
        // returns the list.
        return controlOrderAreaMapper.queryOrderAreaList(queryVo);
    }
}
