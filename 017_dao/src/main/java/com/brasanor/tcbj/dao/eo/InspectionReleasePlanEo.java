/*
 * Maps cs_inspection_release_plan rows: for one SKU code and batch, a planned release quantity as
 * BigDecimal plus a free-text remark.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_inspection_release_plan")
public class InspectionReleasePlanEo extends CubeBaseEo {

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "batch")
    private String batch;

    /**
     * planReleaseNum is a decimal, so fractional quantities are representable.
     */
    @Column(name = "plan_release_num")
    private BigDecimal planReleaseNum;

    @Column(name = "remark")
    private String remark;
}
