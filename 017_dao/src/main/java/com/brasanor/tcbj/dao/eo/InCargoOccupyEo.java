/*
 * Maps cs_in_cargo_occupy rows, each pairing a cargo code with a Long count that may be null.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_in_cargo_occupy")
public class InCargoOccupyEo extends CubeBaseEo {

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "num")
    private Long num;
}
