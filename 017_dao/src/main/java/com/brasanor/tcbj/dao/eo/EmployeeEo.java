/*
 * JPA entity for us_employee tying a user id to an employee code and name. Lombok's generated
 * equals and hashCode cover only these three declared fields.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "us_employee")
public class EmployeeEo extends CubeBaseEo {

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;
}
