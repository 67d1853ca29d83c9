/*
 * Serializable filter for in-transit goods queries: lists of logic-warehouse, in-transit-warehouse
 * and goods codes, plus a configured day count and status.
 */
package com.brasanor.tcbj.api.dto.request;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class IntransitCargoQueryDto implements Serializable {
    /** 配置逻辑仓列表 */
    private List<String> logicWarehouseCodes;
    /** 在途仓列表 */
    private List<String> intransitWarehouseCodes;
    /** 货品长编码列表 */
    private List<String> cargoCodes;
    /** 配置天数 */
    private Integer configDay;
    /** 配置状态 */
    private Integer configStatus;
}
