package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.EmployeeEo;
import com.brasanor.tcbj.dao.vo.ExpireEmployeeRespVo;

import java.util.List;

/**
 * <p>
 * 人员表 Mapper 接口
 * </p>
 *
 */
public interface EmployeeMapper extends BaseMapper<EmployeeEo> {

    /**
     * 查询过期人员信息
     *
     * @return
     */
    List<ExpireEmployeeRespVo> getExpiredEmployeeInfo();

}
