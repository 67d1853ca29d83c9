/*
 * Maps rows of the us_organization table to a Lombok data object holding two name columns and a
 * code, all kept as strings.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "us_organization")
public class OrganizationEo extends CubeBaseEo {

    @Column(name = "name_i1")
    private String nameI1;

    @Column(name = "name_i2")
    private String nameI2;

    @Column(name = "code")
    private String code;
}
