/*
 * Exposes the expired-employee query beside the inherited base operations and returns the mapper's
 * view objects unchanged.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.EmployeeEo;
import com.brasanor.tcbj.dao.mapper.EmployeeMapper;
import com.brasanor.tcbj.dao.vo.ExpireEmployeeRespVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>员工基本信息表管理DAS: 服务于daservice层 </p>
 */
@Service
public class EmployeeDas extends AbstractBaseDas<EmployeeEo, String> {

    /**
     * Mapper that supplies the expired-employee query.
     */
    @Resource
    private EmployeeMapper employeeMapper;

    /**
     * Takes no arguments, so which employees count as expired is decided entirely by the mapper
     * query.
     */
    public List<ExpireEmployeeRespVo> getExpiredEmployeeInfo() {
        return this.employeeMapper.getExpiredEmployeeInfo();
    }

}
