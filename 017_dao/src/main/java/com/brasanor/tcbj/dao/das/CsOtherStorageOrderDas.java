/*
 * Finds the inspection orders linked to other storage orders by goods long code and batch, and
 * rejects blank input before any database call.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.api.dto.response.OtherStorageOrderRelInspectionOrderRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.brasanor.tcbj.dao.mapper.CsOtherStorageOrderMapper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 其他出入库 dao接口
 */
@Service
public class CsOtherStorageOrderDas extends AbstractBaseDas<CsOtherStorageOrderEo, String> {

    @Autowired
    CsOtherStorageOrderMapper csOtherStorageOrderMapper;

    public List<OtherStorageOrderRelInspectionOrderRespDto> queryRelInspectionOrderList(String longCode, String batch) {
        // Both values are required. For example, longCode "A1" with batch " " is blank for
        // StringUtils.isBlank, so a BizException is thrown and no query runs.
        if (StringUtils.isBlank(longCode) || StringUtils.isBlank(batch)) {
            throw new BizException("货品编号和批次必须同时不为空");
        }
        return csOtherStorageOrderMapper.queryRelInspectionOrderList(longCode, batch);
    }

}
