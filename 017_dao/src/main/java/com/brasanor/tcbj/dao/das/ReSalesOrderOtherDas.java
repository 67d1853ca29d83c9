/*
 * Data access for ReSalesOrderOtherEo that adds a bulk delete filtered by a request DTO.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.ReSalesOrderOtherReqDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ReSalesOrderOtherEo;
import com.brasanor.tcbj.dao.mapper.ReSalesOrderOtherMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ReSalesOrderOtherDas extends AbstractBaseDas<ReSalesOrderOtherEo, String> {

    @Resource
    private ReSalesOrderOtherMapper reSalesOrderOtherMapper;

    /**
     * The mapper's filter on dto decides which rows go, and its Integer result is returned
     * unchanged.
     */
    public Integer deleteAll(ReSalesOrderOtherReqDto dto) {
        return reSalesOrderOtherMapper.deleteAll(dto);
    }
}
