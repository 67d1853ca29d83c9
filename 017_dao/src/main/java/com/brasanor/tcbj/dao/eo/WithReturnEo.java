/*
 * Lombok data holder for table st_with_return. It keeps the with and return amounts, dates and
 * times all as Strings, with a user, an account, a reason and an Integer deal flag.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "st_with_return")
public class WithReturnEo extends CubeBaseEo {

    @Column(name = "buss_id")
    private String bussId;

    /**
     * Amounts are text: the return sync test stores "5000" and reads it back unchanged, with no
     * scale applied.
     */
    @Column(name = "return_amt")
    private String returnAmt;

    @Column(name = "return_dt")
    private String returnDt;

    @Column(name = "return_reason")
    private String returnReason;

    @Column(name = "return_tm")
    private String returnTm;

    @Column(name = "user_id")
    private String userId;

    @Column(name = "with_amt")
    private String withAmt;

    @Column(name = "with_dt")
    private String withDt;

    /**
     * The deal_flag column; the return sync test deletes rows where it is 0 before it runs.
     */
    @Column(name = "deal_flag")
    private Integer dealFlag;

    @Column(name = "user_name")
    private String userName;

    @Column(name = "with_account_name")
    private String withAccountName;

    @Column(name = "with_account")
    private String withAccount;
}
