/*
 * Answers a full-area lookup for a list of customer ids by handing the ids to CustomerAreaMapper
 * and wrapping the returned rows in a QueryCustomerFullAreaResp. A null or empty id list
 * short-circuits to a response holding an empty list, so the mapper is never called without ids.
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

@Service
public class CustomerService {
    private static final Logger log = LogManager.getLogger(CustomerService.class);
    @Resource
    private CustomerAreaMapper customerAreaMapper;

    /**
     * 查询客户完整区域信息
     * @param req 请求
     * @return 结果
     */
    public QueryCustomerFullAreaResp queryCustomerFullArea(QueryCustomerFullAreaReq req) {
        log.info("查询客户完整区域信息，请求参数：{}", req);

        List<Long> customerIds = req.getCustomerIds();
        // Null and empty are handled alike: customerIds = [] yields customerFullAreaList = [] with
        // no mapper call.
        if (customerIds == null || customerIds.isEmpty()) {
            // 如果没有指定客户ID，返回空结果
            return QueryCustomerFullAreaResp.builder()
                    .customerFullAreaList(Collections.emptyList())
                    .build();
        }

        log.info("查询的客户ID列表：{}", customerIds);
        // 查询指定客户ID的完整区域信息
        List<CustomerFullAreaDto> customerFullAreaList = customerAreaMapper.queryByCustomerIds(customerIds);

        // The logged count is the number of rows the mapper returned, not the number of requested
        // ids.
        log.info("查询完成，返回结果数量：{}", customerFullAreaList.size());
        return QueryCustomerFullAreaResp.builder()
                .customerFullAreaList(customerFullAreaList)
                .build();
    }

}
