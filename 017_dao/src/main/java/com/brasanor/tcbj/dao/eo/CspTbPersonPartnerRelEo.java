/*
 * JPA entity for csp_tb_person_partner_rel relating a person (rowId, employee number, full name,
 * phone) to a customer id, name and masterOuId.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "csp_tb_person_partner_rel")
public class CspTbPersonPartnerRelEo extends CubeBaseEo {

    /**
     * Every identifier here, including rowId and customerId, is a String, unlike the Long ids on
     * the other customer entities.
     */
    @Column(name = "row_id")
    private String rowId;

    @Column(name = "full_name")
    private String fullName;

    @Column(name = "emp_no")
    private String empNo;

    @Column(name = "phone_number")
    private String phoneNumber;

    @Column(name = "customer_id")
    private String customerId;

    @Column(name = "name")
    private String name;

    @Column(name = "master_ou_id")
    private String masterOuId;
}
