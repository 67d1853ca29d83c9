package com.yunxi.dg.base.center.report.eo.inventory;

import com.brasanor.eo.BaseEo;

import lombok.Data;

/** Stand-in for an entity of the platform base report center (outside code). */
@Data
public class DgLogicWarehouseEo extends BaseEo {
    private Long costOrgId;
    private String costOrgName;
    private String costOrg;
}
