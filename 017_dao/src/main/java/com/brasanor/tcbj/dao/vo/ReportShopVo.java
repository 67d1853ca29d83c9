/*
 * Lombok data holder for a shop row: the ShopEo columns except name, plus an id, with no table
 * mapping.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class ReportShopVo {

    private Long id;

    private Integer status;

    private String shopName;

    private Long sellerId;

    private String sellerName;

    private Long orgId;
}
