/*
 * Entity for op_warehouse_wms, linking a warehouse code to the WMS it belongs to, which is held as
 * text in wmsRelevance.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 仓库与WMS系统的对应关系
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "op_warehouse_wms")
public class WarehouseWmsEo extends BaseEo {

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "wms_relevance")
    private String wmsRelevance;
}
