/*
 * Looks up full area records for a list of customer IDs through the injected mapper and wraps them
 * in a response. A null or empty ID list returns an empty response without calling the mapper.
 */
package com.brasanor.tcbj.api.biz.customer;

import com.brasanor.tcbj.api.biz.customer.dto.CustomerFullAreaDto;
import com.brasanor.tcbj.api.biz.customer.dto.QueryCustomerFullAreaReq;
import com.brasanor.tcbj.api.biz.customer.dto.QueryCustomerFullAreaResp;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 客户导出服务类
 */
@Service
public class CustomerExportService {
    
    private static final Logger log = LogManager.getLogger(CustomerExportService.class);

    /**
     * Injected by the container; every non-empty request goes through this mapper.
     */
    @Resource
    private CustomerExportMapper customerExportMapper;
    
    /**
     * 根据客户id集合，查询所有完整地址信息
     * 
     * @param req 请求参数
     * @return 客户完整区域信息响应
     */
    public QueryCustomerFullAreaResp queryCustomerFullArea(QueryCustomerFullAreaReq req) {
        log.info("查询客户完整区域信息，请求参数：{}", req);
        
        List<Long> customerIds = req.getCustomerIds();
        // Guard that skips the query entirely, e.g. a request with customerIds null or [] yields
        // customerFullAreaList [].
        if (customerIds == null || customerIds.isEmpty()) {
            return QueryCustomerFullAreaResp.builder()
                    .customerFullAreaList(Collections.emptyList())
                    .build();
        }
        
        log.info("查询的客户ID列表：{}", customerIds);
        
        // 查询客户完整区域信息
        List<CustomerFullAreaDto> customerFullAreaList = customerExportMapper.queryByCustomerIds(customerIds);
        log.info("查询完成，返回结果数量：{}", customerFullAreaList.size());
        
        // The mapper's list is passed through as returned, with no reordering, filtering or
        // de-duplication here.
        return QueryCustomerFullAreaResp.builder()
                .customerFullAreaList(customerFullAreaList)
                .build();
    }
}
