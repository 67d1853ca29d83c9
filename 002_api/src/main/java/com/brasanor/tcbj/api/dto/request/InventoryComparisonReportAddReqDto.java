package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Stores each difference as given. Nothing here recomputes it, so the caller keeps it consistent:
 * for example, easNum 100 and wmsNum 95 give easWms 5.
 */
@Getter
@Setter
public class InventoryComparisonReportAddReqDto extends RequestDto {

    private Long id;

    /**
     * 统计时间
     */
    private Date statisticsTime;

    /**
     *货品长编码
     */
    private String longCode;

    /**
     *货品名称
     */
    private String cargoName;

    /**
     * 批次
     */
    private String batch;

    /**
     * 逻辑仓编码
     */
    private String warehouseCode;

    /**
     * 逻辑仓名称
     */
    private String warehouseName;

    /**
     * 组织id
     */
    private Long organizationId;

    /**
     * 组织名称
     */
    private String organizationName;

    /**
     * 托盘数量
     */
    private Long trayNum;

    /**
     * 差异数量(余额变化)
     */
    private BigDecimal balance;

    /**
     * eas库存数量
     */
    private BigDecimal easNum;

    /**
     * wms库存数量
     */
    private BigDecimal wmsNum;

    /**
     * pcp-eas 即 pcp系统的出库减入库数量 减 eas系统的库存数量
     */
    private BigDecimal pcpEas;

    /**
     * pcp-wms 即 pcp系统的出库减入库数量 减 wms系统的库存数量
     */
    private BigDecimal pcpWms;

    /**
     * eas-wms 即 eas系统的库存数量 减 wms系统的库存数量
     */
    private BigDecimal easWms;

    /**
     * 是否差异 0.没有 1.有
     */
    private Integer diff;

}
