/*
 * Looks up express cost contracts that match a list of query objects, in addition to the
 * operations inherited from AbstractBaseDas.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.mapper.ExpressCostContractMapper;
import com.brasanor.tcbj.dao.vo.ExpressCostQueryPo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExpressCostContractDas extends AbstractBaseDas<ExpressCostContractEo, String> {

    @Resource
    private ExpressCostContractMapper expressCostContractMapper;

    public List<ExpressCostContractEo> queryList(List<ExpressCostQueryPo> list) {
        // The whole list goes to the mapper in one call, and the result is unpaged.
        return expressCostContractMapper.queryList(list);
    }
}
