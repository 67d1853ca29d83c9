/*
 * Maps fixed external call identifiers to readable descriptions, with a reverse lookup from
 * identifier string to constant. getExplainByNum builds on getEnumByApiLink and turns a miss into
 * an empty string instead of null.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

import java.util.Objects;
import java.util.stream.Stream;

public enum EasApiEnum {
    IN_PLANNED_ORDER("PurInWarehsBillWSFacade-importOrder","采购/委外入库单接口"),
    RECEIVING_PLANNED_ORDER("WSPurInWarehsBillWSFacade-_importOrder","采购/委外收货接口"),
    OTHER_IN("OtherInWarehsBillWSFacade-importOrder","其他入库单"),
    OTHER_OUT("OtherIssueBillWSFacade-importOrder","其他出库单"),
    INVOKE_CUBE_ORDER("WSSaleIssueBillWSFacade-_importOrder","销售出库单接口"),
    SALE_ORDER("SaleOrderWSFacade-importOrder","销售订单接口"),
    PRODUCE_ORDER("ManufactureRecBillWSFacade-importOrder","生产入库单"),
    INVENTORY_ALLOT("StockTransBillWSFacade-importOrder","库存调拨单"),
    INVENTORY_OUTBOUND("MoveIssueBillWSFacade-importOrder","库存出库单"),
    INVENTORY_INBOUND("MoveInWarehsBillWSFacade-importOrder","库存入库单"),
    CANCEL_ORDER("BillCommonSyncWSFacade-reverseAudit","取消接口"),
    DEAL_WITH_ORDER("WSOtherBillWSFacade-_importOrder","应付单"),
    SALE_ORDER_STATUS_UPDATE("SaleIssueBillWSFacade-updateSignStatus","销售出库单更新物流状态接口"),
    ORDER_AUDIT("BillCommonSyncWSFacade-customAudit","订单审核");
    /**
     * Every apiLink is a distinct string that joins two parts with a hyphen, so at most one
     * constant can match a lookup.
     */
    private String apiLink;
    private String explain;
    /**
     * Compares case-sensitively with equals on the stored link. A null or unknown argument matches
     * nothing and yields null, so callers must check the result.
     */
    public static EasApiEnum getEnumByApiLink(String apiLink){
        return Stream.of(EasApiEnum.values())
                .filter(e -> e.getApiLink().equals(apiLink))
                .findFirst().orElse(null);
    }
    /**
     * Returns "" instead of null on a miss. For example, "OtherIssueBillWSFacade-importOrder"
     * gives OTHER_OUT's description, while the lower-case "otherissuebillwsfacade-importorder"
     * gives "".
     */
    public static String getExplainByNum(String apiLink){
        EasApiEnum thisEnum = getEnumByApiLink(apiLink);
        return Objects.isNull(thisEnum)?"":thisEnum.getExplain();
    }
    EasApiEnum(String apiLink, String explain) {
        this.apiLink = apiLink;
        this.explain = explain;
    }
    public String getApiLink() {
        return apiLink;
    }
    public String getExplain() {
        return explain;
    }
}
