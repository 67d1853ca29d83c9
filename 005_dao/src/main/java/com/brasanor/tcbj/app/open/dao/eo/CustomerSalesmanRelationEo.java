/*
 * Maps rows of the cx_awk_login_parterner_bj view, giving a login, a dealer id and an org id by
 * column, plus an end date; equality uses only these fields.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 客户业务员关系(视图 cx_awk_login_parterner_bj)
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "cx_awk_login_parterner_bj")
public class CustomerSalesmanRelationEo extends BaseEo {

    @Column(name = "LOGIN")
    private String login;

    @Column(name = "DEALERID")
    private String dealerId;

    @Column(name = "ORG_ID")
    private String orgId;

    private String endDate;
}
