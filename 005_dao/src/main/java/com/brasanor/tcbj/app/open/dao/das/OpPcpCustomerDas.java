/*
 * Service that pages customer data as string maps by starting PageHelper paging right before one
 * OpPcpCustomerMapper query.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.OpPcpCustomerEo;
import com.brasanor.tcbj.app.open.dao.mapper.OpPcpCustomerMapper;
import com.github.pagehelper.PageHelper;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OpPcpCustomerDas extends AbstractBaseDas<OpPcpCustomerEo, String> {

    @Resource
    private OpPcpCustomerMapper opPcpCustomerMapper;

    public List<Map<String, String>> selectPcpCustomer(Map commonMap, Integer pageNum, Integer pageSize) {
        // startPage has to come directly before the mapper call, because PageHelper pages the next
        // query run on this thread. Any other query placed between them would be paged instead.
        PageHelper.startPage(pageNum,pageSize);
        return this.opPcpCustomerMapper.selectPcpCustomerData(commonMap);
    }

}
