/*
 * Catalogues monitored interfaces and jobs, each tagged with an API code, a display name and the
 * business system it belongs to. The static helpers scan all constants in declaration order: two
 * filter by system code and one finds a single constant by API code. Grouping follows the third
 * constructor argument, not the prefix of the constant's name.
 */
package com.brasanor.tcbj.biz.enums;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.ArrayList;
import java.util.List;

/**
 * 监控枚举
 */
public enum MonitorEnum {

    WMS001("WMS001", "出库单创建接口_奇门", "WMS"),
    WMS002("WMS002", "出库单确认接口_奇门", "WMS"),
    WMS003("WMS003", "取消(出库单确认_取消)接口_奇门", "WMS"),

    WMS004("WMS004", "入库单创建接口_奇门", "WMS"),
    WMS005("WMS005", "入库单确认接口_奇门", "WMS"),
    WMS006("WMS006", "取消(入库单确认_取消)接口_奇门", "WMS"),

    WMS008("WMS008", "出库单创建（内部交易/质检转合格/逻辑仓调拨）接口_奇门", "WMS"),
    WMS009("WMS009", "出库单确认（内部交易/质检转合格//逻辑仓调拨)接口-奇门", "WMS"),

    WMS010("WMS010", "发货单创建接口-奇门", "WMS"),
    WMS011("WMS011", "发货单确认接口-奇门", "WMS"),

    CSP006("CSP006", "推送CSP更新订单状态", "CSP"),
    CSP007("CSP007", "推送CSP更新索赔单状态", "CSP"),
    CSP012("CSP012", "推送索赔调拨给CSP", "CSP"),
    EAS002("EAS002", "采购入推送EAS失败记录", "EAS"),
    EAS003("EAS003", "采购退推送EAS失败记录", "EAS"),
    EAS004("EAS004", "委外入推送EAS失败记录", "EAS"),
    EAS005("EAS005", "委外出推送EAS失败记录", "EAS"),
    EAS006("EAS006", "生产成品入推送EAS失败记录", "EAS"),
    EAS007("EAS007", "生产成品退推送EAS失败记录", "EAS"),
    EAS009("EAS009", "其他入库推送EAS失败记录", "EAS"),
    EAS010("EAS010", "其他出库推送EAS失败记录", "EAS"),
    EAS001("EAS001", "单据取消推送EAS失败记录", "EAS"),
    EAS008("EAS008", "销售单推送EAS失败记录", "EAS"),
    EAS016("EAS016", "内部交易采购订单推送EAS审核失败记录", "EAS"),
    EAS015("EAS015", "订单签收通知EAS失败记录", "EAS"),

    /**
     * Several EAS-prefixed codes below are grouped under DIY, so apiCodeListBySys("EAS") leaves
     * out EAS013_01, EAS013_02, EAS011 and EAS012.
     */
    DIY001("DIY001", "monitorFinanceTC07", "DIY"),
    EAS013_01("EAS013_01", "queryEasAdjustment", "DIY"),
    EAS013_02("EAS013_02", "queryEasTransfer", "DIY"),
    EAS011("EAS011", "queryEasTransferOut", "DIY"),
    EAS012("EAS012", "queryEasTransferIn", "DIY"),

    OCS001("OCS001", "monitorIntransitInventoryOvercharge", "DIY"),

    OCS002("OCS002", "monitorIntransitException", "DIY"),
    OCS003("OCS003", "monitorIntransitOutAndInNumException", "DIY"),
    OCS004("OCS004", "monitorResultNoNumException", "DIY"),

    TIMEOUT001("TIMEOUT001", "调拨单待检转合同/逻辑调拨类型订单，wms返回超时", "DIY"),

    /**
     * SAP001 is tagged DIY, so only the six SAP_ constants after it come back for system code SAP.
     */
    SAP001("SAP001", "OCS关联SAP异常订单记录", "DIY"),
    SAP_SD018("SAP_SD018", "ZSD018-销售订单创建", "SAP"),
    SAP_SD024("SAP_SD024", "ZSD024-销售交货单签收接口","SAP"),
    SAP_MM039("SAP_MM039", "ZMM039-同工厂库存移动","SAP"),
    SAP_MM039_1("SAP_MM039_1", "ZMM039-1-跨工厂库存移动","SAP"),
    SAP_SD026("SAP_SD026", "ZSD026-跨工厂库存调拨","SAP"),
    SAP_QM011("SAP_QM011", "ZOM011-待检转合格或不合格库存过账","SAP");

    /**
     * 编码
     */
    private final String apiCode;
    /**
     * 编码名称
     */
    private final String name;
    /**
     * 业务系统
     */
    private final String systemCode;

    MonitorEnum(String apiCode, String name, String systemCode) {
        this.apiCode = apiCode;
        this.name = name;
        this.systemCode = systemCode;
    }


    public String getApiCode() {
        return apiCode;
    }

    public String getName() {
        return name;
    }

    public String getSystemCode() {
        return systemCode;
    }

    /**
     * 根据sys获取list
     */
    public static List<String> apiCodeListBySys(String systemCode) {
        // Builds a new list on each call. When nothing matches, the result is an empty list, not
        // null; this includes a null systemCode, since equals(null) is false. Example: "WMS" gives
        // ten codes, WMS001 through WMS011 without WMS007.
        List<String> list = new ArrayList<>();
        for (MonitorEnum e : MonitorEnum.values()) {
            if (e.getSystemCode().equals(systemCode)) {
                list.add(e.getApiCode());
            }
        }
        return list;
    }

    /**
     * 根据sys获取enum
     */
    public static List<MonitorEnum> enumListBySys(String systemCode) {
        // Uses the same filter as apiCodeListBySys but keeps the constants themselves, so callers
        // can also read the name and system code.
        List<MonitorEnum> list = new ArrayList<>();
        for (MonitorEnum e : MonitorEnum.values()) {
            if (e.getSystemCode().equals(systemCode)) {
                list.add(e);
            }
        }
        return list;
    }

    /**
     * 根据apicode获取enum
     */
    public static MonitorEnum getByApiCode(String apiCode) {
        // Matches apiCode exactly, including case. Unlike the list helpers, a miss, including a
        // null apiCode, throws BizException with code -1 instead of returning an empty result.
        for (MonitorEnum e : MonitorEnum.values()) {
            if (e.getApiCode().equals(apiCode)) {
                return e;
            }
        }

        throw new BizException("-1", "不存在的监控编号");
    }

}
