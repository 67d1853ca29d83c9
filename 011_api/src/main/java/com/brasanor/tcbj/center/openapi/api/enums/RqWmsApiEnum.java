/*
 * Maps warehouse API paths under /api/wms/ to descriptions. It offers a reverse lookup from path
 * to constant and a description lookup that turns a miss into "".
 */
package com.brasanor.tcbj.center.openapi.api.enums;

import java.util.Objects;
import java.util.stream.Stream;

public enum RqWmsApiEnum {
    IN_BOUND_ORDER("/api/wms/inBoundOrder","创建入库单（调拨入库单）"),
    OUT_BOUND_ORDER("/api/wms/outBoundOrder","出库单接口"),
    INTERNAL_TRANSACTION("/api/wms/internaltransaction","内部交易接口"),
    GOODS_ADJUSTMENT("/api/wms/goodsadjustment","待检转合格接口"),
    INVENTORY_QUERY("/api/wms/inventoryquery","库存查询接口");
    private String apiLink;
    private String explain;
    /**
     * Exact, case-sensitive path match, and the paths mix case. So "/api/wms/inboundorder" returns
     * null, while "/api/wms/inBoundOrder" finds IN_BOUND_ORDER.
     */
    public static RqWmsApiEnum getEnumByApiLink(String apiLink){
        return Stream.of(RqWmsApiEnum.values())
                .filter(e -> e.getApiLink().equals(apiLink))
                .findFirst().orElse(null);
    }
    public static String getExplainByNum(String apiLink){
        RqWmsApiEnum thisEnum = getEnumByApiLink(apiLink);
        return Objects.isNull(thisEnum)?"":thisEnum.getExplain();
    }
    RqWmsApiEnum(String apiLink, String explain) {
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
