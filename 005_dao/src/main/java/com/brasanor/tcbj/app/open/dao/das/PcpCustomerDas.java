/*
 * Repository routed by the DS annotation to the slave_4 datasource. It fetches customer rows as
 * string maps for one page and a date range. It logs the inputs before the single mapper call and
 * the full result after it.
 */
package com.brasanor.tcbj.app.open.dao.das;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.mapper.PcpCustomerMapper;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
@DS("slave_4")
public class PcpCustomerDas extends AbstractBaseDas<BaseEo, String> {

    private final Logger logger = LoggerFactory.getLogger(PcpCustomerDas.class);

    @Resource
    private PcpCustomerMapper pcpCustomerMapper;

    /**
     * The paging values and the begin and end dates go to selectPcpCustomerData2 unchanged;
     * nothing here checks them or fills in defaults.
     */
    public List<Map<String, String>> selectPcpCustomer(Map commonMap, Integer pageNum, Integer pageSize ,String beginDate, String endDate) {
        // A null or empty commonMap is logged as an empty string instead of being serialized.
        logger.info("selectPcpCustomer查询条件：{}", ObjectUtil.isNotEmpty(commonMap) ? JSON.toJSONString(commonMap) : "");
        logger.info("selectPcpCustomer查询条件2：{}，{}，{}，{}", pageNum, pageSize, beginDate, endDate);
        List<Map<String, String>> mapList = this.pcpCustomerMapper.selectPcpCustomerData2(commonMap, pageNum, pageSize , beginDate, endDate);
        // The whole result list is serialized to JSON in the info log, so the log entry grows with
        // the page size. A null or empty result logs a fixed marker string instead, and the list
        // is returned as the mapper gave it.
        logger.info("selectPcpCustomer查询结果：{}", CollectionUtils.isNotEmpty(mapList) ? JSON.toJSONString(mapList) : "无数据");
        return mapList;
    }

}
