/*
 * Gives ControlOrderAreaEo the inherited BaseMapper operations plus queryOrderAreaList, which
 * takes a single RuleQueryVo for the area-level query.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.ControlOrderAreaEo;
import com.brasanor.tcbj.center.control.dao.vo.RuleQueryVo;

import java.util.List;

public interface ControlOrderAreaMapper extends BaseMapper<ControlOrderAreaEo> {

    /**
     * 区域级订单控销查询
     */
    List<ControlOrderAreaEo> queryOrderAreaList(RuleQueryVo queryVo);
}
