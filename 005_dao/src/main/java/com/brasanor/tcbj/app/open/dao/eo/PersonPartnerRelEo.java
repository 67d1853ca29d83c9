/*
 * Entity mapped onto MP_CX_AWK_PERSON_PARTNER_REL, pairing a person's full name, employee number
 * and phone with a customer id, customer name and master OU id.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人员与客户关系(视图 MP_CX_AWK_PERSON_PARTNER_REL)
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "MP_CX_AWK_PERSON_PARTNER_REL")
public class PersonPartnerRelEo extends BaseEo {

    /**
     * The ROW_ID column is read into the field rid.
     */
    @Column(name = "ROW_ID")
    private String rid;

    @Column(name = "FULLNAME")
    private String fullname;

    @Column(name = "EMPNO")
    private String empno;

    @Column(name = "PHONENUMBER")
    private String phonenumber;

    @Column(name = "CUSTOMERID")
    private String customerid;

    @Column(name = "NAME")
    private String name;

    @Column(name = "MASTER_OU_ID")
    private String masterOuId;
}
