/*
 * Maps fin_insurance_settings rows, each carrying one decimal rate column on top of the fields
 * CubeBaseEo contributes.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "fin_insurance_settings")
public class FinInsuranceSettingsEo extends CubeBaseEo {

    @Column(name = "insurance_rate")
    private BigDecimal insuranceRate;
}
