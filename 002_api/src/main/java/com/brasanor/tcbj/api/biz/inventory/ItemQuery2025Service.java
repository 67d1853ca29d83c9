/*
 * Answers the external system code query. It checks the request and only then asks
 * ItemQuery2025Mapper for one warehouse's SKUs, wrapping the rows in a built response.
 */
package com.brasanor.tcbj.api.biz.inventory;

import com.brasanor.tcbj.api.biz.inventory.dto.ExternalSystemCodeDto;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeReq;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeResp;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 外部SKU查询服务
 */
@Service
public class ItemQuery2025Service {
    private static final Logger log = LogManager.getLogger(ItemQuery2025Service.class);

    @Resource
    private ItemQuery2025Mapper itemQuery2025Mapper;

    /**
     * 查询仓库下商品的外部系统编码
     *
     * @param req 仓库编码与商品编码
     * @return 外部系统编码
     */
    public QueryExternalSystemCodeResp queryItemExternalCode(QueryExternalSystemCodeReq req) {
        // Logs the whole request, so its toString output shows up in the log.
        log.info("查询商品外部系统编码，请求参数：{}", req);
        List<String> skuCodes = req.getSkuCodes();
        // If the warehouse code is null, empty or blank, or the SKU list is null or empty, the
        // method returns an empty list and skips the database.
        if (StringUtils.isBlank(req.getWarehouseCode()) || skuCodes == null || skuCodes.isEmpty()) {
            return QueryExternalSystemCodeResp.builder()
                    .externalSystemCodeList(Collections.emptyList())
                    .build();
        }
        // MyBatis returns an empty list rather than null when no rows match, so size() below is
        // read without a null check.
        List<ExternalSystemCodeDto> list = itemQuery2025Mapper.queryExternalSystemCode(req.getWarehouseCode(), skuCodes);
        log.info("查询完成，返回结果数量：{}", list.size());
        return QueryExternalSystemCodeResp.builder()
                .externalSystemCodeList(list)
                .build();
    }
}
