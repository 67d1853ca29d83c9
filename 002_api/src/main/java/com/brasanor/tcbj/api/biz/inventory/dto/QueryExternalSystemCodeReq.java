package com.brasanor.tcbj.api.biz.inventory.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Description: 外部系统编码查询请求对象
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
@ToString
public class QueryExternalSystemCodeReq {

    /**
     * 仓库编码
     */
    private String warehouseCode;

    /**
     * 商品编码列表
     */
    private List<String> skuCodes;
}
