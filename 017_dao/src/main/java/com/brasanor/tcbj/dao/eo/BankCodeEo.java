/*
 * JPA entity for st_bank_code pairing a bank code with its bank name, with accessors generated by
 * Lombok.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "st_bank_code")
public class BankCodeEo extends CubeBaseEo {

    @Column(name = "bank_code")
    private String bankCode;

    @Column(name = "bank_name")
    private String bankName;
}
