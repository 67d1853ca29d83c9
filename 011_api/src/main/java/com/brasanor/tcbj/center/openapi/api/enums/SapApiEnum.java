/*
 * Maps HTTP paths of interface calls to descriptions that start with an interface number, and
 * looks constants up by path.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

import java.util.Objects;
import java.util.stream.Stream;

public enum SapApiEnum {
    /**
     * Path casing differs between constants (/http/OCS/, /http/Ocs/, /http/ocs/), and the lookups
     * below compare exactly, so callers must pass each path as written here.
     */
    SALES_ORDER_CREATE("/http/OCS/SalesOrderCreate/Inbound/ZSD018","ZSD018-销售订单创建"),
    DELIVERY_ORDER_SIGN("/http/Ocs/OutBoundDeliveryBill/update","ZSD024-交货订单签收"),
    INVENTORY_STO("/http/OCS/CrossfactoryAdjustment/Inbound/ZSD026","ZSD026-跨工厂间调拔"),
    INVENTORY_MOVE("/http/OCS/InventoryStatusAdjustmen/Inbound/ZMM039","ZMM039-同工厂库存移动"),
    INVENTORY_STO_MOVE("/http/OCS/CrossCompanyMaterialVoucherMovement/Inbound/ZMM039_1","ZMM039-1-跨工厂交易库存移动"),
    WAREHOUSE_QUERY("/http/ocs/warehousequery/inbound/zmm044","ZMM044-查询sap仓库信息"),
    MATERIAL_PRICE("/http/OCS/GetMaterialPrice/Inbound/ZMM068","ZMM068-查询营销物料采购价格和产品STO价格"),
    EXAMINE_TRANSFORM("/http/OCS/OCSReleaseInterface/Inbound/ZQM011","ZQM011-代检转换");

    private String apiLink;
    private String explain;
    public static SapApiEnum getEnumByApiLink(String apiLink){
        return Stream.of(SapApiEnum.values())
                .filter(e -> e.getApiLink().equals(apiLink))
                .findFirst().orElse(null);
    }
    /**
     * Returns "" rather than null on a miss. For example, the WAREHOUSE_QUERY path gives a
     * description beginning "ZMM044", while the same path in upper case gives "".
     */
    public static String getExplainByNum(String apiLink){
        SapApiEnum thisEnum = getEnumByApiLink(apiLink);
        return Objects.isNull(thisEnum)?"":thisEnum.getExplain();
    }
    SapApiEnum(String apiLink, String explain) {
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
