package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

/**
 * 成本中心
 * 
 */
@Table(name = "rp_cost_center")
@Data
public class CostCenterEo extends CubeBaseEo{
	
	  /**
     * 成本中心编号
     */
    @Column(name = "cost_center_code")
    private String costCenterCode;
    
    /**
     * 成本中心名称
     */
    @Column(name = "cost_center_name")
    private String costCenterName;
    
    /**
     * 仓库
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;
    
    /**
     * 仓库编号
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;
    
    /**
     * 与WMS对应编码
     */
    @Column(name = "eas_code")
    private String easCode;
    
    /**
     * 组织
     */
    @Column(name = "organization_id")
    private Long organizationId;
    
    
    /**
     * 开始时间
     */
    @Column(name = "start_date")
    private Date startDate;
    
    
    /**
     * 结束时间
     */
    @Column(name = "end_date")
    private Date endDate;

}
